/*
 * Shows the user's gold-bean or silver-bean balance above an explanatory web page; the "type"
 * extra chooses which, with 1 meaning gold and any other value silver. onCreate picks the title,
 * page URL, button label and from code, then IsAuthentication2 asks the server for the user's
 * check status. Only status 1 loads the web page through initview; the other known statuses open
 * SetInforActivity or just close the screen. onResume fills in the balance from UserCache. When
 * RechargeActivity or ExchangeActivity returns result code 10086, Getuserinfo fetches the profile
 * again, stores it in UserCache and redraws the balance.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class MyImazamoxActivity extends PageBaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.jindoushuom)
    TextView jindoushuom;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yd)
    TextView tvYd;
    @BindView(R.id.tv_chong)
    TextView tvChong;

    String weburl;
    /**
     * Read from the intent in onCreate with a default of 1; every later branch treats 1 as gold
     * and any other value as silver.
     */
    int type = 1;
    /**
     * Only read when the detail button is pressed in gold mode, where it is passed on to
     * DetaileActivity.
     */
    int from = 2;//2为跳转金豆  3 为银豆
    boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_imazamox);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 1);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // tvYd is hidden in both modes.
        tvYd.setVisibility(View.GONE);
        //请求网址
        if (type == 1) {
            //金豆
            tvTitle.setText("我的金豆");
            weburl = InterfaceConstants.GoldRechargeInstruction;
            from = 2;
            tvChong.setText("充值");
        } else {
            tvTitle.setText("我的银豆");
            // Only the silver branch forces the web view visible; in gold mode it keeps the
            // visibility the layout gives it.
            webView.setVisibility(View.VISIBLE);
            weburl = InterfaceConstants.IntegralInstruction;
            from = 3;
            tvChong.setText("兑换");
        }
        IsAuthentication2();
    }

    /**
     * Gates the web page on the user's check status. It shows no loading dialog and its onFinish
     * does nothing. If the code is not "0", or the status is outside 0 to 3, nothing happens: the
     * page stays blank and the screen stays open.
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
            public void onFinish() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // Statuses 0 and 2 both open SetInforActivity with "type" set to the string
                    // "1" and then finish this screen, so leaving that screen does not come back
                    // here.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0://还未发起认证
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent_renzheng = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent_renzheng.putExtra("type", "1");
                            startActivity(intent_renzheng);
                            finish();
                            break;
                        case 1://已经认证
                            // This is the only call to initview, so the web page is loaded only
                            // for status 1.
                            initview();
                            break;
                        case 2://已经拒绝
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intent_renzheng2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent_renzheng2.putExtra("type", "1");
                            startActivity(intent_renzheng2);
                            finish();
                            break;
                        case 3://认证中
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;

                    }
                }

            }
        });
    }

    /**
     * Both buttons branch on type. tv_save opens DetaileActivity with from = 2 for gold, or
     * SilverBeanDetailActivity for silver. tv_chong opens RechargeActivity with type 2, or
     * ExchangeActivity; both are started for a result under request code 10086 so that
     * onActivityResult can refresh the balance.
     */
    @OnClick({R.id.tv_save, R.id.tv_chong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                if (type == 1) {
                    //金币
                    Intent intent = new Intent(getApplicationContext(), DetaileActivity.class);
                    intent.putExtra("from", from);
                    startActivity(intent);
                } else {
                    //银币
                    Intent intent = new Intent(getApplicationContext(), SilverBeanDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_chong:
                //充值
                if (type == 1) {
                    //金币充值 type传2 标示金币充值
                    Intent intent = new Intent(getApplicationContext(), RechargeActivity.class);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 10086);
                } else {
                    //银币兑换
                    Intent intent = new Intent(getApplicationContext(), ExchangeActivity.class);
                    startActivityForResult(intent, 10086);
                }
                break;
        }
    }

    public void initview() {
        try {


            WebSettings webSettings = webView.getSettings();
            setSettings(webSettings);
            WebChromeClient wvcc = new WebChromeClient();
            webView.setWebChromeClient(wvcc);
            // LOAD_NO_CACHE makes each load fetch from the network instead of the cache, so the
            // page shows the server's current copy.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed content mode exists only from API 21, hence the version check;
                // compatibility mode lets an HTTPS page load some HTTP subresources.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // The base WebViewClient returns false here, so links open inside this WebView
                    // instead of another app.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                //开始加载网页时要做的工作
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                //加载完成页面要做的工作
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // the default implementation cancels the load on certificate errors
                    super.onReceivedSslError(view, handler, error);
                }
            });

            webView.loadUrl(weburl);
            Log.e("url",weburl);

        } catch (
                Exception e)

        {
            // Any exception or error while setting up or loading is printed and swallowed; the
            // screen stays open with an unloaded web view.
            e.printStackTrace();
        } catch (
                Throwable ex)

        {
            ex.printStackTrace();
        }

    }

    //对webview进行一些设置
    private void setSettings(WebSettings setting) {
        //支持js
        setting.setJavaScriptEnabled(true);

        //设置内置的缩放控件。若为false，则该WebView不可缩放
        setting.setBuiltInZoomControls(false);

        //隐藏原生的缩放控件
        setting.setDisplayZoomControls(false);

        //设置支持缩放
        setting.setSupportZoom(true);

        //设置本地缓存
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);

        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode together with a wide viewport scales the page out to fit the screen width.
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The balance below is read from UserCache, not from the result of this call.
        InterfaceCall.Getuserinfo(this);
        if (type == 1) {
            // The value is turned into text with "" + and parsed by BigDecimal so that
            // toPlainString prints it without an exponent. For example, "1.5E7" shows as
            // "15000000", and "12.50" keeps its trailing zero.
            BigDecimal bd = new BigDecimal(""+UserCache.getUserinfo(getApplicationContext()).getRows().getUser().getUserGold());
            tvMoney.setText("" + bd.toPlainString());
        } else {
            BigDecimal bd = new BigDecimal(""+UserCache.getUserinfo(getApplicationContext()).getRows().getUser().getUserSignIntegral());
            tvMoney.setText("" + bd.toPlainString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal 10086. A cancelled child (result
        // code 0) or any other result leaves the shown balance unchanged.
        if (requestCode == 10086 && resultCode == 10086) {
            Getuserinfo();
        }
    }

    public void Getuserinfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // The fresh profile is saved before the balance is drawn, so the next onResume
                    // shows the same amount.
                    UserCache.saveUserinfo(userInfoResp, getApplicationContext());
                    if (type == 1) {
                        BigDecimal bd = new BigDecimal(""+userInfoResp.getRows().getUser().getUserGold());
                        tvMoney.setText("" + bd.toPlainString());
                    } else {
                        BigDecimal bd = new BigDecimal(""+userInfoResp.getRows().getUser().getUserSignIntegral());
                        tvMoney.setText("" + bd.toPlainString());
                    }

                } else {
                    // A code other than "0" shows the server's message and leaves both the cache
                    // and the shown balance unchanged.
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
