/*
 * Lists the bids on a car for sale. Each row shows the bidder's avatar, name, formatted time and a
 * line saying either that they cancelled or which deposit round they made. The host Activity
 * supplies a Handler that receives the bidder's phone number when the call icon is tapped. The
 * host also sets lookRole, which rebinds the list and decides whether that icon is visible.
 * Headers are wrapped in the same holder type as rows.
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
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.FindBidListResp;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.Tools;

//出售竞价
public class SalesBiddingAdapter extends BaseRecyclerAdapter<FindBidListResp.Rows, SalesBiddingAdapter.HomeView> {
    LayoutInflater inflater;
    int type;
    /**
     * Kept as an Activity so Glide loads and colour lookups are tied to the host screen.
     */
    Activity context;
    Handler handler;
    String lookRole;

    public SalesBiddingAdapter(Activity con, int type, Handler handler) {
        super(con);
        this.type = type;
        inflater = LayoutInflater.from(con);
        context = con;
        this.handler = handler;
    }
    /**
     * Rebinds all rows so the call icons appear or hide at once.
     */
    public void setLookRole(String lookRole) {
        this.lookRole = lookRole;
        notifyDataSetChanged();
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_bidding, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, FindBidListResp.Rows data) {
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getHeadimage()).into(viewHolder.image);
        viewHolder.tv_name.setText(data.getUserName());
        viewHolder.tv_time.setText(Tools.toTime(data.getCreateTime()));
        // Both status fields write the same text view. quoteStatus is checked second, so when it
        // is present its text wins. A cancellation is bidStatus "5" or quoteStatus "4" and is
        // shown in red. Otherwise the round count from getQuoteTimes is shown in grey, e.g. 2
        // gives 进行了第2次定金.
        if (data.getBidStatus()!=null){
            if (data.getBidStatus().equals("5")){
                viewHolder.tv_num.setText("取消了定金");
                viewHolder.tv_num.setTextColor(context.getResources().getColor(R.color.red));
            }else{
                viewHolder.tv_num.setText("进行了第" + data.getQuoteTimes() + "次定金");
                viewHolder.tv_num.setTextColor(context.getResources().getColor(R.color.gray_9));
            }
        }
        if (data.getQuoteStatus()!=null){
            if (data.getQuoteStatus().equals("4")){
                viewHolder.tv_num.setText("取消了定金");
                viewHolder.tv_num.setTextColor(context.getResources().getColor(R.color.red));
            }else{
                viewHolder.tv_num.setText("进行了第" + data.getQuoteTimes() + "次定金");
                viewHolder.tv_num.setTextColor(context.getResources().getColor(R.color.gray_9));
            }
        }

        // Only lookRole "2" shows the call icon; while lookRole is still null the icon keeps its
        // last bound visibility.
        if (lookRole!=null){
            if (lookRole.equals("2")){
                viewHolder.iv_call.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iv_call.setVisibility(View.GONE);
            }
        }
        viewHolder.iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The double-click guard stops one tap from posting the phone number twice; the
                // host Handler reads it from message.obj under what = 0.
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
        ImageView image,iv_call;
        TextView tv_name, tv_num, tv_time;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_call = (ImageView) itemView.findViewById(R.id.iv_call);

        }
    }
}
