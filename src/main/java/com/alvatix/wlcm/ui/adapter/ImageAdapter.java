/*
 * Shows image paths as fixed-size pictures: each string is appended to the image base URL and
 * loaded with Glide. Every bind gives the image 150×125 dp with a 10 dp right margin, whatever
 * size the layout file declares.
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
import com.alvatix.wlcm.util.Tools;

public class ImageAdapter extends BaseRecyclerAdapter<String, ImageAdapter.HomeView> {

    LayoutInflater inflater;

    public ImageAdapter(Context con) {
        super(con);
        this.inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final String data) {
        // The MATCH_PARENT/WRAP_CONTENT values are overwritten just below, so only the dp sizes
        // and the margin take effect.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // dp2px turns the dp values into pixels for the current screen, so the picture keeps the
        // same physical size on every device.
        params.width = Tools.dp2px(context, 150);
        params.height = Tools.dp2px(context, 125);
        params.setMargins(0,0, Tools.dp2px(context,10),0);

        viewHolder.image.setLayoutParams(params);

        Glide.with(context).load(InterfaceCall.getImageUrl(context)+data).into(viewHolder.image);
    }

    /**
     * The header view is wrapped in the same holder and must contain an image with the same id.
     */
    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        ImageView image;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

}
