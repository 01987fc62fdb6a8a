/*
 * Shows a list of image paths as round-cornered thumbnails, with a default picture on load error,
 * and each thumbnail has a delete control. Tapping delete removes that entry from the base class's
 * mDatas and redraws the whole list.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.widget.GlideRoundTransform;

public class ImgAdapter extends BaseRecyclerAdapter<String, ImgAdapter.HomeView> {

    LayoutInflater inflater;

    public ImgAdapter(Context con) {
        super(con);
        this.inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final String data) {
        // The path is loaded as given, with no base URL, and GlideRoundTransform rounds the
        // corners.
        Glide.with(context).load(data).error(R.mipmap.image_default)
                .transform(new GlideRoundTransform(context)).into(viewHolder.image);

        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // realPosition is captured at bind time, and notifyDataSetChanged rebinds every
                // row so the listeners pick up the shifted positions. In a list of three, deleting
                // index 1 moves the former index 2 to index 1.
                mDatas.remove(realPosition);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The header view is wrapped in the same holder, so its image and delete ids are looked up
     * too.
     */
    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        ImageView image;
        LinearLayout ll_del;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            ll_del = (LinearLayout) itemView.findViewById(R.id.ll_del);
        }
    }

}
