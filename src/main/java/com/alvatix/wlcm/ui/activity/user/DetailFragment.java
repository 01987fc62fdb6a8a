/*
 * Shows one paged history list in a RecyclerView, filtered by type. It is fed from the
 * getuserbalanceloglist endpoint when from is 1 and from getusergoldloglist for any other value.
 * The owner must call setType before the view is created, since setLayout reads both fields to
 * pick the adapter and send the first request. Scrolling to the end increments page and requests
 * the next ten rows, pull-to-refresh resets page to 1, and a failed or rejected request steps page
 * back. Page 1 replaces the list, while later pages are appended.
 */
package com.alvatix.wlcm.ui.activity.user;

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
import com.alvatix.wlcm.request.responseBean.DetailResp;
import com.alvatix.wlcm.request.responseBean.GoldlogResp;
import com.alvatix.wlcm.ui.adapter.DetailAdapter;
import com.alvatix.wlcm.ui.adapter.GoldlogDetailAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailFragment extends Fragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    /**
     * Only one of the two adapters is created, matching from, and the other stays null; so each
     * fetch method may only run for its own source.
     */
    DetailAdapter adapter;
    GoldlogDetailAdapter goldlogDetailAdapter;

    /**
     * Sent as balanceType or goldType; stays 1 if setType is never called.
     */
    int type = 1;

    public void setType(int type, int from) {
        this.type = type;
        this.from = from;
    }

    /**
     * Accumulated rows for the balance source, replaced by page 1 and extended by later pages.
     */
    List<DetailResp.Rows> balancelogList = new ArrayList<>();

    List<GoldlogResp.Rows> goldlogList = new ArrayList<>();

    /**
     * 1-based page number of the most recent request.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        ButterKnife.bind(this, rootView);
        // Runs after binding because it needs rv and swf.
        setLayout();

        return rootView;
    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 0.5 dp divider between rows in the gray_d color.
        rv.addItemDecoration(new DividerItemDecorations(getActivity(), 1,
                Tools.dp2px(getActivity(), 0.5f), getResources().getColor(R.color.gray_d)));

        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);

        if (from == 1) {
            adapter = new DetailAdapter(getActivity(), type);
            rv.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int pos) {
                    // Marks the adapter busy and advances page before fetching, so the request
                    // asks for the next page.
                    adapter.setLoadingMore(true);
                    page += 1;
                    Getuserbalanceloglist();
                }
            });

        } else {
            goldlogDetailAdapter = new GoldlogDetailAdapter(getActivity(), type);
            rv.setAdapter(goldlogDetailAdapter);
            goldlogDetailAdapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int pos) {
                    goldlogDetailAdapter.setLoadingMore(true);
                    page += 1;
                    Getusergoldloglist();
                }
            });
        }

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, which makes the response replace the list instead
                // of appending to it.
                page = 1;
                if (from == 1) {
                    Getuserbalanceloglist();
                } else {
                    Getusergoldloglist();
                }
                // The spinner is hidden right after the request is sent, not when it answers,
                // since the callbacks never touch swf.
                swf.setRefreshing(false);
            }
        });

        // Initial load for a newly created view.
        if (from == 1) {
            Getuserbalanceloglist();
        } else {
            Getusergoldloglist();
        }
    }

    /**
     * Source selector set by setType: 1 means balance log, and any other value means gold log.
     */
    int from = 1;


    /**
     * Requests one page of balance log rows, ten per page, for the current type and page; it
     * clears the adapter's loading flag before sending.
     */
    public void Getuserbalanceloglist() {
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("balanceType", type + "");
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(getActivity(), "getuserbalanceloglist", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        // Undoes the load-more increment so the same page is asked for again next
                        // time; page 1 is never decremented. For example, a failure on page 3
                        // leaves page at 2, and the next load more asks for 3 again.
                        if (page > 1) page -= 1;
                        ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onResponse(String result) throws IOException {

                        BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                        if (("0").equals(baseCommonResp.getCode())) {

                            DetailResp detailResp = new Gson().fromJson(result, DetailResp.class);

                            // Whether more pages exist comes from Tools.getHasNext applied to the
                            // total the server reports.
                            adapter.setHasNextPage(Tools.getHasNext(detailResp.getTotal()));

                            if (page == 1) {

                                // On page 1 the field takes the parsed rows list itself, and later
                                // pages append to that same list.
                                balancelogList = detailResp.getRows();
                                adapter.setDatas(balancelogList);
                            } else {

                                balancelogList.addAll(detailResp.getRows());
                                // The adapter receives the whole accumulated list, not just the
                                // new rows.
                                adapter.addDatas(balancelogList);
                            }

                        } else {

                            // A non-zero code rolls the page back the same way a transport failure
                            // does, then shows the server's message.
                            if (page > 1) page -= 1;
                            ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                        }

                    }
                });
    }

    /**
     * Same flow as Getuserbalanceloglist, but it calls the gold log endpoint, sends goldType, and
     * drives goldlogDetailAdapter and goldlogList.
     */
    public void Getusergoldloglist() {

        goldlogDetailAdapter.setLoadingMore(false);

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("goldType", type + "");
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(getActivity(), "getusergoldloglist", mapParams, false,
                new MyHttpCallBack() {
                    @Override
                    public void onFailure() {
                        if (page > 1) page -= 1;
                        ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onResponse(String result) throws IOException {
                        BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                        if (("0").equals(baseCommonResp.getCode())) {

                            GoldlogResp goldlogResp = new Gson().fromJson(result, GoldlogResp.class);

                            goldlogDetailAdapter.setHasNextPage(Tools.getHasNext(goldlogResp.getTotal()));

                            if (page == 1) {
                                goldlogList = goldlogResp.getRows();
                                goldlogDetailAdapter.setDatas(goldlogList);
                            } else {
                                goldlogList.addAll(goldlogResp.getRows());
                                goldlogDetailAdapter.addDatas(goldlogList);
                            }

                        } else {

                            if (page > 1) page -= 1;
                            ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                        }

                    }
                });
    }
}
