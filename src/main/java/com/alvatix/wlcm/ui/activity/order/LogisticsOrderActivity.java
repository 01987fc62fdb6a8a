/*
 * Shows the signed-in user's logistics orders as a paged list split into six status tabs, after
 * first checking the user's verification status with the server. onCreate picks status 0 as the
 * default tab and starts the verification request. onResume then builds the adapter and loads page
 * 1 of the current tab, so the list is rebuilt and reloaded each time the screen comes back to the
 * foreground. The fields page, orderStatus and choice are shared state. Tab clicks,
 * pull-to-refresh and load-more change them and then call initData, which reads them when it
 * builds the request and when it merges the reply.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.LogisticsAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.LogistOrederBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class LogisticsOrderActivity extends PageBaseActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_wait_sure)
    TextView tvWaitSure;
    @BindView(R.id.tv_did_sure)
    TextView tvDidSure;
    @BindView(R.id.tv_fa_car)
    TextView tvFaCar;
    @BindView(R.id.tv_shou_car)
    TextView tvShouCar;
    @BindView(R.id.tv_did_shou)
    TextView tvDidShou;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    /**
     * 1-based page number sent as pageNo. Load-more raises it and a failed load lowers it again,
     * so a failed load-more leaves it on the last page shown.
     */
    private int page = 1;
    /**
     * Holds only the rows of the most recent reply and is replaced on every successful load; the
     * adapter keeps the accumulated rows.
     */
    List<LogistOrederBean.RowsBean> list = new ArrayList<>();
    /**
     * Created by inView on each resume, so onViewClicked depends on onResume having run before any
     * tab click.
     */
    LogisticsAdapter adapter;
    /**
     * Order status sent to the server, 0 to 5, one per tab.
     */
    int orderStatus;
    /**
     * View id of the highlighted tab. inView passes it to selected, so the highlight matches
     * orderStatus after the adapter is rebuilt.
     */
    int choice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_order);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("物流订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default tab is status 0, the tv_wait_pay tab. The first list load happens in
        // onResume, which runs after onCreate.
        orderStatus = 0;
        choice = R.id.tv_wait_pay;
        // The verification check runs alongside the first list load, so it may close the screen
        // after the list request has already been sent.
        IsAuthentication2();
    }


    /**
     * Fetches the user's profile with the stored token and acts on its checkStatus. A value of 3
     * shows a waiting message and closes the screen. Values 2 and 0 show a message and open
     * SetInforActivity with type "1" before closing. Any other value or a non-"0" code leaves the
     * screen open. A failed request only shows a timeout toast.
     */
    public void IsAuthentication2() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(getApplicationContext(), "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The reply is parsed twice: first as BaseCommonResp only to read the code, and
                // only on "0" as UserInfoResp to reach the rows.
                if ("0".equals(new Gson().fromJson(result, BaseCommonResp.class).getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            // Calling finish after startActivity takes this screen off the back
                            // stack, so backing out of the profile form does not return here.
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Runs from onResume, so each return to the screen (for example back from the detail page)
     * creates a new adapter, resets to page 1 and reloads the current tab. The listeners are
     * attached to the new adapter each time.
     */
    public void inView() {
        adapter = new LogisticsAdapter(getApplicationContext());
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        page = 1;
        initData(orderStatus);
        selected(choice);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // Advances the page before requesting; initData undoes the increment if the
                // request fails or the server returns an error code.
                page++;
                initData(orderStatus);
            }
        });
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 1, so initData replaces the adapter rows instead of
                // appending to them.
                page = 1;
                initData(orderStatus);
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The data is the clicked row. Its own orderStatus is passed as "type", and its id
                // is sent as a String.
                LogistOrederBean.RowsBean rowsBean = (LogistOrederBean.RowsBean) data;
                Intent intent = new Intent(getApplicationContext(), LogisticsOrderDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", rowsBean.getOrderStatus());
                intent.putExtra("id", "" + rowsBean.getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Each tab maps to a fixed status: wait_pay 0, wait_sure 1, did_sure 2, fa_car 3, shou_car 4,
     * did_shou 5. The old rows are cleared and the list redrawn before the request, so rows from
     * the previous tab don't stay visible while the new page loads.
     */
    @OnClick({R.id.tv_wait_pay, R.id.tv_wait_sure, R.id.tv_did_sure, R.id.tv_fa_car, R.id.tv_shou_car, R.id.tv_did_shou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_pay:
                selected(R.id.tv_wait_pay);
                orderStatus = 0;
                page = 1;
                adapter.getAllData().clear();
                adapter.notifyDataSetChanged();
                initData(orderStatus);
                break;
            case R.id.tv_wait_sure:
                selected(R.id.tv_wait_sure);
                orderStatus = 1;
                page = 1;
                adapter.getAllData().clear();
                adapter.notifyDataSetChanged();
                initData(orderStatus);
                break;
            case R.id.tv_did_sure:
                selected(R.id.tv_did_sure);
                orderStatus = 2;
                page = 1;
                adapter.getAllData().clear();
                adapter.notifyDataSetChanged();
                initData(orderStatus);
                break;
            case R.id.tv_fa_car:
                selected(R.id.tv_fa_car);
                orderStatus = 3;
                page = 1;
                adapter.getAllData().clear();
                adapter.notifyDataSetChanged();
                initData(orderStatus);
                break;
            case R.id.tv_shou_car:
                selected(R.id.tv_shou_car);
                orderStatus = 4;
                page = 1;
                adapter.getAllData().clear();
                adapter.notifyDataSetChanged();
                initData(orderStatus);
                break;
            case R.id.tv_did_shou:
                selected(R.id.tv_did_shou);
                orderStatus = 5;
                page = 1;
                adapter.getAllData().clear();
                adapter.notifyDataSetChanged();
                initData(orderStatus);
        }
    }


    /**
     * Requests one page of 20 orders for the given status. The status comes from the argument, but
     * the page number comes from the page field. Both callbacks dismiss the loading dialog and
     * stop the refresh spinner.
     */
    public void initData(int type) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", "" + page);
        mapParams.put("orderStatus", "" + type);
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getApplicationContext(), "getuserlogisticsorderlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                srf.setRefreshing(false);
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, if page 3 fails, page drops back to 2 and the next load-more requests 3
                // again. Page never goes below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                dismissMateriaDialog();
                srf.setRefreshing(false);
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    LogistOrederBean logist = new Gson().fromJson(result, LogistOrederBean.class);
                    list = logist.getRows();
                    // Page 1 (first load, refresh or tab change) replaces the adapter contents;
                    // later pages are appended.
                    if (page == 1) {
                        adapter.setDatas(list);
                    } else {
                        adapter.addDatas(list);
                    }
                } else {
                    // A non-"0" code is handled like a failed request: the increment is undone and
                    // the server's message is shown.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Records rId as the current tab and marks only that one of the six tab views as selected,
     * clearing the others. An id outside the six updates choice but leaves every highlight as it
     * was.
     */
    public void selected(int rId) {
        choice = rId;
        switch (rId) {
            case R.id.tv_wait_pay:
                tvWaitPay.setSelected(true);
                tvWaitSure.setSelected(false);
                tvDidSure.setSelected(false);
                tvFaCar.setSelected(false);
                tvShouCar.setSelected(false);
                tvDidShou.setSelected(false);
                break;
            case R.id.tv_wait_sure:
                tvWaitPay.setSelected(false);
                tvWaitSure.setSelected(true);
                tvDidSure.setSelected(false);
                tvFaCar.setSelected(false);
                tvShouCar.setSelected(false);
                tvDidShou.setSelected(false);
                break;
            case R.id.tv_did_sure:
                tvWaitPay.setSelected(false);
                tvWaitSure.setSelected(false);
                tvDidSure.setSelected(true);
                tvFaCar.setSelected(false);
                tvShouCar.setSelected(false);
                tvDidShou.setSelected(false);
                break;
            case R.id.tv_fa_car:
                tvWaitPay.setSelected(false);
                tvWaitSure.setSelected(false);
                tvDidSure.setSelected(false);
                tvFaCar.setSelected(true);
                tvShouCar.setSelected(false);
                tvDidShou.setSelected(false);
                break;
            case R.id.tv_shou_car:
                tvWaitPay.setSelected(false);
                tvWaitSure.setSelected(false);
                tvDidSure.setSelected(false);
                tvFaCar.setSelected(false);
                tvShouCar.setSelected(true);
                tvDidShou.setSelected(false);
                break;
            case R.id.tv_did_shou:
                tvWaitPay.setSelected(false);
                tvWaitSure.setSelected(false);
                tvDidSure.setSelected(false);
                tvFaCar.setSelected(false);
                tvShouCar.setSelected(false);
                tvDidShou.setSelected(true);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds and reloads the list on every resume, which also covers the first display after
        // onCreate.
        inView();
    }

}
