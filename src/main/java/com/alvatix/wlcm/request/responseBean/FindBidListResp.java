/*
 * Models a reply that lists inquiry bids. On top of BaseCommonResp it holds a rows list, and each
 * Rows entry describes one inquiry: its creation time, ID, status code and status name, the
 * requester's image, name and phone, and timing and quote data. Fields are package-private and are
 * also exposed through getters and setters. Nothing here converts or checks any value.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

public class FindBidListResp extends BaseCommonResp {

    /**
     * Null until set, so callers must check before looping over it; same-package code can also
     * assign it directly.
     */
    List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public static class Rows {
        /**
         * createTime	询价单创建时间
         * id	询价单ID
         * paySincerityGold	支付诚信金
         * bidStatus	询价单询价状态
         * bidStatusName	询价单询价状态名称
         * headimage	询价单发起方头像
         * userName	询价单发起方用户名
         * bidTimes 询价单单次超时次数
         * bidValidityPeriod	询价有效期
         * quoteStatus	询价单报价状态
         * quoteTimes	询价单报价次数
         * userTelphone	询价单发起方手机号
         */

        String createTime;
        String id;
        String paySincerityGold;
        /**
         * The status code and the status name are separate fields with no link in code; setting
         * one leaves the other as it was, so both must be updated together to stay consistent.
         */
        String bidStatus;
        String bidStatusName;
        String headimage;
        String userName;
        String bidTimes;
        String bidValidityPeriod;
        String quoteStatus;
        /**
         * Unlike the String fields around it, quoteTimes is an int: when unset it reads 0, not
         * null, so "no quotes" and "never filled" look the same.
         */
        int quoteTimes;
        String userTelphone;

        public String getUserTelphone() {
            return userTelphone;
        }

        public void setUserTelphone(String userTelphone) {
            this.userTelphone = userTelphone;
        }

        /**
         * Returns 0 for an entry whose count was never set, as the field default.
         */
        public int getQuoteTimes() {
            return quoteTimes;
        }

        public void setQuoteTimes(int quoteTimes) {
            this.quoteTimes = quoteTimes;
        }

        public String getQuoteStatus() {
            return quoteStatus;
        }

        public void setQuoteStatus(String quoteStatus) {
            this.quoteStatus = quoteStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getBidValidityPeriod() {
            return bidValidityPeriod;
        }

        public void setBidValidityPeriod(String bidValidityPeriod) {
            this.bidValidityPeriod = bidValidityPeriod;
        }

        public String getHeadimage() {
            return headimage;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public String getBidTimes() {
            return bidTimes;
        }

        public void setBidTimes(String bidTimes) {
            this.bidTimes = bidTimes;
        }

        public String getBidStatusName() {
            return bidStatusName;
        }

        public void setBidStatusName(String bidStatusName) {
            this.bidStatusName = bidStatusName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPaySincerityGold() {
            return paySincerityGold;
        }

        public void setPaySincerityGold(String paySincerityGold) {
            this.paySincerityGold = paySincerityGold;
        }
    }
}
