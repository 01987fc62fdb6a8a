/*
 * Shows a paged list of shops of type 4 near the coordinates passed in by the starting intent,
 * optionally narrowed to a province, city and region picked on a separate screen. setLayout builds
 * the list and adapter and starts the first load. Pull-to-refresh and load-more both go through
 * getsysshoplist, which reads the shared page counter to decide whether to replace or append rows,
 * and rolls it back when a request fails. Alongside this, the user's verification status is
 * fetched, and the screen may close itself or open the profile form depending on that status.
 * Choosing a region returns through onActivityResult, which resets to page 1 and reloads.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alvatix.wlcm.request.responseBean.FinanceinsuranceResp;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.adapter.InsuranceAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceActivity extends PageBaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.l_title)
    LinearLayout lTitle;
    @BindView(R.id.lay_title_bg)
    RelativeLayout layTitleBg;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay_r)
    LinearLayout layR;

    View headView;
    TextView tv_address;
    TextView tvTitle1;
    InsuranceAdapter adapter;

    List<FinanceinsuranceResp.RowsBean> financeinsuranceList = new ArrayList<>();

    private LayoutInflater inflaters;
    /**
     * Region filters sent with every shop request; empty until a region is chosen, then replaced
     * together in onActivityResult.
     */
    String insuranceProvinceId = "";
    String insuranceCityId = "";
    String insuranceRegionId = "";

    /**
     * Page of the latest shop request: 1 means the reply replaces the rows, higher values mean it
     * is appended.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        inflaters = LayoutInflater.from(getApplicationContext());
        tvTitle.setText("安全服务");
        // setLayout must run before the load-more listener is registered below, because it creates
        // the adapter that listener is attached to.
        setLayout();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getsysshoplist();
                // The request is asynchronous, so the spinner stops right away and the loading
                // dialog shows progress instead.
                swf.setRefreshing(false);

            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // Each load-more asks for the next page, whose rows are added below the others.
                adapter.setLoadingMore(true);
                page++;
                getsysshoplist();
            }
        });

        // Runs alongside the first shop load started in setLayout; a failed lookup only shows a
        // toast and leaves the screen open.
        IsAuthentication2();
    }

    public void IsAuthentication2(){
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
                    // Status 0 (not verified) and 2 (verification rejected) open the profile form
                    // with type 1 and close this screen. Status 3 (under review) only closes it.
                    // Any other value lets the user stay.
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
                            Intent intent1 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent1.putExtra("type", "1");
                            startActivity(intent1);
                            finish();
                            break;
                        case 3:
                            ToastUtils.show(getApplicationContext(), "用户正在认证，请耐心等候，如有需要，请联系客服", Toast.LENGTH_LONG);
                            finish();
                            break;
                        default:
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
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(),
                1, Tools.dp2px(getApplicationContext(), 10), getResources().getColor(R.color.normal_bg_gray)));

        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);


        adapter = new InsuranceAdapter(getApplicationContext());
        adapter.setHeaderView(headView);
        rv.setAdapter(adapter);

        // The first load runs while page is still 1, so its reply replaces the adapter's data.
        getsysshoplist();
    }

    private void getsysshoplist() {
        showMateriaDialog("正在加载");
        // Resets the loading-more state that the load-more listener sets to true just before
        // calling here.
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("shopType", "4");
        // This value is overwritten by the later put of the same key, since a HashMap keeps only
        // the last value per key. The page actually sent is therefore page; after two load-mores,
        // for example, it is 3.
        mapParams.put("pageNo", "1");
        mapParams.put("tengxunLatitude", getIntent().getStringExtra("lat") + "");
        mapParams.put("tengxunLongitude", getIntent().getStringExtra("lon") + "");

        // Empty strings are sent as they are until a region has been picked.
        mapParams.put("provinceId", insuranceProvinceId);
        mapParams.put("cityId", insuranceCityId);
        mapParams.put("regionId", insuranceRegionId);

        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getApplicationContext(), "getshoplist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Undoes the increment made by load-more, so the next load-more asks for the same
                // page again. A failed request for page 3, for example, leaves page at 2, and the
                // retry asks for 3 once more; page 1 is never lowered.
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
                    // Page 1 replaces the rows, which covers the first load, a refresh and a newly
                    // chosen region; later pages are appended below.
                    if (page == 1) {
                        adapter.setDatas(findCarListResp.getRows());
                    } else {
                        adapter.addDatas(findCarListResp.getRows());
                    }
                } else {
                    // An error code rolls the page back the same way as a network failure does.
                    if (page > 1) page--;
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_r:
                // ScreenAddress is started for a result under request code 1000, which
                // onActivityResult handles.
                Intent intent = new Intent(getApplicationContext(), ScreenAddress.class);
                startActivityForResult(intent, 1000);//跳转后执行OnActivityResult
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == (1000)) {
            // Only a result code of 1000 is used, and its three extras replace the filters. A
            // cancelled return has a different result code, so it keeps the previous filters and
            // rows.
            if (resultCode == (1000)) {
                insuranceCityId = data.getStringExtra("insuranceCityId");
                insuranceProvinceId = data.getStringExtra("insuranceProvinceId");
                insuranceRegionId = data.getStringExtra("insuranceRegionId");
                // Resetting to page 1 makes the reply replace the old region's rows instead of
                // being appended to them.
                page = 1;
                getsysshoplist();
            }
        }
    }
}
