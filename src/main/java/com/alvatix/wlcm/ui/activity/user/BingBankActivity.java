/*
 * Shows an "add bank card" form with name and card number fields. The next button opens
 * VerificationActivity and closes this screen without reading or passing on what was typed, and
 * tapping tv_blank does nothing.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

public class BingBankActivity extends PageBaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_carno)
    EditText etCarno;
    @BindView(R.id.tv_blank)
    TextView tvBlank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_bank);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("添加银行卡");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.tv_blank, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_blank:
                break;
            case R.id.btn_next:
                // finish() removes this form from the back stack, so going back from
                // VerificationActivity does not return here.
                Intent intent = new Intent(getApplicationContext(), VerificationActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
