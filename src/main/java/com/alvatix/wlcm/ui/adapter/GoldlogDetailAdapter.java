/*
 * Lists GoldlogResp.Rows entries with a title, creation time and gold amount. The type given to
 * the constructor sets the sign of the amount for every row the adapter shows.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.GoldlogResp;

public class GoldlogDetailAdapter extends BaseRecyclerAdapter<GoldlogResp.Rows, GoldlogDetailAdapter.HomeView> {

    LayoutInflater inflater;
    /**
     * Fixed at construction; 1 shows amounts as they are, and any other value shows them with a
     * minus sign.
     */
    int type;

    public GoldlogDetailAdapter(Context con, int type) {
        super(con);
        this.type = type;
        this.inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final GoldlogResp.Rows data) {
        // For example, an amount of 5 shows as "5个" when type is 1 and as "-5个" otherwise.
        if (type == 1){
            viewHolder.tv_fee.setText(data.getGold()+"个");
        }else {
            viewHolder.tv_fee.setText("-" + data.getGold()+"个");
        }
        viewHolder.tv_title.setText(data.getLogTitle());
        viewHolder.tv_time.setText(data.getCreateTime());
    }

    /**
     * The header view goes into the same holder, so its three TextViews are looked up by the same
     * ids.
     */
    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time, tv_fee;

        public HomeView(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView)itemView.findViewById(R.id.tv_time);
            tv_fee = (TextView)itemView.findViewById(R.id.tv_fee);
        }
    }

}
