/*
 * Lists the subcategories of a series response by category name only, one text per row, with no
 * selection or click handling. onCreateHolder inflates the rows, and onCreateHead wraps a header
 * view in the same holder type.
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

/**
 * 内饰颜色adapter
 */

public class InteriorColorAdapter extends BaseRecyclerAdapter<SeriesListResp.Rows.SubCategoriesBean, InteriorColorAdapter.HomeView> {


    public InteriorColorAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    LayoutInflater inflater;


    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final SeriesListResp.Rows.SubCategoriesBean data) {

        // Only the text is bound, so rebinding a recycled holder just replaces its name and leaves
        // no other state behind.
        viewHolder.tv_name.setText(data.getCategoryName());

    }


    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }


}
