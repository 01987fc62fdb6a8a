/*
 * Collects a loan amount, contact name and phone number, and submits them as a finance order once
 * none of the three is empty. The submit click handler checks the fields and then calls
 * Addfinancecompany. That method shows a progress dialog and sends the "addfinancecompany" request
 * with the user token and the "id" intent extra. A "0" response code opens a full-screen success
 * popup whose close icon ends the screen, any other code shows the server message as a toast, and
 * onFinish dismisses the dialog.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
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

/**
 * 确认提交订单
 */
public class ConfirmCompanyOrderActivity extends PageBaseActivity {

    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_company_order);
        // Binding has to come after setContentView, because ButterKnife looks up the @BindView ids
        // in the inflated layout; before that the fields are null.
        ButterKnife.bind(this);
        // The toolbar's own title is blanked so only the separate tvTitle text shows.
        toolbar.setTitle("");
        tvTitle.setText("详细信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置返回键可用
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Fee, name and phone are checked in that order, and only the first empty one gets a
        // toast. TextUtils.isEmpty tests only length, so text made of spaces counts as filled.
        if (TextUtils.isEmpty(etFee.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入贷款金额");
        } else if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入姓名");
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入联系电话");
        } else {
            Addfinancecompany();
        }
    }

    /**
     * Shown only after a "0" response code; it covers the whole window.
     */
    private void PayPopwindow() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pop_pay_success, null);
        // 1. 指定 高宽
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow); // 指定popupWindow的动画效果,动画效果为：进入和退出的动画
        // With focus, the popup takes touch and key events, so the screen underneath cannot be
        // used while it is open.
        popupWindow.setFocusable(true); // 指定popupWindow是否需要获得focus,原焦点位置的元素的事件无法监听

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_title.setText("提交成功");
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText("稍后会有工作人员和您联系，\n请保持通话顺畅");

        view.findViewById(R.id.iv_diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup also ends this activity, returning to the previous screen.
                finish();
                popupWindow.dismiss();
            }
        });
        // The toolbar serves only as the anchor that supplies a window token; Gravity.CENTER with
        // zero offsets centers the popup.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }


    public void Addfinancecompany() {
        showMateriaDialog("正在下单");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // getStringExtra returns null when the "id" extra is absent, and that null is what goes
        // into the map.
        mapParams.put("insuranceId", getIntent().getStringExtra("id"));
        // The amount is sent exactly as typed; it is not parsed or range-checked here.
        mapParams.put("totalAmount", etFee.getText().toString());
        mapParams.put("contactName", etName.getText().toString());
        mapParams.put("contactTelphone", etPhone.getText().toString());
        MyHttpUtils.get(ConfirmCompanyOrderActivity.this, "addfinancecompany", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // A code of "0" is success; any other code shows the server's msg text.
                if ("0".equals(baseCommonResp.getCode())) {
                    PayPopwindow();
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
