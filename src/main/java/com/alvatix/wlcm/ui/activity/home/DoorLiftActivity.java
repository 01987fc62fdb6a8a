/*
 * Form for pick-up details: name, phone, car number and address. The "type" intent extra,
 * defaulting to 1, hides the car-number row when it is 1 and shows it for any other value.
 * Submitting returns result code 1004 with an empty intent and closes, without reading any of the
 * fields.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

/**
 * 提车信息
 */
public class DoorLiftActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_carno)
    EditText etCarno;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.lay_carno)
    LinearLayout layCarno;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_lift);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("提车信息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //设置返回键可用

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Callers that pass no "type" get 1, so the car-number row is hidden.
        type = getIntent().getIntExtra("type", 1);
        if(type==1){
            layCarno.setVisibility(View.GONE);
        }else{
            layCarno.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The caller sees result code 1004; no form values are put in the intent.
        setResult(1004, intent);
        finish();
    }
}
