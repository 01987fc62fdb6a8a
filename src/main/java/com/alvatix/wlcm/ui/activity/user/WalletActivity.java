/*
 * Wallet screen that shows the cached balance and opens the recharge, withdrawal, transaction
 * detail and password screens. On creation it fetches the user's info, and depending on the
 * certification status it may send the user to SetInforActivity or close the wallet; a status
 * other than 0, 2 or 3 leaves the wallet open. Each time the screen resumes, it starts a user info
 * refresh through InterfaceCall and shows the balance read from UserCache. Navigation taps go
 * through ButtonUtils.isFastDoubleClick, so quick repeated taps open only one screen.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("我的钱包");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The certification check runs once for each creation of the screen, not on every resume.
        IsAuthentication2();
    }

    /**
     *  是否认证 获取用户信息
     */
    public void IsAuthentication2() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The JSON is first parsed as BaseCommonResp only to read the code. On "0" the
                // same text is parsed again as UserInfoResp to reach the check status; any other
                // code is ignored without a message.
                BaseCommonResp info = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(info.getCode())) {

                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // Statuses 0 and 2 both open SetInforActivity with type "1" and close the
                    // wallet, and differ only in the toast; status 3 closes the wallet without
                    // opening another screen.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证",1);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服",1);
                            finish();
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证",1);
                            Intent  intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                    }
                }
            }

            // This request opens no progress dialog, so there is nothing to close when it
            // finishes.
            @Override
            public void onFinish() {

            }
        });


    }
    @OnClick({R.id.tv_save, R.id.tv_chong, R.id.tv_ti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chong:
                if(!ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    Intent intent = new Intent(getApplicationContext(), RechargeActivity.class);
                    // The type is put as the int 1 here, while SetInforActivity receives the
                    // String "1", so each receiving screen must read the matching type.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_ti:
                if(!ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    Intent intent = new Intent(getApplicationContext(), WithdrawalActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_save:
                if(!ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    Intent intent = new Intent(getApplicationContext(), DetaileActivity.class);
                    intent.putExtra("from",1);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is started first, and the balance below is read from the cache as it stands
        // at that moment.
        InterfaceCall.Getuserinfo(this);
        // Joining with "" turns the balance into a string for BigDecimal's string constructor, and
        // toPlainString drops exponent notation. If the balance were the double 1.0E7, the text
        // "1.0E7" would display as 10000000.
        BigDecimal bd = new BigDecimal("" + UserCache.getUserinfo(getApplicationContext()).getRows().getUser().getUserBalance());
        tvFee.setText(bd.toPlainString());
    }


    /**
     * A second overload with no parameter handles btn_modif and opens SettingPassword, using the
     * same double-click filter.
     */
    @OnClick(R.id.btn_modif)
    public void onViewClicked() {
        if(!ButtonUtils.isFastDoubleClick(getApplicationContext())){
            Intent intent = new Intent(getApplicationContext(), SettingPassword.class);
            startActivity(intent);
        }

    }
}
