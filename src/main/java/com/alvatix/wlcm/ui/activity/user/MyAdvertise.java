/*
 * setLayout builds the list and asks for page 1. Swipe-to-refresh resets page to 1, and the
 * adapter's load-more callback advances page before asking again. Getuserbannerlist sends the
 * current page; on code "0" it replaces or appends rows and updates the adapter's next-page flag.
 * On failure or any other code it steps page back, so the same page is asked for next time. The
 * page field is the state these paths share.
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
import com.alvatix.wlcm.request.responseBean.BannerResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.adapter.BannerAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的广告：the banners this user bought (AdvertiseActivity), 10 per page. getuserbannerlist is
 * asked with isMine "1" so that it answers only the token's own banners.
 */
public class MyAdvertise extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Built in setLayout, which Getuserbannerlist relies on, so setLayout must run before any
     * request.
     */
    BannerAdapter adapter;
    /**
     * One-based page number; refresh resets it, load-more advances it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_advertise);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("我的广告");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page, so the answer replaces the list instead of appending to
                // it.
                page = 1;
                Getuserbannerlist();
                // The swipe spinner stops at once, not when the answer arrives; the loading dialog
                // shows progress instead.
                swf.setRefreshing(false);
            }
        });
        setLayout();
    }

    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 10),
                getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BannerAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                adapter.setLoadingMore(true);
                // The page advances before the request; a failed request steps it back.
                page++;
                Getuserbannerlist();
            }
        });
        // First load: page is still 1, so the answer fills the list and sets the empty label.
        Getuserbannerlist();
    }

    /**
     * 我的广告列表. Page 1 replaces the list, later pages are appended.
     */
    public void Getuserbannerlist() {
        adapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("isMine", "1");
        // Sent as a decimal string, with the page size fixed at 10.
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getuserbannerlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                // Undoes the load-more increment so the next scroll asks for the same page; page 1
                // stays at 1.
                if (page > 1) page--;
            }

            @Override
            public void onResponse(String result) throws IOException {
                // Parsed twice: first only for code and msg, then as BannerResp once the code is
                // "0".
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    BannerResp bannerResp = new Gson().fromJson(result, BannerResp.class);
                    // The next-page flag comes from the reported total through Tools.getHasNext.
                    adapter.setHasNextPage(Tools.getHasNext(bannerResp.getTotal()));
                    if (page == 1) {
                        adapter.setDatas(bannerResp.getRows());
                        // Null rows count as empty, so the empty label shows for both a missing
                        // list and an empty one.
                        boolean empty = bannerResp.getRows() == null || bannerResp.getRows().isEmpty();
                        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    } else {
                        // Later pages leave the empty label alone, so it keeps what page 1 set.
                        adapter.addDatas(bannerResp.getRows());
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // Same rollback as on failure, so a refused page is asked for again.
                    if (page > 1) page--;
                }
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of this request.
                dismissMateriaDialog();
            }
        });
    }
}
