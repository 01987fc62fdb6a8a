/*
 * A feedback form whose "type" extra picks the mode: 3 shows "投诉与建议" with the complaint/suggestion
 * selector, any other value shows "立即使用" with the selector hidden. Two toggle TextViews set
 * feedbackType to 1 or 2 and their own selected state, with complaint chosen at start. Submit
 * rejects empty text and, only when type is 3, sends the text and feedbackType to
 * "addsysfeedback"; with any other type a non-empty submit does nothing further. On code "0" the
 * server message is shown and the screen closes.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.util.ContainsEmojiEditText;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UseHornActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    ContainsEmojiEditText etContent;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;

    // 意见类型 1投诉 2建议
    private int feedbackType = 1;
    /**
     * Mode read from the intent extra, default 1; only the value 3 enables the selector and
     * sending.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_horn);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 1);
        if (type==3) {
            tvTitle.setText("投诉与建议");
            llSuggest.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("立即使用");
            llSuggest.setVisibility(View.GONE);
        }
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // Starting selection matches the default feedbackType of 1.
        tvComplaint.setSelected(true);
        tvSuggest.setSelected(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two toggles are kept mutually exclusive by hand: each click selects one
                // view, clears the other and sets feedbackType.
                tvComplaint.setSelected(true);
                tvSuggest.setSelected(false);
                feedbackType = 1;
            }
        });
        tvSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvComplaint.setSelected(false);
                tvSuggest.setSelected(true);
                feedbackType = 2;
            }
        });

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Only a zero-length text is rejected; text of spaces alone passes and is sent.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入您的建议");
            return;
        }
        if (type==3) {
            Addsysfeedback();
        }
    }

    /*
    * 添加意见反馈
    * userToken
        feedbackContent 意见反馈内容
        feedbackType 意见类型
    * */
    public void Addsysfeedback() {
        // The progress dialog is closed in onFinish.
        showMateriaDialog("正在提交");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("feedbackContent", etContent.getText().toString());
        // Sent as the string "1" (complaint) or "2" (suggestion).
        mapParams.put("feedbackType", feedbackType + "");

        MyHttpUtils.get(this, "addsysfeedback", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFinish() {

                dismissMateriaDialog();
            }

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String s) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(s, BaseCommonResp.class);
                // On success the message is shown and the screen closes; on an error code the
                // message is shown and the form stays open with its text so it can be sent again.
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }
        });
    }

}
