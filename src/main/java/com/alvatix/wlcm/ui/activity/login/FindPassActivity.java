/*
 * Collects a phone number and a verification code for password recovery, then opens
 * SetPassActivity with both. Tapping the code button sends the phone number to the
 * "forgotpasswordsendverifycode" endpoint through MyHttpUtils. A response code of "0" starts a
 * 60-step countdown on that button, while any other code or a failed request only shows a toast.
 * The loading dialog opened before the request is closed in the callback's onFinish. Confirming
 * does not compare the typed code with anything here; it forwards the typed phone and code
 * unchanged.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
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
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.count.CountDownTextViewHelper;

import cz.msebera.android.httpclient.util.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FindPassActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Holds the rows field of the last successful send-code response and is overwritten on each
     * successful resend.
     */
    String code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pass);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("忘记密码");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Both fields are only checked for emptiness; the phone number's format is not
                // validated here.
                if(TextUtils.isEmpty(etPhone.getText().toString())){
                    ToastUtils.show(getApplicationContext(),"请输入手机号码");
                }else if(TextUtils.isEmpty(etCode.getText().toString())){
                    ToastUtils.show(getApplicationContext(),"请输入验证码");
                }else{
                    Intent intent=new Intent(getApplicationContext(), SetPassActivity.class);
                    // The extra from=2 identifies this caller to SetPassActivity, and phone and
                    // code are sent exactly as typed.
                    intent.putExtra("from",2);
                    intent.putExtra("phone",etPhone.getText().toString());
                    intent.putExtra("code",etCode.getText().toString());

                    // This screen is not finished, so it stays on the back stack beneath
                    // SetPassActivity.
                    startActivity(intent);
                }
                break;
            case R.id.tv_code:
                if(TextUtils.isEmpty(etPhone.getText().toString())){
                    ToastUtils.show(getApplicationContext(),"请输入手机号码");
                }else{
                    Sendregisterverifycode();
                }
                break;
        }
    }

    public void Sendregisterverifycode(){
        // Dismissed again in the callback's onFinish, so the dialog's lifetime is tied to this one
        // request.
        showMateriaDialog("正在发送验证码");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone",etPhone.getText().toString());
        MyHttpUtils.get(this, "forgotpasswordsendverifycode", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp resp = new Gson().fromJson(result, OrdinaryResp.class);
                // Putting the constant first keeps a null code from throwing; any code other than
                // "0" is handled as a failure and only its message is shown.
                if ("0".equals(resp.getCode())) {
                    ToastUtils.show(getApplicationContext(), resp.getMsg());
                    code=resp.getRows();

                    // A fresh helper is built for each successful send with 60 and 1 and started
                    // at once; its finish listener puts the original label back on tvCode when the
                    // count ends.
                    CountDownTextViewHelper helper=new CountDownTextViewHelper(tvCode,"", 60, 1);
                    helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            tvCode.setText("获取验证码");
                        }
                    });
                    helper.start();
                } else {
                    ToastUtils.show(getApplicationContext(), resp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
}
