/*
 * Collects invoice details in a form and returns them to the caller with result code 1000, using
 * the same extra keys it reads for prefilling. When the opening intent carries "invoiceTitle", all
 * fields and the invoice type are prefilled from extras. Two checkboxes act as a single choice of
 * invoice type: checkboxDan sends "1" and checkboxGe sends "2". Submitting checks fields in a
 * fixed order and stops at the first empty one.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

public class InvoiceInforActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.checkbox_dan)
    AppCompatCheckBox checkboxDan;
    @BindView(R.id.checkbox_ge)
    AppCompatCheckBox checkboxGe;
    @BindView(R.id.et_tai)
    EditText etTai;
    @BindView(R.id.et_sui)
    EditText etSui;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_infor);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("提交信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Checking one box unchecks the other. Unchecking never rechecks the other, so both can
        // end up unchecked, and submit rejects that state.
        checkboxDan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxGe.setChecked(false);
                }
            }
        });
        checkboxGe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkboxDan.setChecked(false);
                }
            }
        });
        // Prefill runs only when "invoiceTitle" is present. The other extras are copied as they
        // come, so a missing one leaves its field empty.
        if(getIntent()!=null&&getIntent().getStringExtra("invoiceTitle")!=null){
            etTai.setText(getIntent().getStringExtra("invoiceTitle"));
            etSui.setText(getIntent().getStringExtra("invoiceEin"));
            etAddress.setText(getIntent().getStringExtra("invoiceCompanyAddress"));
            etPhone.setText(getIntent().getStringExtra("invoiceCompanyTelphone"));
            etUsername.setText(getIntent().getStringExtra("invoiceConsignee"));
            etEmail.setText(getIntent().getStringExtra("invoicePostAddress"));
            // Whenever "invoiceTitle" is present, "invoiceType" must be too, because equals is
            // called on it. Any value other than "1" selects checkboxGe.
            if(getIntent().getStringExtra("invoiceType").equals("1")){
                checkboxDan.setChecked(true);
                checkboxGe.setChecked(false);
            }else{
                checkboxDan.setChecked(false);
                checkboxGe.setChecked(true);
            }
        }
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Each check shows a toast and returns at the first empty field, so only one message
        // appears per tap. Whitespace-only input counts as filled, because the text is not
        // trimmed.
        if (etTai.getText().toString().equals("")) {
            ToastUtils.show(this, "请输入发票抬头");
        } else if(etSui.getText().toString().equals("")){
            ToastUtils.show(this, "请输入发票税号");
        }else if(etAddress.getText().toString().equals("")){
            ToastUtils.show(this, "请输入地址");
        }else if(etPhone.getText().toString().equals("")){
            ToastUtils.show(this, "请输入电话号码");
        }else if(etUsername.getText().toString().equals("")){
            ToastUtils.show(this, "请输入收件人姓名");
        }else if(etEmail.getText().toString().equals("")){
            ToastUtils.show(this, "请输入邮寄地址");
        }else if (!checkboxDan.isChecked() && !checkboxGe.isChecked()) {
            ToastUtils.show(getApplicationContext(), "请选择发票类型");
        } else {
            Intent intent =new Intent();
            // The ""+ prefix only turns the text into a String. The keys written here are the same
            // ones read at prefill time, so the caller can pass this result back in to edit it.
            intent.putExtra("invoiceEin",""+etSui.getText().toString());
            if (checkboxDan.isChecked()) {
                intent.putExtra("invoiceType","1");
            } else {
                intent.putExtra("invoiceType","2");
            }
            intent.putExtra("invoiceTitle",etTai.getText().toString());
            intent.putExtra("invoiceCompanyAddress",""+etAddress.getText().toString());
            intent.putExtra("invoiceCompanyTelphone",""+etPhone.getText().toString());
            intent.putExtra("invoiceConsignee",""+etUsername.getText().toString());
            intent.putExtra("invoicePostAddress",""+etEmail.getText().toString());
            // Result code 1000 is what the caller must match in onActivityResult. finish() returns
            // control right away.
            setResult(1000,intent);
            finish();
        }
    }
}
