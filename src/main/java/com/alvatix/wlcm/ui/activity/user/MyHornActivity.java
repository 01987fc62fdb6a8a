/*
 * Shows the signed-in user's list of items, fetched from the "getuserpropslist" endpoint, in a
 * vertical RecyclerView. onCreate binds the views and sets up the toolbar. setLayout then attaches
 * the layout manager, divider and adapter before it starts the first request, so the adapter
 * exists when a response arrives. The request sends the cached user token and keeps a loading
 * dialog up until onFinish. On code "0" it hands the parsed rows to the adapter. onResume repeats
 * the request, so the list is fetched again each time the screen returns to the foreground,
 * including right after onCreate.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.MyHornResp;
import com.alvatix.wlcm.ui.adapter.MyHornAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyHornActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    MyHornAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_horn);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("我的喇叭");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar on the line
        // above, so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLayout();


    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Spacing between rows is the value 10 passed through Tools.dp2px, drawn in the
        // normal_bg_gray colour.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 10), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyHornAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        Getuserpropslist();
    }

    public void Getuserpropslist() {

        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(MyHornActivity.this, "getuserpropslist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The response is parsed twice: first into the generic wrapper to read code and
                // msg, then, only on code "0", into MyHornResp to get the typed rows.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    MyHornResp myHornResp = new Gson().fromJson(result, MyHornResp.class);
                   adapter.setDatas(myHornResp.getRows());
                } else {
                    // Any code other than "0" shows the server's message, and the adapter is not
                    // touched.
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        Getuserpropslist();
    }
}
