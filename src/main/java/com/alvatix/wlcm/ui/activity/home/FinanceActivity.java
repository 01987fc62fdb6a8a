/*
 * Lists finance shops (shop type 3) in a paged RecyclerView under a text header, but only after
 * checking the user's verification status. IsAuthentication2 loads the user info: status 1 starts
 * the first list load, 0 and 2 send the user to SetInforActivity, and 3 closes the screen.
 * getsysshoplist reads the shared page counter and the three region ids. Pull-to-refresh and a
 * region filter from ScreenAddress reset page to 1 and replace the list, while load-more advances
 * page and appends. A failed or rejected request steps page back.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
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
import com.alvatix.wlcm.request.responseBean.FinanceCompanyResp;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.adapter.FinanceAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融列表
 */
public class FinanceActivity extends PageBaseActivity {

    FinanceAdapter adapter;
    List<FinanceCompanyResp.Rows> financeCompany;
    /**
     * Current page; set to 1 to replace the list and raised above 1 to append.
     */
    int page = 1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * Header built in code by addHeadView, not bound from the layout.
     */
    TextView tvTitle;

    /**
     * Empty until a region is picked in ScreenAddress; sent as-is in every list request.
     */
    String insuranceProvinceId = ""; //省ID
    String insuranceCityId = "";//市ID
    String insuranceRegionId = "";//地區ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        ButterKnife.bind(this);
        // addHeadView must run before setLayout, which hands tvTitle to the adapter. setLayout
        // also creates the adapter that the load-more listener below is attached to.
        addHeadView();
        setLayout();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getsysshoplist();
                // The swipe spinner stops as soon as the request is sent; the progress dialog
                // shows loading from then on.
                swf.setRefreshing(false);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // getsysshoplist clears this flag again as its first adapter step.
                adapter.setLoadingMore(true);
                // Raised before the request; the callbacks roll it back on failure so the same
                // page is asked for next time.
                page++;
                getsysshoplist();
            }
        });

        IsAuthentication2();
    }

    /**
     * On a non-"0" code nothing happens, and a status outside 0 to 3 leaves the list unloaded.
     * onFinish is empty because no dialog is shown here.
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
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", 1);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            // The type is passed as the string "1", not as an int.
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1:
                            getsysshoplist();
                            break;
                        case 2:
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", 1);
                            intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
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


    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Vertical list with a 10 dp gray gap between rows.
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), GridLayoutManager.VERTICAL, Tools.dp2px(getApplicationContext(), 10), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);  //用于局部刷新界面无闪烁
        adapter = new FinanceAdapter(getApplicationContext());
        adapter.setHeaderView(tvTitle);
        rv.setAdapter(adapter);
    }


    /**
     * The header spans the full screen width with 15 dp side padding and 10 dp top padding.
     */
    private void addHeadView() {
        tvTitle = new TextView(getApplicationContext());
        tvTitle.setPadding(Tools.dp2px(getApplicationContext(), 15), Tools.dp2px(getApplicationContext(), 10), Tools.dp2px(getApplicationContext(), 15), 0);
        tvTitle.setText("金融公司选择");
        tvTitle.setWidth(Tools.getScreenWidth(getApplicationContext()));
        tvTitle.setTextSize(14);
        tvTitle.setTextColor(getResources().getColor(R.color.gray_3));
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
    }

    @OnClick({R.id.ll_back,R.id.tv_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_r:
                //筛选地址
                Intent intent = new Intent(getApplicationContext(), ScreenAddress.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    /**
     * 获取商家列表
     */
    private void getsysshoplist() {
        // The dialog is dismissed in onFailure and onResponse, not in onFinish.
        showMateriaDialog("正在加载");
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("shopType", "3"); //商家类型
        // This value is replaced by the put of the current page below, because a HashMap keeps one
        // value per key.
        mapParams.put("pageNo", "1");
        // Appending "" turns a missing extra into the text "null" rather than a null value.
        mapParams.put("tengxunLatitude", getIntent().getStringExtra("lat") + ""); //腾讯纬度
        mapParams.put("tengxunLongitude", getIntent().getStringExtra("lon") + ""); //腾讯经度
        mapParams.put("provinceId", insuranceProvinceId); //省ID
        mapParams.put("cityId", insuranceCityId); //市ID
        mapParams.put("regionId", insuranceRegionId); //地区ID
        mapParams.put("pageNo", page + ""); //页码
        // Twenty rows per page; load-more asks for the next twenty.
        mapParams.put("pageSize", "20"); //每页个数
        MyHttpUtils.get(getApplicationContext(), "getshoplist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Stepping back from, say, page 3 to 2 makes the next load-more ask for page 3
                // again.
                if (page > 1) page--;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                dismissMateriaDialog();
            }

            @Override
            public void onResponse(String result) throws IOException {
                dismissMateriaDialog();
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    SysShopResp findCarListResp = new Gson().fromJson(result, SysShopResp.class);
                    // Page 1 replaces the adapter's rows, which covers refresh and a new region
                    // filter. Later pages are appended.
                    if (page == 1) {
                        adapter.setDatas(findCarListResp.getRows());
                    } else {
                        adapter.addDatas(findCarListResp.getRows());
                    }
                } else {
                    // A rejected later page is rolled back the same way as a network failure.
                    if (page > 1) page--;
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. The three region ids replace the current filter, and the list
        // is reloaded from page one.
        if (requestCode == 1000 && resultCode == 1000) {
            // An absent extra yields null here, and that null is then sent as the region filter.
            insuranceCityId = data.getStringExtra("insuranceCityId");
            insuranceProvinceId = data.getStringExtra("insuranceProvinceId");
            insuranceRegionId = data.getStringExtra("insuranceRegionId");
            page = 1;
            getsysshoplist();
        }
    }
}
