/*
 * Shows a paged list of orders for one status, requesting the getproductorderlist endpoint with
 * the cached user token, the status held in type and the current page, ten rows per page. The
 * shared page counter drives every request: pull-to-refresh, the adapter's change callback,
 * onRefresh and onResume reset it to 1, while load-more increments it first. The response handler
 * replaces the adapter's rows for page 1 and appends them otherwise, and rolls page back when a
 * later page fails. setType has to be called before the fragment resumes for the first request to
 * carry the wanted status.
 */
package com.alvatix.wlcm.ui.activity.order.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.MarketOrderResp;
import com.alvatix.wlcm.ui.adapter.MarketOrderAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MarketOrderFragment extends Fragment {

    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;

    MarketOrderAdapter adapter;

    /**
     * Sent as orderStatus on each request; stays 0 unless setType is called.
     */
    int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One-based page of the next or last request; rolled back on failure so a retry asks for the
     * same page again.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_market_order, container, false);
        ButterKnife.bind(this, rootView);

        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts over from the first page so the response replaces the list; the spinner
                // is hidden as soon as the request is issued, not when it completes.
                page = 1;
                Getproductorderlist();
                srf.setRefreshing(false);
            }
        });

        // Must run after ButterKnife.bind, since it uses the bound rv.
        setLayout();

        return rootView;
    }

    public void setLayout() {

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecorations(getActivity(), 1, Tools.dp2px(getActivity(), 10.0F), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MarketOrderAdapter(getActivity());

        // Whenever the adapter reports a change, the list is reloaded from page 1.
        adapter.setChangeLayoutListener(new MarketOrderAdapter.ChangeLayoutListener() {
            @Override
            public void doChange() {
                page = 1;
                Getproductorderlist();
            }
        });
        rv.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int CurrentPage) {
                // The adapter's CurrentPage argument is not used; the fragment's own counter moves
                // to the next page, e.g. from 2 to 3, before the request.
                adapter.setLoadingMore(true);
                page++;
                Getproductorderlist();
            }
        });
    }

    /**
     * Same reload as pull-to-refresh, without touching the spinner.
     */
    public void onRefresh() {
        page = 1;
        Getproductorderlist();
    }

    //商品订单列表
    public void Getproductorderlist() {

        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("orderStatus", type + "");
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");

        MyHttpUtils.get(getActivity(), "getproductorderlist", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // Undoes the load-more increment: if page 3 fails, page returns to 2 and
                        // the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) page--;
                        ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onResponse(String t) throws IOException {

                        // Parsed first into the common envelope; the full MarketOrderResp is only
                        // parsed when code is "0".
                        BaseCommonResp baseCommonResp = new Gson().fromJson(t, BaseCommonResp.class);

                        if ("0".equals(baseCommonResp.getCode())) {

                            MarketOrderResp marketOrderResp = new Gson().fromJson(t, MarketOrderResp.class);
                            adapter.setHasNextPage(Tools.getHasNext(marketOrderResp.getTotal()));

                            // Page 1 replaces the rows, so a reload drops older pages; later pages
                            // append.
                            if (page == 1) {
                                adapter.setDatas(marketOrderResp.getRows());
                            } else {
                                adapter.addDatas(marketOrderResp.getRows());
                            }
                        } else {
                            // Same rollback as onFailure, then the server's message is shown.
                            if (page > 1) page--;
                            ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Cleared when every request finishes, including ones not started by
                        // load-more.
                        adapter.setLoadingMore(false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 so the response replaces the list.
        page = 1;
        Getproductorderlist();
    }
}
