/*
 * Lists AreaResp.Rows by name in a single TextView, with no click handling. Its row layout is
 * item_bidding, the same layout BiddingAdapter inflates, and only that layout's tv_name is filled
 * here.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.AreaResp;

public class AreaAdapter extends BaseRecyclerAdapter<AreaResp.Rows, AreaAdapter.HomeView> {
    LayoutInflater inflater;

    public AreaAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        // Reuses item_bidding, so any other views that layout holds are left as inflated.
        return new HomeView(inflater.inflate(R.layout.item_bidding, parent, false));
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final AreaResp.Rows data) {
        // Shows only the area name; the row's other fields are not used.
        viewHolder.tv_name.setText(data.getName());
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
