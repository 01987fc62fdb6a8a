/*
 * Lets the user search cars for sale by keyword and shows the matching rows in a list. Every edit
 * copies the typed text into searchKey. The search button or a pull-to-refresh then calls
 * getcarsalelist, which sends the key and page number to the getcarsalelist endpoint, together
 * with the latitude and longitude passed in by the starting intent. A successful reply replaces
 * the list and hands the coordinates to the adapter, while an error code or a network failure only
 * shows a toast. The history panel is hidden on creation and nothing in this class shows it again.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.ui.adapter.CarSalesFAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSearchActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    /**
     * Page number sent with each request; it is only ever set back to 1 here, so every search asks
     * for the first page of 20 rows.
     */
    private int pageNo = 1;
    CarSalesFAdapter carSalesAdapter;
    /**
     * Rows shown by the adapter; each successful response replaces this list rather than appending
     * to it.
     */
    List<CarSalesRsp.RowsBean> carSalelist = new ArrayList<>();
    String searchKey = "";
    /**
     * Coordinates parsed from the intent extras on each request and handed to the adapter after a
     * successful reply.
     */
    double lat;
    double lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getcarsalelist();
            }
        });


        llHistory.setVisibility(View.GONE);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The empty check reads the field directly, while the request sends searchKey,
                // which the watcher below keeps equal to the same text.
                if (etSearch.getText().toString().equals("")) {
                    ToastUtils.show(getApplicationContext(), "请输入搜索关键字");
                } else {
                    getcarsalelist();
                }

            }
        });

        // 覆盖上面设置的刷新监听
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                // The request runs asynchronously, so the spinner is stopped at once and the
                // loading dialog opened by getcarsalelist shows progress instead.
                swf.setRefreshing(false);
                getcarsalelist();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(),
                1, Tools.dp2px(getApplicationContext(), 10), getResources().getColor(R.color.normal_bg_gray)));



        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the whole current text, so clearing the field and then pulling to refresh
                // sends an empty key.
                searchKey = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void getcarsalelist() {
        // A fresh adapter is attached on every call and still holds the previous rows until the
        // reply arrives; the callback reads this field, so it updates whichever adapter is
        // currently attached.
        carSalesAdapter = new CarSalesFAdapter(getApplicationContext());
        carSalesAdapter.setDatas(carSalelist);
        rv.setAdapter(carSalesAdapter);
        showMateriaDialog("正在搜索");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("searchKey", searchKey);
        mapParams.put("saleType", "0");
        mapParams.put("pageNo", pageNo + "");

        mapParams.put("tengxunLongitude", getIntent().getStringExtra("lon")+"");
        mapParams.put("tengxunLatitude", getIntent().getStringExtra("lat")+"");
        // Both parses need the starting intent to carry lon and lat as decimal strings, for
        // example 116.39; a missing or non-numeric extra throws here, before the request is sent.
        lon = Double.parseDouble(getIntent().getStringExtra("lon"));
        lat = Double.parseDouble(getIntent().getStringExtra("lat"));
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getApplicationContext(), "getcarsalelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                dismissMateriaDialog();
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // A code of "0" marks success; the same text is then parsed a second time into the
                // typed response to read its rows.
                if ("0".equals(baseCommonResp.getCode())) {
                    CarSalesRsp carSalesRsp = new Gson().fromJson(result, CarSalesRsp.class);
                    carSalelist = carSalesRsp.getRows();
                    carSalesAdapter.setDatas(carSalelist);
                    carSalesAdapter.setLat(lat);
                    carSalesAdapter.setLon(lon);
                    carSalesAdapter.notifyDataSetChanged();
                } else {
                    // Any other code shows the server's message and leaves the current rows on
                    // screen.
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
