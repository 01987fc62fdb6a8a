/*
 * Binds BannerResp.Rows to full-width image rows for a banner list. Each bind resizes the
 * ImageView to the screen width and a fixed height, then loads the row's image with Glide. The URL
 * is built from the server image base returned by InterfaceCall.getImageUrl. No click handling is
 * attached.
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
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.BannerResp;
import com.alvatix.wlcm.util.Tools;

public class BannerAdapter extends BaseRecyclerAdapter<BannerResp.Rows, BannerAdapter.HomeView> {
    LayoutInflater inflater;

    public BannerAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_banner, parent, false));
    }

    public class HomeView extends RecyclerView.ViewHolder {
        LinearLayout lay;
        ImageView image;

        public HomeView(View itemView) {
            super(itemView);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final BannerResp.Rows data) {
        // The layout params are changed in place and set back, so every recycled holder gets the
        // same size whatever the XML declared.
        ViewGroup.LayoutParams params = viewHolder.image.getLayoutParams();
        params.width = Tools.getScreenWidth(context);
        // The height is the value Tools.dp2px returns for 180, so the banner's height stays fixed
        // while its width follows the screen.
        params.height = Tools.dp2px(context, 180);
        viewHolder.image.setLayoutParams(params);

        // The base from InterfaceCall.getImageUrl and the row's image path are joined directly,
        // with no separator added, so any slash has to come from one of the two strings.
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getImage()).into(viewHolder.image);
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
