/*
 * Shows each String in the list as the text of one row's tv_name. The header view is wrapped in
 * the same holder type.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;

public class HistorySearchAdapter extends BaseRecyclerAdapter<String, HistorySearchAdapter.HomeView> {

    LayoutInflater inflater;

    public HistorySearchAdapter(Context con) {
        super(con);
        this.inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final String data) {
        // The string is shown exactly as stored, with no formatting.
        viewHolder.tv_name.setText(data);
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
