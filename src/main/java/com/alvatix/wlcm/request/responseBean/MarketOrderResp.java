/*
 * Rows extend the ProductOrderInfoResp order bean, so a row can be passed wherever that bean is
 * expected.
 */
package com.alvatix.wlcm.request.responseBean;

import java.util.List;

/**
 * 汽配商城订单列表。一行就是一个商品订单，和 ProductOrderInfoResp 的 OrderInfoBean 同样的字段，
 * 另有下单时间和订单状态。
 */
public class MarketOrderResp extends BaseCommonResp {
    List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean extends ProductOrderInfoResp.RowsBean.OrderInfoBean {
        /**
         * 毫秒时间戳
         */
        long createTime;
        /**
         * Status is a raw int, unlike the status names of the finance and insurance orders; a
         * missing status reads as 0.
         */
        int orderStatus;

        public long getCreateTime() {
            return createTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
