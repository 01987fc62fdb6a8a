package com.alvatix.wlcm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

/**
 * 网页：显示 "url" 的页面，标题为 "title"（协议、说明、关于我们、违章查询）。
 * Callers that start it for a result (request 10086) get a "不同意" button; it answers with result
 * code 10086 and an empty Intent, which those callers read as "agreement not accepted". Leaving
 * by back sets no result.
 */
public class WebActivity extends PageBaseActivity {

    /**
     * Result code for "不同意", as the callers check it.
     */
    public static final int RESULT_DISAGREE = 10086;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only a caller waiting for a result can hear the answer.
        tvDisagree.setVisibility(getCallingActivity() != null ? View.VISIBLE : View.GONE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Links open inside this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.tv_disagree)
    public void onViewClicked() {
        setResult(RESULT_DISAGREE, new Intent());
        finish();
    }
}
