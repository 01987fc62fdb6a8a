/*
 * Shows a paged list of distribution records for one user, whose id, company name and user name
 * arrive as intent extras. setLayout wires the RecyclerView and adapter, then the first page is
 * fetched. Pull-to-refresh resets to page 1, and the adapter's load-more callback advances pageNo
 * before fetching. pageNo is shared state: it is raised before a request and rolled back on
 * failure or on a non-"0" code, so the next attempt asks for the same page again. Page 1 results
 * replace the adapter data, while later pages are appended.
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
import com.alvatix.wlcm.ui.adapter.ShareDetailAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.ShareUserDistribution;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDetailActivity extends PageBaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("分享我们");
        //导航栏
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Refresh resets pageNo so the response replaces the list instead of appending to it.
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo=1;
                Getshareuserdistributionlist();
            }
        });
        // This must run before the first fetch so adapter is non-null when the response arrives.
        setLayout();
        Getshareuserdistributionlist();
    }

    ShareDetailAdapter adapter;
    /**
     * A 1-based page index sent with a fixed pageSize of 20 on every request.
     */
    int pageNo=1;
    int pageSize=20;
    /**
     * Starts empty and is handed to the adapter; after that, each response reassigns it to that
     * page's rows only.
     */
    List<ShareUserDistribution.RowsBean> list=new ArrayList<>();
    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(),1, Tools.dp2px(getApplicationContext(),10.0F), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator)rv.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter=new ShareDetailAdapter(getApplicationContext());
        adapter.setDatas(list);
        rv.setAdapter(adapter);
        // The start argument is ignored and paging relies only on pageNo. For example, after page
        // 1 loads, a load-more sets pageNo to 2 and requests pageNo=2 with pageSize=20.
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                pageNo++;
                Getshareuserdistributionlist();
            }
        });
        // The company name and user name extras are passed straight to the adapter.
        adapter.setCopmanyName(getIntent().getStringExtra("companyName"));
        adapter.setUserName(getIntent().getStringExtra("username"));
    }

    /**
     * Builds the query from the current pageNo and pageSize plus fromUserId taken from the "id"
     * extra. Both the failure and response paths stop the refresh spinner.
     */
    public void Getshareuserdistributionlist() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", pageNo+"");
        mapParams.put("fromUserId",getIntent().getStringExtra("id"));
        mapParams.put("pageSize", pageSize+"");
        MyHttpUtils.get(getApplicationContext(), "getshareuserdistributionlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                srf.setRefreshing(false);
                // Rollback example: if the request for page 3 fails, pageNo goes back to 2, so the
                // next load-more asks for 3 again. Page 1 is never lowered to 0.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                srf.setRefreshing(false);
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ShareUserDistribution bean = new Gson().fromJson(result, ShareUserDistribution.class);
                    list=bean.getRows();
                    // Any page other than 1 is appended; page 1, from the first load or a refresh,
                    // replaces the adapter data.
                    if(pageNo!=1){
                        adapter.addDatas(list);
                    }else{
                        adapter.setDatas(list);
                    }
                } else {
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
