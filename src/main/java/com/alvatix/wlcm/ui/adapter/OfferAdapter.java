/*
 * Lists OfferResp.Rows items for the given findId in a RecyclerView and lets the user act on each
 * offer. The constructor fixes findId, type and a Handler. setFindStatus and setLookRule are set
 * from outside, and onBind reads them to decide whether the buy and call controls show. Tapping
 * buy runs IsAuthentication, which checks the user's verification status over HTTP before the
 * order screen opens. Tapping call passes the offer's phone number to the Handler.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatix.wlcm.request.responseBean.OfferResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.ui.activity.findCar.SureOrderActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;
import com.alvatix.wlcm.widget.GlideCircleTransform;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows are OfferResp.Rows. The inherited context field is used for image loading, HTTP calls and
 * starting activities, while activity is used to finish the screen and for startActivityForResult.
 */
public class OfferAdapter extends BaseRecyclerAdapter<OfferResp.Rows, OfferAdapter.HomeView> {
    LayoutInflater inflater;
    String findId;
    Activity activity;
    String type = "";
    /**
     * Starts as an empty string so the equals check in onBind works before setFindStatus is
     * called.
     */
    String findStatus = "";
    Handler handler;

    public OfferAdapter(Context con, String findId, Activity activity, String type, Handler handler) {
        super(con);
        inflater = LayoutInflater.from(con);
        this.findId = findId;
        this.activity = activity;
        this.type = type;
        this.handler = handler;
    }

    public String getFindStatus() {
        return findStatus;
    }

    /**
     * Rebinds every row through notifyDataSetChanged, so a status of "4" hides the buy control
     * straight away.
     */
    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
        notifyDataSetChanged();
    }

    String lookRule;

    public String getLookRule() {
        return lookRule;
    }

    /**
     * Unlike setFindStatus it does not notify, so the new rule only applies when rows are next
     * bound. onBind calls equals on it, so it must be set before the first bind.
     */
    public void setLookRule(String lookRule) {
        this.lookRule = lookRule;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, OfferResp.Rows data) {
        // The buy control is hidden when type is anything but "1", or when findStatus is "4".
        if (!type.equals("1")){
            viewHolder.buy_now.setVisibility(View.GONE);
        }
        if (findStatus.equals("4")){
            viewHolder.buy_now.setVisibility(View.GONE);
        }
           // The image path is appended to the base URL from InterfaceCall, and the loaded image
           // is cropped to a circle.
           Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getHeadimage())
                   .transform(new GlideCircleTransform(context)).into(viewHolder.iv_image);
           // The name is followed by the source city in full-width parentheses, and the price gets
           // a fixed label.
           viewHolder.tv_name.setText(data.getUserName() + "（" + data.getQuoteSourceCityName() + "）");
           viewHolder.tv_detail.setText(data.getQuoteSourceAreaName()+"车");
           viewHolder.tv_fee.setText("成交价：" + data.getQuotePrice());
           viewHolder.tv_remark.setText(data.getQuoteRemark());
           viewHolder.tv_guo.setText(data.getQuoteStatusName());
        viewHolder.buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastDoubleClick filters rapid repeated taps, so a quick burst sends one
                // authentication request rather than several.
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    IsAuthentication(data);
                }
            }
        });
        // createTime is parsed as epoch milliseconds and shown as two-digit month and day. This
        // text replaces the status name set in tv_guo above.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        java.util.Date date = new java.util.Date(Long.parseLong(data.getCreateTime()));
        String time = sdf.format(date).toString();
        viewHolder.tv_guo.setText(time);
        // A lookRule of "2" shows the call area; any other value hides it.
        if (lookRule.equals("2")){
            viewHolder.ll_call.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ll_call.setVisibility(View.GONE);
        }
        viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number goes to the owner's Handler as what 0 with the number in obj;
                // the Handler decides what to do with it.
                Message message = new Message();
                message.what = 0;
                message.obj = data.getUserTelphone();
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Fetches the current user's info with the cached token and routes on checkStatus. Statuses 0
     * and 2 send the user to SetInforActivity with type "1" and close this activity, and 2 shows a
     * toast first. Status 1 opens SureOrderActivity for result. Status 3 shows a toast and closes.
     * A code other than "0", or any other status, does nothing, and a failed request shows a
     * timeout toast.
     */
    public void IsAuthentication(OfferResp.Rows data) {
        Map<String, String> mapParams = new HashMap<>();
            mapParams.put("userToken", UserCache.getToken(context));
        MyHttpUtils.get(context, "getuserinfo", mapParams, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                Toast.makeText(context, HttpMessage.TIME_OUT, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(String s) throws IOException {
                // The body is parsed twice: first as BaseCommonResp to read only the code, then as
                // UserInfoResp for the rows once the code is "0".
                if ("0".equals(new Gson().fromJson(s, BaseCommonResp.class).getCode())) {
                    UserInfoResp response = new Gson().fromJson(s, UserInfoResp.class);
                    switch (response.getRows().getCheckStatus()) {
                        case 0:
                            Intent intent = new Intent(context, SetInforActivity.class);
                            intent.putExtra("type","1");
                            context.startActivity(intent);
                            activity.finish();
                            break;
                        case 1:
                            //购买
                            Intent intent1 = new Intent(context, SureOrderActivity.class);
                            // Prefixing with "" stores each extra as a String, whatever type the
                            // source value has.
                            intent1.putExtra("quoteId",""+ data.getId());
                            intent1.putExtra("findId",""+ findId);
                            intent1.putExtra("type",""+ type);
                            // Started from the activity rather than the context, so the result
                            // returns to that activity with request code 1000.
                            activity.startActivityForResult(intent1,1000);
                            break;
                        case 2:
                            ToastUtils.show(context, "用户认证未通过，请重新认证");
                            Intent i = new Intent(context, SetInforActivity.class);
                            i.putExtra("type","1");
                            context.startActivity(i);
                            activity.finish();
                            break;
                        case 3:
                            ToastUtils.show(context, "用户正在认证，请耐心等候，如有需要，请联系客服");
                            activity.finish();
                            break;
                    }
                }
            }
        });

    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Looks up the row's views once per holder. onCreateHead builds this same holder around a
     * header view, so the header's views are found by the same ids.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_name, tv_guo, tv_fee, tv_detail, tv_remark,buy_now;
        Button bt_et, bt_xia;
        ImageView iv_call;
        LinearLayout ll_call;
        public HomeView(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_guo = itemView.findViewById(R.id.tv_guo);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_remark = itemView.findViewById(R.id.tv_remark);
            buy_now = itemView.findViewById(R.id.buy_now);
            iv_call = itemView.findViewById(R.id.iv_call);
            ll_call = itemView.findViewById(R.id.ll_call);
        }
    }
}
