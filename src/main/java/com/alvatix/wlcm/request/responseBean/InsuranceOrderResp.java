/*
 * Holds the insurance order list. Each RowsBean is one order with its numeric id, order number,
 * status name, insurer name and icon, and agent name.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 保险订单列表
 */
public class InsuranceOrderResp extends BaseCommonResp {
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The numeric id is separate from orderNo; as an int, a missing id reads as 0.
         */
        int id;
        String orderNo;
        String orderStatusName;
        String companyName;
        String companyIcon;
        String agentName;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatusName() {
            return orderStatusName;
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
    }
}
