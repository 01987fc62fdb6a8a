/*
 * Carries the reply to a bid. The status members are inherited from BaseCommonResp, and a single
 * RowsBean payload holds the bid's counters, status, user details and two gold amounts. Each value
 * is exposed by a getter and setter that store and return it unchanged.
 */
package com.alvatix.wlcm.request.responseBean;

public class BiddingSuccessResp extends BaseCommonResp {

    /**
     * Null until set, while the numeric members inside RowsBean are primitives that read as 0
     * rather than null when never assigned.
     */
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int bidStatus;
        private String headimage;
        private int id;
        /**
         * Stored as a long, so values above Integer.MAX_VALUE such as 1,700,000,000,000 fit; in an
         * int they would overflow past 2,147,483,647.
         */
        private long createTime;
        private String bidStatusName;
        private String userName;
        private int quoteTimes;
        /**
         * Both gold amounts are Strings while the counters beside them are ints, so these can be
         * null or non-numeric and need parsing before any arithmetic.
         */
        private String paySincerityGold;
        private String quoteSincerityGold;
        private int bidValidityPeriod;
        private int bidTimes;


        public int getQuoteTimes() {
            return quoteTimes;
        }

        public void setQuoteTimes(int quoteTimes) {
            this.quoteTimes = quoteTimes;
        }

        public String getQuoteSincerityGold() {
            return quoteSincerityGold;
        }

        public void setQuoteSincerityGold(String quoteSincerityGold) {
            this.quoteSincerityGold = quoteSincerityGold;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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


        public String getPaySincerityGold() {
            return paySincerityGold;
        }

        public void setPaySincerityGold(String paySincerityGold) {
            this.paySincerityGold = paySincerityGold;
        }
    }
}
