/*
 * Collects a phone number, an SMS code and an invite code, then passes them on to SetPassActivity.
 * The required "type" extra selects the mode. "1" registers a sub-account: the invite code is
 * pre-filled and locked, and the current user's verification status is checked first. Any other
 * value is a plain registration. Sending the code uses an endpoint chosen by mode and starts a
 * countdown on tvCode. Results from the scanner fill the invite code, and in sub-account mode a
 * 1000 result from SetPassActivity closes this screen.
 */
package com.alvatix.wlcm.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.count.CountDownTextViewHelper;

import cz.msebera.android.httpclient.util.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_tui_code)
    EditText etTuiCode;

    @BindView(R.id.cb_needknow)
    AppCompatCheckBox cbNeedknow;


    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Holds the rows value from the last successful send-code response.
     */
    String code = "";
    /**
     * Request code for ScanCodeActivity; onActivityResult also requires RESULT_OK and a non-null
     * Intent.
     */
    public static final int REQUEST_CODE = 111;
    boolean isCheck = false;
    /**
     * Read with equals in onCreate, onViewClicked and Sendregisterverifycode, so the launching
     * Intent must carry a "type" extra.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        toolbar.setTitle("");
        // In sub-account mode the invite code comes from the caller's "inviteCode" extra and the
        // field is disabled so it cannot be typed over.
        if (type.equals("1")) {
            tvTitle.setText("推荐子账号");
            etTuiCode.setText(getIntent().getStringExtra("inviteCode"));
            etTuiCode.setEnabled(false);

        } else {
            tvTitle.setText("注册");

        }
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (type.equals("1")) {
            // The status check runs only in sub-account mode, as soon as the screen opens; it
            // shows no loading dialog, and its onFinish does nothing.
            IsAuthentication2();

        }


    }

    public void IsAuthentication2() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onResponse(String response) throws IOException {
                BaseCommonResp baseResultBean = new Gson().fromJson(response, BaseCommonResp.class);
                // A non-"0" code is ignored here: no toast, and the form stays open.
                if ("0".equals(baseResultBean.getCode())) {

                    UserInfoResp userInfoResp = new Gson().fromJson(response, UserInfoResp.class);

                    // Status 0 and 2 send the user to SetInforActivity with type "1" and close
                    // this screen, and 3 only closes it. Any other value falls through with no
                    // case, leaving the form usable.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;
                    }


                }


            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Each button first passes ButtonUtils.isFastDoubleClick; when that reports a rapid repeat,
     * the click is dropped with return.
     */
    @OnClick({R.id.tv_xieyi, R.id.btn_ok, R.id.tv_code, R.id.iv_sao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra("title", "用户注册协议");
                intent.putExtra("url", InterfaceConstants.UserRegistrationAgreement);
                // Request code 10086 pairs with the check in onActivityResult, which resets
                // isCheck only when WebActivity answers with 10086 and an Intent.
                startActivityForResult(intent, 10086);
                break;
            case R.id.btn_ok:
                if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    return;
                }
                // Checks run in order and stop at the first failure with a toast. Only lengths
                // below 11 are rejected, so a 12-character entry passes.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号码");
                    break;
                }
                if (etPhone.getText().toString().length() < 11) {
                    ToastUtils.show(getApplicationContext(), "请输入正确的手机号码");
                    break;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入验证码");
                    break;
                }
                if (!cbNeedknow.isChecked()) {
                    ToastUtils.show(getApplicationContext(), "请同意用户协议");
                    break;
                }
                // The int extra "from" is 3 for a sub-account and 1 for plain registration. Only
                // the sub-account path waits for a result (request 1000), so that SetPassActivity
                // can close this screen; the plain path leaves this screen open underneath.
                Intent intent1 = new Intent(getApplicationContext(), SetPassActivity.class);
                if (type.equals("1")) {
                    intent1.putExtra("from", 3);
                    intent1.putExtra("phone", etPhone.getText().toString());
                    intent1.putExtra("code", etCode.getText().toString());

                    intent1.putExtra("inviteCode", etTuiCode.getText().toString());
                    startActivityForResult(intent1, 1000);
                } else {
                    intent1.putExtra("from", 1);
                    intent1.putExtra("phone", etPhone.getText().toString());
                    intent1.putExtra("code", etCode.getText().toString());

                    intent1.putExtra("inviteCode", etTuiCode.getText().toString());
                    startActivity(intent1);

                }

                break;
            case R.id.tv_code:
                if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    return;
                }
                // Sending a code needs only a non-empty phone number; the 11-character check
                // applies to the submit button alone.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.show(getApplicationContext(), "请输入手机号码");
                    break;
                }
                Sendregisterverifycode();
                break;
            case R.id.iv_sao:
                if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    return;
                }
                Intent intent2 = new Intent(getApplicationContext(), ScanCodeActivity.class);
                startActivityForResult(intent2, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All branches need a non-null Intent, so a result sent without data is ignored, including
        // a 1000 result from SetPassActivity.
        if (data != null) {
            if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
                // A missing result_type falls back to 2, so only an explicit 1 from the scanner
                // fills the invite code, and anything else shows the rescan toast.
                if (data.getIntExtra("result_type", 2) == 1) {
                    etTuiCode.setText(data.getStringExtra("result_string"));

                } else {
                    ToastUtils.show(getApplicationContext(), "扫码失败。请重新扫码");
                }


            }
            if (requestCode == 10086 && resultCode == 10086) {
                isCheck = false;
            }
            if (requestCode == 1000 && resultCode == 1000) {
                finish();

            }
        }
    }


    public void Sendregisterverifycode() {
        showMateriaDialog("正在发送验证码");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("phone", etPhone.getText().toString());
        String urL;
        // The sub-account mode and plain registration send the code through different endpoints,
        // but with the same phone parameter.
        if (type.equals("1"))
            urL = "sendregistersubaccountverifycode";
        else
            urL = "sendregisterverifycode";

        MyHttpUtils.get(this, urL, mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);


            }

            @Override
            public void onResponse(String response) throws IOException {
                OrdinaryResp baseResultBean = new Gson().fromJson(response, OrdinaryResp.class);
                if ("0".equals(baseResultBean.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseResultBean.getMsg());
                    code = baseResultBean.getRows();
                    // The countdown drives tvCode's text; the finish listener below resets that
                    // text so the user can request another code.
                    CountDownTextViewHelper helper = new CountDownTextViewHelper(tvCode, "", 60, 1);
                    helper.setOnFinishListener(helper, new CountDownTextViewHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            tvCode.setText("获取验证码");
                        }
                    });

                    helper.start();
                } else {
                    ToastUtils.show(getApplicationContext(), baseResultBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog opened at the start of Sendregisterverifycode.
                dismissMateriaDialog();
            }
        });
    }
}
