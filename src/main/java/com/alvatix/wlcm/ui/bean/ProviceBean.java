/*
 * Lists provinces as pairs of an int id and a name, the same shape as City_Bean's rows without
 * districts.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 省份列表（getprovince）
 */
public class ProviceBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
