/*
 * Lists logistics orders, one row per order with its id, number, status, creation time, and
 * company name and logo. It mirrors LogistOrederBean without the deposit field.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 物流订单列表（LogisticsOrderFragment）
 */
public class LogisticsOrderBean {

    /**
     * Null unless filled; check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String orderNo;
        private int orderStatus;
        /**
         * 毫秒时间戳
         */
        private long createTime;
        private String logisticsCompanyName;
        private String logisticsCompanyLogo;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsCompanyLogo() {
            return logisticsCompanyLogo;
        }
    }
}
