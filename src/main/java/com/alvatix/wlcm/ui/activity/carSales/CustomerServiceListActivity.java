/*
 * Shows the customer service list for the user whose id arrives in the "id" intent extra. onCreate
 * sets up the toolbar and pull-to-refresh, then calls setLayout. setLayout configures the
 * RecyclerView with a divider and the adapter and triggers the first load. Each pull-to-refresh
 * reloads through the same Getusercustomerservicelist call. That call requests one page of up to
 * 50 rows under a loading dialog and passes the returned rows to the adapter when the response
 * code is "0".
 */
package com.alvatix.wlcm.ui.activity.carSales;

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
import com.alvatix.wlcm.request.responseBean.ServiceResp;
import com.alvatix.wlcm.ui.adapter.CustomerServiceAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerServiceListActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    /**
     * Holds the rows of the last successful load; it is set only in the response handler.
     */
    List<ServiceResp.Rows> serviceList;
    CustomerServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_list);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        title.setText("客服列表");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the reload then shows its own loading
                // dialog.
                srf.setRefreshing(false);
                Getusercustomerservicelist();
            }
        });

        setLayout();
    }

    public void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Vertical list with a divider built from a 10 dp value passed through Tools.dp2px and a
        // gray color. Change animations are turned off so that rows updated in place are redrawn
        // without the cross-fade.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), 1, Tools.dp2px(getApplicationContext(), 10.0F), getResources().getColor(R.color.normal_bg_gray)));            // 添加分割线
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CustomerServiceAdapter(this);
        rv.setAdapter(adapter);
        // The first load runs only after the adapter exists, since Getusercustomerservicelist
        // calls methods on adapter and would throw if it were still null.
        Getusercustomerservicelist();
    }

    public void Getusercustomerservicelist() {
        adapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The user id comes from the "id" extra of the launching intent and is read again on every
        // refresh.
        mapParams.put("userId", getIntent().getStringExtra("id"));
        // Only the first page of up to 50 rows is ever requested; no further pages are loaded.
        mapParams.put("pageNo", 1 + "");
        mapParams.put("pageSize", 50 + "");

        MyHttpUtils.get(this, "getusercustomerservicelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String response) throws IOException {
                ServiceResp serviceResp = new Gson().fromJson(response, ServiceResp.class);
                // On code "0" the rows are stored and passed to the adapter; otherwise the
                // server's message is shown and the adapter is not touched.
                if ("0".equals(serviceResp.getCode())) {
                    serviceList = serviceResp.getRows();
                    adapter.setDatas(serviceList);
                } else {
                    ToastUtils.show(getApplicationContext(), serviceResp.getMsg());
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
