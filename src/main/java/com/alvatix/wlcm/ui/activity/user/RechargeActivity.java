/*
 * Tops up either wallet money (type 1) or gold beans (any other type), chosen by the "type" extra,
 * which defaults to 1. The user picks the Alipay or WeChat row, which sets payType and the row
 * icons, enters an amount and taps pay. Pay sends the token, amount and payType as
 * "userrechargeGold"; on code 0 the returned "rows" string goes to HYAlipayUtil for Alipay, or is
 * parsed into a PayReq and sent through the WeChat api for WeChat. Only Alipay success is handled
 * here: it shows a full-screen popup whose close button returns result 10086 and finishes.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.pay.HYAlipayUtil;
import com.alvatix.wlcm.util.pay.HYAlipayUtilCallBack;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends PageBaseActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Kept as a field so the popup's own close listener can dismiss it.
     */
    PopupWindow popupWindow;
    @BindView(R.id.checkbox1)
    ImageView checkbox1;
    @BindView(R.id.checkbox2)
    ImageView checkbox2;
    @BindView(R.id.checkbox3)
    ImageView checkbox3;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rl_qianbao)
    RelativeLayout rlQianbao;
    //支付方式 1 为支付宝支付 2为 微信支付
    int payType = 1;
    //金额类型 1 充值金额 2 充值金豆
    int type = 1;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered in onCreate; Pay uses it to hand WeChat payment requests over.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
       // Only the value 1 gives the money layout; every other value takes the gold-bean branch.
       type = getIntent().getIntExtra("type",1);
        if (type==1){
            tvTitle.setText("钱包充值");
            // The wallet row is hidden in both branches, so only the Alipay and WeChat rows can be
            // tapped.
            rlQianbao.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvFee.setText("充值金额 ￥");
            etFee.setHint("请输入充值金额");

        }else {
            tvTitle.setText("金豆充值");
            rlQianbao.setVisibility(View.GONE);
            // The separator line shows only in gold-bean mode.
            line.setVisibility(View.VISIBLE);
            tvFee.setText("充值数量");
            etFee.setHint("金豆充值数量最低100");
        }
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registration happens once here, before any PayReq can be sent from Pay.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * One handler for all four views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.btn_pay, R.id.rl_zhifubao, R.id.rl_weixin, R.id.rl_qianbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Only empty text is rejected; any other text is sent to the server as typed.
                if(!etFee.getText().toString().equals("")){
                    Pay();
                }else {
                    Toast.makeText(this, "请输入要充值的金豆数目", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_zhifubao:
                // Each row tap sets payType and swaps icons so that only the chosen row shows the
                // selected image.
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
            // This row only changes icons; payType keeps whatever value it last had.
            case R.id.rl_qianbao:
                checkbox1.setImageResource(R.mipmap.weixuanzhongquan);
                checkbox2.setImageResource(R.mipmap.weixuanzhongquan);
                checkbox3.setImageResource(R.mipmap.xuanzhonghong);
                break;
        }
    }

    public void Pay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", UserCache.getToken(getApplicationContext()));
        // The amount goes under the "gold" key in both money and gold-bean modes.
        params.put("gold", etFee.getText().toString());
        params.put("payType", "" + payType);
        final int requestPayType = payType;
        MyHttpUtils.get(this, "userrechargeGold", params, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // A failed request only shows a toast; nothing is retried.
                Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The raw server reply is logged at error level.
                Log.e("RechargeActivity", "onResponse: " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // Only code 0 is acted on; any other code leaves the screen unchanged with no
                    // message. A missing "code" throws JSONException, caught below.
                    int code = json.getInt("code");
                    switch (code) {
                        case 0:
                            // The format of rows depends on the pay type: Alipay takes the whole
                            // string as is, and WeChat parses it as a JSON object.
                            String rows = json.getString("rows");
                            // The payType sent with the request decides how rows is parsed, so a
                            // row tapped while waiting does not change it.
                            switch (requestPayType) {
                                case 1:
                                    // On Alipay success the popup is shown; on failure a toast is
                                    // shown.
                                    HYAlipayUtil payUtil = new HYAlipayUtil(RechargeActivity.this);
                                    payUtil.NewhYAlipay(rows, new HYAlipayUtilCallBack() {
                                        @Override
                                        public void paySuccess() {
                                            PayPopwindow();
                                        }

                                        @Override
                                        public void payFailure() {
                                            Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    break;
                                case 2:
                                    // Each getString below throws JSONException if its key is
                                    // missing, so one missing field means no request reaches
                                    // WeChat.
                                    JSONObject requestParam = new JSONObject(rows);
                                    PayReq req = new PayReq();
                                    Log.e(">>requestParam>>>",requestParam.toString());
                                    req.appId = requestParam.getString("appid");
                                    req.partnerId = requestParam.getString("partnerid");; // 微信支付分配的商户号
                                    req.prepayId =  requestParam.getString("prepayid"); // 预支付订单号
                                    req.packageValue =  requestParam.getString("package");
                                    req.nonceStr = requestParam.getString("noncestr");
                                    req.timeStamp = requestParam.getString("timestamp");
                                    req.sign = requestParam.getString("sign");
                                    ToastUtils.show(getApplicationContext(), "支付跳转中");
                                    // Hands the request to WeChat; the payment result does not
                                    // come back to this callback.
                                    api.sendReq(req);
                            }

                            break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            // Left empty: this flow opens no progress dialog that would need closing.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Builds a full-screen success popup from pop_pay_success. Making it focusable lets it take
     * input while it is shown.
     */
    private void PayPopwindow() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_pay_success, null);
        popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        popupWindow.setFocusable(true);
        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result 10086 is set before finish so the caller learns the top-up succeeded;
                // the popup is then dismissed.
                RechargeActivity.this.setResult(10086);
                RechargeActivity.this.finish();
                popupWindow.dismiss();
            }
        });
        // The toolbar only anchors the window; CENTER with zero offsets centres the popup on
        // screen.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }


}
