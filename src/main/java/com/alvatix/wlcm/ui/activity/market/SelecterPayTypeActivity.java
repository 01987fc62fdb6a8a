/*
 * Runs the payment step for several kinds of order: the caller passes a "type" extra plus order
 * fields, the user picks Alipay, WeChat or wallet, and the activity submits the order to a
 * per-type endpoint. Control flows onViewClicked → (wallet only: Getuserinfo → InputPassword →
 * Checkuserpaypassword) → IsAuthentication → Payfindcardepositamount, and each step is an
 * asynchronous MyHttpUtils call whose callback starts the next. Alipay results return through a
 * background thread and mHandler, WeChat results through a preference flag checked in onResume,
 * and wallet payments succeed directly. Every success path ends in PayPopwindow, which sets an
 * activity result code chosen by type and finishes.
 */
package com.alvatix.wlcm.ui.activity.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.alvatix.wlcm.cache.RefreshCache;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.requestBean.AddNearSaleCarOrder;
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
 * Shared state is small: payType holds the current selection, type picks the endpoint and result
 * code, and api and popupWindow are created once and reused by later steps.
 */
public class SelecterPayTypeActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.checkbox1)
    ImageView checkbox1;
    @BindView(R.id.checkbox2)
    ImageView checkbox2;
    @BindView(R.id.checkbox3)
    ImageView checkbox3;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Created and registered in onCreate; only the WeChat branch of Payfindcardepositamount uses
     * it, to send the PayReq.
     */
    private IWXAPI api;
    /**
     * Assigned each time PayPopwindow runs and dismissed by that popup's own close handler.
     */
    PopupWindow popupWindow;
    // 支付宝
    private static final int SDK_PAY_FLAG = 1;
    /**
     * type is overwritten in onCreate from the "type" extra. id is read from extras there, but
     * Payfindcardepositamount reads its ids from the intent again instead of using this field.
     */
    String id, type = "";

    /**
     * Starts at 1, so with no tap on a row the Alipay branch is used; only the three row clicks
     * change it.
     */
    int payType = 1;//支付类型（1=支付宝 ，2=微信， 3=钱包）
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecter_pay_type);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        toolbar.setTitle("");
        tvTitle.setText("支付");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() returns null when the intent carries no extras, so the call can throw; the
        // catch leaves id null and lets the screen open anyway.
        try {
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same id string is used for both creation and registration, and registration must
        // have happened before api.sendReq in the WeChat branch.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * One handler serves the three payment rows and the pay button, branching on the clicked
     * view's id.
     */
    @OnClick({R.id.rl_zhifubao, R.id.rl_weixin, R.id.rl_qianbao, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Rapid repeat taps are ignored, so a double tap does not start two request
                // chains.
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // Wallet payment must pass the pay-password steps first; Alipay and WeChat go
                    // straight to the identity check.
                    if (payType == 3) {
                        Getuserinfo();
                    } else {
                        IsAuthentication(this);
                    }
                }
                break;
            // Each row acts as one option of a radio group: it sets payType and redraws all three
            // checkboxes so only the tapped one shows the selected image.
            case R.id.rl_zhifubao:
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
     * First step of the wallet path: fetches the user record and uses its pay-password flag to
     * choose between the password popup and the SettingPassword screen.
     */
    public void Getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // A code of "0" means success in every response handled here. The body is parsed
                // twice, first as BaseCommonResp for code and message, then as the full
                // UserInfoResp for rows.
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // When isIsSetPayword() is false the password popup opens; when it is true a
                    // toast is shown and SettingPassword is started.
                    if (!userInfoResp.getRows().isIsSetPayword()) {
                        InputPassword();
                    } else {
                        ToastUtils.show(getApplicationContext(), "未设置支付密码，请设置");
                        Intent intent = new Intent(getApplicationContext(), SettingPassword.class);
                        startActivity(intent);
                    }

                } else {

                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Kept as a field so the popup object lives for as long as it is shown.
     */
    PassPopw passPopw;
    /**
     * Shows the password entry popup anchored to the pay button; the text entered is passed to
     * Checkuserpaypassword when the user confirms.
     */
    private void InputPassword() {
        passPopw = new PassPopw(SelecterPayTypeActivity.this);
        passPopw.setListener(new PassPopw.InputDialogListener() {
            @Override
            public void onOK(String text) {
                Checkuserpaypassword(text);
            }
        });
        passPopw.showPopupWindow(btnPay);
    }

    /**
     * Sends the entered password to the server; only a "0" reply continues the wallet path into
     * IsAuthentication, otherwise the server message is shown and the chain stops.
     */
    private void Checkuserpaypassword(String password) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(activity));
        mapParams.put("payPassword", password);
        MyHttpUtils.get(activity, "checkuserpaypassword", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(activity, HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    IsAuthentication(SelecterPayTypeActivity.this);
                } else {
                    ToastUtils.show(activity, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Shows a full-screen success popup over the activity. Its close button returns a result to
     * the caller, dismisses the popup and saves a pay-success flag in RefreshCache.
     */
    private void PayPopwindow() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_pay_success, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        // Focusable lets the popup take touch and back-key input while it is shown.
        popupWindow.setFocusable(true);
        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Types map to result codes in groups: for example type "8" or "4" gives
                // setResult(1002) with extra "nani" = "1", and "11" or "12" gives 10086. Any type
                // not listed finishes without setting a result.
                if (type.equals("9") || type.equals("10")) {
                    Intent intent = new Intent();
                    intent.putExtra("nani", "1");
                    setResult(1001, intent);
                    finish();
                } else if (type.equals("8") || type.equals("4")) {
                    Intent intent = new Intent();
                    intent.putExtra("nani", "1");
                    setResult(1002, intent);
                    finish();
                } else if (type.equals("3")) {
                    Intent intent = new Intent();
                    intent.putExtra("nani", "1");
                    setResult(1007, intent);
                    finish();
                } else if (type.equals("5")) {
                    Intent intent = new Intent();
                    intent.putExtra("nani", "1");
                    setResult(1008, intent);
                    finish();
                } else if (type.equals("11") || type.equals("12")) {
                    Intent intent = new Intent();
                    intent.putExtra("nani", "1");
                    setResult(10086, intent);
                    finish();
                } else {
                    finish();
                }


                // finish() only schedules the activity's close, so the dismiss and the cache write
                // below still run in this same click.
                popupWindow.dismiss();
                RefreshCache.savePaySuccess(true, getApplicationContext());
            }
        });
        // The toolbar serves only as an anchor supplying the window token; with Gravity.CENTER and
        // zero offsets the popup is centred on screen.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }

    /**
     * Reads the user's check status and only continues to payment when it is 1; statuses 0 and 2
     * send the user to SetInforActivity, 3 shows a toast, and any other value does nothing.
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
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0://未认证
                            Intent intent = new Intent(SelecterPayTypeActivity.this, SetInforActivity.class);
                            // Only status 0 passes type "1" to SetInforActivity; the status 2
                            // branch starts it without that extra.
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            // Finishing removes the pay screen from the back stack, so leaving
                            // SetInforActivity does not return here.
                            finish();
                            break;
                        case 1://认证通过
                            Payfindcardepositamount();
                            break;
                        case 2://认证失败
                            ToastUtils.show(SelecterPayTypeActivity.this, "用户认证未通过，请重新认证");
                            intent = new Intent(SelecterPayTypeActivity.this, SetInforActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        case 3://正在审核
                            ToastUtils.show(SelecterPayTypeActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服");
                            break;
                    }
                } else {
                    ToastUtils.show(SelecterPayTypeActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 提交支付
    public void Payfindcardepositamount() {
        // Stays empty when type matches none of the branches below; each branch sets the endpoint
        // name and the id keys that endpoint expects.
        String url = "";
        // Paired with dismissMateriaDialog in onFinish of the request started below.
        showMateriaDialog("正在支付");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        if (type.equals("2")) {
            url = "payfindcarsinceritygold";
            mapParams.put("bidId", getIntent().getStringExtra("id"));
        } else if (type.equals("3")) {
            url = "payreleasesalecarintegritygold";
            mapParams.put("saleId", getIntent().getStringExtra("id"));
        } else if (type.equals("4")) {
            url = "addnearsalecarorder";
            // Types "4" and "8" take their fields from a JSON "data" extra parsed into
            // AddNearSaleCarOrder; "4" adds region names and depositAmount, while "8" adds
            // quoteId.
            AddNearSaleCarOrder mAddNearSaleCarOrder = new Gson().fromJson(getIntent().getStringExtra("data"), AddNearSaleCarOrder.class);
            mapParams.put("saleId", mAddNearSaleCarOrder.getSaleId());
            mapParams.put("getcarTime", mAddNearSaleCarOrder.getGetcarTime());
            mapParams.put("registrationAreaName", mAddNearSaleCarOrder.getRegistrationAreaName());
            mapParams.put("registrationCityName", mAddNearSaleCarOrder.getRegistrationCityName());
            mapParams.put("registrationProvinceName", mAddNearSaleCarOrder.getRegistrationProvinceName());
            mapParams.put("orderRemark", mAddNearSaleCarOrder.getOrderRemark());
            mapParams.put("depositAmount", getIntent().getStringExtra("depositAmount"));
        } else if (type.equals("5")) {
            url = "paybidsalecarquotesinceritygold";
            mapParams.put("quoteId", getIntent().getStringExtra("id"));
        } else if (type.equals("6")) {
            url = "payproductorder";
            mapParams.put("orderId", getIntent().getStringExtra("orderid"));
        } else if (type.equals("8")) {
            url = "addbidsalecarorder";
            AddNearSaleCarOrder mAddNearSaleCarOrder = new Gson().fromJson(getIntent().getStringExtra("data"), AddNearSaleCarOrder.class);
            mapParams.put("saleId", mAddNearSaleCarOrder.getSaleId());
            mapParams.put("quoteId", mAddNearSaleCarOrder.getQuoteId());
            mapParams.put("getcarTime", mAddNearSaleCarOrder.getGetcarTime());
            mapParams.put("orderRemark", mAddNearSaleCarOrder.getOrderRemark());
        } else if (type.equals("9")) {
            // Types "9" and "10" read each field straight from separate extras and differ only in
            // sending bidId versus quoteId.
            url = "addbidcarfindorder";
            mapParams.put("findId", getIntent().getStringExtra("findId"));
            mapParams.put("bidId", getIntent().getStringExtra("bidId"));
            mapParams.put("getcarTime", getIntent().getStringExtra("getcarTime"));
            mapParams.put("orderAmount", getIntent().getStringExtra("orderAmount"));
            mapParams.put("orderRemark", getIntent().getStringExtra("orderRemark"));
        } else if (type.equals("10")) {
            url = "addnearcarfindorder";
            mapParams.put("findId", getIntent().getStringExtra("findId"));
            mapParams.put("quoteId", getIntent().getStringExtra("quoteId"));
            mapParams.put("getcarTime", getIntent().getStringExtra("getcarTime"));
            mapParams.put("orderAmount", getIntent().getStringExtra("orderAmount"));
            mapParams.put("orderRemark", getIntent().getStringExtra("orderRemark"));
        } else if (type.equals("11")) {
            url = "paylogisticsorder";
            mapParams.put("logisticsorderId", getIntent().getStringExtra("logisticsorderId"));
        } else if (type.equals("12")) {
            url = "paylogisticsorderdifference";
            mapParams.put("orderId", getIntent().getStringExtra("orderId"));
        }
        // Every type sends the selected method as a string, for example "2" for WeChat.
        mapParams.put("payType", "" + payType);
        // The selection is copied at send time, so if the user taps another row before the
        // response arrives, the branch below still matches what the server was asked for.
        final int requestPayType = payType;
        MyHttpUtils.get(this, url, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(SelecterPayTypeActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // rows differs by method: for Alipay it is a single order string, for WeChat
                    // an object holding the signed request fields, and for wallet no further step
                    // is needed so the success popup opens at once.
                    if (requestPayType == 1) {
                        try {
                            OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                            final String payInfo = ordinaryResp.getRows();
                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                            // thread and hands its result string to mHandler, which runs on the
                            // main thread and may touch the UI.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(SelecterPayTypeActivity.this);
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
                        // Copies the server-signed fields into a PayReq and hands it to WeChat.
                        // The outcome is not delivered here; onResume checks the "WXPay"
                        // preference when the user comes back.
                        OrdinaryBean ordinaryBean = new Gson().fromJson(result, OrdinaryBean.class);
                        try {
                            PayReq req = new PayReq();
                            req.appId = ordinaryBean.getRows().getAppid();
                            req.partnerId = ordinaryBean.getRows().getPartnerid();
                            req.prepayId = ordinaryBean.getRows().getPrepayid();
                            req.packageValue = ordinaryBean.getRows().getPackageX();
                            req.nonceStr = ordinaryBean.getRows().getNoncestr();
                            req.timeStamp = ordinaryBean.getRows().getTimestamp();
                            req.sign = ordinaryBean.getRows().getSign();
                            ToastUtils.show(getApplicationContext(), "支付跳转中");
                            api.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        PayPopwindow();
                    }

                } else {
                    ToastUtils.show(SelecterPayTypeActivity.this, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the "正在支付" dialog opened at the start of this method.
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Created while the activity is built on the main thread, so messages posted from the Alipay
     * thread are handled on the main thread; only SDK_PAY_FLAG is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw string returned by PayTask.pay so its status field can be read
                    // below.
                    PayResult payResult = new PayResult((String) msg.obj);

                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    System.out.println(resultStatus);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A "9000" status leads to the same success popup that wallet payments
                        // show.
                        PayPopwindow();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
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
     * Completes the WeChat path: when the "WXPay" value reads "1" on return, the success popup is
     * shown and the value is reset to "", so it is shown only once for each time the value is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MySharedPreference.get("WXPay", "", getApplicationContext()).equals("1")) {
            PayPopwindow();
            MySharedPreference.save("WXPay", "", getApplicationContext());
        }
    }

}
