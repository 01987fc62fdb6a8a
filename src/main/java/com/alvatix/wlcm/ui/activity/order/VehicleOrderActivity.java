/*
 * Shows the user's vehicle orders as a paged list, filtered by two switches: the order kind
 * (isJing), toggled by tv_type, and the role (isbuy), chosen by the left and right tabs. On create
 * it checks the user's verification status through getuserinfo, and the result may send the user
 * to SetInforActivity or close this screen. Each reload path goes through inView, which resets
 * page to 1 and calls Getusercarorderlist: onResume, swipe refresh, tab clicks and handler
 * messages. Load-more increments page before calling it. Each request captures page, role and type
 * when it is sent, and its reply is applied only while all three still match.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.alvatix.wlcm.ui.activity.order.fragment.VehicleOrderFragment;
import com.alvatix.wlcm.ui.adapter.VehicleOrderAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.CarlistBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆订单
 */
public class VehicleOrderActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;

    /**
     * The adapter is given handler, and any message sent to that handler reloads page 1 through
     * inView.
     */
    VehicleOrderAdapter adapter;
    VehicleOrderFragment fragment1, fragment2;

    /**
     * Labels for the left and right tabs. mTitles is shown while isJing is 2 and mTitles2 while it
     * is 1, as swapped in onViewClicked.
     */
    private String[] mTitles = {"定金购买", "定金销售"};
    private String[] mTitles2 = {"附近订购", "附近销售"};

    int isJing = 2; //1 附近订单 2定金订单

    int isbuy = 1;//购买1 销售2

    /**
     * One-based pageNo. inView resets it to 1 and load-more increments it. Each request keeps the
     * value it was sent with, so page 1 replaces the list and later pages are appended.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_order);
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
        // The initial UI matches the field defaults: isJing 2 shows the deposit-order label and
        // isbuy 1 selects the left tab.
        tvType.setText("定金订单");
        left.setSelected(true);
        right.setSelected(false);
        left.setTextColor(getResources().getColor(R.color.white));
        right.setTextColor(getResources().getColor(R.color.colorPrimary));
        adapter = new VehicleOrderAdapter(this, handler);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter);
        srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once; loading is shown instead by the dialog that
                // Getusercarorderlist opens.
                srf.setRefreshing(false);
                inView();
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // page is raised before the request so the next page is sent; the callbacks lower
                // it again by one if that request fails.
                page++;
                adapter.setLoadingMore(true);
                Getusercarorderlist();
            }
        });
        // No list is loaded here. The first load comes from onResume, which the platform calls
        // after onCreate, so the status check and the list request run side by side.
        IsAuthentication2();
    }


    /**
     * 判断用户是否需要认证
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
            public void onFinish() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Only a code of "0" is acted on; other codes and a failed request leave the
                // activity open.
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // Status 0 or 2 sends the user to SetInforActivity with type "1" and closes
                    // this screen, and 3 only closes it. Any other value leaves the list in place.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;
                    }


                }

            }
        });
    }

    public void inView() {
        page = 1;
        Getusercarorderlist();
    }

    @java.lang.SuppressWarnings("unchecked")
    public void Getusercarorderlist() {
        // onFinish dismisses the dialog opened here. Clearing the adapter's loading-more flag ends
        // the state that the load-more listener set.
        showMateriaDialog("加载中...");
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("orderType", isJing + "");
        mapParams.put("roleType", isbuy + "");
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        // A snapshot of the filter state at send time. The callbacks compare it with the live
        // fields to tell whether the user has since paged, switched tab or switched order kind.
        final int reqPage = page;
        final int reqRole = isbuy;
        final int reqType = isJing;
        MyHttpUtils.get(this, "getusercarorderlist", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                // Undoes the load-more increment only while this request is still the latest. For
                // example, if page 3 fails while page is still 3, page becomes 2 and the next
                // scroll asks for 3 again. A failed page 1 or an outdated request changes nothing.
                if (reqPage > 1 && page == reqPage && isbuy == reqRole && isJing == reqType) {
                    page = reqPage - 1;
                }
                ToastUtils.show(VehicleOrderActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                try {
                    CarlistBean carlistBean = new Gson().fromJson(result, CarlistBean.class);
                    // A reply for a page, role or type that no longer matches is dropped, so a
                    // slow answer cannot overwrite or extend a list shown for another filter.
                    if (reqPage != page || reqRole != isbuy || reqType != isJing) {
                        return;
                    }
                    if ("0".equals(carlistBean.getCode() + "")) {
                        // Page 1 replaces the rows and later pages append to them; the role from
                        // the request is passed to the adapter in both cases.
                        if (reqPage == 1) {
                            adapter.setDatas(carlistBean.getRows());
                            adapter.setRoleType(reqRole);
                        } else {
                            adapter.addDatas(carlistBean.getRows());
                            adapter.setRoleType(reqRole);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Reached only for a current request, given the check above, so a failed
                        // page above 1 is rolled back just as in onFailure before the server's
                        // message is shown.
                        if (reqPage > 1) {
                            page = reqPage - 1;
                        }
                        ToastUtils.show(VehicleOrderActivity.this, carlistBean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse or adapter errors are printed and otherwise ignored, so the list keeps
                    // its previous rows.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Runs inView for every message it receives, whatever its what or payload.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            inView();
        }
    };

    /**
     * Reloads page 1 each time the screen comes to the foreground, including the first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inView();
    }


    @OnClick({R.id.left, R.id.right, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                left.setSelected(true);
                right.setSelected(false);
                left.setTextColor(getResources().getColor(R.color.white));
                right.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Switching role keeps the order kind and restarts paging at page 1 through
                // inView.
                isbuy = 1;
                inView();
                break;
            case R.id.right:
                left.setSelected(false);
                right.setSelected(true);
                left.setTextColor(getResources().getColor(R.color.colorPrimary));
                right.setTextColor(getResources().getColor(R.color.white));
                isbuy = 2;
                inView();
                break;
            case R.id.tv_type:
                // Toggles isJing between 2 and 1 and swaps the tab labels to match. The selected
                // role is kept, and the list reloads from page 1.
                if (isJing == 2) {
                    isJing = 1;
                    tvType.setText("附近订单");
                    inView();
                    left.setText(mTitles2[0]);
                    right.setText(mTitles2[1]);
                } else {
                    isJing = 2;
                    tvType.setText("定金订单");
                    left.setText(mTitles[0]);
                    right.setText(mTitles[1]);
                    inView();
                }
                break;
        }
    }
}
