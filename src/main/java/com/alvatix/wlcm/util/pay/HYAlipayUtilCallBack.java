package com.alvatix.wlcm.util.pay;

/**
 * The outcome of HYAlipayUtil.NewhYAlipay, given on the main thread.
 */
public interface HYAlipayUtilCallBack {
    void paySuccess();

    void payFailure();
}
