/*
 * Holds a response made of an int code, a String msg, a String total and a List of RowsBean
 * records. Each record has a creation time, a price, a status, a money amount, a validity value,
 * registration location names, user details, a count and a remark. Every member is a private field
 * behind a plain getter and setter, with no checks and no copying.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 报价列表实体类
 */

public class SalesofferBean {


    private int code;
    private String msg;
    /**
     * total is a String here, unlike the int total in QuotationDetailBean, so callers must parse
     * it before arithmetic. Integer.parseInt throws on a null or non-numeric value.
     */
    private String total;
    /**
     * rows stays null until setRows is called, and getRows returns that same list, so edits made
     * through it change this object.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int id;
        private long createTime;
        /**
         * quotePrice is a String while quoteSincerityGold is a double. The price keeps the exact
         * text it was given, while the double can lose trailing zeros: 8.00 becomes 8.0.
         */
        private String quotePrice;
        /**
         * quoteStatus is a bare int with no status-name field beside it, unlike bidStatusName in
         * QuotationDetailBean.
         */
        private int quoteStatus;
        private double quoteSincerityGold;
        /**
         * quoteValidityPeriod and quoteTimes are plain ints with no range enforced, and both
         * default to 0.
         */
        private int quoteValidityPeriod;
        private String registrationAreaName;
        private String registrationProvinceName;
        private String registrationCityName;
        private String userName;
        private String headimage;
        private String userTelphone;
        private int quoteTimes;
        /**
         * quoteRemark reads as null when unset, because nothing here replaces it with an empty
         * string.
         */
        private String quoteRemark;

        public String getUserTelphone() {
            return userTelphone;
        }

        public void setUserTelphone(String userTelphone) {
            this.userTelphone = userTelphone;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getQuotePrice() {
            return quotePrice;
        }

        public void setQuotePrice(String quotePrice) {
            this.quotePrice = quotePrice;
        }

        public int getQuoteStatus() {
            return quoteStatus;
        }

        public void setQuoteStatus(int quoteStatus) {
            this.quoteStatus = quoteStatus;
        }

        public double getQuoteSincerityGold() {
            return quoteSincerityGold;
        }

        public void setQuoteSincerityGold(double quoteSincerityGold) {
            this.quoteSincerityGold = quoteSincerityGold;
        }

        public int getQuoteValidityPeriod() {
            return quoteValidityPeriod;
        }

        public void setQuoteValidityPeriod(int quoteValidityPeriod) {
            this.quoteValidityPeriod = quoteValidityPeriod;
        }

        public String getRegistrationAreaName() {
            return registrationAreaName;
        }

        public void setRegistrationAreaName(String registrationAreaName) {
            this.registrationAreaName = registrationAreaName;
        }

        public String getRegistrationProvinceName() {
            return registrationProvinceName;
        }

        public void setRegistrationProvinceName(String registrationProvinceName) {
            this.registrationProvinceName = registrationProvinceName;
        }

        public String getRegistrationCityName() {
            return registrationCityName;
        }

        public void setRegistrationCityName(String registrationCityName) {
            this.registrationCityName = registrationCityName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public int getQuoteTimes() {
            return quoteTimes;
        }

        public void setQuoteTimes(int quoteTimes) {
            this.quoteTimes = quoteTimes;
        }

        public String getQuoteRemark() {
            return quoteRemark;
        }

        public void setQuoteRemark(String quoteRemark) {
            this.quoteRemark = quoteRemark;
        }
    }
}
