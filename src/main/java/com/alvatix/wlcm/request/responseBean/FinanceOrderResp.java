/*
 * Holds the finance order list. Each RowsBean is one order with its number, status name, creation
 * time, total, contact person and lending company. The status arrives as a ready-made name, so
 * nothing here maps it from a number.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 金融（分期）订单列表。订单详情页拿到的是其中一行的 JSON。
 */
public class FinanceOrderResp extends BaseCommonResp {
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        String orderNo;
        String orderStatusName;
        /**
         * 毫秒时间戳
         */
        long createTime;
        /**
         * A double, so a missing total reads as 0.0, which looks like a zero-cost order rather
         * than an unknown one.
         */
        double totalAmount;
        String contactName;
        String contactTelphone;
        String companyName;
        String companyIcon;
        String companyProfile;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactTelphone() {
            return contactTelphone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyIcon() {
            return companyIcon;
        }

        public String getCompanyProfile() {
            return companyProfile;
        }
    }
}
