/*
 * Shows the user's wallet records from "getuserintegralloglist", ten per page, with
 * pull-to-refresh and load-more. setLayout builds the adapter and sends the first request; refresh
 * sets page to 1 and load-more increments it before calling the same loader. Each request keeps
 * its page as reqPage, so a reply whose page no longer matches the current one is dropped. Page 1
 * replaces the adapter data, later pages are appended, and a failed later page steps page back so
 * the next load-more asks for it again.
 */
package com.alvatix.wlcm.ui.activity.user;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.alvatix.wlcm.request.responseBean.SilverBeanResp;
import com.alvatix.wlcm.ui.adapter.SilverBeanAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 钱包明细
 */
public class SilverBeanDetailActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    SilverBeanAdapter adapter;
    /**
     * 1-based number of the page to request next.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_silver_bean_detail);
        ButterKnife.bind(this);
        tvTitle.setText("钱包明细");
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                Getuserintegralloglist();
                // The spinner is cleared right after the request is sent, not when the reply comes
                // back.
                swf.setRefreshing(false);
            }
        });
        setLayout();
    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new SilverBeanAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int total) {
                adapter.setLoadingMore(true);
                page++;
                Getuserintegralloglist();
            }
        });
        // The first load happens here, once per activity creation, not on each resume.
        Getuserintegralloglist();
    }

    /**
     * 用户日志列表
     */
    public void Getuserintegralloglist() {
        adapter.setLoadingMore(false);
        // Snapshot of the page this request is for, e.g. load-more sets page 3, then a refresh
        // sets it to 1 before page 3 replies; that reply has reqPage 3 ≠ 1 and is discarded.
        final int reqPage = page;
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");

        MyHttpUtils.get(this, "getuserintegralloglist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                // Steps back only if no newer request has changed page since, so a late failure
                // cannot undo a refresh.
                if (reqPage > 1 && reqPage == page) page--;
            }

            @Override
            public void onResponse(String s) throws IOException {
                if (reqPage != page) return;
                BaseCommonResp baseCommonResp = new Gson().fromJson(s, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    SilverBeanResp silverBeanResp = new Gson().fromJson(s, SilverBeanResp.class);
                    // Whether more pages exist is worked out from the reply's total by
                    // Tools.getHasNext and handed to the adapter to gate load-more.
                    adapter.setHasNextPage(Tools.getHasNext(silverBeanResp.getTotal()));
                    if (reqPage == 1) adapter.setDatas(silverBeanResp.getRows());
                    else adapter.addDatas(silverBeanResp.getRows());
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // No reqPage == page check is needed here because stale replies already
                    // returned above.
                    if (reqPage > 1) page--;
                }
            }
        });
    }
}
