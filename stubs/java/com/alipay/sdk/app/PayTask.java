package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for Alipay's PayTask (billing), not a rebuild of it: no money moves. pay() answers in
 * Alipay's result format that the order was not paid (resultStatus 4000), unless test code has
 * called setPaidForTests(true), after which it answers paid (resultStatus 9000).
 */
public class PayTask {

    private static volatile boolean paidForTests;

    public PayTask(Activity activity) {
    }

    /**
     * Only test code calls this, to let the app's paid path run.
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /**
     * Called off the main thread with the signed order string; returns
     * "resultStatus={…};memo={…};result={…}".
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (paidForTests) {
            return "resultStatus={9000};memo={};result={{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}}";
        }
        return "resultStatus={4000};memo={支付宝支付不可用，订单未支付};result={}";
    }
}
