/*
 * Lists account log entries, each with a title, a creation time and a balance amount, and picks
 * the amount's sign from the type given at construction.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.DetailResp;

public class DetailAdapter extends BaseRecyclerAdapter<DetailResp.Rows, DetailAdapter.HomeView> {

    /**
     * Fixed for the adapter's lifetime; 1 shows amounts without a sign, and any other value shows
     * them as a deduction.
     */
    int type;
    LayoutInflater inflater;

    public DetailAdapter(Context con, int type) {
        super(con);
        this.type = type;
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final DetailResp.Rows data) {

        // The prefix comes from type, not from the data, so a balance of 50 renders as ￥50 when
        // type is 1 and as -￥50 otherwise.
        if (type == 1) {
            viewHolder.tv_fee.setText("￥" + data.getBalance());
        } else {
            viewHolder.tv_fee.setText("-￥" + data.getBalance());
        }
        viewHolder.tv_title.setText(data.getLogTitle());
        viewHolder.tv_time.setText(data.getCreateTime());
    }

    @Override
    public HomeView onCreateHead(View headView) {
        // A header view is wrapped in the same holder, so the holder's lookups run against the
        // header's own layout.
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time, tv_fee;

        public HomeView(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_fee = itemView.findViewById(R.id.tv_fee);
        }
    }
}
