/*
 * Shows one car-for-sale listing and drives the actions a viewer or the listing's owner can take
 * on it. onCreate sets up the toolbar, picks a bottom panel from the "type" extra and checks the
 * user's verification. Each onResume reloads the listing through getcarsaledetail. That load fills
 * the views, stores the rule, status and phone fields that the click handlers read later, and then
 * chains a second request for the seller's profile. Click handlers branch on those stored fields
 * and on the current button labels to open other screens or call one-shot endpoints (shelf,
 * delete, refund, paid phone lookup), most of which close this screen on success. Location fixes,
 * when delivered, store coordinates and trigger the first load.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.RefreshCache;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.CarSalesDetailRsp;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.carSales.EditBidingSaleActivity;
import com.alvatix.wlcm.ui.activity.carSales.EditNearSaleCarActivity;
import com.alvatix.wlcm.ui.activity.carSales.SaleRecordActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesBiddingActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesConfirmOrderActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesLookBiddingActivity;
import com.alvatix.wlcm.ui.activity.carSales.SalesOfferListActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.order.VehicleOrderActivity;
import com.alvatix.wlcm.ui.adapter.ImageAdapter;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.Releaseuserinfo;
import com.alvatix.wlcm.ui.share.HYWXShareFunc;
import com.alvatix.wlcm.ui.share.ShareBean;
import com.alvatix.wlcm.ui.share.ShareType;
import com.alvatix.wlcm.util.NineGVLoader;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;
import com.alvatix.wlcm.widget.GlideCircleTransform;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Implements AMapLocationListener so that a location client can feed onLocationChanged. The
 * ButterKnife fields below are injected in onCreate.
 */
public class CarSalesDetailActivity extends PageBaseActivity implements AMapLocationListener {

