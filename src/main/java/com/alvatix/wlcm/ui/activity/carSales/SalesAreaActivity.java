/*
 * Shows the user's sales coverage areas as a row of labels inside a header view above a
 * RecyclerView. onCreate sets up the toolbar, then calls addHeadView to inflate the header and
 * setLayout to attach it to an AreaAdapter and call Getarea. On a "0" code, Getarea passes the
 * returned rows to point, which rebuilds the header's item container with one TextView per area.
 * addHeadView must run before setLayout, because setLayout hands headView to the adapter and point
 * writes into item.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.AreaResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.adapter.AreaAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesAreaActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in onCreate from the application context; both the header and each area label are
     * inflated with it, so it must exist before addHeadView.
     */
    private LayoutInflater inflaters;
    View headView;
    AreaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_area);
        ButterKnife.bind(this);
        inflaters = LayoutInflater.from(getApplicationContext());
        toolbar.setTitle("");
        tvTitle.setText("销售区域");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header must exist before setLayout passes it to the adapter and starts the area
        // request.
        addHeadView();
        setLayout();

    }


    /**
     * Attaches the prepared header to a new AreaAdapter in a vertical list, then starts the area
     * request.
     */
    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new AreaAdapter(getApplicationContext());
        adapter.setHeaderView(headView);
        rv.setAdapter(adapter);
        Getarea();
    }

    /**
     * The container inside the header that point clears and refills with area labels.
     */
    LinearLayout item;

    /**
     * Describe:头布局
     */
    private void addHeadView() {
        headView = inflaters.inflate(R.layout.layout_head, null);
        item = (LinearLayout) headView.findViewById(R.id.item);
        // The tv_see listener is empty, so tapping it does nothing.
        headView.findViewById(R.id.tv_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    int page=1;
    private void point(List<AreaResp.Rows> list) {
        // Clearing first keeps repeated calls from stacking duplicate labels; an empty list leaves
        // the container empty.
        item.removeAllViews();
        for (int i=0;i<list.size();i++){
            // A new item_area (its root is tv_name) is inflated and added for each area.
            TextView tvName= (TextView) inflaters.inflate(
                    R.layout.item_area, null).findViewById(R.id.tv_name);
            tvName.setText(list.get(i).getName());
            // The per-area click listener is empty, so the labels only display names.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            item.addView(tvName);
        }
    }

    /**获取覆盖区域
     *
     */
    public void Getarea() {
        // Only the user token is sent, so the server decides which areas belong to the user.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        MyHttpUtils.get(SalesAreaActivity.this, "getarea", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    AreaResp mAreaResp=new Gson().fromJson(result, AreaResp.class);
                    // An error code leaves the header as it was and only toasts the server
                    // message.
                    point(mAreaResp.getRows());


                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
