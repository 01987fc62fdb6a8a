/*
 * Shows a paged list of logistics orders, filtered by type, which is sent as orderStatus.
 * setLayout builds the adapter, gives it type and the handler, and requests page 1. Swipe refresh,
 * the public onRefresh and any handler message reset page to 1, and load-more increments it.
 * Requests do not record their page, so a reply is applied according to page when it arrives: 1
 * replaces the rows and any other value appends.
 */
package com.alvatix.wlcm.ui.activity.order.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.alvatix.wlcm.ui.adapter.LogisticsOrderAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.bean.LogisticsOrderBean;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LogisticsOrderFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;

    LogisticsOrderAdapter adapter;

    /**
     * Sent as orderStatus and also given to the adapter. Set it through setType before the view is
     * created, since setLayout reads it once for the adapter.
     */
    int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public LogisticsOrderFragment() {
        // Required empty public constructor
    }

    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_logistics_order, container, false);
        ButterKnife.bind(this, rootView);
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getuserlogisticsorderlist();
            }
        });
        setLayout();
        return rootView;
    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecorations(getActivity(),
                1, Tools.dp2px(getActivity(), 10.0F),
                getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new LogisticsOrderAdapter(getActivity(), handler);
        rv.setAdapter(adapter);
        adapter.setType(type);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // Increments page before the request, and onFailure lowers it again when it is
                // above 1.
                page++;
                getuserlogisticsorderlist();
            }
        });
        getuserlogisticsorderlist();
    }

    /**
     * Every message reloads from page 1 through onRefresh; the adapter receives this handler when
     * it is built.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onRefresh();
        }
    };

    public void onRefresh() {
        // Skipped while detached, since getActivity would then be null.
        if (getActivity() != null) {
            page = 1;
            getuserlogisticsorderlist();
        }
    }

    @java.lang.SuppressWarnings("unchecked")
    public void getuserlogisticsorderlist() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        mapParams.put("orderStatus", type + "");
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(getActivity(), "getuserlogisticsorderlist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
                // The swipe spinner is stopped here and in onResponse, because the refresh
                // listener does not clear it itself.
                srf.setRefreshing(false);
                // Undoes the load-more step. For example, if page 3 fails, page returns to 2; page
                // 1 stays as it is.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                srf.setRefreshing(false);
                BaseCommonResp commonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // A non-zero code is ignored without a message, leaving both the list and page
                // unchanged.
                if ("0".equals(commonResp.getCode())) {
                    LogisticsOrderBean bean = new Gson().fromJson(result, LogisticsOrderBean.class);
                    // page is read when the reply arrives rather than when the request was sent.
                    if (page == 1) {
                        adapter.setDatas(bean.getRows());
                    } else {
                        adapter.addDatas(bean.getRows());
                    }
                }
            }
        });
    }
}
