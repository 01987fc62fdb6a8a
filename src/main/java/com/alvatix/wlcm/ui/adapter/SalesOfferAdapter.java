/*
 * Lists the quotes received on a car the user is selling, showing each quoter's avatar, name,
 * registration city, price, remark and quote status. When the sale is in status "3", each row
 * offers a button that calls btn to tell the server this quote is chosen; on success the host
 * Activity closes. The call icon posts the quoter's number to the host's Handler. saleStatus is
 * fixed at construction and must not be null, since onBind calls equals on it.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alvatix.wlcm.ui.bean.SalesofferBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SalesOfferAdapter extends BaseRecyclerAdapter<SalesofferBean.RowsBean, SalesOfferAdapter.HomeView> {
    LayoutInflater inflater;
    Activity context;
    String saleStatus = "";
    Handler handler;

    public SalesOfferAdapter(Activity con, String saleStatus, Handler handler) {
        super(con);
        inflater = LayoutInflater.from(con);
        context = con;
        this.saleStatus = saleStatus;
        this.handler = handler;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_offer, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final SalesofferBean.RowsBean data) {
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getHeadimage()).into(viewHolder.iv_image);
        viewHolder.tv_name.setText(data.getUserName()+"（"+data.getUserName()+"）");
        viewHolder.tv_detail.setText(data.getRegistrationCityName()+"车");
        // BigDecimal's toString prints a large amount such as 12000000 in plain digits rather than
        // the 1.2E7 form Java uses when printing a double of that size.
        BigDecimal bigDecimal=new BigDecimal(data.getQuotePrice());
        String result=bigDecimal.toString();
        viewHolder.tv_fee.setText("成交价："+ result);
        viewHolder.tv_remark.setText(data.getQuoteRemark());
        String status = "";
        // Codes 0 to 5 map to the labels below; any other value leaves the status text empty.
        switch (data.getQuoteStatus()) {
            case 0:   //0待支付
                status = "待支付诚信金";
                break;
            case 1:   //1已报价
                status = "已报价";
                break;
            case 2:   //报价成功
                status = "定金成功";
                break;
            case 3:   //报价失败
                status = "定金失败";
                break;
            case 4:   //报价取消
                status = "竞拍已取消";
                break;
            case 5:   //报价退出
                status = "退出定金";
                break;
        }
        viewHolder.tv_guo.setText(status);
        // Hidden by default. It is shown with the label 选择交易人 only when saleStatus is "3", and a
        // tap sends this row's id to btn.
        viewHolder.buy_now.setVisibility(View.GONE);
        if (saleStatus.equals("3")) {
            viewHolder.buy_now.setVisibility(View.VISIBLE);
            viewHolder.buy_now.setText("选择交易人");
            viewHolder.buy_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btn(data.getId()+"");
                }
            });
        }
        // The call icon's visibility is left to the layout. A tap passes the number to the host
        // Handler as message.obj with what = 0.
        viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = data.getUserTelphone();
                    handler.sendMessage(message);
                }
            }
        });

    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_name, tv_guo, tv_fee, tv_detail, tv_remark,buy_now;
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
     * Sends setbidsalecarquoteaucceed with the user token and quoteId. Code "0" confirms the
     * choice: a notice says the chosen party must now confirm, and the host Activity finishes. Any
     * other code shows the server's message, and a failed request shows the timeout notice.
     */
    public void btn(String quoteId) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userToken", UserCache.getToken(context));
        mapParams.put("quoteId", quoteId);
        MyHttpUtils.get(context, "setbidsalecarquoteaucceed", mapParams, true, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                ToastUtils.show(context, HttpMessage.TIME_OUT);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(String result) throws IOException {
                BaseCommonResp commonResp = new Gson().fromJson(result, BaseCommonResp.class);
                if ("0".equals(commonResp.getCode())) {
                    ToastUtils.show(context, "已成功选中交易人,等待交易人确认交易");
                    context.finish();
                } else {
                    ToastUtils.show(context, commonResp.getMsg());
                }

            }
        });
    }
}
