/*
 * Binds FindBidListResp.Rows to rows that record bidding activity, showing the bidder's avatar,
 * name, formatted time and a status line. The status line turns on bidStatus: the value "5" shows
 * a cancelled-deposit message in red, and any other value shows which deposit round the user made,
 * in gray. Images load through Glide from the server image base plus the row's avatar path.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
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
import com.alvatix.wlcm.util.Tools;

public class BiddingAdapter extends BaseRecyclerAdapter<FindBidListResp.Rows, BiddingAdapter.HomeView> {
    LayoutInflater inflater;

    public BiddingAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_bidding, parent, false));
    }

    public class HomeView extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tv_name;
        TextView tv_num;
        TextView tv_time;
        ImageView iv_call;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_call = (ImageView) itemView.findViewById(R.id.iv_call);
        }
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final FindBidListResp.Rows data) {
        // The avatar URL is the image base from InterfaceCall.getImageUrl joined directly to the
        // row's head image path.
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getHeadimage()).into(viewHolder.image);
        viewHolder.tv_name.setText(data.getUserName());
        // The raw create time goes through Tools.toTime before display.
        viewHolder.tv_time.setText(Tools.toTime(data.getCreateTime()));
        // Only the exact string "5" means the deposit was cancelled. Both branches set the text
        // and the color, so a recycled holder never keeps the previous row's red or gray.
        if (data.getBidStatus().equals("5")) {
            viewHolder.tv_num.setText("取消了定金");
            viewHolder.tv_num.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            // Builds the round text around the bid count. For example, a bidTimes of 3 shows
            // "进行了第3次定金", meaning "made deposit number 3".
            viewHolder.tv_num.setText("进行了第" + data.getBidTimes() + "次定金");
            viewHolder.tv_num.setTextColor(context.getResources().getColor(R.color.gray_9));
        }
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
