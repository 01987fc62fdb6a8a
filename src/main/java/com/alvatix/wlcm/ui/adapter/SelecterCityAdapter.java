/*
 * Supplies RecyclerView rows for a list of strings through BaseRecyclerAdapter, which calls
 * onCreateHolder for item rows and onCreateHead for header views. Each row inflates item_name, and
 * HomeView looks up its tv_name view once when the holder is built.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;

public class SelecterCityAdapter extends BaseRecyclerAdapter<String, SelecterCityAdapter.HomeView> {

    LayoutInflater inflater;

    public SelecterCityAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_name, parent, false));
    }

    @Override
    public void onBind(final HomeView viewHolder, final int realPosition, final String data) {

    }


    @Override
    public HomeView onCreateHead(View headView) {
        // A header view is wrapped in the same holder type, so the tv_name lookup also runs
        // against the header's layout.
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
