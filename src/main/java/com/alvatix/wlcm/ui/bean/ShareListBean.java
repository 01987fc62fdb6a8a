/*
 * Lists users brought in by sharing, each with an id, name, phone, company name and company
 * address.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 分享邀请的用户列表（getshareuserlist）
 */
public class ShareListBean {

    /**
     * Null unless filled; check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String userName;
        /**
         * Phone number kept as text, so leading zeros and symbols survive.
         */
        private String userTelphone;
        private String companyName;
        private String companyAddress;

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserTelphone() {
            return userTelphone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }
    }
}
