/*
 * Lists logistics orders in a RecyclerView, one row per LogisticsOrderBean.RowsBean, by supplying
 * BaseRecyclerAdapter's holder-creation and binding hooks. Each bind fills in the order number,
 * company name, circular logo and purchase date. It then picks the receive or delete button from
 * the adapter-wide type and the row's status. Tapping the row opens the detail screen. The two
 * buttons call the server with the cached user token and the order id, and on a "0" code drop the
 * bound order from getAllData() and redraw the list.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.alvatix.wlcm.ui.activity.order.LogisticsOrderDetailActivity;
import com.alvatix.wlcm.ui.bean.LogisticsOrderBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogisticsOrderAdapter extends BaseRecyclerAdapter<LogisticsOrderBean.RowsBean, LogisticsOrderAdapter.HomeView> {

    LayoutInflater inflater;
    Handler handler;
    public LogisticsOrderAdapter(Context con, Handler handler) {
        super(con);
        inflater = LayoutInflater.from(con);
        this.handler = handler;
    }
    /**
     * Adapter-wide mode shared by every row: 1 shows the receive button and any other value shows
     * the delete button. It is also sent to the detail screen as the "type" extra.
     */
    int type = 1;

    /**
     * Changing the mode rebinds all rows through notifyDataSetChanged, because each row reads type
     * only while it is being bound.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {

        return new HomeView(inflater.inflate(R.layout.item_logistics_order, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final LogisticsOrderBean.RowsBean data) {
        viewHolder.tv_orderno.setText("订单编号：" + data.getOrderNo());
        viewHolder.tv_name.setText("" + data.getLogisticsCompanyName());

        // The logo path from the row is appended to the image base URL, and GlideCircleTransform
        // crops the picture to a circle.
        Glide.with(context)
                .load(InterfaceCall.getImageUrl(context) + data.getLogisticsCompanyLogo())
                .transform(new GlideCircleTransform(context))
                .into(viewHolder.image);


        // A new formatter is built on every bind and keeps only the calendar day, in the device's
        // default time zone, so hours and minutes of the creation time are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(data.getCreateTime());
        String time = sdf.format(date);

        viewHolder.tv_time.setText("购买时间：" + time);

        // Both buttons get an explicit visibility on every bind because holders are recycled, so a
        // state left by a previous row would otherwise carry over.
        if (type == 1) {
            viewHolder.tv_shou.setVisibility(View.VISIBLE);
            viewHolder.tv_remove.setVisibility(View.GONE);
        } else {
            viewHolder.tv_remove.setVisibility(View.VISIBLE);
            viewHolder.tv_shou.setVisibility(View.GONE);
        }
        // Status 4 overrides the mode. With type 1 and status 4 neither button is shown, while
        // with type 2 and status 4 only delete remains.
        if (data.getOrderStatus() == 4) {
            viewHolder.tv_shou.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, capturing the final data and realPosition, so a
        // recycled holder acts on the order it now shows. ButtonUtils.isFastDoubleClick filters
        // rapid repeat taps before any action runs.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Intent intent = new Intent(context, LogisticsOrderDetailActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's
                    // context is not an Activity. The id is passed as a String.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", type);
                    intent.putExtra("id", "" + data.getId());
                    context.startActivity(intent);
                }

            }
        });

        viewHolder.tv_shou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Douserlogisticsorderrecepted(realPosition, data);
                }

            }
        });

        viewHolder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Deluserlogisticsorder(realPosition, data);
                }

            }
        });


    }

    /**
     * Asks the server to delete the order with this id. Any failure callback shows the timeout
     * text. The reply is parsed as BaseCommonResp, and any code other than "0", including a
     * missing one, only shows the server's msg and leaves the list untouched.
     */
    public void Deluserlogisticsorder(final int position, final LogisticsOrderBean.RowsBean data) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", "" + data.getId());
        MyHttpUtils.get(context, "deluserlogisticsorder", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                BaseCommonResp baseCommonResp = gson.fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // The row is removed by the order object bound to it, and the whole list
                    // is then redrawn. This happens only when the server returns code "0".
                    getAllData().remove(data);
                    ToastUtils.show(context, "删除成功");
                    notifyDataSetChanged();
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
     * Confirms receipt of the order on the server. On code "0" the order leaves this list the same
     * way a delete does, by removing the bound object and redrawing. Other codes show the server's
     * msg.
     */
    public void Douserlogisticsorderrecepted(final int position, final LogisticsOrderBean.RowsBean data) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", "" + data.getId());
        MyHttpUtils.get(context, "douserlogisticsorderrecepted", mapParams, false, new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                BaseCommonResp baseCommonResp = gson.fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(context, "已确认收货");
                    getAllData().remove(data);
                    notifyDataSetChanged();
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
     * Holds the row's views, looked up once per holder so that binding does no view searches.
     */
    public class HomeView extends RecyclerView.ViewHolder {

        ImageView image;
        TextView tv_name;
        TextView tv_time;
        TextView tv_shou;
        TextView tv_remove;
        LinearLayout lay;
        TextView tv_orderno;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_shou = (TextView) itemView.findViewById(R.id.tv_shou);
            tv_remove = (TextView) itemView.findViewById(R.id.tv_remove);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
            tv_orderno = (TextView) itemView.findViewById(R.id.tv_orderno);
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
}
