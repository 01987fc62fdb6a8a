/*
 * Screen for replacing the account's phone number: the user types a new number and a verification
 * code, and the screen calls two server endpoints. Tapping the code label requests a code for the
 * phone number passed in through the intent, then turns the label into a 60-step countdown.
 * Tapping OK checks the inputs and submits the typed number and code. Both response handlers treat
 * code "0" as success and "-10" as an expired verification, which closes the screen with result
 * 2000, while a finished change closes it with 2001.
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
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.count.CountDownTextViewHelper;

import cz.msebera.android.httpclient.util.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * des  验证新手机号
 */

public class VerifyNewPhone extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * The text of this label also works as a state flag: a new code may be requested only while it
     * reads exactly "获取验证码".
     */
    @BindView(R.id.tv_code)
    TextView tvCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        // The toolbar's own title is cleared so that only the text in tvTitle shows.
        toolbar.setTitle("");
        tvTitle.setText("更换手机号");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @OnClick({R.id.btn_ok, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Checks run in order: an empty number, then a number shorter than 11 characters,
                // then an empty code. The change request is sent only when all three pass; longer
                // entries are accepted, so a 12-digit number passes.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号码");
                }
                else {
                    if (etName.getText().toString().length()<11){
                        ToastUtils.show(getApplicationContext(), "请输入正确的手机号码");
                    }else {
                        if (TextUtils.isEmpty(etCode.getText().toString())) {
                            ToastUtils.show(getApplicationContext(), "请输入验证码");
                        }
                        else {
                            Edituserphone();
                        }
                    }

                }
                break;
            case R.id.tv_code:

                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号码");
                }else if(tvCode.getText().toString().equals("获取验证码")){
                    Sendusernewphoneverifycode();
                }else {
                    ToastUtils.show(getApplicationContext(), "您已获取验证码");
                }
                break;

        }
    }

    /**
     * 原手机获取验证码
     */
    public void Sendusernewphoneverifycode() {
        showMateriaDialog("正在发送验证码");
        Map<String,String> mapParams = new HashMap<>();
        // The number sent here comes from the intent extra "phone", not from etName, so the code
        // goes to the number the calling screen supplied.
        mapParams.put("phone",getIntent().getStringExtra("phone"));//手机号
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "sendusernewphoneverifycode", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp ordinaryResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Code "0" means the code was sent; "-10" ends the screen as an expired
                // verification; any other code shows the server's message.
                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "验证码已发送至原手机，10分钟内有效");
                    // The helper counts the label down from 60 in steps of 1. Its finish listener
                    // puts "获取验证码" back, so the next tap passes the equals check in onViewClicked
                    // again.
                    CountDownTextViewHelper helper = new CountDownTextViewHelper(tvCode, "", 60, 1);
                    helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            tvCode.setText("获取验证码");
                        }
                    });
                    helper.start();
                } else if(ordinaryResp.getCode().equals("-10")){
                    ToastUtils.show(getApplicationContext(), "验证码失效,请重新验证");
                    // Result 2000 reports an expired verification to the calling screen;
                    // Edituserphone uses the same value for the same code.
                    setResult(2000);
                    finish();
                }else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            // Closes the progress dialog opened at the start of this request, after either success
            // or failure.
            @Override
            public void onFinish() {
                dismissMateriaDialog();

            }
        });
    }


    /**
     *  修改手机号
     */
    public void Edituserphone() {
        // Sends the typed new number, the cached user token and the typed code. Unlike the code
        // request, no progress dialog is opened before this call.
        Map<String,String> mapParams = new HashMap<>();
        mapParams.put("phone", etName.getText().toString());
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("code", etCode.getText().toString());

        MyHttpUtils.get(this, "edituserphone", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp ordinaryResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "验证成功");
                    // Result 2001 tells the calling screen that the number was changed.
                    setResult(2001);
                    finish();
                } else if(ordinaryResp.getCode().equals("-10")){
                    ToastUtils.show(getApplicationContext(), "验证码失效,请重新验证");
                    setResult(2000);
                    finish();
                }
                else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
                
            }
        });
    }

}
