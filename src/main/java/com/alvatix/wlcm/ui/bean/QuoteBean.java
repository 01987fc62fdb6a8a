/*
 * Wraps a single quote in rows, reusing OfferResp's row type so the detail and the list share one
 * shape.
 */
package com.alvatix.wlcm.ui.bean;

import com.alvatix.wlcm.request.responseBean.OfferResp;

/**
 * 寻车报价详情（getfindcarquotedetail）。rows 是一条寻车报价，和报价列表 OfferResp 的一行相同。
 */
public class QuoteBean {

    private OfferResp.Rows rows;

    public OfferResp.Rows getRows() {
        return rows;
    }
}
