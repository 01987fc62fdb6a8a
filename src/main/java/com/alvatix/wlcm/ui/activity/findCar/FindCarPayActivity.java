/*
 * Pays the deposit for a find-car record (id in the "id" extra, amount in "money") by one of three
 * methods, chosen with rows whose images act as radio buttons. The debounced pay button starts a
 * chain of requests. Method 3 first checks user info, takes the payment password in a PassPopw and
 * verifies it; then every method goes through IsAuthentication, and only checkStatus 1 places the
 * order. The order response goes either to the Alipay SDK on a worker thread, whose result returns
 * through mHandler, or to the WeChat API, whose outcome onResume reads from a stored flag. Method
 * 3 shows the success popup directly.
 */
package com.alvatix.wlcm.ui.activity.findCar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.alipay.pay.PayResult;
import com.alvatix.wlcm.cache.MySharedPreference;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.psw.PassPopw;
import com.alvatix.wlcm.ui.activity.user.SettingPassword;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.OrdinaryBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 求车下单支付
 */
public class FindCarPayActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.checkbox1)
    ImageView checkbox1;
    @BindView(R.id.checkbox2)
    ImageView checkbox2;
    @BindView(R.id.checkbox3)
    ImageView checkbox3;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Selected method: 1 is Alipay, 2 is WeChat and 3 is the rl_qianbao row. It defaults to 1.
     */
    int payType = 1;
    PopupWindow popupWindow;
    PassPopw passPopw;
    /**
     * 定义微信支付api
     **/
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_car_pay);
        ButterKnife.bind(this);//绑定ButterKnife
        toolbar.setTitle("");
        tvTitle.setText("支付");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Creates the WeChat API object and registers the app id on it. sendReq in
        // Payfindcardepositamount relies on this object.
        api = WXAPIFactory.createWXAPI(FindCarPayActivity.this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // The amount is shown exactly as the caller passed it, followed by the yuan suffix.
        tvPrice.setText(getIntent().getStringExtra("money") + "元");
    }

    @OnClick({R.id.rl_zhifubao, R.id.rl_weixin, R.id.rl_qianbao, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // isFastDoubleClick drops rapid repeat taps, so a single tap starts only one
                // request chain. Method 3 needs the payment password before the authentication
                // check, while methods 1 and 2 go straight to that check.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext()))
                    if (payType == 3)
                        Getuserinfo();
                    else
                        IsAuthentication(FindCarPayActivity.this);
                break;
            case R.id.rl_zhifubao:
                // Each row sets payType, marks its own image as checked and marks the other two as
                // unchecked.
                payType = 1;
                checkbox1.setImageResource(R.mipmap.xuanzhonghong);
                checkbox2.setImageResource(R.mipmap.weixuanzhongquan);
                checkbox3.setImageResource(R.mipmap.weixuanzhongquan);
                break;
            case R.id.rl_weixin:
                payType = 2;
                checkbox2.setImageResource(R.mipmap.xuanzhonghong);
                checkbox1.setImageResource(R.mipmap.weixuanzhongquan);
                checkbox3.setImageResource(R.mipmap.weixuanzhongquan);
                break;
            case R.id.rl_qianbao:
                payType = 3;
                checkbox3.setImageResource(R.mipmap.xuanzhonghong);
                checkbox2.setImageResource(R.mipmap.weixuanzhongquan);
                checkbox1.setImageResource(R.mipmap.weixuanzhongquan);
                break;
        }
    }

    /**
     * 弹出支付成功
     */
    private void PayPopwindow() {
        View mView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_pay_success, null);
        // Full-screen and focusable, so the popup covers the page and takes the touches until it
        // is closed.
        popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        mView.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the popup returns result code 1006 to the caller with "yaxue" set to
                // "0", then finishes this screen.
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.putExtra("yaxue", "0");
                setResult(1006,intent);
                finish();
            }
        });
        // The toolbar serves only as the anchor view, and the popup is centred on the window.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }

    /**
     * 验证用户是否认证
     */
    public void IsAuthentication(Activity activity) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(activity));
        MyHttpUtils.get(activity, "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(activity, HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // Only checkStatus 1 places the order. Status 0 opens SetInforActivity with
                    // type "1", and status 2 shows a rejection toast and opens it without that
                    // extra; both finish this screen. Status 3 shows a waiting toast, and any
                    // other value does nothing.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            Intent intent = new Intent(FindCarPayActivity.this, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            Payfindcardepositamount();
                            break;
                        case 2:
                            ToastUtils.show(FindCarPayActivity.this, "用户认证未通过，请重新认证");
                            Intent intent2 = new Intent(FindCarPayActivity.this, SetInforActivity.class);
                            startActivity(intent2);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(FindCarPayActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服");
                            break;
                    }
                } else {
                    ToastUtils.show(FindCarPayActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 定金下单
     */
    public void Payfindcardepositamount() {
        showMateriaDialog("正在支付");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(FindCarPayActivity.this));
        mapParams.put("findId", getIntent().getStringExtra("id"));
        // payType is sent as a decimal string, for example "2".
        mapParams.put("payType", "" + payType);
        // Takes a snapshot of the method at request time. This keeps the response branch matched
        // to what was ordered, even if another row is tapped before the response arrives.
        final int requestPayType = payType;
        MyHttpUtils.get(this, "payfindcardepositamount", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(FindCarPayActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    if (requestPayType == 1) {
                        try {
                            OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                            // For Alipay, the rows field is the signed order string, which is
                            // passed as-is to PayTask.
                            String sign = ordinaryResp.getRows();
                            Log.e(">>sin>>>", sign);

                            final String payInfo = sign;
                            // PayTask.pay blocks until the Alipay flow returns, so it runs on its
                            // own thread and passes the result string to mHandler on the main
                            // thread.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(FindCarPayActivity.this);
                                    // The second argument asks the Alipay SDK to show its own
                                    // loading indicator.
                                    String result = alipay.pay(payInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (requestPayType == 2) {
                        // For WeChat, the response is read as OrdinaryBean, whose rows object
                        // supplies each PayReq field. An exception here only prints a stack trace.
                        OrdinaryBean ordinaryBean = new Gson().fromJson(result, OrdinaryBean.class);
                        try {
                            PayReq req = new PayReq();
                            Log.e(">>requestParam>>>", ordinaryBean.toString());
                            req.appId = ordinaryBean.getRows().getAppid();
                            req.partnerId = ordinaryBean.getRows().getPartnerid();
                            req.prepayId = ordinaryBean.getRows().getPrepayid();
                            req.packageValue = ordinaryBean.getRows().getPackageX();
                            req.nonceStr = ordinaryBean.getRows().getNoncestr();
                            req.timeStamp = ordinaryBean.getRows().getTimestamp();
                            req.sign = ordinaryBean.getRows().getSign();

                            ToastUtils.show(getApplicationContext(), "支付跳转中");
                            // Hands the request to the WeChat app. The outcome is not handled here
                            // but picked up later in onResume.
                            api.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Method 3 has no SDK step, so a code "0" response shows the success popup
                        // at once.
                        PayPopwindow();
                    }
                } else {
                    ToastUtils.show(FindCarPayActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * 获得用户信息
     */
    public void Getuserinfo() {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(FindCarPayActivity.this.getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // When isIsSetPayword() returns false the password popup opens. Otherwise a
                    // toast is shown and SettingPassword is started, and this screen stays open.
                    if (!userInfoResp.getRows().isIsSetPayword())
                        InputPassword();
                    else {
                        ToastUtils.show(FindCarPayActivity.this.getApplicationContext(), "未设置支付密码，请设置");
                        Intent intent = new Intent(FindCarPayActivity.this.getApplicationContext(), SettingPassword.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show(FindCarPayActivity.this.getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void InputPassword() {
        // A new popup is built on each call. Its onOK passes the typed text to
        // Checkuserpaypassword.
        passPopw = new PassPopw(FindCarPayActivity.this);
        passPopw.setListener(new PassPopw.InputDialogListener() {
            @Override
            public void onOK(String text) {
                Checkuserpaypassword(text);
            }
        });
        passPopw.showPopupWindow(btnPay);
    }

    /**
     * 验证支付密码
     */
    private void Checkuserpaypassword(String password) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(activity));
        mapParams.put("payPassword", password);
        MyHttpUtils.get(activity, "checkuserpaypassword", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(FindCarPayActivity.this.activity, HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // A correct password continues into the same authentication check the other
                    // methods use, and that check then places the order.
                    IsAuthentication(FindCarPayActivity.this);
                } else {
                    ToastUtils.show(FindCarPayActivity.this.activity, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Message code that links the Alipay worker thread's result to handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread while the activity is constructed, so messages sent from the pay
     * thread are handled here on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    // resultStatus is compared below as a string; the existing comments give what
                    // "9000" and "8000" mean.
                    String resultStatus = payResult.getResultStatus();
                    System.out.println(resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        PayPopwindow();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.show(getApplicationContext(), "支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ToastUtils.show(getApplicationContext(), "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 接收到微信支付结果
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A stored "WXPay" value of "1" shows the success popup. Resetting it to an empty string
        // right afterwards makes later resumes skip the popup until the value is set again.
        if (MySharedPreference.get("WXPay", "", getApplicationContext()).equals("1")) {
            PayPopwindow();
            MySharedPreference.save("WXPay", "", getApplicationContext());
        }
    }
}
