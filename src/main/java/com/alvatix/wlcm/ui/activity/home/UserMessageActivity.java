/*
 * Shows the signed-in user's messages as a paged list: pull-to-refresh reloads it from page one,
 * and the adapter's load-more callback extends it. Both paths change the shared page field and
 * then call Getusermessagelist. That method sends the token, the page number and a fixed page size
 * of 10 to the getusermessagelist endpoint. On success page 1 replaces the adapter data and later
 * pages are appended. On failure the page counter is stepped back so the same page is asked for
 * again.
 */
package com.alvatix.wlcm.ui.activity.home;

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
import com.alvatix.wlcm.request.responseBean.UserMessageResp;
import com.alvatix.wlcm.ui.adapter.MessageAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UserMessageActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    MessageAdapter adapter;
    /**
     * One-based number of the page most recently requested. Refresh sets it to 1, load-more raises
     * it, and a failed request lowers it again, never below 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("我的消息");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, and the loading dialog opened by
                // Getusermessagelist shows progress instead.
                srf.setRefreshing(false);
                page = 1;
                Getusermessagelist();
            }
        });
        // setLayout must run first: Getusermessagelist calls adapter.setLoadingMore, and adapter
        // is only created in setLayout.
        setLayout();
        Getusermessagelist();
    }

    public void setLayout() {
        // Vertical list with a 0.5dp gray divider. Change animations are turned off so rebinding
        // an updated row does not cross-fade.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //添加分割线
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), RecyclerView.VERTICAL, Tools.dp2px(getApplicationContext(), 0.5f), getResources().getColor(R.color.gray_d)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MessageAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // page is raised before the request so Getusermessagelist fetches the next page;
                // the start argument is not used.
                adapter.setLoadingMore(true);
                page++;
                Getusermessagelist();
            }
        });
    }

    private void Getusermessagelist() {
        showMateriaDialog("正在加载");
        // Clears the adapter's loading-more flag at the start of every request, including the one
        // just flagged by onLoadMore.
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(activity, "getusermessagelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                // Rollback example: with pages 1 and 2 shown, load-more sets page to 3. If that
                // request fails, page returns to 2, so the next load-more asks for 3 again. Page 1
                // is left as it is.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The body is parsed twice: first as BaseCommonResp to read code and msg, then,
                // only when code is "0", as UserMessageResp for the rows and total.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if (("0").equals(baseCommonResp.getCode())) {
                    UserMessageResp productResp = new Gson().fromJson(result, UserMessageResp.class);
                    // Whether more pages exist is derived from the reported total by
                    // Tools.getHasNext and handed to the adapter.
                    adapter.setHasNextPage(Tools.getHasNext(productResp.getTotal()));
                    if (page == 1) {
                        adapter.setDatas(productResp.getRows());
                    } else {
                        adapter.addDatas(productResp.getRows());
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // An error code rolls the page back just like a network failure does.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

}
