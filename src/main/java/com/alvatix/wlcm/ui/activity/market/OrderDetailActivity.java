/*
 * Shows one vehicle order's details and lets the buyer or seller act on it. onCreate hides the
 * confirm and send buttons, reads the role from the intent and requests the order by the intent's
 * "id". The response callback fills the views and decides, by order status and role, which action
 * buttons show. Those buttons and the click handler start the send-car, receive-car and
 * deposit-refund requests, each of which reports the server's result in a toast. roleType and the
 * two phone numbers are shared state: onCreate and the detail callback write them, and the click
 * handlers read them later.
 */
package com.alvatix.wlcm.ui.activity.market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.alvatix.wlcm.ui.activity.home.LogisticsActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.VehicleDetailBean;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends PageBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_orcolor)
    TextView tvOrcolor;
    @BindView(R.id.tv_sureprice)
    TextView tvSureprice;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_huo)
    TextView tvHuo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_provice)
    TextView tvProvice;
    @BindView(R.id.tv_titime)
    TextView tvTitime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_giveback)
    TextView tvGiveback;
    /**
     * Filled from the detail response and kept empty until it arrives, so tapping call before then
     * reaches the no-number toast in callPhone.
     */
    String salePhone = "", buyPhone = "";
    /**
     * "1" marks the buyer and any other value the seller. This choice picks which phone is
     * dialled, which action button shows and which refund flag is read.
     */
    String roleType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicledetail);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        title.setText("订单详情");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both action buttons start hidden so that neither shows until the detail response has
        // decided them by status and role; if the request fails they stay hidden.
        tvSure.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);

        //1:买家，其他为卖家
        roleType = getIntent().getStringExtra("roleType");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The detail is requested once per creation and is not reloaded after an action; the send
        // and refund calls finish the activity on success instead.
        Getusercarorderdetail();
    }

    /*获取车辆订单详情*/
    public void Getusercarorderdetail() {
        // Sends the stored login token and the order id passed in the intent under "id".
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(this, "getusercarorderdetail", mapParams, false, new MyHttpCallBack() {
            // On failure nothing is shown and the views keep their layout contents.
            @Override
            public void onFailure() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                // The reply is parsed twice: first only for the code, where "0" means success,
                // then as the full detail bean. Any other code leaves the screen unfilled.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    final VehicleDetailBean bean = new Gson().fromJson(result, VehicleDetailBean.class);

                    tvName.setText("" + bean.getRows().getCarBrandName());
                    tvStyle.setText(bean.getRows().getCarBigserieName() + " " + bean.getRows().getCarSerieName());
                    // Only car type 1 keeps the tvHuo row and its divider; other types hide both.
                    if (bean.getRows().getCarType() != 1) {
                        tvHuo.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                    tvSure.setVisibility(View.GONE);
                    tvColor.setText("" + bean.getRows().getCarInteriorColorName());
                    tvOrcolor.setText("" + bean.getRows().getCarFacadeColorName());
                    // Amounts above 10000 are divided by 10000 and suffixed 万, e.g. 150000 gives
                    // 15.0万. Exactly 10000 gives 1.0, which is not above 1, so it is shown raw
                    // with 元. The guide price and order amount below follow the same rule.
                    if (bean.getRows().getTransactionPrice() / 10000.0 > 1) {
                        tvSureprice.setText(bean.getRows().getTransactionPrice() / 10000.0 +
                                "万");
                    } else {
                        tvSureprice.setText(bean.getRows().getTransactionPrice() +
                                "元");
                    }

                    if (bean.getRows().getCarGuidancePrice() / 10000.0 > 1) {
                        tvGuide.setText(bean.getRows().getCarGuidancePrice() / 10000.0 +
                                "万");
                    } else {
                        tvGuide.setText(bean.getRows().getCarGuidancePrice() +
                                "元");
                    }
                    tvNum.setText(bean.getRows().getBookCount() + "辆");
                    if (bean.getRows().getOrderAmount() / 10000.0 > 1) {
                        tvPrice.setText(bean.getRows().getOrderAmount() / 10000.0 + "万");
                    } else {
                        tvPrice.setText(bean.getRows().getOrderAmount() + "元");
                    }

                    tvAddress.setText("" + bean.getRows().getRegistrationCityName());
                    tvTitime.setText(bean.getRows().getCreateTime());
                    tvDate.setText(bean.getRows().getPayTime());
                    tvRemark.setText(bean.getRows().getOrderRemark());
                    //0:待支付,1:待发车2:待收车3:已收车
                    if (bean.getRows().getOrderStatus() == 0) {
                        tvState.setText("待支付");
                    } else if (bean.getRows().getOrderStatus() == 1) {
                        tvState.setText("待发车");
                        if (roleType.equals("1"))
                            tvCancel.setVisibility(View.GONE);
                        else
                            tvCancel.setVisibility(View.VISIBLE);
                    } else if (bean.getRows().getOrderStatus() == 2) {
                        tvState.setText("待收车");
                        if (roleType.equals("1"))
                            tvSure.setVisibility(View.VISIBLE);
                        else
                            tvSure.setVisibility(View.GONE);
                    } else if (bean.getRows().getOrderStatus() == 3) {
                        tvState.setText("已收车");
                    }
                    // tvCancel triggers the send-car request. Both listeners are attached whatever
                    // the buttons' visibility, and they use the server's numeric order id from the
                    // bean rather than the intent extra.
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Usercarordersendcar(bean.getRows().getId());
                        }
                    });
                    tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Usercarorderreceivecar(bean.getRows().getId());
                        }
                    });
                    tvNumber.setText(bean.getRows().getOrderNo() + "");

                    // Stored for tv_call: the buyer dials the seller's number and the seller dials
                    // the buyer's.
                    salePhone = bean.getRows().getSalePhone();
                    buyPhone = bean.getRows().getBuyPhone();
                    // The refund button follows the buyer's flag for role "1" and the seller's
                    // flag otherwise.
                    if (roleType.equals("1")) {
                        if (bean.getRows().isBuyerIsShowSincerityRefund()) {
                            tvGiveback.setVisibility(View.VISIBLE);
                        } else {
                            tvGiveback.setVisibility(View.GONE);
                        }
                    } else {
                        if (bean.getRows().isSalerIsShowSincerityRefund()) {
                            tvGiveback.setVisibility(View.VISIBLE);
                        } else {
                            tvGiveback.setVisibility(View.GONE);
                        }
                    }
                    // The logistics entry is made visible only for status 1; nothing here hides it
                    // for other statuses.
                    if (bean.getRows().getOrderStatus() == 1) {
                        tvLogistics.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /*收车确认*/
    public void Usercarorderreceivecar(int id) {
        Map<String, String> mapParams = new HashMap<>();
        // Receive-car confirmation for the buyer. Success only shows a toast and the screen stays
        // open, so the status shown stays as first loaded.
        mapParams.put("userToken", UserCache.getToken(OrderDetailActivity.this));
        mapParams.put("orderId", id + "");
        MyHttpUtils.get(OrderDetailActivity.this, "usercarorderreceivecar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // A failed request shows the shared timeout message; the same handling appears in
                // the other two action requests.
                ToastUtils.show(OrderDetailActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp hCResponse = new Gson().fromJson(result, BaseCommonResp.class);
                // A code of "0" means the server accepted the action; otherwise its message is
                // shown as is.
                if ("0".equals(hCResponse.getCode())) {
                    ToastUtils.show(activity, "已确认收车");
                } else {
                    ToastUtils.show(activity, hCResponse.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /*退还诚意金*/
    public void Addcarordercarsincerityrefundapply() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(OrderDetailActivity.this));
        // Uses the intent's "id" string, the same value the detail request sent, so this request
        // does not depend on the loaded bean.
        mapParams.put("orderId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(OrderDetailActivity.this, "addcarordercarsincerityrefundapply", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(OrderDetailActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp hCResponse = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(hCResponse.getCode())) {
                    ToastUtils.show(activity, "已退还诚意金");
                    // Success closes the screen rather than refreshing it.
                    finish();
                } else {
                    ToastUtils.show(activity, hCResponse.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    public void Usercarordersendcar(int id) {
        // Seller's dispatch confirmation, reached from tvCancel while the order has status 1.
        // Success closes the screen.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(OrderDetailActivity.this));
        mapParams.put("orderId", id + "");
        MyHttpUtils.get(OrderDetailActivity.this, "usercarordersendcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(OrderDetailActivity.this, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp hCResponse = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(hCResponse.getCode())) {
                    ToastUtils.show(activity, "已确认发车");
                    finish();
                } else {
                    ToastUtils.show(activity, hCResponse.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * ButterKnife routes these three views here. tvCancel and tvSure are wired in the detail
     * callback instead because they need the loaded order id.
     */
    @OnClick({R.id.tv_call, R.id.tv_logistics, R.id.tv_giveback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // Before the detail loads both numbers are empty, so this path ends at the
                // no-number toast.
                if (roleType.equals("1"))
                    callPhone(this, salePhone);
                else
                    callPhone(this, buyPhone);
                break;
            case R.id.tv_logistics:
                // Opens the logistics screen without passing any order data in the intent.
                Intent intent = new Intent(getApplicationContext(), LogisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_giveback:   //退还诚意金
                // Sends the refund request at once, with no confirmation step.
                Addcarordercarsincerityrefundapply();
                break;
        }
    }


    /**
     * 打电话
     */

    public static void callPhone(Activity activity, String callPhone) {
        // "".equals(null) is false, so a null number still reaches the second check and gets the
        // toast.
        if ("".equals(callPhone) || callPhone == null) {
            Toast.makeText(activity, "没有获取到电话，无法拨打", Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
            activity.startActivity(intent);
        }

    }
}
