/*
 * Shows the user's car-market orders as three swipeable pages, one per order state, driven by a
 * segmented tab bar, and checks the user's verification status on start. onCreate sets up the
 * toolbar and calls inView. inView builds three MarketOrderFragment instances with types 1 to 3,
 * has vpager link the pager and tabs both ways, then asks the server for user info. Depending on
 * the status in that reply, the screen stays open, sends the user to SetInforActivity, or simply
 * closes. Each time a page becomes selected, its fragment is told to refresh.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.order.fragment.MarketOrderFragment;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.CommonViewPAdapter;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketOrderActivity extends PageBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tl)
    SegmentTabLayout tl;
    /**
     * Tab titles are "paid", "shipped" and "received". Index i here matches list index i and
     * fragment type i+1, because the adapter and the tab bar are both addressed by position.
     */
    private String[] mTitles = {"已付款", "已发货", "已收货"};
    /**
     * The fragments are kept as fields so onPageSelected can call onRefresh on the one now on
     * screen.
     */
    MarketOrderFragment fragment1;
    MarketOrderFragment fragment2;
    MarketOrderFragment fragment3;
    ArrayList<Fragment> list;
    CommonViewPAdapter viewPAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("汽车市场订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        inView();
    }

    /**
     * 初始化控件
     */
    public void inView() {
        // The order of adding to the list must match mTitles: the first page (type 1) sits under
        // the first title, and so on.
        fragment1 = new MarketOrderFragment();
        fragment1.setType(1);
        fragment2 = new MarketOrderFragment();
        fragment2.setType(2);
        fragment3 = new MarketOrderFragment();
        fragment3.setType(3);
        list = new ArrayList<>();
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        // vpager reads list, so it must run after the list is filled.
        vpager();
        // The status check runs after the pager is built, so the pages exist even if the reply
        // later closes the activity.
        IsAuthentication2();
    }

    /**
     * 用户认证状态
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
                // The reply is parsed twice. The first pass reads only the code; the full
                // UserInfoResp is parsed only when the code is "0". Any other code is ignored
                // without a message.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp info = new Gson().fromJson(result, UserInfoResp.class);

                    // Status 1 keeps the screen open. Statuses 0 and 2 open SetInforActivity with
                    // type "1" and finish this screen. Status 3 only shows a toast and finishes.
                    // Any other value does nothing.
                    switch (info.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", 1);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", 1);
                            Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", 1);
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
     * 初始化viewpager
     */
    private void vpager() {
        //设置数据
        viewPAdapter = new CommonViewPAdapter(getSupportFragmentManager(), list, mTitles);
        viewpager.setAdapter(viewPAdapter);
        // The same titles array feeds the tabs, so tab index and page index stay equal.
        tl.setTabData(mTitles);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab only moves the pager; the highlight and the refresh are handled by
                // onPageSelected.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //设置滑动监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                tl.setCurrentTab(position);
                // Positions 0 to 2 cover every page, since list holds exactly three fragments.
                // Selecting a page again reloads its fragment, so revisiting a tab refetches its
                // orders.
                switch (position) {
                    case 0:
                        fragment1.onRefresh();
                        break;
                    case 1:
                        fragment2.onRefresh();
                        break;
                    case 2:
                        fragment3.onRefresh();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page, "paid".
        viewpager.setCurrentItem(0);

    }
}
