/*
 * Lists logistics orders and lets the user act on each one according to its status. From a row the
 * user can pay the deposit or the price difference through the payment screen, or cancel, delete
 * or confirm receipt after a confirmation popup. onBind sets which buttons are visible from the
 * order status and wires them. Cancel, delete and confirm go through popwShwo, which shows the
 * popup and on confirm calls cancelOrder, delOrder or sureShou. Each of these sends a request with
 * the user token and order id. When the reply code is "0" it removes the row, refreshes the list
 * and dismisses the popup held in the shared popupWindow field.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.bean.LogistOrederBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogistOrederBean.RowsBean, LogisticsAdapter.Holder> {

    /**
     * Action codes passed to popwShwo. They select the popup's title and message and the request
     * sent on confirm, so they only need to differ from one another.
     */
    private static final int DEL_ORDER = -100;
    private static final int CANCEL_ORDER = 20;
    private static final int SURE_ORDER = 100;
    LayoutInflater inflater;


    public LogisticsAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }


    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    public void onBind(final Holder viewHolder, final int realPosition, final LogistOrederBean.RowsBean data) {

        // Holders are recycled, so every action button is hidden first and the deposit shown;
        // otherwise a view from the previous row's status would stay as it was.
        viewHolder.ll_deposit.setVisibility(View.VISIBLE);
        viewHolder.tv_pay.setVisibility(View.GONE);
        viewHolder.tv_pay_extra.setVisibility(View.GONE);
        viewHolder.tv_cancel.setVisibility(View.GONE);
        viewHolder.tv_sure_shou.setVisibility(View.GONE);
        viewHolder.tv_del.setVisibility(View.GONE);

        // Per status: 0 shows pay and cancel and hides the deposit, 1 hides the deposit, 2 shows
        // pay-difference and cancel, 4 shows confirm receipt, and 5 shows delete. Any other
        // status, such as 3, keeps the reset state: the deposit stays visible and no button is
        // shown.
        switch (data.getOrderStatus()) {
            case 0://待缴纳押金
                viewHolder.tv_pay.setVisibility(View.VISIBLE);//去支付押金
                viewHolder.tv_cancel.setVisibility(View.VISIBLE);//取消订单
                viewHolder.ll_deposit.setVisibility(View.GONE);//隐藏押金
                viewHolder.tv_text_time.setText("创建时间：");
                break;
            case 1://待发货
                viewHolder.ll_deposit.setVisibility(View.GONE);//隐藏押金
                break;
            case 2://待支付差价
                viewHolder.tv_pay_extra.setVisibility(View.VISIBLE);//去支付差价
                viewHolder.tv_cancel.setVisibility(View.VISIBLE);//取消订单
                break;
            case 4://待收货
                viewHolder.tv_sure_shou.setVisibility(View.VISIBLE);//确认收货
                break;
            case 5://已取消
                viewHolder.tv_del.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        viewHolder.tv_name.setText(data.getLogisticsCompanyName());
        viewHolder.tv_number.setText(data.getOrderNo());

        // A new formatter is made on every bind. The Date constructor reads getCreateTime as
        // milliseconds since the epoch, and the day is formatted in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(data.getCreateTime());

        viewHolder.tv_time.setText(sdf.format(date));
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getLogisticsCompanyLogo()).into(viewHolder.iv_logistic);
        viewHolder.tv_deposit.setText(data.getDepositAmount());

        // Listeners are replaced on every bind so they capture this row's id and position. Buttons
        // set to GONE keep their listeners but cannot be tapped.
        viewHolder.tv_cancel.setOnClickListener(new View.OnClickListener() {//取消订单
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick(context)) return;
                popwShwo(CANCEL_ORDER, viewHolder.tv_cancel, "" + data.getId(),realPosition);
            }
        });

        viewHolder.tv_del.setOnClickListener(new View.OnClickListener() {//删除订单
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick(context)) return;
                popwShwo(DEL_ORDER, viewHolder.tv_del, "" + data.getId(),realPosition);

            }
        });

        viewHolder.tv_pay.setOnClickListener(new View.OnClickListener() {//支付缴纳押金
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick(context)) return;
                // The deposit payment passes the id under "logisticsorderId" with type "11". The
                // difference payment below uses "orderId" with type "12", so the extra key differs
                // between the two buttons.
                Intent intent = new Intent(context, SelecterPayTypeActivity.class);
                intent.putExtra("logisticsorderId", "" + data.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "11");
                context.startActivity(intent);
            }
        });

        viewHolder.tv_pay_extra.setOnClickListener(new View.OnClickListener() {//支付差价
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick(context)) return;
                Intent intent = new Intent(context, SelecterPayTypeActivity.class);
                intent.putExtra("orderId", "" + data.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "12");
                context.startActivity(intent);
            }
        });

        viewHolder.tv_sure_shou.setOnClickListener(new View.OnClickListener() {//确认收货
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick(context)) return;
                popwShwo(SURE_ORDER, viewHolder.tv_sure_shou, "" + data.getId(),realPosition);
            }
        });
    }


    class Holder extends RecyclerView.ViewHolder {
        TextView tv_cancel;
        TextView tv_pay;
        TextView tv_pay_extra;
        TextView tv_sure_shou;
        TextView tv_del;
        TextView tv_number;
        TextView tv_name;
        TextView tv_deposit;
        LinearLayout ll_deposit;
        TextView tv_text_time;
        TextView tv_time;
        ImageView iv_logistic;

        public Holder(View itemView) {
            super(itemView);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            tv_pay = itemView.findViewById(R.id.tv_pay);
            tv_pay_extra = itemView.findViewById(R.id.tv_pay_extra);

            tv_sure_shou = itemView.findViewById(R.id.tv_sure_shou);
            tv_del = itemView.findViewById(R.id.tv_del);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_deposit = itemView.findViewById(R.id.tv_deposit);

            tv_text_time = itemView.findViewById(R.id.tv_text_time);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_deposit = itemView.findViewById(R.id.ll_deposit);
            iv_logistic = itemView.findViewById(R.id.iv_logistic);

        }

    }


    /**
     * Holds the popup last shown by popwShwo. The request callbacks dismiss it through this field,
     * not through a reference of their own.
     */
    PopupWindow popupWindow;

    /**
     * 弹出确认框
     *
     * @param type 操作类型：DEL_ORDER、CANCEL_ORDER 或 SURE_ORDER
     */
    public void popwShwo(final int type, View v, final String orderId, final int realPosition) {
        // The layout is inflated without a parent, so its size comes from the MATCH_PARENT values
        // given to the PopupWindow. setFocusable lets the popup take input focus, including the
        // back key.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_sure_dialog, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        TextView text = view.findViewById(R.id.text);
        TextView dialogMsg = view.findViewById(R.id.dialogMsg);
        TextView dialog_no = view.findViewById(R.id.dialog_no);
        TextView dialog_yes = view.findViewById(R.id.dialog_yes);

        // If the type matches none of the three codes, the layout's own title and message stay in
        // place.
        if(type==DEL_ORDER){
            text.setText("删除订单");
            dialogMsg.setText("确认删除订单？删除后将无法查看该订单，点击确认后删除该订单");
        }else if(type==CANCEL_ORDER){
            text.setText("取消订单");
            dialogMsg.setText("确认取消订单？点击确认后取消该订单");

        }else if(type==SURE_ORDER){
            text.setText("确认收货");
            dialogMsg.setText("您是否已经收到货物？请点击确定确认收货");
        }

        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Confirm does not dismiss the popup here. It closes only when the request succeeds; on a
        // timeout or an error code it stays open and can be confirmed again.
        dialog_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type==DEL_ORDER){
                    delOrder(orderId, realPosition);
                }else if(type==CANCEL_ORDER){
                    cancelOrder(orderId, realPosition);

                }else if(type==SURE_ORDER){
                    sureShou(orderId,realPosition);

                }

            }
        });

        // The popup is centred in the window that holds v; v only supplies that window.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId, final int realPosition) {
        // The row is fetched by position when the request starts and later removed as an object.
        // That way the removal does not depend on the index still being valid when the reply
        // arrives.
        final LogistOrederBean.RowsBean row = getAllData().get(realPosition);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", orderId);

        // A failed request shows the timeout message. A reply whose code is not "0" shows the
        // server message and leaves both the row and the popup in place.
        MyHttpUtils.get(context, "cancellogisticsorderdifference", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {

                // The code is compared as "0".equals(...), so a null code counts as a failure
                // instead of throwing.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {

                    ToastUtils.show(context, baseCommonResp.getMsg());
                    // The row captured when the request was sent is removed; the full
                    // refresh then rebinds every row so the positions captured in listeners are
                    // current again.
                    getAllData().remove(row);
                    notifyDataSetChanged();
                    popupWindow.dismiss();

                } else {
                    ToastUtils.show(context, baseCommonResp.getMsg());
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
    public void delOrder(String orderId, final int realPosition) {
        // Follows the same flow as cancelOrder against the delete endpoint, including removing the
        // row on a "0" reply.
        final LogistOrederBean.RowsBean row = getAllData().get(realPosition);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", orderId);

        MyHttpUtils.get(context, "deluserlogisticsorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {

                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {

                    ToastUtils.show(context, baseCommonResp.getMsg());
                    getAllData().remove(row);
                    notifyDataSetChanged();
                    popupWindow.dismiss();

                } else {
                    ToastUtils.show(context, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 确认收货
     */
    public void sureShou(String orderId,final int realPosition) {
        // On success the row is removed rather than updated, so a confirmed order leaves this list
        // instead of being shown with a new status.
        final LogistOrederBean.RowsBean row = getAllData().get(realPosition);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", orderId);

        MyHttpUtils.get(context, "douserlogisticsorderrecepted", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException, JSONException {

                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {

                    ToastUtils.show(context, baseCommonResp.getMsg());
                    getAllData().remove(row);
                    notifyDataSetChanged();
                    popupWindow.dismiss();

                } else {
                    ToastUtils.show(context, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


}
