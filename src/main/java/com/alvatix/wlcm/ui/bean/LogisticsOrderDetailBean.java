/*
 * Carries one logistics order's details as a single rows object: number, status, company, car
 * price, count and type, the route's start and end city, and the deposit and logistics fee. Money
 * that is only shown is text, while car price and car count are ints that can be computed with.
 */
package com.alvatix.wlcm.ui.bean;

/**
 * 物流订单详情
 */
public class LogisticsOrderDetailBean {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String orderNo;
        /**
         * 0 待付款，1 待确认，2 已确认，3 待发车，4 待收车，5 已收车
         */
        private int orderStatus;
        private String logisticsCompanyName;
        /**
         * 车价（元），界面超过一万时按万显示
         */
        private int carPrice;
        /**
         * Number of cars in the order, an int like carPrice.
         */
        private int carCount;
        private String carTypeName;
        /**
         * City names only, with no province names or ids.
         */
        private String startCityName;
        private String endCityName;
        /**
         * 押金和物流费的文本（元）
         */
        private String depositAmount;
        private String logisticsAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public int getCarPrice() {
            return carPrice;
        }

        public int getCarCount() {
            return carCount;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public String getStartCityName() {
            return startCityName;
        }

        public String getEndCityName() {
            return endCityName;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public String getLogisticsAmount() {
            return logisticsAmount;
        }
    }
}
