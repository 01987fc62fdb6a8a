/*
 * Shows a paged list of comments for the item whose "id" extra opened the screen, ten per request.
 * A single page counter is shared by pull-to-refresh (reset to 1), load-more (incremented), and
 * Getuserproductcommentlist. Each request captures the page it asked for, so a response that
 * arrives after the counter has moved is dropped, and a failed load-more rolls the counter back.
 * Page 1 replaces the adapter data and later pages append to it.
 */
package com.alvatix.wlcm.ui.activity.market;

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
import com.alvatix.wlcm.request.responseBean.ProductCommentResp;
import com.alvatix.wlcm.ui.adapter.CommentAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CommentListActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built in setLayout; besides holding rows, its loading-more flag and has-next flag decide
     * whether the load-more callback fires again.
     */
    CommentAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("评价列表");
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
                // The swipe spinner is turned off right after the request starts, so progress is
                // shown only by the dialog opened in Getuserproductcommentlist.
                page = 1;
                Getuserproductcommentlist();
                swf.setRefreshing(false);
            }
        });
    }

    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The divider is 0.5dp converted to pixels by Tools.dp2px, drawn in the gray_d colour
        // between vertical rows.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CommentAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // Marking the adapter busy before incrementing page keeps a second scroll from
                // requesting the next page twice.
                adapter.setLoadingMore(true);
                page++;
                Getuserproductcommentlist();
            }
        });
        // Loads the first page once the adapter exists; page is already 1 from its initializer.
        Getuserproductcommentlist();
    }

    int page = 1;

    public void Getuserproductcommentlist() {
        // Captured so each callback can tell whether the counter moved while this request was in
        // flight.
        final int requestPage = page;
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("id", getIntent().getStringExtra("id"));
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getuserproductcommentlist", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // Rolls back only when the counter still equals this request's page. For
                        // example, load-more moves it to 3 and the call fails, so it goes back to
                        // 2 and the next load-more asks for 3 again. If a refresh has reset it to
                        // 1, nothing changes.
                        if (requestPage > 1 && requestPage == page) page--;
                        ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onResponse(String result) throws IOException {
                        // Drops stale results. If page 3 is pending and the user refreshes, page
                        // becomes 1 and the page-3 rows are not appended to the new list.
                        if (requestPage != page) return;
                        BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                        if ("0".equals(baseCommonResp.getCode())) {
                            ProductCommentResp productCommentResp = new Gson().fromJson(result, ProductCommentResp.class);
                            // Whether more pages exist is derived from the total count by
                            // Tools.getHasNext, which controls whether the adapter offers
                            // load-more again.
                            adapter.setHasNextPage(Tools.getHasNext(productCommentResp.getTotal()));
                            // Here page equals requestPage because of the check above, so page 1
                            // replaces the list and any later page appends to it.
                            if (page == 1)
                                adapter.setDatas(productCommentResp.getRows());
                            else adapter.addDatas(productCommentResp.getRows());
                        } else {
                            // No equality check is needed here because stale responses already
                            // returned above; a failed first page leaves the counter at 1.
                            if (requestPage > 1) page--;
                            ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clears the loading-more flag that the load-more listener set.
                        adapter.setLoadingMore(false);
                        dismissMateriaDialog();
                    }
                });
    }
}
