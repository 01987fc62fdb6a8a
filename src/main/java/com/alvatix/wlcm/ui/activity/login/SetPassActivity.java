/*
 * Collects a new password twice, checks it, and sends one of three requests chosen by the integer
 * "from" extra read in onCreate. Value 3 registers a sub-account and returns a result to the
 * caller. Value 1 registers and then logs in with the same phone and password before opening
 * SetInforActivity. Any other value resets the password and restarts at LoginActivity. Each
 * request shows a progress dialog before the call and dismisses it in onFinish, and the phone and
 * code come from the launching Intent.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.alvatix.wlcm.request.responseBean.LoginResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class SetPassActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass2)
    EditText etPass2;

    /**
     * Stays 1 when the extra is absent. Any value other than 3 goes through Register, and inside
     * Register any value other than 1 takes the reset path, so a value of 5 calls
     * forgotpasswordmodify.
     */
    int from = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("设置密码");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //1注册 2找回密码 3注册子账号
        from = getIntent().getIntExtra("from", 1);

    }


    @OnClick(R.id.next)
    public void onViewClicked() {
        // Checks run in order and the first failure shows a toast and stops. The length test
        // counts raw characters with no trimming, so a 5-character entry is rejected, 6 to 12
        // pass, and 13 is rejected.
        if (TextUtils.isEmpty(etPass.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
            return;
        }
        if (etPass.getText().toString().length() < 6 || etPass.getText().toString().length() > 12) {
            ToastUtils.show(getApplicationContext(), "密码长度不符合要求  ");
            return;
        }
        if (TextUtils.isEmpty(etPass2.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入确认密码");
            return;
        }
        // The confirmation is not length-checked itself; it only has to equal the first entry,
        // which already passed the 6 to 12 check.
        if (!etPass.getText().toString().equals(etPass2.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "两次密码输入不一致");
            return;
        }
        if (from == 3) {
            Registersubaccount();
        } else {
            Register();
        }

    }

    /**
     * 注册
     */
    public void Register() {
        // The url is only an endpoint name that MyHttpUtils.get resolves; it is chosen below from
        // the from value.
        showMateriaDialog("");
        String url;
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", getIntent().getStringExtra("phone"));
        mapParams.put("code", getIntent().getStringExtra("code"));
        // Registration sends the password as "passwd" together with the invite code. The reset
        // sends it as "newpasswd" and no invite code, so the server tells the two apart by
        // endpoint and key.
        if (from == 1) {
            url = "register";
            mapParams.put("registerInviteCode", getIntent().getStringExtra("inviteCode"));
            mapParams.put("passwd", etPass.getText().toString());
        } else {
            url = "forgotpasswordmodify";
            mapParams.put("newpasswd", etPass.getText().toString());
        }
        MyHttpUtils.get(this, url, mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onResponse(String result) throws IOException {
                        OrdinaryResp ordinaryResp = new Gson().fromJson(result, OrdinaryResp.class);
                        // On code "0" the rows value is saved as the token before branching, so
                        // both the registration and the reset paths store it.
                        if ("0".equals(ordinaryResp.getCode())) {
                            UserCache.saveToken(ordinaryResp.getRows(), getApplicationContext());
                            if (from == 1) {
                                // The freshly registered account is logged in at once with the
                                // password just typed, instead of sending the user back to the
                                // login screen.
                                Login();
                            } else {
                                ToastUtils.show(getApplicationContext(), ordinaryResp.getMsg());
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every existing
                                // activity in the task, so back from LoginActivity cannot return
                                // to this screen or the screens before it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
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
     * 登录  直接登录的情况
     */
    public void Login() {
        showMateriaDialog("正在登录");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", getIntent().getStringExtra("phone"));
        // Reuses the typed password rather than anything the registration response returned, so
        // the login depends on the server having accepted that exact value.
        mapParams.put("passwd", etPass.getText().toString());
        MyHttpUtils.get(this, "login", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onResponse(String result) throws IOException {
                        BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                        if ("0".equals(baseCommonResp.getCode())) {
                            // The body is parsed twice: first as the common type only to read code
                            // and msg, then as LoginResp to reach the nested login token, which
                            // replaces the token that Register saved.
                            LoginResp loginResp = new Gson().fromJson(result, LoginResp.class);
                            UserCache.saveToken(loginResp.getRows().getLoginToken(), getApplicationContext());
                            // This activity is not finished here, so back from SetInforActivity
                            // returns to this screen.
                            Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                            startActivity(intent1);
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
     * 注册子账号
     */
    public void Registersubaccount() {
        showMateriaDialog("正在登录");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", getIntent().getStringExtra("phone"));
        mapParams.put("passwd", etPass.getText().toString());
        mapParams.put("code", getIntent().getStringExtra("code"));
        // Sends the token already held in UserCache rather than one obtained on this screen, so
        // the sub-account request relies on an earlier login having stored it.
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(this, "registersubaccount", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onResponse(String result) throws IOException, JSONException {
                        BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                        if ("0".equals(baseCommonResp.getCode())) {
                            ToastUtils.show(getApplicationContext(), "注册子账号成功！");
                            Intent intent = new Intent();
                            intent.putExtra("dsg", "gsdg");
                            // Result code 1000 plus an extra is what the calling activity receives
                            // in onActivityResult; finish() then closes this screen.
                            setResult(1000, intent);
                            finish();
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

}
