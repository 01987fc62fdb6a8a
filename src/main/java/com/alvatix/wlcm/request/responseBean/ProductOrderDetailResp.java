/*
 * Rows extend the shared order bean, so the detail can be handed to code written for that bean.
 */
package com.alvatix.wlcm.request.responseBean;

/**
 * 汽配商城订单详情。rows 是一个商品订单，和 ProductOrderInfoResp 的 OrderInfoBean 同样的字段，
 * 另有支付时间、订单状态和买家留言。
 */
public class ProductOrderDetailResp extends BaseCommonResp {
    RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean extends ProductOrderInfoResp.RowsBean.OrderInfoBean {
        /**
         * 毫秒时间戳
         */
        long payTime;
        /**
         * A raw int, as in MarketOrderResp; a missing status reads as 0.
         */
        int orderStatus;
        String orderRemark;

        public long getPayTime() {
            return payTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderRemark() {
            return orderRemark;
        }
    }
}
