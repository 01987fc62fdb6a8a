/*
 * Shows the quotes on one buy-car order as a list of rows, each with the quoter's round avatar,
 * name and province, price in units of ten thousand yuan, a month-day date and area. The host
 * screen passes the order id, its Activity and a Handler. Phone taps on a row are posted to that
 * Handler. The order button first asks the server for the user's verification state in
 * IsAuthentication, then opens order confirmation or the profile form. findStatus and lookRule,
 * set by the host, decide which row buttons are shown.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.findCar.SureOrderActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.bean.QuotationDetailBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//报价详情
public class QuotationDetailAdapter extends BaseRecyclerAdapter<QuotationDetailBean.RowsBean, QuotationDetailAdapter.HomeView> {
    LayoutInflater inflater;
    String findId;   //买车订单Id
    private Activity activity;
    Handler handler;
    /**
     * Starts at 0 and is sent as text in the "type" extra when the order confirmation screen
     * opens.
     */
    int type = 0;
    /**
     * Both this and lookRule default to an empty string rather than null because onBind calls
     * equals on them directly, so callers must not pass null to the setters.
     */
    String findStatus = "";    //情报订单状态
    private String lookRule = "";

    public QuotationDetailAdapter(Context con, String findId, Activity activity, Handler handler) {
        super(con);
        this.findId = findId;
        inflater = LayoutInflater.from(con);
        this.activity = activity;
        this.handler = handler;
    }

    public String getFindStatus() {
        return findStatus;
    }

    /**
     * Rebinds every row so the buy button hides at once when the order moves to status 4 or 5.
     */
    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
        notifyDataSetChanged();
    }

    public String getLookRule() {
        return lookRule;
    }

    /**
     * Unlike setFindStatus this does not rebind, so a new value shows only on rows bound
     * afterwards; set it before the data or before setFindStatus for it to take effect at once.
     */
    public void setLookRule(String lookRule) {
        this.lookRule = lookRule;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_quotationdetail, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, QuotationDetailBean.RowsBean data) {
        // The avatar URL is the server image base from InterfaceCall joined with the row's
        // relative image path.
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getHeadimage()).transform(new GlideCircleTransform(context)).into(viewHolder.iv_image);  //圆形头像
        viewHolder.tv_name.setText(data.getUserName() + "（" + data.getBidSourceProvinceName() + "）");
        // The price is divided by 10000.0 and labelled 万元, so a bid of 125000 reads 12.5万元.
        viewHolder.tv_fee.setText(data.getBidPrice() / 10000.0 + "万元");
        // Only month and day are kept from createTime, a millisecond timestamp; the year is
        // dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String str = sdf.format(new Date(data.getCreateTime())).toString();
        viewHolder.tv_guo.setText(str);
        viewHolder.tv_detail.setText(data.getBidSourceAreaName() + "");

        // The buy button is shown only when lookRule is "2" and the order is not in status 4 or 5.
        // The status check runs second so it can hide a button the first check made visible.
        if (!lookRule.equals("2")) {
            viewHolder.buy_now.setVisibility(View.GONE);
        } else {
            viewHolder.buy_now.setVisibility(View.VISIBLE);
        }
        //成交和取消状态的情报订单不能下单
        if (findStatus.equals("4") || findStatus.equals("5")) {
            viewHolder.buy_now.setVisibility(View.GONE);
        }
        // Listeners are set on every bind so a recycled holder acts on the row it now shows; the
        // fast double-click guard keeps one tap from starting two verification requests.
        viewHolder.buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    IsAuthentication(data);
                }
            }
        });

        // The call icon follows the same lookRule "2" rule as the buy button but ignores
        // findStatus, so a deal-done or cancelled order can still be called.
        if (lookRule != null) {
            if (lookRule.equals("2")) {
                viewHolder.iv_call.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_call.setVisibility(View.GONE);
            }
        }
        viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("wfy", "onClick: " + data.getUserTelphone());
                // The number travels as message.obj with what = 0, and the host's Handler decides
                // what to do with it.
                Message message = new Message();
                message.what = 0;
                message.obj = data.getUserTelphone();
                handler.sendMessage(message);
            }
        });

    }

    public class HomeView extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_name, tv_guo, tv_fee, tv_detail, tv_remark, buy_now;
        Button bt_xia, bt_et;
        ImageView iv_call;

        public HomeView(View itemView) {
            super(itemView);
            iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_guo = (TextView) itemView.findViewById(R.id.tv_guo);
            tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
            tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
            tv_remark = (TextView) itemView.findViewById(R.id.tv_remark);
            buy_now = (TextView) itemView.findViewById(R.id.buy_now);
            iv_call = (ImageView) itemView.findViewById(R.id.iv_call);
        }
    }

    /**
     * Asks getuserinfo for the current user's checkStatus and routes by it. 0 (nothing submitted)
     * and 2 (rejected) open SetInforActivity with type "1" and close the host screen; 2 shows a
     * notice first. 1 (approved) opens SureOrderActivity for this quote with
     * startActivityForResult and request code 1000, keeping the host alive to receive the result.
     * 3 (under review) shows a notice and closes. Any other status or a non-"0" code does nothing
     * visible.
     */
    public void IsAuthentication(final QuotationDetailBean.RowsBean data) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        //查看买家认证状态
        MyHttpUtils.get(context, "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(context, HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResponse(String result) throws IOException {
                // The body is parsed twice: first as BaseCommonResp to read the code, then, only
                // on code "0", as UserInfoResp for the user row.
                BaseCommonResp commonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(commonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(result, UserInfoResp.class);
                    switch (userInfoResp.getRows().getCheckStatus()) {
                        case 0:  //未提交认证资料
                            Intent intent = new Intent(context, SetInforActivity.class);
                            intent.putExtra("type", "1");
                            context.startActivity(intent);
                            activity.finish();
                            break;
                        case 1:  //审核通过
                            Intent intent2 = new Intent(context, SureOrderActivity.class);
                            intent2.putExtra("quoteId", data.getId() + "");
                            intent2.putExtra("findId", findId + "");
                            intent2.putExtra("type", type + "");
                            activity.startActivityForResult(intent2, 1000);
                            break;
                        case 2:  //审核不通过
                            ToastUtils.show(context, "用户认证未通过，请重新认证");
                            Intent intent3 = new Intent(context, SetInforActivity.class);
                            intent3.putExtra("type", "1");
                            context.startActivity(intent3);
                            activity.finish();
                            break;
                        case 3:  //审核中
                            ToastUtils.show(context, "用户正在认证，请耐心等候，如有需要，请联系客服");
                            activity.finish();
                            break;
                    }
                }
            }
        });
    }
}
