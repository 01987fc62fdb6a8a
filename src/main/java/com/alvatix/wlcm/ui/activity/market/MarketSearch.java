/*
 * Searches market products by keyword, ten per page, into a list adapter. The search button and
 * pull-to-refresh reset page to 1; the adapter's load-more callback advances it, and each path
 * then calls searchproduct. searchproduct snapshots the page it requests and drops any answer for
 * a page that is no longer current. Page 1 replaces the list and later pages append to it. A
 * failed or rejected load beyond page 1 steps page back so the next load-more asks for it again.
 */
package com.alvatix.wlcm.ui.activity.market;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.alvatix.wlcm.request.responseBean.ProductResp;
import com.alvatix.wlcm.ui.adapter.ProductAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MarketSearch extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;
    ProductAdapter adapter;

    /**
     * The page last requested, starting at 1; all paging state lives here.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setLayout();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                searchproduct();
                // The swipe spinner stops at once, and the loading dialog opened by searchproduct
                // shows progress instead. Unlike the search button, refresh does not check for an
                // empty keyword.
                swf.setRefreshing(false);
            }
        });

    }

    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 0.0F), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new ProductAdapter(getApplicationContext(), "", "", "", "");
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // page is advanced before the call because searchproduct reads it to choose the
                // page.
                page++;
                adapter.setLoadingMore(true);
                searchproduct();
            }
        });
    }

    @OnClick(R.id.rl_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        ToastUtils.show(getApplicationContext(), "请输入搜索关键字");
                    } else {
                        page = 1;
                        searchproduct();
                    }
                }
                break;
        }
    }

    public void searchproduct() {
        adapter.setLoadingMore(false);
        // The snapshot lets the callbacks tell whether page moved while the request was in flight.
        final int requestedPage = page;
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", requestedPage + "");
        mapParams.put("productName", etSearch.getText().toString() + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(activity, "searchproduct", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // A page is rolled back only if no newer request has changed page. For example, if
                // page 3 fails while page is still 3, page returns to 2 and the next load-more
                // asks for 3 again; if a refresh has set page to 1 in the meantime, it is left
                // alone.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // A stale answer is ignored, for example a page-2 reply that arrives after a
                // refresh has set page to 1.
                if (requestedPage != page) return;
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ProductResp productResp = new Gson().fromJson(result, ProductResp.class);
                    // The adapter's next-page flag is derived from the total count in the
                    // response.
                    adapter.setHasNextPage(Tools.getHasNext(productResp.getTotal()));
                    if (requestedPage == 1) {
                        adapter.setDatas(productResp.getRows());
                    } else {
                        adapter.addDatas(productResp.getRows());
                    }
                } else {
                    // Same rollback as onFailure, so a rejected page can be loaded again.
                    if (requestedPage > 1) {
                        page--;
                    }
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }
}
