/*
 * Loads one logistics order by the "id" extra and shows its details, then offers actions that
 * depend on the order's status. onCreate only reads the intent extras; onResume calls
 * Getuserlogisticsorderdetail each time the screen returns, and that call fills the views, picks
 * which action bar to show and sets the button labels from orderStatus. onViewClicked decides what
 * a click does by reading those labels, so the load must finish before the relabelled buttons act
 * as intended. Cancel, confirm-receipt and delete go through popwShwo, whose yes button sends the
 * matching request; each request then closes the screen if the server answers code "0".
 */
package com.alvatix.wlcm.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.base.PageBaseActivity;
import com.alvatix.wlcm.ui.bean.LogisticsOrderDetailBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class LogisticsOrderDetailActivity extends PageBaseActivity{
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay_extra)
    TextView tvPayExtra;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.ll_total_fee)
    LinearLayout llTotalFee;  
    
    /**
     * These codes are passed only to popwShwo, where they choose the dialog text and which request
     * the yes button sends; they are never sent to the server.
     */
    private static final int DEL_ORDER = -100;
    private static final int CANCEL_ORDER = 20;
    private static final int SURE_ORDER = 100;
    /**
     * Falls back to 1 when the intent has no "type" extra.
     */
    int type = 1;
    /**
     * Set once in onCreate from the "id" extra and sent as orderId by the detail, cancel and pay
     * requests.
     */
    String orderId = "";
    /**
     * Holds the status text chosen by the last detail load, which is passed on to LogisticsInfo
     * when the user opens "查看物流".
     */
    String status = "";
    /**
     * Keeps the most recent popup so the dialog buttons can dismiss it; each popwShwo call
     * replaces it.
     */
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_order_detail);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        tvTitle.setText("物流订单");
        toolbar.setNavigationIcon(R.mipmap.bai_fanhui);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "id" extra must be present, or orderId becomes null and every request sends that
        // null as orderId.
        type = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getStringExtra("id");
    }    
    /**
     * Shows a loading dialog, requests the order with the user token and orderId, and fills the
     * views on success; onFinish closes the dialog whether the call succeeded or failed.
     */
    public void Getuserlogisticsorderdetail() {
        showMateriaDialog("加载中...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(this));
        mapParams.put("orderId", orderId);
        MyHttpUtils.get(this, "getuserlogisticsorderdetail", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // The body is first parsed only for its code and message; only when code is "0" is
                // the same text parsed again into the full detail bean.
                if ("0".equals(baseCommonResp.getCode())) {
                    LogisticsOrderDetailBean bean = new Gson().fromJson(result, LogisticsOrderDetailBean.class);
                    tvOrderno.setText("订单编号：" + bean.getRows().getOrderNo());                     
                    tvName.setText(bean.getRows().getLogisticsCompanyName());
                    // Prices above 10000 are shown in units of ten thousand, e.g. 25000 becomes
                    // 2.5 followed by "万"; exactly 10000 gives 1.0, which is not greater than 1,
                    // so it stays in "元".
                    if (bean.getRows().getCarPrice() / 10000.0 > 1) {
                        tvPrice.setText(bean.getRows().getCarPrice() / 10000.0+"万");
                    } else {
                        tvPrice.setText(bean.getRows().getCarPrice()+"元");
                    }
                    tvNum.setText(bean.getRows().getCarCount() + "");
                    tvClass.setText(bean.getRows().getCarTypeName());
                    tvStart.setText(bean.getRows().getStartCityName());
                    tvEnd.setText(bean.getRows().getEndCityName());
                    // All three bars are hidden before the switch so that a reload after a status
                    // change does not leave the previous status's bar visible; a status outside 0
                    // to 5 shows no bar and keeps the current title.
                    llWaitPay.setVisibility(View.GONE);
                    llOther.setVisibility(View.GONE);
                    llTotalFee.setVisibility(View.GONE);
                    // Status 0 shows the pay bar and status 3 shows the total fee line. Statuses
                    // 2, 4 and 5 show llOther, and 1 shows no action bar at all.
                    switch (bean.getRows().getOrderStatus()) {
                        case 0:
                            llWaitPay.setVisibility(View.VISIBLE);
                            tvTitle.setText("待付款物流订单");                            
                            status = "待付款";
                            break;
                        case 1:
                            tvTitle.setText("待确认物流订单");
                            status = "待确认";
                            break;
                        case 2:
                            tvTitle.setText("已确认物流订单");
                            llOther.setVisibility(View.VISIBLE);
                            status = "已确认";
                            break;
                        case 3:
                            tvTitle.setText("待发车物流订单");
                            llTotalFee.setVisibility(View.VISIBLE);
                            status = "待发车";
                            break;
                        case 4:
                            tvTitle.setText("待收车物流订单");
                            llOther.setVisibility(View.VISIBLE);
                            // These labels are what onViewClicked compares against, so changing
                            // this text here also requires changing the string checks there.
                            tvCancelOrder.setText("查看物流");
                            tvPayExtra.setText("确认收车");
                            status = "待收车";
                            break;
                        case 5:
                            tvTitle.setText("已收车物流订单");
                            llOther.setVisibility(View.VISIBLE);
                            tvCancelOrder.setText("查看物流");
                            tvPayExtra.setText("删除订单");
                            status = "已收车";
                            tvPayExtra.setBackgroundResource(R.color.nani);
                            break;
                    }
                    // While the order is unpaid (status 0) this field shows the deposit; for every
                    // other status it shows the logistics amount, the same value as the total fee
                    // line.
                    if (bean.getRows().getOrderStatus() == 0) {
                        tvDeposit.setText(bean.getRows().getDepositAmount()+"元");
                    } else {
                        tvDeposit.setText(bean.getRows().getLogisticsAmount()+"元");
                    }   
                    tvTotalFee.setText(bean.getRows().getLogisticsAmount()+"元");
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
     * Sent only from the SURE_ORDER dialog, which appears when tvPayExtra reads "确认收车" (status 4).
     * It reads the order id from the intent again, which holds the same value as orderId.
     */
    public void Douserlogisticsorderrecepted() {
        showMateriaDialog("加载中...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(activity));
        mapParams.put("orderId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(activity, "douserlogisticsorderrecepted", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(activity, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(activity, "已确认收货");
                    // RESULT_OK tells the caller that the order changed. The delete request does
                    // the same.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(activity, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }  
    /**
     * Sent only from the DEL_ORDER dialog, which appears when tvPayExtra reads "删除订单" (status 5).
     * On success it closes the screen with RESULT_OK.
     */
    public void Deluserlogisticsorder() {
        showMateriaDialog("加载中...");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(activity));
        mapParams.put("orderId", getIntent().getStringExtra("id"));
        MyHttpUtils.get(activity, "deluserlogisticsorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(activity, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(activity, "删除成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(activity, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                dismissMateriaDialog();
            }
        });
    }  
    /**
     * Unlike the other requests, this one shows no loading dialog and calls finish on success
     * without setting a result. The server message is toasted on both success and failure.
     */
    public void cancelOrder() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(getApplicationContext()));
        mapParams.put("orderId", orderId);
        MyHttpUtils.get(getApplicationContext(), "cancellogisticsorderdifference", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(getApplicationContext(), HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), baseCommonResp.getMsg());
                }
            }

            // Left empty because this request opens no loading dialog that would need closing.
            @Override
            public void onFinish() {

            }
        });
    }
    /**
     * Every branch is guarded by isFastDoubleClick, so a rapid second tap does nothing. tv_pay
     * opens the payment screen with type "11" and the id under "logisticsorderId", while tv_cancel
     * always asks to cancel.
     */
    @OnClick({R.id.tv_pay, R.id.tv_cancel, R.id.tv_cancel_order, R.id.tv_pay_extra})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(), SelecterPayTypeActivity.class);
                    intent.putExtra("logisticsorderId", "" + orderId);
                    intent.putExtra("type", "11");
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {   
                    popwShwo(CANCEL_ORDER);
                }
                break;
            case R.id.tv_cancel_order:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {
                    // The action depends on the button's current text. A label that is neither of
                    // these strings makes the click do nothing.
                    if (tvCancelOrder.getText().toString().equals("取消订单")) {
                        popwShwo(CANCEL_ORDER);
                    } else if(tvCancelOrder.getText().toString().equals("查看物流")){
                        Intent intent = new Intent(getApplicationContext(),LogisticsInfo.class);
                        intent.putExtra("orderId",orderId);
                        intent.putExtra("status",status);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_pay_extra:
                if (!ButtonUtils.isFastDoubleClick(getApplicationContext())) {   
                    // Any label other than the two handled here opens the payment screen with type
                    // "12" and the id under "orderId", and waits for a result under request code
                    // 10086.
                    if (tvPayExtra.getText().toString().equals("确认收车")) {
                        popwShwo(SURE_ORDER);
                    } else if(tvPayExtra.getText().toString().equals("删除订单")){
                        popwShwo(DEL_ORDER);
                    }else {
                        Intent intent = new Intent(getApplicationContext(), SelecterPayTypeActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("type", "12");
                        startActivityForResult(intent,10086);
                    }
                }
                break;            
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when the payment screen returns result code 10086. Any other
        // result leaves it open, and onResume then reloads the order.
        if (requestCode == 10086 && resultCode == 10086) {
            finish();
        }
    }
    /**
     * Builds a full-screen focusable confirmation popup. The parameter type shadows the field type
     * and only selects the text and the yes action; any other value keeps the layout's default
     * text, and yes then just dismisses the popup.
     */
    public void popwShwo(final int type) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_sure_dialog, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
       
        TextView text = view.findViewById(R.id.text);
        TextView dialogMsg = view.findViewById(R.id.dialogMsg);
        TextView dialog_no = view.findViewById(R.id.dialog_no);
        TextView dialog_yes = view.findViewById(R.id.dialog_yes);
        
            if (type == DEL_ORDER) {
                text.setText("删除订单");
                dialogMsg.setText("确认删除订单？删除后将无法查看该订单，点击确认后删除该订单");
            } else if (type == CANCEL_ORDER) {
                text.setText("取消订单");
                dialogMsg.setText("确认取消订单？点击确认后取消该订单");
            } else if (type == SURE_ORDER) {
                text.setText("确认收货");
                dialogMsg.setText("您是否已经收到货物？请点击确定确认收货");
            }
        
        
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The popup is dismissed before the request starts, so a failed request leaves the user on
        // the detail screen with no dialog open.
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (type == CANCEL_ORDER) {
                    cancelOrder();
                } else if (type == DEL_ORDER) {
                    Deluserlogisticsorder();
                } else if (type == SURE_ORDER) {
                    Douserlogisticsorderrecepted();
                }
            }
        });
        // tvTitle serves only as the anchor that supplies the window. Gravity.CENTER with zero
        // offsets places the popup in the middle of the window.
        popupWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
    }

    /**
     * Reloading here, rather than in onCreate, refreshes the status and buttons after returning
     * from the payment or logistics screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Getuserlogisticsorderdetail();
    }
}
