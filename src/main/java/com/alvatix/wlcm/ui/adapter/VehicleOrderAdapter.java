/*
 * Lists car orders and lets the user act on them through three server calls made with
 * MyHttpUtils.get. onBind fills each row, turns amounts above 10000 into 万 units, and shows at
 * most one of the start, receive or delete buttons, chosen by order status and then filtered by
 * roleType. Start and receive post message 0 to the owner's Handler on code "0"; delete instead
 * removes the order from the adapter's own list and redraws it. roleType is 0 until setRoleType is
 * called, and it is also sent to OrderDetailActivity when a row is opened.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.activity.market.OrderDetailActivity;
import com.alvatix.wlcm.ui.bean.CarlistBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows are CarlistBean.RowsBean items held by BaseRecyclerAdapter, which also supplies context and
 * getAllData.
 */
public class VehicleOrderAdapter extends BaseRecyclerAdapter<CarlistBean.RowsBean, VehicleOrderAdapter.HomeView> {

    LayoutInflater inflater;
    /**
     * Supplied by the caller; it receives an empty message with what 0 after a start or receive
     * call succeeds, and is not used by delete.
     */
    Handler handler;

    public VehicleOrderAdapter(Activity con, Handler handler) {
        super(con);
        inflater = LayoutInflater.from(con);
        this.handler = handler;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_vehicle_order, parent, false));
    }

    @Override
    public void onBind(final HomeView viewHolder, final int realPosition, final CarlistBean.RowsBean data) {
        viewHolder.tv_time.setText(data.getCreateTime() + "");
        viewHolder.tv_name.setText(data.getCarSerieName() + "");
        viewHolder.tv_content.setText(data.getCarStyleName() + "");

        //指导价格 单位元
        if (data.getCarGuidancePrice() / 10000.0 > 1) {
            // Amounts are in 元 and divided by 10000.0 to give 万. 150000 shows as 15.0万, while
            // exactly 10000 gives 1.0, which is not above 1, so it stays in 元.
            viewHolder.tv_zhi.setText(data.getCarGuidancePrice() / 10000.0 + "万");
        } else {
            viewHolder.tv_zhi.setText(data.getCarGuidancePrice() + "元");

        }

        //成交价格 单位元
        if (data.getTransactionPrice() / 10000.0 > 1) {
            viewHolder.tv_cheng.setText(data.getTransactionPrice() / 10000.0 + "万");
        } else {
            viewHolder.tv_cheng.setText(data.getTransactionPrice() + "元");

        }

        //定金 单位元
        if (data.getOrderAmount() / 10000.0 > 1) {
            // The deposit follows the same threshold, so a deposit of 5000 stays in 元.
            viewHolder.tv_ding.setText(data.getOrderAmount() / 10000.0 + "万");
        } else {
            viewHolder.tv_ding.setText(data.getOrderAmount() + "元");

        }
        viewHolder.tv_status.setText(data.getOrderStatusName() + "");

        viewHolder.tv_sure.setVisibility(View.GONE);
        if (data.getOrderStatus() == 2)
            viewHolder.tv_sure.setVisibility(View.VISIBLE);

        // Opening the detail screen passes the order id and the current roleType as Strings under
        // the keys id and roleType.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("id", data.getId() + "");
                    // roleType is 0 here unless setRoleType was called before binding.
                    intent.putExtra("roleType", getRoleType() + "");
                    context.startActivity(intent);
                }
            }
        });


        viewHolder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(context)) {

                    // On success the order bound to this row is removed.
                    Delusercarorder(data, realPosition);
                }
            }
        });
        viewHolder.tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Usercarorderreceivecar(data, realPosition);

                }
            }
        });

        viewHolder.tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start sends only the order id, not the row data or position.
                Usercarordersendcar(data.getId());
            }
        });
        // All three action buttons are hidden first because a recycled row keeps the visibility
        // left by the order it showed before. The status check below then turns at most one back
        // on.
        viewHolder.tv_start.setVisibility(View.GONE);

        viewHolder.tv_sure.setVisibility(View.GONE);

        viewHolder.tv_remove.setVisibility(View.GONE);
        //按订单状态显示操作：1显示发车，2显示收车，0以外的其他状态显示删除
        if (data.getOrderStatus() == 0) {
            // 状态0不显示任何操作
        } else if (data.getOrderStatus() == 1) {
            viewHolder.tv_start.setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus() == 2) {
            viewHolder.tv_sure.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_remove.setVisibility(View.VISIBLE);
        }

        // The role removes the button it may not use: role 1 never sees start, and any other role
        // never sees receive. So status 1 shows start only to roles other than 1, and status 2
        // shows receive only to role 1. Delete, shown for any status other than 0, 1 and 2, is
        // unaffected.
        if (roleType == 1) {
            viewHolder.tv_start.setVisibility(View.GONE);
        } else {
            viewHolder.tv_sure.setVisibility(View.GONE);
        }


    }

    //    卖家发车
    public void Usercarordersendcar(int id) {
        // Each of the three calls sends the cached user token and the order id as String
        // parameters.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", id + "");
        MyHttpUtils.get(context, "usercarordersendcar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                // Every failure shows the same timeout message, whatever its cause.
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                // Success is the string code "0". Putting the literal first means a null code
                // counts as failure instead of throwing.
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(context, "已确认发车");
                    // The row itself is not changed here; it keeps its old status until the owner
                    // reacts to message 0.
                    handler.sendEmptyMessage(0);
                } else {
                    // Any other code shows the server's own message.
                    ToastUtils.show(context, baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    //    删除订单
    public void Delusercarorder(final CarlistBean.RowsBean data, final int position) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", data.getId() + "");
        MyHttpUtils.get(context, "delusercarorder", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // A new Gson instance parses the reply into BaseCommonResp, and only its code is
                // read for delete.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    // Removes the element for the deleted order, then
                    // redraws the whole list. A non-zero code leaves the list unchanged and shows
                    // no message.
                    getAllData().remove(data);
                    notifyDataSetChanged();
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    //    确定收车
    public void Usercarorderreceivecar(final CarlistBean.RowsBean data, final int position) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("orderId", data.getId() + "");
        MyHttpUtils.get(context, "usercarorderreceivecar", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String result) throws IOException {
                // Receive mirrors start: on code "0" it confirms with a toast and posts message 0,
                // otherwise it shows the server's message.
                BaseCommonResp baseCommonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    ToastUtils.show(context, "已确认收车");
                    handler.sendEmptyMessage(0);


                } else {
                    ToastUtils.show(context, baseCommonResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Defaults to 0, which is not 1, so in onBind the else branch runs: without setRoleType the
     * receive button is always hidden.
     */
    int roleType;

    /**
     * Looks up all eleven views once per holder. onBind calls methods on each of them without null
     * checks, so every id must exist in item_vehicle_order.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_start, tv_time, tv_name, tv_content, tv_zhi, tv_cheng, tv_ding, tv_status, tv_remove;
        LinearLayout lay;
        TextView tv_sure;

        public HomeView(View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_zhi = (TextView) itemView.findViewById(R.id.tv_zhi);
            tv_cheng = (TextView) itemView.findViewById(R.id.tv_cheng);
            tv_ding = (TextView) itemView.findViewById(R.id.tv_ding);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_remove = (TextView) itemView.findViewById(R.id.tv_remove);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
            tv_sure = (TextView) itemView.findViewById(R.id.tv_sure);
            tv_start = (TextView) itemView.findViewById(R.id.tv_start);
        }
    }

}
