package com.alvatix.wlcm.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.alvatix.wlcm.alipay.pay.PayResult;

/**
 * Pays an order string through Alipay. PayTask.pay blocks, so it runs on its own thread; the
 * answer is read with PayResult and reported on the main thread: resultStatus "9000" is
 * paySuccess, anything else payFailure.
 */
public class HYAlipayUtil {

    private static final String TAG = "HYAlipayUtil";
    private static final String STATUS_PAID = "9000";

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HYAlipayUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * orderInfo is the signed order string from the server.
     */
    public void NewhYAlipay(final String orderInfo, final HYAlipayUtilCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                final PayResult payResult = new PayResult(alipay.pay(orderInfo, true));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(payResult.getResultStatus(), STATUS_PAID)) {
                            callBack.paySuccess();
                        } else {
                            Log.i(TAG, "not paid: " + payResult.getResultStatus() + " " + payResult.getMemo());
                            callBack.payFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
