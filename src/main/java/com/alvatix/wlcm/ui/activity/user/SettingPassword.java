/*
 * Lets a signed-in user set a payment password after confirming a verification code. On creation
 * it binds the views, sets up the toolbar and fetches the user profile so the phone number can be
 * shown. Tapping the code button asks the server to send a code and starts a countdown on that
 * button. Tapping confirm checks that a code was typed and that both password fields match before
 * submitting. Every request carries the cached user token and shows server messages as toasts. The
 * send and submit calls also open a progress dialog that their onFinish callback closes.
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
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.count.CountDownTextViewHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SettingPassword extends PageBaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_repassword)
    EditText etRepassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        // The toolbar's own title is cleared so the page name comes only from the bound title
        // TextView.
        toolbar.setTitle("");
        title.setText("设置交易密码");
        //导航栏
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This runs after ButterKnife.bind, so tvPhone is already bound when the response arrives.
        Getuserinfo();
    }

    UserInfoResp userInfoResp;
    /**
     * Loads the profile with the cached token and shows no dialog. On code "0" the same body is
     * parsed a second time as UserInfoResp to reach rows.user's phone number; any other code shows
     * the server message.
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
                // This first parse reads only the common code/msg envelope; the full typed parse
                // happens only on success.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    tvPhone.setText(userInfoResp.getRows().getUser().getUserTelphone());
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
     * Holds the rows value returned by a successful send-code call; it starts empty and is
     * overwritten on each successful send.
     */
    String code="";
    /**
     * Asks the server to send a code for the current token. The dialog opened here is dismissed in
     * onFinish, not in the success or failure branch.
     */
    public void Sendsetpaypasswordverifycode() {
        showMateriaDialog("正在发送验证码");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "sendsetpaypasswordverifycode", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() { ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);}

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    code=ordinaryResp.getRows();
                    // A new helper is created on each successful send and drives tvCode's text
                    // from then on.
                    CountDownTextViewHelper helper = new CountDownTextViewHelper(tvCode, "", 60, 1);
                    helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            // Restores the prompt label that the countdown replaced.
                            tvCode.setText("获取验证码");
                        }
                    });
                    helper.start();
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Sends the token, the typed password and the typed code, and leaves their validity to the
     * server. On code "0" the activity closes; otherwise the server message is shown and the form
     * stays open for another try.
     */
    public void Setuserpaypassword() {
        showMateriaDialog("正在设置密码");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Only etPassword's text is sent; etRepassword is used only for the local match check in
        // onViewClicked.
        mapParams.put("payPassword", etPassword.getText().toString());
        mapParams.put("code", etCode.getText().toString());
        MyHttpUtils.get(this, "setuserpaypassword", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() { ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);}

            @Override
            public void onResponse(String result) throws IOException {
                OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                if ("0".equals(ordinaryResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * ButterKnife routes both buttons here. The checks run in order: empty code first, then
     * password match. For example, with code "" and passwords "a" and "b", only the code prompt
     * appears.
     */
    @OnClick({R.id.tv_sure, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure://确认修改
                if(etCode.getText().toString().equals("")){
                    ToastUtils.show(getApplicationContext(),"请输入验证码");
                }else{
                    if(etPassword.getText().toString().equals(etRepassword.getText().toString())){
                        Setuserpaypassword();
                    }else{
                        ToastUtils.show(getApplicationContext(),"密码和确认密码不一致");
                    }
                }
                break;
            case R.id.tv_code://获取验证码
                // Each tap sends a new request, and each success starts a fresh countdown helper.
                Sendsetpaypasswordverifycode();
                break;
        }
    }
}
