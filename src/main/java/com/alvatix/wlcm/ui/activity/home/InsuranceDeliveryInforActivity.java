/*
 * Collects the contact name, phone and address for delivering the policy, plus a choice between
 * mail and self-pickup, and hands them back to the calling activity. The fields are prefilled from
 * intent extras with the same keys used for the result. The tab position sets type, and the next
 * button checks each field before returning the values with result code 1001.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

public class InsuranceDeliveryInforActivity extends PageBaseActivity {

    @BindView(R.id.tl)
    SegmentTabLayout tl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String[] mTitles = {"邮寄", "自取"};
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Tab position plus one: 1 for the first tab, "邮寄" (mail), which is the default, and 2 for
     * "自取" (self-pickup).
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_delivery_infor);
        ButterKnife.bind(this);

        toolbar.setTitle("");

        tvTitle.setText("保险单寄送信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);//设置导航栏图标
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etName.setText(getIntent().getStringExtra("contactName"));
        etPhone.setText(getIntent().getStringExtra("contactTelphone"));
        etAddress.setText(getIntent().getStringExtra("contactAddress"));


        tl.setTabData(mTitles);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // For example, position 0 gives 1 and position 1 gives 2.
                type = position + 1;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * Checks name, phone and address in that order; the first empty field shows a toast and stops.
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if (etName.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入联系人姓名");
            return;
        }
        if (etPhone.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入联系人电话号码");
            return;
        }
        if (etAddress.getText().toString().equals("")) {
            ToastUtils.show(getApplicationContext(), "请输入联系人地址");
            return;
        }
        Intent intent = new Intent();
        Log.e("nani", "onViewClicked:" + type + "        " + etName.getText().toString() + "    " + etPhone.getText().toString() + "       " + etAddress.getText().toString());
        intent.putExtra("contactName", etName.getText().toString());
        intent.putExtra("contactTelphone", etPhone.getText().toString());
        intent.putExtra("contactAddress", etAddress.getText().toString());
        // Sent as a string, for example "2" for self-pickup.
        intent.putExtra("policyDeliveryType", type + "");
        // Result code 1001 carries the extras back to the activity that started this one.
        setResult(1001, intent);
        finish();
    }
}
