/*
 * Edits a vehicle's length, weight, height and width and hands them back to the caller. onCreate
 * fills the four fields from the matching intent extras when any of them is present. It also
 * attaches watchers that clear the height field above 500 and the weight field above 5000.
 * Confirming returns all four texts, empty ones included, with result code 1000.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

public class SizeInforActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.et_chang)
    EditText etChang;

    @BindView(R.id.et_zhong)
    EditText etZhong;

    @BindView(R.id.et_gao)
    EditText etGao;

    @BindView(R.id.et_kuan)
    EditText etKuan;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_infor);
        ButterKnife.bind(this);
        // 设置一个不显示标题的Toolbar
        toolbar.setTitle("");
        tvTitle.setText("尺寸和重量");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        if (getIntent() != null) {
            // The test passes if any one of the four extras is present. All four fields are then
            // set, including those whose extra is absent.
            if (getIntent().getStringExtra("carLength") != null || getIntent().getStringExtra("carWeight") != null || getIntent().getStringExtra("carHeight") != null || getIntent().getStringExtra("carWidth") != null) {
                etChang.setText(getIntent().getStringExtra("carLength"));
                etZhong.setText(getIntent().getStringExtra("carWeight"));
                etGao.setText(getIntent().getStringExtra("carHeight"));
                etKuan.setText(getIntent().getStringExtra("carWidth"));

            }
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeInforActivity.this.finish();
            }
        });

        etGao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips empty text. This also covers the call the watcher gets after its own
                // setText("") clears the field, so the clear does not repeat.
                if(!s.toString().equals("")){
                    // Compares the text as a whole number. Typing 5, 0, 1 passes at 5 and 50, then
                    // at 501 shows a toast and clears the field; 500 itself is allowed.
                    if(Long.valueOf(s.toString())>500){
                        ToastUtils.show(getApplicationContext(),"高不能超过500");
                        etGao.setText("");
                    }

                }

            }
        });


        // Length and width get no watcher; only height and weight are limited.
        etZhong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().equals("")){
                    // Same rule with a limit of 5000: 5000 stays and 5001 is cleared.
                    if(Long.valueOf(s.toString())>5000){
                        ToastUtils.show(getApplicationContext(),"重不能超过5000");
                        etZhong.setText("");
                    }

                }

            }
        });

    }







    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        Intent intent = new Intent();
        // Prefixing "" leaves the text as it is, so each extra is the field's current text,
        // possibly empty.
        intent.putExtra("carLength",""+etChang.getText().toString());
        intent.putExtra("carWeight",""+etZhong.getText().toString());
        intent.putExtra("carHeight",""+etGao.getText().toString());
        intent.putExtra("carWidth",""+etKuan.getText().toString());
        // Result code 1000 carries the four values. The toolbar back arrow finishes without
        // setting any result.
        setResult(1000,intent);
        finish();


    }
}
