/*
 * Lets the user enter an amount and exchange it on the server through integralexchangegold. The
 * submit tap checks only that the field is not empty. Integralexchangegold then shows a progress
 * dialog and sends the token and the amount. On success it reports result code 10086 to the caller
 * and closes.
 */
package com.alvatix.wlcm.ui.activity.user;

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
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ExchangeActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Amount text, sent unchanged as exchangeIntegral.
     */
    @BindView(R.id.et_fee)
    EditText etFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        tvTitle.setText("金豆兑换");
        toolbar.setTitle("");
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

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Only emptiness is checked here; the text is sent as typed, and any other problem comes
        // back as the server's message.
        if(TextUtils.isEmpty(etFee.getText().toString())){
            ToastUtils.show(getApplicationContext(),"请输入兑换数量");
            return;
        }
        Integralexchangegold();
    }


    /**
     * Unlike the submit in EditCompanyInfo, this method closes the dialog in onFinish rather than
     * in onFailure or onResponse.
     */
    public void Integralexchangegold() {
        showMateriaDialog("正在提交");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("exchangeIntegral", etFee.getText().toString());
        MyHttpUtils.get(this, "integralexchangegold", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // Result code 10086, with no data, tells the launching screen that the
                    // exchange went through. A non-zero code keeps this screen open and shows the
                    // server's message.
                    ExchangeActivity.this.setResult(10086);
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
