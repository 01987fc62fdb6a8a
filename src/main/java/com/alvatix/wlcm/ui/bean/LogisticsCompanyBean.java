/*
 * Lists logistics companies as plain pairs of an int id and a company name.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 物流公司列表
 */
public class LogisticsCompanyBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String companyName;

        public int getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
