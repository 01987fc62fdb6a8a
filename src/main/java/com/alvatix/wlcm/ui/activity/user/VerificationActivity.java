/*
 * On open, Getuserinfo fills in the account's phone number. The code button and the confirm button
 * each start one request with the stored user token. A send answered with code "0" starts a
 * CountDownTextViewHelper on the code label. The label's text is also the guard that stops a
 * second send while that countdown runs. The check sends the typed code and closes the screen on
 * code "0"; any other code shows the server's message and leaves the user on the screen to try
 * again.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.count.CountDownTextViewHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 验证手机号, the step after 添加银行卡 (BingBankActivity, which passes nothing and waits for nothing).
 * A code is sent to the account's own phone (senduseroldphoneverifycode) and checked
 * (checkuseroldphoneverifycode); on success the screen closes.
 */
public class VerificationActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("验证手机号");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs without a loading dialog; until it answers, the phone label keeps whatever the
        // layout set.
        Getuserinfo();
    }

    @OnClick({R.id.tv_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // During the countdown the label shows the seconds left.
                if (tvCode.getText().toString().equals("获取验证码")) {
                    Senduseroldphoneverifycode();
                } else {
                    // Reached while the countdown runs; a failed send leaves the label as it was,
                    // so the user can send again.
                    ToastUtils.show(getApplicationContext(), "您已获取验证码");
                }
                break;
            case R.id.btn_ok:
                // Only an empty field is caught here; length and format are left to the server.
                if (etCode.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入验证码");
                } else {
                    Checkuseroldphoneverifycode();
                }
                break;
        }
    }

    /**
     * Shows the phone number the code goes to.
     */
    public void Getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Passes the application context, while the other two requests pass the activity.
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // The number comes from rows.user.userTelphone of the answer.
                    tvPhone.setText(userInfoResp.getRows().getUser().getUserTelphone());
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            // Nothing to close, since this request opens no dialog.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 发送本机手机号验证码
     */
    public void Senduseroldphoneverifycode() {
        showMateriaDialog("正在发送验证码");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "senduseroldphoneverifycode", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "验证码已发送，10分钟内有效");
                    // A new helper for each successful send; the label check in onViewClicked
                    // keeps a second one from starting while it runs.
                    CountDownTextViewHelper helper = new CountDownTextViewHelper(tvCode, "", 60, 1);
                    // When the countdown ends the label goes back to 获取验证码, which opens the send
                    // branch again.
                    helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            tvCode.setText("获取验证码");
                        }
                    });
                    // Started only after the finish listener is attached.
                    helper.start();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * 校验验证码
     */
    public void Checkuseroldphoneverifycode() {
        showMateriaDialog("正在验证");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The code is sent exactly as typed, without trimming.
        mapParams.put("code", etCode.getText().toString());
        MyHttpUtils.get(this, "checkuseroldphoneverifycode", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "验证成功");
                    // No result is set before closing.
                    finish();
                } else {
                    // A wrong code stays in the field so it can be corrected and checked again.
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened for this check.
                dismissMateriaDialog();
            }
        });
    }
}
