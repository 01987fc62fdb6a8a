/*
 * Shows one seller's car listings as a paged, pull-to-refresh list under a header with the
 * seller's profile, and lets the user pay to view the seller's phone number and then dial it.
 * onCreate reads title, lat, lon, phone, releaseUserId and id from the launching Intent, wires the
 * adapter's refresh, load-more and item-click listeners, then calls initData. Each successful
 * initData page replaces or appends rows depending on pageNo, then calls Getreleaseuserinfo. That
 * call fills the header and reads the adapter's row count, so the header is rebuilt after every
 * page. The chat and call buttons open the same confirmation dialog, whose positive button runs
 * Addusercheckphone; on success, callPhone opens the dialer.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.ui.adapter.BaseRecyclerAdapter;
import com.alvatix.wlcm.ui.adapter.SaleRecordAdapter;
import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.Releaseuserinfo;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class SaleRecordActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_deal_num)
    TextView tvDealNum;
    /**
     * Starts at 1, as the refresh listener also sets it, which makes the response replace the list
     * instead of appending.
     */
    private int pageNo = 1;
    /**
     * Set in onCreate from the "lon" extra; it is later passed to the adapter and to each detail
     * screen.
     */
    private String lon;
    private String lat;
    /**
     * Read from the "phone" extra; an empty string makes both contact buttons show a failure toast
     * instead of the confirmation dialog.
     */
    private String phone;

    /**
     * Holds every row loaded so far across pages; Getreleaseuserinfo uses its size for the on-sale
     * count.
     */
    SaleRecordAdapter adapter;
    /**
     * The most recent page response, replaced on each successful initData.
     */
    CarSalesRsp mCarSalesRsp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_record);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new SaleRecordAdapter(getApplicationContext());
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        // Prefixing "" turns a missing extra into the text "null" instead of a null reference, so
        // later string concatenations never see null.
        lat="" + getIntent().getStringExtra("lat");
        lon="" + getIntent().getStringExtra("lon");
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once because initData shows its own loading dialog;
                // onFinish clears it again.
                swf.setRefreshing(false);
                // Going back to page 1 makes the next successful response replace the adapter rows
                // instead of appending to them.
                pageNo = 1;
                initData();
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int start) {
                // The page is advanced before the request; onFailure and error responses step it
                // back. For example, a load-more from page 2 asks for 3, and a failure returns
                // pageNo to 2, so the next attempt asks for page 3 again.
                pageNo++;
                initData();
            }
        });
        phone=getIntent().getStringExtra("phone");
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // A row with saleType 1 opens the detail screen with type 2, and any other
                // saleType opens it with type 1; both pass the row id and the stored lat and lon.
                if (adapter.getAllData().get(position).getSaleType()==1){
                    Intent in=new Intent(getApplicationContext(),CarSalesDetailActivity.class);
                    in.putExtra("id",adapter.getAllData().get(position).getId());
                    in.putExtra("type",2);
                    in.putExtra("lon","" + lon);
                    in.putExtra("lat","" + lat);
                    startActivity(in);
                }else{
                    Intent in=new Intent(getApplicationContext(),CarSalesDetailActivity.class);
                    in.putExtra("id",adapter.getAllData().get(position).getId());
                    in.putExtra("type",1);
                    in.putExtra("lon","" + lon);
                    in.putExtra("lat","" + lat);
                    startActivity(in);
                }
            }
        });
        // The first load runs with pageNo 1, so it fills the list from scratch.
        initData();
    }


    @OnClick({R.id.ll_chat, R.id.ll_call})
    public void onViewClicked(View view) {
        // Both buttons follow one flow: check the phone, confirm, then charge and dial, so the
        // chat button also ends in the dialer.
        switch (view.getId()) {
            case R.id.ll_chat:
                if (phone.equals("")){
                    ToastUtils.show(getApplicationContext(),"电话获取失败");
                }else{
                    // The dialog text says viewing the number costs one gold bean and is charged
                    // only the first time; only the positive button sends the charge request.
                    new MaterialDialog.Builder(this)
                            .title("提示")
                            .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                            .positiveColor(getResources().getColor(R.color.colorPrimary))
                            .negativeColor(getResources().getColor(R.color.gray_3))
                            .positiveText("确定查看")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Addusercheckphone();
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .show();
                }
                break;
            case R.id.ll_call:
                if (phone.equals("")){
                    ToastUtils.show(getApplicationContext(),"电话获取失败");
                }else {
                    new MaterialDialog.Builder(this)
                            .title("提示")
                            .content("电话号码需要花费1金豆才能查看,查看过一次将不再花费金豆")
                            .positiveColor(getResources().getColor(R.color.colorPrimary))
                            .negativeColor(getResources().getColor(R.color.gray_3))
                            .positiveText("确定查看")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Addusercheckphone();
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .show();
                }
                break;
        }
    }

    /**
     * Sends addusercheckphone with the user token, the Intent's int "id" as targetId and
     * targetType 1. A "0" code dials the stored phone; any other code toasts the server message.
     * onFinish dismisses the loading dialog opened at the start.
     */
    public void Addusercheckphone(){
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Bundle.getInt returns 0 when "id" is absent, so a missing extra sends targetId "0".
        mapParams.put("targetId", getIntent().getExtras().getInt("id") + "");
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
                    callPhone(SaleRecordActivity.this,phone);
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
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * A null number fails the equals test and reaches the null check, so it also ends in the
     * toast.
     */
    public static void callPhone(Activity activity, String callPhone) {
        if (!"".equals(callPhone) && null != callPhone) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests page pageNo (20 rows) of getcarsalelist for the releaseUserId seller with saleType
     * fixed at 5. It shows a loading dialog, and onFinish dismisses it along with the refresh
     * spinner whatever the outcome.
     */
    public void initData(){
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Reads the extras directly rather than the lat and lon fields, so a missing extra is sent
        // as "null" here too.
        mapParams.put("tengxunLatitude", "" + getIntent().getStringExtra("lat"));
        mapParams.put("tengxunLongitude","" + getIntent().getStringExtra("lon"));
        mapParams.put("saleType", "5");
        mapParams.put("releaseUserId", getIntent().getStringExtra("releaseUserId"));
        mapParams.put("pageNo", "" + pageNo);
        // This page size matches the 20-row threshold Getreleaseuserinfo uses for its "多辆"
        // wording.
        mapParams.put("pageSize", "20");
        MyHttpUtils.get(getApplicationContext(), "getcarsalelist", mapParams, true, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                // Undo the load-more increment so the failed page is requested again next time;
                // page 1 is never decremented.
                if (pageNo > 1) pageNo--;
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // The adapter must be updated before Getreleaseuserinfo runs, because that
                    // callback reads its row count.
                    mCarSalesRsp=new Gson().fromJson(result, CarSalesRsp.class);
                    // The has-next flag passed to the adapter is computed by Tools.getHasNext from
                    // the response total.
                    adapter.setHasNextPage(Tools.getHasNext(mCarSalesRsp.getTotal()));
                    // Page 1, from the first load or a refresh, replaces the rows; later pages
                    // append to them.
                    if(pageNo==1){
                        adapter.setDatas(mCarSalesRsp.getRows());
                    }else{
                        adapter.addDatas(mCarSalesRsp.getRows());
                    }
                    // The adapter gets the location after every page, using the "null"-safe field
                    // copies.
                    adapter.setLat(lat);
                    adapter.setLon(lon);
                    // The header is fetched only after a successful page, so its on-sale count
                    // matches the rows now in the adapter.
                    Getreleaseuserinfo(getIntent().getStringExtra("releaseUserId"));
                } else {
                    if (pageNo > 1) pageNo--;
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
                swf.setRefreshing(false);
            }
        });

    }

    /**查询卖家基本信息以及成交的
     *
     */
    public void Getreleaseuserinfo(String id){
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("userId", id);
        // No loading dialog is shown for this request, and onFinish does nothing; errors only
        // toast.
        MyHttpUtils.get(getApplicationContext(), "getreleaseuserinfo", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    Releaseuserinfo   mReleaseuserinfo=new Gson().fromJson(result, Releaseuserinfo.class);
                    // The header name is the seller's company name from rows.user.
                    tvName.setText(mReleaseuserinfo.getRows().getUser().getCompanyName());
                    // The count is the number of records loaded so far. For example, a full page
                    // of 20 shows "在售20多辆", and a second page of 7 rows shows "在售27多辆".
                    if(adapter.getAllData().size()>=20){
                        tvSaleNum.setText("销车资源（在售"+adapter.getAllData().size()+"多辆）");
                    }else{
                        tvSaleNum.setText("销车资源（在售"+adapter.getAllData().size()+"）");
                    }
                    // The deal count comes from the server's latelyHalfYearSaleCount, not from the
                    // loaded rows.
                    tvDealNum.setText("成交（" + mReleaseuserinfo.getRows().getLatelyHalfYearSaleCount() + "单）");
                    // The avatar URL is the image base URL plus the seller's headimage path; it is
                    // cropped to a circle, with the default avatar shown while loading and on
                    // error.
                    Glide.with(getApplicationContext())
                            .load(InterfaceCall.getImageUrl(getApplicationContext()) + mReleaseuserinfo.getRows().getUser().getHeadimage())
                            .placeholder(R.mipmap.touxiang)
                            .error(R.mipmap.touxiang)
                            .transform(new BitmapTransformation[]{new GlideCircleTransform(getApplicationContext())})
                            .into(ivTouxiang);
                    // Shows the company's main brand after the "主营：" label.
                    tvMain.setText("主营：" + mReleaseuserinfo.getRows().getCompanyMainbrand());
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
