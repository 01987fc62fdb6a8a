/*
 * Shows each SeriesListResp.Rows as a single text row holding its category name, inflated from
 * item_color. Rows have no click handling, and header views are wrapped in the same holder type.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.SeriesListResp;

public class AppearanceColorAdapter extends BaseRecyclerAdapter<SeriesListResp.Rows, AppearanceColorAdapter.HomeView> {
    LayoutInflater inflater;

    public AppearanceColorAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_color, parent, false));
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final SeriesListResp.Rows data) {
        // Only the category name is displayed; the row's other fields are not read here.
        viewHolder.tv_name.setText(data.getCategoryName());
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
