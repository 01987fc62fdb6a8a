package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's PayTask (billing), not a rebuild of it: no money moves. pay() answers in
 * Alipay's result format that the order was not paid (resultStatus 4000).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Called off the main thread with the signed order string; returns
     * "resultStatus={…};memo={…};result={…}".
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={支付宝支付不可用，订单未支付};result={}";
    }
}
