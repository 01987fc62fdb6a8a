/*
 * Shows a paged list of banner entries loaded from the getuserbannerlist endpoint and opens the
 * item each entry points to. onCreate sets up the toolbar, then setLayout wires the RecyclerView
 * and adapter and starts the first load. Pull-to-refresh resets page to 1 and load-more increments
 * it, and both go through Getuserbannerlist. The page field and imageList are shared state: a
 * page-1 response replaces the list, later pages append to it, and a failed load rolls page back
 * so a retry asks for the same page. Tapping an entry with target type "2" or "3" sends a second
 * request whose result picks which detail screen to start.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BannerResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesDetailRsp;
import com.alvatix.wlcm.request.responseBean.FindCarDetailResp;
import com.alvatix.wlcm.ui.activity.findCar.FindCarDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPuActivity;
import com.alvatix.wlcm.ui.adapter.BannerAdapter;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.RecycleView.DividerItemDecorations;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class BannerMoreActivity extends PageBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * Created in setLayout; Getuserbannerlist calls into it, so it must exist before any load
     * starts.
     */
    BannerAdapter adapter;
    /**
     * Rows loaded so far; the click handler reads targetId from it by adapter position, so its
     * order has to match the adapter's data.
     */
    List<BannerResp.Rows> imageList = new ArrayList<>();
    /**
     * 1-based page sent as pageNo; load-more raises it before the request, refresh resets it to 1,
     * and a failed load lowers it again but never below 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_more);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("更多广告");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setLayout also sends the first request, so the adapter exists before the refresh
        // listener below can fire.
        setLayout();
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response handler replace the list instead of
                // appending to it.
                page = 1;
                Getuserbannerlist();
                // The swipe spinner is cleared at once rather than on response; the loading dialog
                // opened by Getuserbannerlist covers the wait.
                swf.setRefreshing(false);
            }
        });
    }


    private void setLayout() {
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new DividerItemDecorations(getApplicationContext(), LinearLayoutManager.VERTICAL,Tools.dp2px(getApplicationContext(),10),
                getResources().getColor(R.color.normal_bg_gray)));
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BannerAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // This flag is cleared again at the top of Getuserbannerlist, before the request
                // is sent.
                adapter.setLoadingMore(true);
                // Advancing before the request makes pageNo name the next page: after page 1,
                // load-more asks for pageNo=2, and if that fails page returns to 1.
                page ++;
                Getuserbannerlist();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // A tap that ButtonUtils judges too close to the previous one is dropped, so one
                // tap cannot start two detail requests.
                if (ButtonUtils.isFastDoubleClick(getApplicationContext())){
                    return;
                }
                // Type "2" is resolved as a find-car entry and "3" as a car-sale entry; any other
                // type ignores the tap.
                if (adapter.getAllData().get(position).getTargetType().equals("2")){
                    Getfindcardetail(imageList.get(position).getTargetId());
                }else if (adapter.getAllData().get(position).getTargetType().equals("3")){
                    // Integer.valueOf throws NumberFormatException when targetId is not a decimal
                    // integer.
                    getCarSaleType(Integer.valueOf(imageList.get(position).getTargetId()));
                }

            }
        });
        Getuserbannerlist();
    }

    /**
     * Loads one find-car record and opens FindCarPuActivity when its findType is 1, otherwise
     * FindCarDetailActivity, passing the record id as the string extra "id".
     */
    public void Getfindcardetail(String findId) {
        showMateriaDialog("加载中...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("findId", findId);
        MyHttpUtils.get(getApplicationContext(), "getfindcardetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Only code "0" leads to a new screen; any other code just ends with the dialog
                // closing in onFinish.
                if (baseCommonResp.getCode().equals("0")) {
                    FindCarDetailResp findCarDetailResp = new Gson().fromJson(result, FindCarDetailResp.class);
                    if (findCarDetailResp.getRows().getFindType()==1){
                        Intent intent = new Intent(getApplicationContext(), FindCarPuActivity.class);
                        intent.putExtra("id", "" + findCarDetailResp.getRows().getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getApplicationContext(), FindCarDetailActivity.class);
                        intent.putExtra("id", "" + findCarDetailResp.getRows().getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }
            }
            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }

    /**
     * 获取 汽车出售信息
     */
    public void getCarSaleType(final int saleId) {
        // Fetches the sale record only to learn its saleType, then opens CarSalesDetailActivity
        // with the id, that type and the lat/lon extras this screen received.
        showMateriaDialog("加载中...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleId", saleId + "");
        // getStringExtra returns null for a missing extra, and concatenating it with "" sends the
        // text "null".
        mapParams.put("tengxunLatitude", getIntent().getStringExtra("lat") + "");
        mapParams.put("tengxunLongitude", getIntent().getStringExtra("lon") + "");
        MyHttpUtils.get(getApplicationContext(), "getcarsaledetail", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(getApplicationContext(), HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    CarSalesDetailRsp mCarSalesDetailRsp = new Gson().fromJson(result, CarSalesDetailRsp.class);
                    int saletype = mCarSalesDetailRsp.getRows().getSaleType();

                    Intent intent = new Intent(getApplicationContext(), CarSalesDetailActivity.class);
                    intent.putExtra("id", saleId);
                    // The saleType from the response goes to the detail screen as the int extra
                    // "type".
                    intent.putExtra("type", saletype);
                    intent.putExtra("lon", "" + getIntent().getStringExtra("lon"));
                    intent.putExtra("lat", "" + getIntent().getStringExtra("lat"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });

    }
    /**
     * Requests the current page, 10 rows at a time, and merges the result into imageList and the
     * adapter according to page.
     */
    public void Getuserbannerlist(){
        adapter.setLoadingMore(false);
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("pageNo", page+"");
        mapParams.put("pageSize", "10");
        MyHttpUtils.get(BannerMoreActivity.this, "getuserbannerlist", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
                // Undoes the increment from load-more so the next attempt asks for the same page;
                // page 1 is never lowered.
                if (page > 1) page--;
            }
            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    BannerResp bannerResp = new Gson().fromJson(result, BannerResp.class);
                    // Tools.getHasNext receives the response's total and decides whether the
                    // adapter offers another load-more.
                    adapter.setHasNextPage(Tools.getHasNext(bannerResp.getTotal()));
                    if (page==1){
                        // On page 1 the response's list becomes imageList, so a refresh drops
                        // every row loaded earlier.
                        imageList = bannerResp.getRows();
                        adapter.setDatas(imageList);
                    }else {
                        // Later pages append to imageList before the adapter is given the list.
                        imageList.addAll(bannerResp.getRows());
                        adapter.addDatas(imageList);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // A non-zero code rolls page back too, the same as a network failure.
                    if (page > 1) page--;
                }
            }
            @Override
            public void onFinish() {
                // Closes the dialog that was opened at the start of the request.
                dismissMateriaDialog();
            }
        });
    }
}
