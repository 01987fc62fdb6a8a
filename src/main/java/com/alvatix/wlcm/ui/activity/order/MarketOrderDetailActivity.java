/*
 * Shows one product order, identified by the "id" extra, and lets the user confirm receipt, delete
 * the order, or open the evaluation screen. onResume calls Getproductorderdetail on every return
 * to the foreground; that call fills the views and stores the reply in info and productImage,
 * which the evaluate button later reads. The order status chooses which actions are visible.
 * Confirming receipt reloads the details on success. Deleting relaunches MarketOrderActivity. The
 * receive and delete requests run only after the user accepts a confirmation dialog.
 */
package com.alvatix.wlcm.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.ProductOrderDetailResp;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MarketOrderDetailActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productGui)
    TextView tvProductGui;
    @BindView(R.id.tv_productFee)
    TextView tvProductFee;
    @BindView(R.id.tv_productNum)
    TextView tvProductNum;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.et_mes)
    TextView etMes;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.lay_down)
    LinearLayout layDown;


    @BindView(R.id.tv_remove)
    TextView tvRemove;

    /**
     * Relative image path from the last loaded detail, empty until a load succeeds. It is
     * forwarded to EvaluateActivity.
     */
    String productImage="";
    /**
     * Null until the first successful detail load. The tv_ping branch dereferences it, so that
     * button relies on a load having finished.
     */
    ProductOrderDetailResp info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_detail);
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
    }

    /**
     * One handler serves the three action buttons, selected by view id.
     */
    @OnClick({R.id.tv_ok, R.id.tv_ping,R.id.tv_remove})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_ok:
                // Only the positive button sends the receipt request; the negative callback does
                // nothing, so cancelling leaves the order unchanged.
                new MaterialDialog.Builder(this)
                        .title("确认收货")
                        .content("您确定商品已送达？")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.gray_6))
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Receiveproductorder();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
                break;
            case R.id.tv_remove:
                // Same pattern as confirm-receipt: deletion is sent only after the positive
                // button.
                new MaterialDialog.Builder(this)
                        .title("删除订单")
                        .content("您确定要删除此订单？")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .positiveText("确定")
                        .negativeColor(getResources().getColor(R.color.gray_6))
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Delproductorder();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
                break;
            case R.id.tv_ping:
                // The order id is passed on unchanged from this activity's own intent.
                intent = new Intent(getApplicationContext(), EvaluateActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                // The bare values of the loaded order: EvaluateActivity adds the display prefixes.
                intent.putExtra("productName",info.getRows().getProductName());
                intent.putExtra("productGui",info.getRows().getProductSpecificationName());
                // Numbers are turned into strings by concatenating with "", so the receiver reads
                // every extra as a String.
                intent.putExtra("productPrice","" + info.getRows().getProductSalePrice());
                intent.putExtra("productNum","" + info.getRows().getBookCount());
                intent.putExtra("productImage",productImage);
                // When EvaluateActivity closes, onResume runs again and reloads the order, so the
                // screen shows the state after evaluation.
                startActivityForResult(intent,11);
                break;
        }
    }

    /**
     * 获取订单详情
     */
    public void Getproductorderdetail() {
        // The loading dialog is closed in onFinish below, not in the success or failure branches.
        showMateriaDialog("正在加载");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getproductorderdetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The reply is checked through BaseCommonResp first; the full detail model is
                // parsed only when the code is "0".
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    info = new Gson().fromJson(result, ProductOrderDetailResp.class);
                    // Saved for the evaluate button, which needs the same image as shown here.
                    productImage=info.getRows().getProductImage();
                    tvName.setText(info.getRows().getLogisticsLinkman());
                    tvPhone.setText(info.getRows().getLogisticsLinkmanPhone());
                    // Province, city, region and street address are joined with no separators.
                    tvAddress.setText(info.getRows().getLogisticsProvinceName() +
                            info.getRows().getLogisticsCityName() +
                            info.getRows().getLogisticsRegionName() +
                            info.getRows().getLogisticsAddress());
                    tvProductName.setText(info.getRows().getProductName());
                    // Empty defaults keep missing names from printing as "null". For example, spec
                    // "L" with a null colour shows "规格：L " with a trailing space.
                    String specName="";
                    String colorName="";
                    if (info.getRows().getProductSpecificationName()!=null&&!"".equals(info.getRows().getProductSpecificationName())){
                        specName=info.getRows().getProductSpecificationName();
                    }
                    if (info.getRows().getProductColorName()!=null&&!"".equals(info.getRows().getProductColorName())){
                        colorName=info.getRows().getProductColorName();
                    }
                    tvProductGui.setText("规格："+specName+" "+colorName);
                    tvProductFee.setText("￥" + info.getRows().getProductSalePrice());
                    tvProductNum.setText("x" + info.getRows().getBookCount());
                    // The image URL is the base URL from InterfaceCall followed by the relative
                    // path in the order.
                    Glide.with(getApplicationContext()).load(InterfaceCall.getImageUrl(getApplicationContext())
                            + info.getRows().getProductImage()).into(image);
                    tvFreight.setText("运费：￥" + info.getRows().getLogisticsPrice());
                    etMes.setText(info.getRows().getOrderRemark());
                    // The pay time is turned into a string and formatted by Tools.toTime before
                    // being shown.
                    tvPayTime.setText("购买时间：" + Tools.toTime("" + info.getRows().getPayTime()));
                    tvOrderno.setText("订单编号：" + info.getRows().getOrderNo());
                    // Status 2 shows only the confirm-receipt button. Status 3 shows the lay_down
                    // group and hides confirm. Any other status, for example 1, hides both.
                    if (info.getRows().getOrderStatus() == 2) {
                        layDown.setVisibility(View.GONE);
                        tvOk.setVisibility(View.VISIBLE);
                    } else if (info.getRows().getOrderStatus() == 3) {
                        layDown.setVisibility(View.VISIBLE);
                        tvOk.setVisibility(View.GONE);
                    }else {
                        layDown.setVisibility(View.GONE);
                        tvOk.setVisibility(View.GONE);
                    }
                } else {
                    // On a non-zero code only the server message is shown; the views keep whatever
                    // they held before.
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
     * 确认收货
     */
    public void Receiveproductorder() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", getIntent().getStringExtra("id") );
        MyHttpUtils.get(this, "receiveproductorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // After a successful receipt the detail is fetched again, so the visible
                    // buttons follow the order's new status.
                    Getproductorderdetail();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 删除订单
     */
    public void Delproductorder() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", getIntent().getStringExtra("id") );
        MyHttpUtils.get(this, "delproductorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    // Rather than just finishing, this launches the order list with CLEAR_TOP.
                    // That removes this screen if the list is below it in the task, and the list's
                    // pages reload.
                    Intent in = new Intent(MarketOrderDetailActivity.this, MarketOrderActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in);
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, including after EvaluateActivity, so the
        // shown order is always freshly loaded.
        Getproductorderdetail();
    }
}
