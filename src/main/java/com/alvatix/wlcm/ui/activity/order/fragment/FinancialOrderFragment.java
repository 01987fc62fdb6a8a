/*
 * Shows one of two paged order lists, chosen by type: 1 selects finance orders with
 * ByStageAdapter, and any other value selects insurance orders with InsuranceOrderAdapter. setType
 * has to be called before the view is created, because setLayout reads type once to create the
 * adapter and send the first request. Refresh, by swipe or through the public onRefresh, resets
 * page to 1, and load-more increments it. Both loaders capture requestPage, ignore a successful
 * reply whose page no longer matches, and undo an increment when their still-current request
 * fails.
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
import com.alvatix.wlcm.request.responseBean.FinanceOrderResp;
import com.alvatix.wlcm.request.responseBean.InsuranceOrderResp;
import com.alvatix.wlcm.ui.adapter.ByStageAdapter;
import com.alvatix.wlcm.ui.adapter.InsuranceOrderAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融订单（分期 / 保险）
 */
public class FinancialOrderFragment extends Fragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;

    List<String> list;

    /**
     * 1 selects finance orders and any other value selects insurance orders. It is read when the
     * view is built and on each refresh.
     */
    int type = 1;
    ByStageAdapter byStageAdapter;
    InsuranceOrderAdapter insuranceOrderAdapter;

    /**
     * Must be called before onCreateView, since setLayout picks the adapter and loader from type
     * only once.
     */
    public void setType(int type) {
        this.type = type;
    }

    public FinancialOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_financial_order, container, false);
        ButterKnife.bind(this, rootView);
        // Swipe refresh restarts at page 1 for the selected list type. The spinner is cleared
        // right away rather than when the reply arrives.
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (type == 1) {
                    page = 1;
                    Getuserfinanceorderlist();
                } else {
                    page = 1;
                    Getuserinsuranceorderlist();
                }
                srf.setRefreshing(false);
            }
        });
        setLayout();
        return rootView;
    }

    /**
     * Only one of the two adapters is created, so each loader may be called only for its own type.
     */
    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecorations(getActivity(),
                1, Tools.dp2px(getActivity(), 10.0F),
                getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        if (type == 1) {
            byStageAdapter = new ByStageAdapter(getActivity());
            rv.setAdapter(byStageAdapter);
            byStageAdapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int start) {
                    byStageAdapter.setLoadingMore(true);
                    page++;
                    Getuserfinanceorderlist();
                }
            });
            Getuserfinanceorderlist();
        } else {
            insuranceOrderAdapter = new InsuranceOrderAdapter(getActivity());
            rv.setAdapter(insuranceOrderAdapter);
            insuranceOrderAdapter.setOnLoadMoreListener(new OnLoadMore() {
                @Override
                public void onLoadMore(int start) {
                    insuranceOrderAdapter.setLoadingMore(true);
                    page++;
                    Getuserinsuranceorderlist();
                }
            });
            Getuserinsuranceorderlist();
        }

    }

    /**
     * Shared by both loaders and one-based; page 1 means the reply replaces the list.
     */
    int page = 1;

    /**
     * A reload entry point for callers outside the fragment. It does nothing while the fragment is
     * detached, because getActivity is then null.
     */
    public void onRefresh() {
        if (getActivity() != null) {
            if (type == 1) {
                page = 1;
                Getuserfinanceorderlist();
            } else {
                page = 1;
                Getuserinsuranceorderlist();
            }
            srf.setRefreshing(false);
        }

    }

    @java.lang.SuppressWarnings("unchecked")
    public void Getuserfinanceorderlist() {
        // Clears the loading-more flag that the load-more listener set just before calling this
        // method.
        byStageAdapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        // Captured so the callbacks can tell whether page has moved on since this request was
        // sent.
        final int requestPage = page;
        mapParams.put("pageNo", requestPage + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(getActivity(), "getuserfinanceorderlist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                // For example, if page 4 fails while page is still 4, page drops to 3 and the next
                // load-more asks for 4 again. Page 1 and outdated requests leave page alone.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // A successful reply for an older page is discarded. Past this check
                    // requestPage equals page, so the page 1 test below decides between replacing
                    // and appending.
                    if (requestPage != page) {
                        return;
                    }
                    FinanceOrderResp financeOrderResp = new Gson().fromJson(result, FinanceOrderResp.class);
                    // The reported total goes through Tools.getHasNext, and the result becomes the
                    // adapter's has-next flag.
                    byStageAdapter.setHasNextPage(Tools.getHasNext(financeOrderResp.getTotal()));
                    if (page == 1) {
                        byStageAdapter.setDatas(financeOrderResp.getRows());
                    } else {
                        byStageAdapter.addDatas(financeOrderResp.getRows());
                    }


                } else {
                    // A non-zero code rolls back the increment under the same rule as onFailure,
                    // then shows the server's message.
                    if (requestPage > 1 && page == requestPage) {
                        page = requestPage - 1;
                    }
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }
        });
    }

    /**
     * Follows the same paging and stale-reply rules as Getuserfinanceorderlist, but calls the
     * insurance endpoint and fills InsuranceOrderAdapter.
     */
    @java.lang.SuppressWarnings("unchecked")
    public void Getuserinsuranceorderlist() {
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(getActivity()));
        final int requestPage = page;
        mapParams.put("pageNo", requestPage + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(getActivity(), "getuserinsuranceorderlist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
                ToastUtils.show(getActivity(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    if (requestPage != page) {
                        return;
                    }
                    InsuranceOrderResp insuranceOrderResp = new Gson().fromJson(result, InsuranceOrderResp.class);
                    // Here the total is turned into a string before Tools.getHasNext, while the
                    // finance loader passes getTotal as returned.
                    insuranceOrderAdapter.setHasNextPage(Tools.getHasNext(insuranceOrderResp.getTotal() + ""));
                    if (page == 1) {
                        insuranceOrderAdapter.setDatas(insuranceOrderResp.getRows());
                    } else {
                        insuranceOrderAdapter.addDatas(insuranceOrderResp.getRows());
                    }


                } else {
                    if (requestPage > 1 && page == requestPage) {
                        page = requestPage - 1;
                    }
                    ToastUtils.show(getActivity(), baseCommonResp.getMsg());
                }

            }
        });
    }
}
