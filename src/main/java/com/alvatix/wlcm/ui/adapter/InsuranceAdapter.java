/*
 * Lists insurance shops from SysShopResp.RowsBean with name, description and a logo loaded with
 * Glide from the image base URL plus the logo path. A tap, with the fast double-click guard, opens
 * InsuranceDetailActivity. The shop name goes in as its title, and the whole row is serialized by
 * Gson into a "json" extra, so the detail screen receives every field of the row as one string.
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
import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.ui.activity.home.InsuranceDetailActivity;
import com.alvatix.wlcm.util.ButtonUtils;

public class InsuranceAdapter extends BaseRecyclerAdapter<SysShopResp.RowsBean, InsuranceAdapter.HomeView> {

    LayoutInflater inflater;

    public InsuranceAdapter(Context con) {
        super(con);
        this.inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_insurance, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final SysShopResp.RowsBean data) {
        viewHolder.tv_name.setText(data.getShopName());
        viewHolder.tv_detail.setText(data.getShopDescribe());
        // The logo path is joined directly to the base URL, and no placeholder or error image is
        // set.
        Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getShopLogo()).into(viewHolder.image);

        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Intent intent = new Intent(context, InsuranceDetailActivity.class);
                    // Concatenating with "" means a null shop name reaches the detail screen as
                    // the text "null".
                    intent.putExtra("title", "" + data.getShopName());
                    // Gson writes out the bean's fields, and the receiving screen has to parse
                    // this string back into the same bean type.
                    intent.putExtra("json", new Gson().toJson(data));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is
                    // not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Caches the row's logo, name, description and the clickable container.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name, tv_detail;
        LinearLayout lay;
        ImageView image;

        public HomeView(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_detail = (TextView)itemView.findViewById(R.id.tv_detail);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

}
