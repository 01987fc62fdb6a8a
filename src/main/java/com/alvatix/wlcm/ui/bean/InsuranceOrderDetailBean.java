/*
 * Carries one insurance order: rows is a single object joining the order's header (number, time,
 * company, agent, discount, car price and seats) with a list of insured categories and their
 * premiums. The header and the list are separate fields, so either may be null while the other is
 * present.
 */
package com.alvatix.wlcm.ui.bean;

import java.util.List;

/**
 * 保险订单详情：订单信息和所保的各个险种
 */
public class InsuranceOrderDetailBean {

    /**
     * A single object rather than a list, unlike the list beans in this package.
     */
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private OrderInfoBean orderInfo;
        private List<OrderDetailBean> orderDetail;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        public static class OrderInfoBean {
            private String orderNo;
            /**
             * 毫秒时间戳
             */
            private long createTime;
            private String companyName;
            private String companyIcon;
            private String agentName;
            /**
             * 折扣，界面除以 10 显示，例如 85 显示 8.5
             */
            private double discountNumber;
            /**
             * Car price as a double, while LogisticsOrderDetailBean keeps its car price as an int.
             */
            private double carPrice;
            private int carSeatCount;

            public String getOrderNo() {
                return orderNo;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyIcon() {
                return companyIcon;
            }

            public String getAgentName() {
                return agentName;
            }

            public double getDiscountNumber() {
                return discountNumber;
            }

            public double getCarPrice() {
                return carPrice;
            }

            public int getCarSeatCount() {
                return carSeatCount;
            }
        }

        /**
         * 一个险种和它的保费
         */
        public static class OrderDetailBean {
            private String categoryName;
            /**
             * Premium as a number, whereas FeeBean delivers per-category premiums as text.
             */
            private double insuranceAmount;

            public String getCategoryName() {
                return categoryName;
            }

            public double getInsuranceAmount() {
                return insuranceAmount;
            }
        }
    }
}