    /**
     * View references injected by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.ll_sale_record)
    LinearLayout llSaleRecord;
    @BindView(R.id.iv_sale_head)
    ImageView ivSaleHead;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_sale_company)
    TextView tvSaleCompany;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_call)
    TextView tvCall;

    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.rv)
    NineGridView rv;
    /**
     * Owner panel holding the edit, shelf and delete buttons. layPu, layJing and lay_my are
     * alternative bottom panels, toggled by type in onCreate and by lookRule and the refund flag
     * in initData.
     */
    @BindView(R.id.lay_my)
    LinearLayout lay_my;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Its text decides the branch in onViewClicked: "联系买家" starts the paid phone lookup, and any
     * other text opens the bidder list.
     */
    @BindView(R.id.tv_see)
    TextView tvSee;
    /**
     * Multi-purpose action button whose label, set in initData, selects what IsAuthentication does
     * on a tap, e.g. "确认交易" or "退还诚意金".
     */
    @BindView(R.id.tv_jing)
    TextView tvJing;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lay_pu)
    LinearLayout layPu;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;
    @BindView(R.id.lay_jing)
    LinearLayout layJing;

    /**
     * Gets a click listener from initData only when lookRule is not 2; with lookRule 2 it is
     * grayed and left without one.
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.lay_piao)
    LinearLayout layPiao;

    @BindView(R.id.lay_ding)
    LinearLayout layDing;

    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.iv_ren)
    ImageView ivRen;


    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_invoice_price)
    LinearLayout llInvoicePrice;
    @BindView(R.id.tv_invoice_price)
    TextView tvInvoicePrice;
    @BindView(R.id.lay_status)
    LinearLayout layStatus;

    @BindView(R.id.tv_giveback)
    TextView tvGiveback;
    @BindView(R.id.ll_giveback)
    LinearLayout llGiveback;

    /**
     * Screen mode from the "type" extra: 1 (the default) lets initData pick panels from lookRule,
     * 2 is preview and 3 shows the owner panel. initData only rearranges panels when it is 1.
     */
    int type = 1;
    /**
     * Last detail response; null until getcarsaledetail succeeds. It is replaced on every reload,
     * so local changes such as seePhoneStatus last only until the next onResume.
     */
    CarSalesDetailRsp mCarSalesDetailRsp;
    /**
     * The rows of mCarSalesDetailRsp, serialized to JSON for SalesConfirmOrderActivity.
     */
    CarSalesDetailRsp.RowsBean dataModel;
    /**
     * Seller profile from getreleaseuserinfo; it may still be null when the sale-record row is
     * tapped, which is why that branch falls back to an empty title.
     */
    Releaseuserinfo releaseuserinfo;
    /**
     * Copy of the listing's lookRole. The values handled are 1 to 4, as listed in initData, and
     * the click handlers treat 2 as the 随心买 flow.
     */
    private int lookRule;
    ImageAdapter adapter;
    /**
     * Image entries for the NineGridView, rebuilt from the comma-separated carImage string on each
     * load.
     */
    List<ImageInfo> list;
    /**
     * Kept as a field so that the share buttons' listeners can dismiss it.
     */
    PopupWindow popupWindow;
    //定位
    public AMapLocationClient mLocationClient = null;
    AMapLocationClientOption option = new AMapLocationClientOption();
    //纬度
    String lat = "";
    //经度
    String lon = "";
    /**
     * Counts successful location fixes so that only the first one triggers initData.
     */
    int index = 0;
    /**
     * Share thumbnail converted from the shareIcon load. It stays null until that Glide target
     * fires and is passed as it is to the share helper.
     */
    Bitmap bitmap;
    /**
     * Taken from the detail response. The values 3, 4 and 8 select the bidder screens, and 8 also
     * shows logistics and hides tvJing and tvSee.
     */
    int saleStatus;
    //    是否显示诚意金
    boolean isShowSincerityRefund;
    //1随心买 2竞价
    int saleType;
    //获取当前管家的电话号码
    private String userTelphone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shown before super.onCreate. initData shows it again and dismisses it when its request
        // finishes.
        showMateriaDialog("正在加载");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_sales_detail);
        ButterKnife.bind(this);
        // Defaults to 1 when the caller passes no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        toolbar.setTitle("");
        tvTitle.setText("销车详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理返回逻辑
                finish();
            }
        });
        // The chat button, whose click dials customer service through getappconfig, is hidden in
        // every mode.
        tvChat.setVisibility(View.GONE);
        // Only types 2 and 3 set panels here; type 1 keeps the layout defaults until initData
        // chooses by lookRule.
        if (type == 2) {//预览
            layPu.setVisibility(View.VISIBLE);
            layJing.setVisibility(View.GONE);
            lay_my.setVisibility(View.GONE);
        } else if (type == 3) {
            layPu.setVisibility(View.GONE);
            layJing.setVisibility(View.GONE);
            lay_my.setVisibility(View.VISIBLE);
        }
        // Runs asynchronously, and onResume follows right after onCreate and starts the detail
        // load. Both requests can therefore be in flight, and a failed check can finish the screen
        // after loading has begun.
        IsAuthentication2();
    }

    /**
     * 是否认证
     */
    public void IsAuthentication2() {
        // Runs once from onCreate. Unlike IsAuthentication, it shows toasts for unverified and
        // rejected users and does nothing for verified ones.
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
                // Only code "0" is acted on. Any other code leaves the user on the screen, and so
                // does a network failure apart from its toast.
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    // checkStatus 0 (unverified) and 2 (rejected) send the user to
                    // SetInforActivity with type "1" and close this screen. Status 3 (pending)
                    // only closes it, and 1 keeps the user here. Any other value falls through
                    // with no action.
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0://未认证
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请认证", 1);
                            Intent intent = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                            break;
                        case 1://已认证
                            break;
                        case 2://认证未通过
                            ToastUtils.show(getApplicationContext(), "用户认证未通过，请重新认证", 1);
                            Intent intent2 = new Intent(getApplicationContext(), SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            finish();
                            break;
                        case 3://认证中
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
     * 获取当前客服电话并拨打
     * @param context
     */
    public void getappconfig(Activity context) {
        Map<String, String> mapParams = new HashMap<>();
        // Sends no parameters. On code "0" the customer-service number from the config goes to
        // callPhone, which rejects empty values.
        MyHttpUtils.get(context, "getappconfig", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                AppConfigResp appConfigResp = new Gson().fromJson(result, AppConfigResp.class);
                if ("0".equals(appConfigResp.getCode())) {
                    callPhone(context, appConfigResp.getRows().getCustomerServiceTelphone());
                } else {
                    ToastUtils.show(context, appConfigResp.getMsg());
                }

            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * 拨打电话
     * @param mActivity
     * @param callPhone
     */
    public static void callPhone(Activity mActivity, String callPhone) {
        // The equals call on the literal is null-safe, so both null and "" end here with a toast
        // instead of an empty dial.
        if ("".equals(callPhone) || callPhone == null) {
            Toast.makeText(mActivity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
        mActivity.startActivity(intent);
    }

    /**
     * One ButterKnife click handler for all the listed ids. Several branches read
     * mCarSalesDetailRsp or fields copied from it, and those are set only after initData's request
     * succeeds.
     */
    @OnClick({R.id.lay_status, R.id.tv_jing, R.id.iv_share, R.id.ll_sale_record, R.id.tv_call, R.id.tv_chat, R.id.tv_see, R.id.tv_delete, R.id.tv_edit, R.id.tv_logistics, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_status://竞拍人
                // In the lookRule 2 flow the target depends on saleStatus: 4 or 8 opens
                // SalesLookBiddingActivity in type 1 mode, 3 opens SalesOfferListActivity, and
                // anything else only shows a toast.
                if (lookRule == 2) {//随心买
                    Intent intent;
                    if (saleStatus == 4 || saleStatus == 8) {//卖家拍实
                        intent = new Intent(getApplicationContext(), SalesLookBiddingActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("lookRule", lookRule + "");
                    } else if (saleStatus == 3) {
                        intent = new Intent(getApplicationContext(), SalesOfferListActivity.class);
                    } else {
                        ToastUtils.show(this, "当前状态无法查看竞拍人");
                        return;
                    }
                    // Numbers travel as strings here (saleStatus + ""), so the receiving screens
                    // must read them with getStringExtra.
                    intent.putExtra("saleStatus", saleStatus + "");
                    intent.putExtra("id", mCarSalesDetailRsp.getRows().getId() + "");
                    startActivity(intent);
                    break;

                }
                // Every other lookRule value opens SalesLookBiddingActivity; the type 1 extra is
                // added only when this screen runs in owner mode 3.
                Intent intent = new Intent(getApplicationContext(), SalesLookBiddingActivity.class);
                if (type == 3) {
                    intent.putExtra("type", 1);
                }
                intent.putExtra("lookRule", lookRule + "");
                intent.putExtra("saleStatus", saleStatus + "");
                intent.putExtra("id", mCarSalesDetailRsp.getRows().getId() + "");
                startActivity(intent);
                break;
            case R.id.tv_jing:
                // Re-checks verification before acting, because the action taken depends on the
                // current tvJing label.
                IsAuthentication();
                break;
            case R.id.iv_share:
                SharePopwindow();
                break;
            case R.id.ll_sale_record:
                // Guards against taps made before the detail has loaded.
                if (mCarSalesDetailRsp == null) {
                    break;
                }
                Intent i = new Intent(getApplicationContext(), SaleRecordActivity.class);
                i.putExtra("lon", lon);
                i.putExtra("lat", lat);
                // Unlike the other branches, id is passed here as an int, not as a string.
                i.putExtra("id", mCarSalesDetailRsp.getRows().getId());
                i.putExtra("title", releaseuserinfo != null ? releaseuserinfo.getRows().getUser().getUserName() : "");
                i.putExtra("phone", mCarSalesDetailRsp.getRows().getUserTelphone());
                i.putExtra("releaseUserId", mCarSalesDetailRsp.getRows().getUserId() + "");
                startActivity(i);
                break;
            case R.id.tv_call:
                // An empty number means the detail supplied none, and no dialog is shown then.
                if (userTelphone.equals("")) {
                    ToastUtils.show(getApplicationContext(), "电话获取失败");
                    return;
                }
                //已查看过电话则直接拨打，否则需确认花费金豆
                if (mCarSalesDetailRsp.getRows().getExpandData().isSeePhoneStatus()) {
                    callPhone(this, userTelphone);
                    return;
                }
                // Confirming charges through Addusercheckphone, which dials only after the server
                // accepts; cancelling just closes the dialog.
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
                        }).show();
                break;
            case R.id.tv_chat:
                // Dials customer service, not the seller; the number comes from the getappconfig
                // response.
                getappconfig(this);
                break;
            case R.id.tv_see://买家预览和我的销车的诚意金和已认证自己的车可以联系买家
                //买家端预览
                if (tvSee.getText().toString().equals("联系买家")) {
                    if (userTelphone.equals("")) {
                        ToastUtils.show(getApplicationContext(), "电话获取失败");
                        return;
                    }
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
                            }).show();
                    return;
                }

                // Any other label opens the bidder list with the same extras as the lay_status
                // default branch.
                Intent intent2 = new Intent(getApplicationContext(), SalesLookBiddingActivity.class);
                if (type == 3) {
                    intent2.putExtra("type", 1);
                }
                intent2.putExtra("lookRule", lookRule + "");
                intent2.putExtra("saleStatus", saleStatus + "");
                intent2.putExtra("id", mCarSalesDetailRsp.getRows().getId() + "");
                startActivity(intent2);
                break;
            case R.id.tv_delete:
                deleteCart();
                break;
            case R.id.tv_edit:
                //已认证的是竞价和普通发布
                if (saleType == 1) {//普通发布
                    Intent editIntent = new Intent(getApplicationContext(), EditNearSaleCarActivity.class);
                    CarSalesRsp.RowsBean rowsBean = new CarSalesRsp.RowsBean();
                    rowsBean.setId(mCarSalesDetailRsp.getRows().getId());
                    editIntent.putExtra("data", new Gson().toJson(rowsBean));
                    editIntent.putExtra("lon", lon);
                    editIntent.putExtra("lat", lat);
                    startActivity(editIntent);
                } else {//竞价
                    Intent editIntent = new Intent(getApplicationContext(), EditBidingSaleActivity.class);
                    editIntent.putExtra("id", getIntent().getExtras().getInt("id") + "");
                    startActivity(editIntent);
                }

                break;
            case R.id.tv_logistics:
                Intent logisticsIntent = new Intent(getApplicationContext(), LogisticsActivity.class);
                startActivity(logisticsIntent);
                break;
            case R.id.tv_up:
                // publishStatus 1 means on shelf, so the same button takes the listing off; any
                // other value puts it back on. The label set in initData matches this choice.
                if (mCarSalesDetailRsp.getRows().getPublishStatus() == 1) {//上架中
                    downCart();
                } else {
                    upCart();
                }
                break;
        }
    }

    /**
     * 判断是否认证
     */
    public void IsAuthentication() {
        // Sends the same request as IsAuthentication2, but for verified users it carries out the
        // action named by the tvJing label.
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
                        case 0://未认证
                            Intent intent = new Intent(CarSalesDetailActivity.this, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            CarSalesDetailActivity.this.finish();
                            break;
                        // Label-driven dispatch: "确认交易" starts confirmation for request 1002,
                        // which onActivityResult handles. "退还诚意金" files a refund chosen by
                        // lookRule, and any other label opens SalesBiddingActivity for this sale.
                        case 1://已认证
                            if (tvJing.getText().equals("确认交易")) {
                                Intent payIntent = new Intent(getApplicationContext(), SalesConfirmOrderActivity.class);
                                payIntent.putExtra("data", new Gson().toJson(dataModel));
                                startActivityForResult(payIntent, 1002);
                            } else if (tvJing.getText().equals("退还诚意金")) {
                                // Only lookRule 3 and 2 have a refund endpoint; with any other
                                // value the tap does nothing.
                                if (lookRule == 3) {
                                    Addsalecarquotesincerityrefundapply();
                                } else if (lookRule == 2) {
                                    Addsalecarsincerityrefundapply();
                                }
                            } else {
                                Intent intent1 = new Intent(getApplicationContext(), SalesBiddingActivity.class);
                                intent1.putExtra("id", dataModel.getId() + "");
                                startActivity(intent1);
                            }
                            break;
                        case 2://认证未通过
                            ToastUtils.show(CarSalesDetailActivity.this, "用户认证未通过，请重新认证");
                            Intent intent2 = new Intent(CarSalesDetailActivity.this, SetInforActivity.class);
                            intent2.putExtra("type", "1");
                            startActivity(intent2);
                            CarSalesDetailActivity.this.finish();
                            break;
                        case 3://认证中
                            ToastUtils.show(CarSalesDetailActivity.this, "用户正在认证，请耐心等候，如有需要，请联系客服");
                            CarSalesDetailActivity.this.finish();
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
     * Resets the image list and reloads. It is called from onResume, so returning from the edit,
     * bidding or dialer screens refreshes the listing.
     */
    private void setLayout() {
        list = new ArrayList<ImageInfo>();
        initData();
    }

    /**
     * Requests the listing and maps the response onto the views and state fields. It is called
     * from setLayout on each resume and from the first location fix.
     */
    public void initData() {
        // Coordinates from the caller take priority, and both are read whenever a "lon" extra
        // exists. Without it, lat and lon keep their current values: "" from the field
        // initializers or the last location fix.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("lon") != null) {
                lat = getIntent().getStringExtra("lat");
                lon = getIntent().getStringExtra("lon");
            }
        } else {
            lat = "120";
            lon = "30";
        }
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // The sale id is read as the int extra "id"; getInt returns 0 when that key is missing.
        mapParams.put("saleId", getIntent().getExtras().getInt("id") + "");
        mapParams.put("tengxunLatitude", lat);
        mapParams.put("tengxunLongitude", lon);
        MyHttpUtils.get(getApplicationContext(), "getcarsaledetail", mapParams, true, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    mCarSalesDetailRsp = new Gson().fromJson(result, CarSalesDetailRsp.class);
                    // Loads the share icon asynchronously into a SimpleTarget, so bitmap is filled
                    // in later; a share before then passes a null bitmap. The app icon is the
                    // error drawable.
                    Glide.with(activity).load(mCarSalesDetailRsp.getRows().getExpandData().getShareIcon()).error(R.mipmap.ic_launcher).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            bitmap = Tools.drawableToBitmap(resource);
                        }
                    });
                    dataModel = mCarSalesDetailRsp.getRows();
                    tvName.setText(mCarSalesDetailRsp.getRows().getCarSerieName());
                    tvModel.setText(mCarSalesDetailRsp.getRows().getCarStyleName() + " " + mCarSalesDetailRsp.getRows().getCarModelName());
                    tvFee.setText("￥" + mCarSalesDetailRsp.getRows().getCarModelAmount());
                    // Area, province and city names are joined without separators, and "车" is
                    // appended.
                    tvAddress.setText(mCarSalesDetailRsp.getRows().getCarSourceAreaName() + mCarSalesDetailRsp.getRows().getCarSourceProvinceName() + mCarSalesDetailRsp.getRows().getCarSourceCityName() + "车");
                    if (mCarSalesDetailRsp.getRows().getCarSupplyType() == 1) {
                        // Example: saleCount 3 with carSupplyType 1 gives "可购3辆丨现货"; any other
                        // supply type uses the "期货" suffix instead.
                        tvStatus.setText("可购" + mCarSalesDetailRsp.getRows().getSaleCount() + "辆丨现货");
                    } else {
                        tvStatus.setText("可购" + mCarSalesDetailRsp.getRows().getSaleCount() + "辆丨期货");
                    }
                    tvGuide.setText(mCarSalesDetailRsp.getRows().getCarGuidancePrice() + "元");
                    // saleType decides which edit screen tv_edit opens.
                    saleType = mCarSalesDetailRsp.getRows().getSaleType();
                    tvColor.setText(mCarSalesDetailRsp.getRows().getCarFacadeColorName() + "/" + mCarSalesDetailRsp.getRows().getCarInteriorColorName());
                    // saleType 1 shows the free-text sale region; other types build it from the
                    // area, province and city names.
                    if (mCarSalesDetailRsp.getRows().getSaleType() == 1) {
                        tvRegion.setText(mCarSalesDetailRsp.getRows().getCanSaleRegion());
                    } else {
                        tvRegion.setText(mCarSalesDetailRsp.getRows().getSaleAreaName() + mCarSalesDetailRsp.getRows().getSaleProvinceName() + mCarSalesDetailRsp.getRows().getSaleCityName());
                    }
                    tvDeposit.setText(mCarSalesDetailRsp.getRows().getCarDepositAmount() + "元");
                    tvRemarks.setText(mCarSalesDetailRsp.getRows().getSaleRemark());
                    tvInvoice.setText(mCarSalesDetailRsp.getRows().getInvoiceTypeName());
                    // llInvoicePrice is made visible only here and is never hidden, so other
                    // invoice types rely on the layout's default visibility.
                    if (mCarSalesDetailRsp.getRows().getInvoiceTypeName().equals("发票低开")) {
                        llInvoicePrice.setVisibility(View.VISIBLE);
                        tvInvoicePrice.setText(mCarSalesDetailRsp.getRows().getInvoiceLowOpenPrice() + "元");
                    }
                    //1随心买 2竞价
                    if (mCarSalesDetailRsp.getRows().getSaleType() == 1) {
                        // Both branches show getQuoteCount; only the wording differs between
                        // quotes and deposits.
                        tv_line.setText("共" + mCarSalesDetailRsp.getRows().getQuoteCount() + "条报价");
                        tvNum.setText("共有" + mCarSalesDetailRsp.getRows().getQuoteCount() + "人参加报价");
                        layPiao.setVisibility(View.GONE);
                        layDing.setVisibility(View.GONE);
                    } else {
                        tv_line.setText("共" + mCarSalesDetailRsp.getRows().getQuoteCount() + "条定金");
                        tvNum.setText("共有" + mCarSalesDetailRsp.getRows().getQuoteCount() + "人参加定金");
                        layPiao.setVisibility(View.GONE);
                    }
                    if (dataModel.getSaleType() == 1) {
                        layStatus.setVisibility(View.GONE);
                    }
                    tvDistance.setText("");
                    // A null distance or the string "0" leaves the distance text empty.
                    if (dataModel.getDistance() != null && !dataModel.getDistance().equals("0")) {
                        tvDistance.setText(dataModel.getDistance());
                    }
                    // lookRule and saleStatus are copied into fields because the click handlers
                    // read them after this callback returns.
                    lookRule = dataModel.getLookRole();
//                    1仅竞拍可见 2具体车型竞拍人可见 3仅买家可见 4交易后下载完商贸合同可见
                    if (dataModel.getLookRole() == 2) {//随心买
                        tvJing.setVisibility(View.GONE);
                    }
                    if (dataModel.getLookRole() == 4) {
                        tvSee.setVisibility(View.GONE);
                        tvJing.setText("确认交易");
                    }
                    saleStatus = dataModel.getSaleStatus();

                    list = new ArrayList<>();
                    // carImage is a comma-separated list of relative paths, each prefixed with the
                    // image base URL; e.g. "a.jpg,b.jpg" yields two entries. A null carImage
                    // leaves the grid without a new adapter.
                    if (mCarSalesDetailRsp.getRows().getCarImage() != null) {
                        // Sets the grid's static image loader before the adapter is attached.
                        NineGridView.setImageLoader(new NineGVLoader());
                        if (mCarSalesDetailRsp.getRows().getCarImage().contains(",")) {
                            String[] str = mCarSalesDetailRsp.getRows().getCarImage().split(",");
                            for (String data : str) {
                                ImageInfo i = new ImageInfo();
                                i.setThumbnailUrl(InterfaceCall.getImageUrl(getApplicationContext()) + data);
                                i.setBigImageUrl(InterfaceCall.getImageUrl(getApplicationContext()) + data);
                                list.add(i);
                            }
                        } else {
                            ImageInfo i = new ImageInfo();
                            i.setThumbnailUrl(InterfaceCall.getImageUrl(getApplicationContext()) + mCarSalesDetailRsp.getRows().getCarImage());
                            i.setBigImageUrl(InterfaceCall.getImageUrl(getApplicationContext()) + mCarSalesDetailRsp.getRows().getCarImage());
                            list.add(i);
                        }
                        rv.setAdapter(new NineGridViewClickAdapter(CarSalesDetailActivity.this, list));
                    }


                    // publishStatus 0 (off shelf) shows delete and the "上架" label. Otherwise
                    // delete and edit are hidden and the label reads "下架". saleStatus 8 shows
                    // logistics in both cases.
                    if (mCarSalesDetailRsp.getRows().getPublishStatus() == 0) {//下架
                        if (mCarSalesDetailRsp.getRows().getSaleStatus() == 8) {
                            tvLogistics.setVisibility(View.VISIBLE);
                        }
                        tvDelete.setVisibility(View.VISIBLE);
                        tvUp.setText("上架");
                    } else {
                        if (mCarSalesDetailRsp.getRows().getSaleStatus() == 8) {
                            tvLogistics.setVisibility(View.VISIBLE);
                        }
                        tvDelete.setVisibility(View.GONE);
                        tvUp.setText("下架");
                        tvEdit.setVisibility(View.GONE);
                    }
                    // The server flags can only hide edit and delete further, never show them.
                    if (!mCarSalesDetailRsp.getRows().isIsCanEdit()) {
                        tvEdit.setVisibility(View.GONE);
                    }
                    if (!mCarSalesDetailRsp.getRows().isIsCanDelete()) {
                        tvDelete.setVisibility(View.GONE);
                    }
                    //最终拍接已结束
                    if (mCarSalesDetailRsp.getRows().getSaleStatus() == 8) {
                        // The refund block further down runs later and can make tvJing and tvSee
                        // visible again, even for status 8.
                        tvJing.setVisibility(View.GONE);
                        tvSee.setVisibility(View.GONE);
                    }

                    // With lookRule 2 the pay button is grayed and gets no listener. Otherwise it
                    // opens SalesConfirmOrderActivity with a plain startActivity, so no 1002
                    // result comes back from this path. Each reload replaces the previous
                    // listener.
                    if (dataModel.getLookRole() == 2) {
                        tvPay.setTextColor(getResources().getColor(R.color.white));
                        tvPay.setBackgroundResource(R.drawable.btn_gray);
                    } else {
                        tvPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent payIntent = new Intent(getApplicationContext(), SalesConfirmOrderActivity.class);
                                payIntent.putExtra("data", new Gson().toJson(dataModel));
                                startActivity(payIntent);
                            }
                        });
                    }
                    //待报价 竞价中不可查看别人信息
                    if (type == 1) {
                        if (lookRule == 2) {//随心买[双方则看不到对家信息]
                            layJing.setVisibility(View.GONE);
                            lay_my.setVisibility(View.VISIBLE);
                            layPu.setVisibility(View.GONE);
                            ll_line.setVisibility(View.VISIBLE);
                        } else if (lookRule == 1) {//仅竞拍人可见
                            layPu.setVisibility(View.GONE);
                            layJing.setVisibility(View.VISIBLE);
                            lay_my.setVisibility(View.GONE);
                        } else if (lookRule == 3) {
                            layPu.setVisibility(View.VISIBLE);
                            lay_my.setVisibility(View.GONE);
                            layJing.setVisibility(View.GONE);
                            tvPay.setVisibility(View.GONE);
                        } else if (lookRule == 4) {
                            layJing.setVisibility(View.VISIBLE);
                            lay_my.setVisibility(View.GONE);
                            layPu.setVisibility(View.GONE);
                            tvJing.setText("确认交易");
                        }
                    }
                    // Stored for the phone buttons, which refuse to act while it is empty.
                    userTelphone = mCarSalesDetailRsp.getRows().getUserTelphone();
                    isShowSincerityRefund = mCarSalesDetailRsp.getRows().isIsShowSincerityRefund();
                    //是否显示退还诚意金
                    if (mCarSalesDetailRsp.getRows().isIsShowSincerityRefund()) {
                        // Applied last, so it overrides the panels chosen above. For example,
                        // lookRule 2 with the flag set ends with layJing shown and tvJing
                        // relabelled "退还诚意金".
                        layJing.setVisibility(View.VISIBLE);
                        layPu.setVisibility(View.GONE);
                        lay_my.setVisibility(View.GONE);
                        tvJing.setVisibility(View.VISIBLE);
                        tvSee.setVisibility(View.VISIBLE);
                        tvJing.setText("退还诚意金");
                        tvSee.setText("联系买家");
                    }

                    // Chained only after a successful detail load, because the seller id comes
                    // from this response.
                    Getreleaseuserinfo(mCarSalesDetailRsp.getRows().getUserId() + "");
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }


            }


            @Override
            public void onFinish() {
                // Closes the loading dialog after both success and failure.
                dismissMateriaDialog();
            }
        });
    }

    //获取车商信息
    public void Getreleaseuserinfo(String userId) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("userId", userId);
        MyHttpUtils.get(getApplicationContext(), "getreleaseuserinfo", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    releaseuserinfo = new Gson().fromJson(result, Releaseuserinfo.class);
                    // Example: userName A and companyProvince B give "A（B）" with full-width
                    // brackets.
                    tvSaleName.setText(releaseuserinfo.getRows().getUser().getUserName() + "（" + releaseuserinfo.getRows().getUser().getCompanyProvince() + "）");
                    tvSaleCompany.setText(releaseuserinfo.getRows().getUser().getCompanyName());
                    tvNow.setText("近半年成交" + releaseuserinfo.getRows().getLatelyHalfYearSaleCount() + "辆    在售" + releaseuserinfo.getRows().getForSaleCount() + "辆");
                    // The head image path is relative to the image base URL. The placeholder also
                    // serves as the error image, and the image is cropped to a circle.
                    Glide.with(getApplicationContext())
                            .load(InterfaceCall.getImageUrl(getApplicationContext()) + releaseuserinfo.getRows().getUser().getHeadimage())
                            .placeholder(R.mipmap.touxiang)
                            .error(R.mipmap.touxiang)
                            .transform(new GlideCircleTransform(getApplicationContext()))
                            .into(ivSaleHead);
                    tvMain.setText("主营：" + releaseuserinfo.getRows().getCompanyMainbrand());
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }


            @Override
            public void onFinish() {
            }
        });
    }

    //我的销车-上架
    public void upCart() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // saleIdArr carries a single id here, taken from the intent.
        mapParams.put("saleIdArr", getIntent().getExtras().getInt("id") + "");
        MyHttpUtils.get(getApplicationContext(), "enabledsalecar", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // Sets the my-sales refresh flag in RefreshCache before this screen closes.
                    RefreshCache.saveMySalesFragment(true, getApplicationContext());
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }


            @Override
            public void onFinish() {
            }
        });
    }

    //我的销车-下架
    public void downCart() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleIdArr", getIntent().getExtras().getInt("id") + "");
        // Same request shape as upCart, sent to disablesalecar.
        MyHttpUtils.get(getApplicationContext(), "disablesalecar", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);

            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    RefreshCache.saveMySalesFragment(true, getApplicationContext());
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }


            @Override
            public void onFinish() {
            }
        });
    }

    public void deleteCart() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleId", getIntent().getExtras().getInt("id") + "");
        MyHttpUtils.get(getApplicationContext(), "delsalecar", mapParams, true, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // finish() only schedules the close, so the refresh flag on the next line is
                    // still saved.
                    finish();
                    RefreshCache.saveMySalesFragment(true, getApplicationContext());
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
     * 随心买确认退还诚意金
     */
    public void Addsalecarquotesincerityrefundapply() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // Posts the sale id from the intent; IsAuthentication picks this endpoint for lookRule 3.
        // On success this screen closes after the toast.
        mapParams.put("saleId", getIntent().getExtras().getInt("id") + "");
        MyHttpUtils.get(getApplicationContext(), "addsalecarquotesincerityrefundapply", mapParams, true, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "已退还诚意金，请耐心等待");
                    finish();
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
     * 影子车车确认退还诚意金
     */
    public void Addsalecarsincerityrefundapply() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("saleId", getIntent().getExtras().getInt("id") + "");
        // Same shape as Addsalecarquotesincerityrefundapply but with a different endpoint;
        // IsAuthentication picks this one for lookRule 2.
        MyHttpUtils.get(getApplicationContext(), "addsalecarsincerityrefundapply", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), "已退还诚意金，请耐心等待");
                    finish();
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

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Shows the loading dialog on every callback; initData is what later dismisses it.
        showMateriaDialog("正在加载");
        if (null != aMapLocation) {
            //解析定位结果
            if (aMapLocation.getErrorCode() == 0) {
                // Coordinates are stored as decimal strings, the form the detail request sends.
                lat = aMapLocation.getLatitude() + "";
                lon = aMapLocation.getLongitude() + "";
                index++;
                // Later fixes still update lat and lon but do not reload.
                if (index == 1) {
                    initData();
                }
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the listing on every return to the screen, not only the first.
        setLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 comes from the tvJing confirm path; a matching result code opens the
        // vehicle order list and closes this screen. Request 1008 is handled the same way.
        if (requestCode == 1002 && resultCode == 1002) {//确认交易
            Intent i = new Intent(this, VehicleOrderActivity.class);
            startActivity(i);
            finish();
        }
        if (requestCode == 1008 && resultCode == 1008) {
            Intent i = new Intent(this, VehicleOrderActivity.class);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client's resources when one exists.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * 用户查看电话
     */
    public void Addusercheckphone() {
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        // targetId is the sale id, sent with targetType "1". On success the number is dialed and
        // seePhoneStatus is set locally, so tv_call skips the dialog until the next reload
        // replaces the response.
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
                    callPhone(CarSalesDetailActivity.this, userTelphone);
                    mCarSalesDetailRsp.getRows().getExpandData().setSeePhoneStatus(true);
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

    private void SharePopwindow() {
        // There is nothing to share before the detail has loaded.
        if (mCarSalesDetailRsp == null) {
            return;
        }
        View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popw_share_two, null);
        // Full-screen popup. The root view with id lay acts as a backdrop that dismisses the popup
        // on a tap.
        popupWindow = new PopupWindow(view1,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.myPopupWindow);
        //设置popwindow获得焦点
        popupWindow.setFocusable(true);
        // Both share targets dismiss the popup first, then build a ShareBean from the response's
        // share URL and content with the current bitmap.
        view1.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HYWXShareFunc.shareWX(activity, ShareType.shareWechat, new ShareBean(mCarSalesDetailRsp.getRows().getExpandData().getShareUrl(), R.mipmap.ic_launcher, "物联车盟", mCarSalesDetailRsp.getRows().getExpandData().getShareContent(), bitmap));
            }
        });

        view1.findViewById(R.id.tv_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine, new ShareBean(mCarSalesDetailRsp.getRows().getExpandData().getShareUrl(), R.mipmap.ic_launcher, "物联车盟", mCarSalesDetailRsp.getRows().getExpandData().getShareContent(), bitmap));
            }
        });

        view1.findViewById(R.id.lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The toolbar serves only as the anchor view for the window; gravity CENTER with zero
        // offsets centers the popup in the window.
        popupWindow.showAtLocation(toolbar, Gravity.CENTER, 0, 0);
    }

}
