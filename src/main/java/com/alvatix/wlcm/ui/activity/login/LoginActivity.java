/*
 * Signs a user in with a phone number and password. onClickLogin makes sure neither field is
 * empty; Login then sends both, with the stored push registration token, to the "login" endpoint
 * while a progress dialog is shown. On code "0" the returned login token is saved through
 * UserCache and MainActivity replaces this screen; otherwise the server's message is shown. Two
 * other handlers open the password recovery and registration screens.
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

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.MySharedPreference;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.LoginResp;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        toolbar.setBackgroundResource(R.color.white);
        title.setText("登录");
        title.setTextColor(getResources().getColor(R.color.gray_3));
        setSupportActionBar(toolbar);
    }

    public void onClickForget(View view) {
        Intent i = new Intent(getApplicationContext(), FindPassActivity.class);
        startActivity(i);
    }

    public void onClickRegist(View view) {
        Intent i = new Intent(getApplicationContext(), RegisterActivity.class);
        // Passes type "0" as the extra that RegisterActivity receives.
        i.putExtra("type","0");
        startActivity(i);
    }

    public void onClickLogin(View view) {
        // Only completely empty text is rejected; the phone number's format is not checked. The
        // phone field is checked first, so only one message appears.
        if ("".equals(etPhone.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if ("".equals(etPass.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
        } else {
            Login();
        }
    }

    public void Login() {
        showMateriaDialog("正在登录");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", etPhone.getText().toString());
        mapParams.put("passwd", etPass.getText().toString());
        // Sends the value saved under "RegistToken", or an empty string if none has been stored.
        mapParams.put("jpushToken", MySharedPreference.get("RegistToken", "",activity));
        mapParams.put("jpushDeviceType","2");
        MyHttpUtils.get(LoginActivity.this, "login", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // The response is parsed twice: once as BaseCommonResp to check the code, and
                // again as LoginResp to read the message and login token.
                if ("0".equals(baseCommonResp.getCode())) {
                    LoginResp loginResp = new Gson().fromJson(result, LoginResp.class);
                    ToastUtils.show(getApplicationContext(), loginResp.getMsg());
                    // The token is stored before MainActivity starts, and this screen is finished
                    // so Back does not return to the login form.
                    UserCache.saveToken(loginResp.getRows().getLoginToken(),getApplicationContext());
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the progress dialog opened at the start of Login.
                dismissMateriaDialog();
            }
        });
    }
}
