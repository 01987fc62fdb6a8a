/*
 * Lists the user's logistics orders, one row per order with its id, number, status, creation time,
 * company name and logo, and deposit. It matches LogisticsOrderBean field for field except for the
 * extra depositAmount, so the two types are not interchangeable.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 我的物流订单列表（LogisticsOrderActivity）
 */
public class LogistOrederBean {

    /**
     * Null unless filled; check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Numeric id, kept apart from the text orderNo.
         */
        private int id;
        private String orderNo;
        /**
         * 0 待缴纳押金，其它状态见 LogisticsAdapter
         */
        private int orderStatus;
        /**
         * 毫秒时间戳
         */
        private long createTime;
        private String logisticsCompanyName;
        private String logisticsCompanyLogo;
        /**
         * 押金的文本
         */
        private String depositAmount;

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

        public String getDepositAmount() {
            return depositAmount;
        }
    }
}
