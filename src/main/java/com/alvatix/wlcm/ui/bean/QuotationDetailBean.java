/*
 * Holds a response made of an int code, a String msg, an int total and a List of RowsBean records.
 * Each record carries a creation time, location names, several money amounts, status fields, a
 * count and user and contact fields. Every member is a private field behind a plain getter and
 * setter that do no checking or copying. The list returned by getRows is therefore the same list
 * last passed to setRows.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 报价列表实体类
 */

public class QuotationDetailBean {

    /**
     * code and msg are held as given; this class does not decide what any code value means.
     */
    private int code;
    private String msg;
    private int total;
    /**
     * rows is null until it is set, and its size is independent of total, since nothing links the
     * two fields.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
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
        /**
         * createTime is a long, so values beyond the int range, such as epoch-millisecond
         * timestamps, fit without overflow.
         */
        private long createTime;
        private String bidSourceAreaName;
        private String bidSourceProvinceName;
        private String bidSourceCityName;
        /**
         * bidPrice, bidSincerityGold and paySincerityGold are doubles, so an amount like 8.00 is
         * held as 8.0 and loses its trailing zeros; formatting to two places is up to callers.
         */
        private double bidPrice;
        private double bidSincerityGold;
        /**
         * bidStatus and bidStatusName are stored separately and neither setter updates the other,
         * so the two can disagree.
         */
        private int bidStatus;
        private String bidStatusName;
        /**
         * bidValidityPeriod is a plain int with no unit or range enforced.
         */
        private int bidValidityPeriod;
        private String headimage;
        private int bidTimes;
        private String userTelphone;
        private double paySincerityGold;     //支付金额 例如：8.00
        private String userName;            //用户真实姓名（没有为空）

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

        public String getBidSourceAreaName() {
            return bidSourceAreaName;
        }

        public void setBidSourceAreaName(String bidSourceAreaName) {
            this.bidSourceAreaName = bidSourceAreaName;
        }

        public String getBidSourceProvinceName() {
            return bidSourceProvinceName;
        }

        public void setBidSourceProvinceName(String bidSourceProvinceName) {
            this.bidSourceProvinceName = bidSourceProvinceName;
        }

        public String getBidSourceCityName() {
            return bidSourceCityName;
        }

        public void setBidSourceCityName(String bidSourceCityName) {
            this.bidSourceCityName = bidSourceCityName;
        }

        public double getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public double getBidSincerityGold() {
            return bidSincerityGold;
        }

        public void setBidSincerityGold(double bidSincerityGold) {
            this.bidSincerityGold = bidSincerityGold;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public int getBidValidityPeriod() {
            return bidValidityPeriod;
        }

        public void setBidValidityPeriod(int bidValidityPeriod) {
            this.bidValidityPeriod = bidValidityPeriod;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public int getBidTimes() {
            return bidTimes;
        }

        public void setBidTimes(int bidTimes) {
            this.bidTimes = bidTimes;
        }

        public String getBidStatusName() {
            return bidStatusName;
        }

        public void setBidStatusName(String bidStatusName) {
            this.bidStatusName = bidStatusName;
        }

        public double getPaySincerityGold() {
            return paySincerityGold;
        }

        public void setPaySincerityGold(double paySincerityGold) {
            this.paySincerityGold = paySincerityGold;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
