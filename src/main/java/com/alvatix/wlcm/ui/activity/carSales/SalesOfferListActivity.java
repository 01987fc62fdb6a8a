/*
 * Shows the price quotes on one car sale, named by the "id" intent extra, loaded ten rows per page
 * from getbidcarsalequotelist into a SalesOfferAdapter. The adapter is built with the saleStatus
 * extra and a handler. Pull-to-refresh and load-more both go through Getbidcarsalequotelist. It
 * uses the shared page field to choose pageNo and whether rows replace or extend the list. A
 * handler message with what 0 carries a phone number into a confirm dialog; confirming sends
 * addusercheckphone, and only a "0" reply code leads callPhone to open the dialer.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.adapter.SalesOfferAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.SalesofferBean;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆售卖  报价列表
 */

public class SalesOfferListActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srf)
    SwipeRefreshLayout srf;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title)
    TextView tvTitle;
    /**
     * Created once, in the setLayout call that ends onCreate.
     */
    SalesOfferAdapter adapter;
    /**
     * Read from the intent before setLayout, because the adapter constructor takes it.
     */
    String saleStatus = "";
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it. A failed or
     * rejected request decrements it when it is above 1, so a failure on page 2 returns it to 1
     * and the next scroll asks for page 2 again.
     */
    int page = 1;
    /**
     * Set from each handler message and read later by the dialog's confirm callback.
     */
    String Callphone = "";
    /**
     * A no-argument Handler delivers messages on the looper of the thread that creates the
     * activity; the adapter receives it to report phone numbers.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // msg.obj must be non-null; its string form is the number to dial.
                    Callphone = msg.obj.toString();
                    new MaterialDialog.Builder(SalesOfferListActivity.this)
                            .title("提示")
                            .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                            .positiveColor(getResources().getColor(R.color.colorPrimary))
                            .negativeColor(getResources().getColor(R.color.gray_3))
                            .positiveText("确定查看").negativeText("取消")
                            .onPositive((dialog, which) -> Addusercheckphone(Callphone))
                            .onNegative((dialog, which) -> {
                            })
                            .show();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("报价列表");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        // Read before setLayout runs at the end of onCreate, since the adapter is built with it.
        saleStatus = getIntent().getStringExtra("saleStatus");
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
                // Going back to the first page makes the reply replace the list. The swipe spinner
                // is stopped at once while the loading dialog shows progress.
                page = 1;
                Getbidcarsalequotelist();
                srf.setRefreshing(false);
            }
        });
        setLayout();
    }

    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), DividerItemDecoration.VERTICAL,
                Tools.dp2px(getApplicationContext(), 0), getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Passing the handler lets the adapter send phone-number messages back to this screen.
        adapter = new SalesOfferAdapter(this, saleStatus, handler);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                adapter.setLoadingMore(true);
                // Advances the page that Getbidcarsalequotelist then sends as pageNo.
                page++;
                Getbidcarsalequotelist();
            }
        });
        // Loads page 1 as soon as the adapter exists.
        Getbidcarsalequotelist();
    }

    /**
     * Requests the current page with the user token and sale id. On code "0" the reply is parsed
     * again as SalesofferBean. Page 1 replaces the adapter rows and later pages append;
     * hasNextPage comes from the reported total through Tools.getHasNext.
     */
    public void Getbidcarsalequotelist() {
        showMateriaDialog("正在加载");
        // The loading flag set by load-more is cleared as the request starts.
        adapter.setLoadingMore(false);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // page decides both the pageNo sent and whether rows replace or extend the list.
        mapParams.put("saleId", getIntent().getStringExtra("id"));
        mapParams.put("pageNo", page + "");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(this, "getbidcarsalequotelist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Undoes the load-more increment so the same page can be retried; page 1 is never
                // lowered.
                if (page > 1) page--;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    SalesofferBean offerResp = new Gson().fromJson(result, SalesofferBean.class);
                    adapter.setHasNextPage(Tools.getHasNext(offerResp.getTotal()));
                    if (page == 1) {
                        adapter.setDatas(offerResp.getRows());
                    } else {
                        adapter.addDatas(offerResp.getRows());
                    }
                } else {
                    // A non-zero code is handled like a failure for paging and shows the server
                    // message.
                    if (page > 1) page--;
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * Records a phone lookup for this sale, sending the sale id as targetId and targetType "1".
     * The number is kept only to dial once the reply code is "0"; any other code shows the server
     * message.
     */
    public void Addusercheckphone(final String userTelphone) {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("targetId", getIntent().getStringExtra("id"));
        mapParams.put("targetType", "1");
        MyHttpUtils.get(getApplicationContext(), "addusercheckphone", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    callPhone(SalesOfferListActivity.this, userTelphone);
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }

    /**
     * 拨号
     */
    public static void callPhone(Activity activity, String callPhone) {
        // "".equals runs first, so a null number does not throw and is caught by the null check;
        // empty or null shows a toast and returns.
        if ("".equals(callPhone) || callPhone == null) {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
        activity.startActivity(intent);
    }
}
