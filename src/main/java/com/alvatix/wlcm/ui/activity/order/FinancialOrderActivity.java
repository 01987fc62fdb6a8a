/*
 * Shows financial orders in two tabs, one FinancialOrderFragment for type 1 and one for type 2, in
 * a ViewPager kept in step with a SegmentTabLayout. inView builds the fragments, vpager attaches
 * the adapter and the listeners, and IsAuthentication2 then fetches the user's info. Depending on
 * the verification status it returns, the screen may open SetInforActivity and close itself. Each
 * time a page is selected, that page's fragment is refreshed.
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
import com.alvatix.wlcm.ui.activity.order.fragment.FinancialOrderFragment;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.CommonViewPAdapter;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FinancialOrderActivity extends PageBaseActivity {


    @BindView(R.id.tl)
    SegmentTabLayout tl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Fragments in tab order; index 0 and 1 match mTitles and the positions handled in
     * onPageSelected.
     */
    ArrayList<Fragment> list;
    CommonViewPAdapter viewPAdapter;
    FinancialOrderFragment fragment1, fragment2;

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //candidate options
    private String[] mTitles = {"汽车分期", "车险订单"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_order);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        tvTitle.setText("金融订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //返回事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inView();
    }

    public void inView() {
        fragment1 = new FinancialOrderFragment();
        // Type 1 pairs with the first title, type 2 with the second.
        fragment1.setType(1);
        fragment2 = new FinancialOrderFragment();
        fragment2.setType(2);
        list = new ArrayList<>();
        list.add(fragment1);
        list.add(fragment2);

        // vpager needs the fragment list filled, so it runs after the list is built.
        vpager();
        IsAuthentication2();
    }

    /**
     * Checks the user's verification status and closes this screen when the status is 0, 2 or 3.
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


                // Parsed first only to read the code; the full UserInfoResp is parsed just when
                // the code is "0", and any other code leaves the screen as it is.
                BaseCommonResp baseCommonResp02 = new Gson().fromJson(result, BaseCommonResp.class);

                if ("0".equals(baseCommonResp02.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);

                    // Statuses 0 and 2 both open SetInforActivity with type "1"; status 3 only
                    // shows a message; any other status keeps the orders on screen.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0://用户未认证(申请认证)
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", Toast.LENGTH_LONG);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");

                            startActivity(intent);
                            // Finishing stops the back button from returning to the orders of an
                            // unverified user.
                            finish();
                            break;
                        case 2://用户认证未通过(申请认证)
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", Toast.LENGTH_LONG);
                            Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent1.putExtra("type", "1");
                            startActivity(intent1);
                            finish();
                            break;
                        case 3://用户认证中
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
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


    //viewpager
    private void vpager() {
        viewPAdapter = new CommonViewPAdapter(getSupportFragmentManager(), list, mTitles);
        viewpager.setAdapter(viewPAdapter);
        //和ViewPager关联
        tl.setTabData(mTitles);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager; the page listener below moves the tab, keeping both in
                // step.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tl.setCurrentTab(position);
                // Position 0 refreshes the first fragment, and any other position refreshes the
                // second.
                if (position == 0) {
                    if (fragment1 != null) {
                        fragment1.onRefresh();
                    }
                } else {
                    if (fragment2 != null) {
                        fragment2.onRefresh();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
    }


}
