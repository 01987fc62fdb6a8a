/*
 * Binds a list of String items to rows inflated from item_img, each holding one ImageView. A
 * header view is wrapped in the same holder.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvatix.wlcm.R;

public class PublishSalesCarAdapter extends BaseRecyclerAdapter<String, PublishSalesCarAdapter.HomeView> {
    LayoutInflater inflater;

    public PublishSalesCarAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, String data) {
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Reuses HomeView for the header, so the header's image is looked up by the same id and is
     * null if that layout has none.
     */
    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Holds the row's ImageView, found once when the holder is created.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        ImageView image;

        public HomeView(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
