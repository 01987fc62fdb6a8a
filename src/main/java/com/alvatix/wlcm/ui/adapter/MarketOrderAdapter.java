/*
 * Lists market product orders, one row per MarketOrderResp.RowsBean, showing product name, spec
 * and colour, total amount, quantity, image, order number and purchase time. The order status
 * decides which of the receive, evaluate and delete buttons show, and wires their clicks. Receive
 * and delete call the server with the cached user token. Evaluate opens EvaluateActivity with the
 * product details. A successful server call does not edit the list here: it calls the
 * ChangeLayoutListener so the owner can reload, so setChangeLayoutListener must be called before
 * those buttons are used.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.request.responseBean.MarketOrderResp;
import com.alvatix.wlcm.ui.activity.order.EvaluateActivity;
import com.alvatix.wlcm.ui.activity.order.MarketOrderDetailActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MarketOrderAdapter extends BaseRecyclerAdapter<MarketOrderResp.RowsBean, MarketOrderAdapter.HomeView> {

    /**
     * Callback the owner implements to reload after a successful receive or delete. The adapter
     * holds at most one.
     */
    public interface ChangeLayoutListener {
        void doChange();
    }

    private ChangeLayoutListener listener;
    LayoutInflater inflater;

    public MarketOrderAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {

        return new HomeView(inflater.inflate(R.layout.item_market_order, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final MarketOrderResp.RowsBean data) {
        // Status 1 hides every action button, status 2 shows only receive, and status 3 shows
        // evaluate and delete. Each button's click listener is set only in the branch that shows
        // that button.
        if (data.getOrderStatus() == 1) {

            viewHolder.tv_ping.setVisibility(View.GONE);
            viewHolder.tv_shou.setVisibility(View.GONE);
            viewHolder.tv_remove.setVisibility(View.GONE);

        } else if (data.getOrderStatus() == 2) {

            viewHolder.tv_ping.setVisibility(View.GONE);
            viewHolder.tv_shou.setVisibility(View.VISIBLE);
            viewHolder.tv_remove.setVisibility(View.GONE);
            viewHolder.tv_shou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Receiveproductorder(data.getId());
                }
            });

        } else if (data.getOrderStatus() == 3) {

            viewHolder.tv_ping.setVisibility(View.VISIBLE);
            viewHolder.tv_shou.setVisibility(View.GONE);
            viewHolder.tv_remove.setVisibility(View.VISIBLE);


            // Every extra is passed as a String. Price, quantity and id are turned into text by ""
            // + concatenation, and the flag allows starting from a non-Activity context.
            viewHolder.tv_ping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick(context)) {
                        Intent intent = new Intent(context, EvaluateActivity.class);
                        intent.putExtra("productName", data.getProductName());
                        intent.putExtra("productGui", data.getProductSpecificationName());
                        intent.putExtra("productPrice", "" + data.getProductSalePrice());
                        intent.putExtra("productNum", "" + data.getBookCount());
                        intent.putExtra("productImage", data.getProductImage());
                        intent.putExtra("id", "" + data.getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });


            viewHolder.tv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ButtonUtils.isFastDoubleClick(context)) {
                        Delproductorder(data.getId());
                    }
                }
            });


        }

        // The text fields below are filled on every bind, after the status branch, whatever the
        // status.
        viewHolder.tv_orderno.setText("订单编号：" + data.getOrderNo());
//        名称
        viewHolder.tv_productName.setText(data.getProductName());
//        规格
        String specName = "";
        String colorName = "";
        // A null or empty spec or colour becomes "", so the label never shows "null". For spec "L"
        // and colour "Red" it reads 规格：L Red, and with both missing only the label and one space
        // remain.
        if (data.getProductSpecificationName() != null && !"".equals(data.getProductSpecificationName())) {
            specName = data.getProductSpecificationName();
        }
        if (data.getProductColorName() != null && !"".equals(data.getProductColorName())) {
            colorName = data.getProductColorName();
        }
        viewHolder.tv_productGui.setText("规格：" + specName + " " + colorName);
//        费用
        viewHolder.tv_productFee.setText("￥" + data.getTotalAmount());
//        数量
        viewHolder.tv_productNum.setText("x" + data.getBookCount());
//        图片
        Glide.with(context)
                .load(InterfaceCall.getImageUrl(context) + data.getProductImage())
                .into(viewHolder.image);
//        时间
        viewHolder.tv_time.setText("购买时间：" + Tools.toTime("" + data.getCreateTime()));

        // Tapping the row opens MarketOrderDetailActivity for the order id whatever its status,
        // with rapid repeat taps filtered out.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Intent intent = new Intent(context, MarketOrderDetailActivity.class);
                    intent.putExtra("id", "" + data.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Holds the row's views, looked up once per holder so that binding does no view searches.
     */
    public class HomeView extends RecyclerView.ViewHolder {

        ImageView image;
        TextView tv_productName;
        TextView tv_productGui;
        TextView tv_orderno;
        TextView tv_productNum;
        TextView tv_productFee;
        TextView tv_time;
        TextView tv_ping;
        TextView tv_shou;
        TextView tv_remove;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_productName = (TextView) itemView.findViewById(R.id.tv_productName);
            tv_productGui = (TextView) itemView.findViewById(R.id.tv_productGui);
            tv_orderno = (TextView) itemView.findViewById(R.id.tv_orderno);
            tv_productNum = (TextView) itemView.findViewById(R.id.tv_productNum);
            tv_productFee = (TextView) itemView.findViewById(R.id.tv_productFee);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ping = (TextView) itemView.findViewById(R.id.tv_ping);
            tv_shou = (TextView) itemView.findViewById(R.id.tv_shou);
            tv_remove = (TextView) itemView.findViewById(R.id.tv_remove);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

    /**
     * The header view is wrapped in the same holder type, so the same id lookups run against the
     * header layout.
     */
    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Must be called before a receive or delete reply arrives, because both success paths call
     * listener.doChange() directly.
     */
    public void setChangeLayoutListener(ChangeLayoutListener listener) {
        this.listener = listener;
    }


    /**
     * Marks the order as received on the server. On code "0" it shows the server's msg and asks
     * the listener to reload, leaving this adapter's list as it is. Other codes also show msg, and
     * a failure callback shows the timeout text.
     */
    public void Receiveproductorder(final int id) {

        Map<String, String> mapParams = new HashMap<>();
        // The token is read through the application context here, while Delproductorder passes the
        // adapter context.
        mapParams.put("userToken", UserCache.getToken(context.getApplicationContext()));
        mapParams.put("orderId", "" + id);
        MyHttpUtils.get(context, "receiveproductorder", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                BaseCommonResp baseCommonResp = gson.fromJson(result, BaseCommonResp.class);
                // "0".equals is used, so a null code falls to the else branch and still shows msg.
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(context, baseCommonResp.getMsg());
                    listener.doChange();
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
     * Deletes the order on the server with the same parameters and reply handling as
     * Receiveproductorder; only the endpoint name differs.
     */
    public void Delproductorder(int id) {

        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", "" + id);
        MyHttpUtils.get(context, "delproductorder", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                BaseCommonResp baseCommonResp = gson.fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(context, baseCommonResp.getMsg());
                    listener.doChange();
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
