/*
 * Shows the home screen's module tiles from HomeBean.RowsBean, loading each icon with Glide from
 * the image base URL plus the icon path, with a local fallback picture chosen by position. A tap
 * is routed first by module type and then by position. Type 1 opens a web page, position 0 opens
 * logistics, and positions 1 and 2 open finance and insurance with the coordinates stored through
 * setLat/setLon. Those two screens open only once lat is no longer the -1 sentinel, and a tile at
 * position 3 or later whose type is not 1 does nothing when tapped.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.ui.activity.WebActivity;
import com.alvatix.wlcm.ui.activity.home.FinanceActivity;
import com.alvatix.wlcm.ui.activity.home.InsuranceActivity;
import com.alvatix.wlcm.ui.activity.home.LogisticsActivity;
import com.alvatix.wlcm.ui.bean.HomeBean;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.util.ToastUtils;

public class HomeAdapter extends BaseRecyclerAdapter<HomeBean.RowsBean, HomeAdapter.Holder> {


    LayoutInflater inflater;
    /**
     * -1 means no location fix yet, and it is the starting value until the caller stores real
     * coordinates.
     */
    double lon = -1,lat = -1;

    public HomeAdapter(Context context) {
        super(context);
        inflater=LayoutInflater.from(context);
    }
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_home,parent,false));
    }


    @Override
    public void onBind(final Holder viewHolder, final int realPosition, final HomeBean.RowsBean data) {
        viewHolder.tv_name.setText(data.getModuleName());

        // Each position uses one drawable as both placeholder and error image: 0, 1 and 2 each
        // have their own, and every later position shares the last one.
        if (realPosition==0){
            Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getModuleIcon())
                    .error(R.mipmap.shouywuliu).placeholder(R.mipmap.shouywuliu).into(viewHolder.iv_pic);
        }else if (realPosition==1){
            Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getModuleIcon())
                    .error(R.mipmap.shouyjinrong).placeholder(R.mipmap.shouyjinrong).into(viewHolder.iv_pic);
        }else if (realPosition==2){
            Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getModuleIcon())
                    .error(R.mipmap.weizhang).placeholder(R.mipmap.weizhang).into(viewHolder.iv_pic);
        }else{
            Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getModuleIcon())
                    .error(R.mipmap.chexian).placeholder(R.mipmap.chexian).into(viewHolder.iv_pic);
        }

        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a tap that comes too soon after the previous one, so one gesture cannot
                // open two screens.
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    // Module type 1 wins over position: any tile of that type opens WebActivity
                    // with the module's URL, whatever its position.
                    if (data.getModuleType() == 1) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("title", "违章查询");
                        intent.putExtra("url", data.getModuleUrl());
                        context.startActivity(intent);
                    } else {
                        if (realPosition == 0) {
                            Intent intent = new Intent(context, LogisticsActivity.class);
                            context.startActivity(intent);

                        } else if (realPosition == 1) {
                            // Only lat is compared with the sentinel, so callers should store lat
                            // once the location is known; until then the user sees a toast asking
                            // them to retry.
                            if (lat == -1){
                                ToastUtils.show(context, "定位中，请稍后再试！");
                            }else{
                                Intent intent = new Intent(context, FinanceActivity.class);
                                // The coordinates travel as strings built by concatenation, so a
                                // longitude of 113.5 is sent as "113.5".
                                intent.putExtra("lon", ""+getLon());
                                intent.putExtra("lat", ""+getLat());
                                context.startActivity(intent);
                            }
                        } else if (realPosition == 2) {
                            if (lat == -1){
                                ToastUtils.show(context, "定位中，请稍后再试！");
                            }else{
                                Intent intent = new Intent(context, InsuranceActivity.class);
                                intent.putExtra("lon",""+getLon());
                                intent.putExtra("lat", ""+getLat());
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Caches the tile's name label, icon and clickable container.
     */
    class Holder extends RecyclerView.ViewHolder{

        TextView tv_name;
        ImageView iv_pic;
        LinearLayout ll_item;

        public Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

}
