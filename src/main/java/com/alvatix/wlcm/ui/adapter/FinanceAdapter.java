/*
 * Lists shops with a round logo, a name and a shortened description, and opens a company detail
 * screen when a row is tapped. onBind loads the logo through Glide and cuts the description. On a
 * tap it hands the whole row item to the next screen as a Gson JSON string under the "json" extra,
 * so that screen gets the same fields the list was built from.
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
import com.alvatix.wlcm.ui.activity.home.CompanyDetailActivity;
import com.alvatix.wlcm.util.ButtonUtils;
import com.alvatix.wlcm.widget.GlideCircleTransform;

public class FinanceAdapter extends BaseRecyclerAdapter<SysShopResp.RowsBean, FinanceAdapter.HomeView> {

    LayoutInflater inflater;

    public FinanceAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_finance, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final SysShopResp.RowsBean data) {
        // The logo path from the row is appended to the image base URL from InterfaceCall, and
        // GlideCircleTransform crops the loaded image into a circle.
        Glide.with(context)
                .load(InterfaceCall.getImageUrl(context) + data.getShopLogo())
                .transform(new GlideCircleTransform(context))
                .into(viewHolder.image);
        viewHolder.tv_name.setText(data.getShopName());
        // Descriptions of 60 or more characters are cut to their first 60 plus "...", so one of
        // exactly 60 characters still gets the dots.
        if (data.getShopDescribe().length() < 60) {
            viewHolder.tv_detail.setText(data.getShopDescribe());
        } else {
            viewHolder.tv_detail.setText(data.getShopDescribe().substring(0, 60) + "...");
        }

        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-double-click check stops a quick second tap from starting the detail
                // screen twice.
                if (!ButtonUtils.isFastDoubleClick(context)) {
                    Intent intent = new Intent(context, CompanyDetailActivity.class);
                    Gson gson = new Gson();
                    String json = gson.toJson(data);
                    intent.putExtra("json", json);
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when the adapter's context is not
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        //新推
        viewHolder.ll_new.setVisibility(View.GONE);
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tv_name, tv_detail;
        LinearLayout lay, ll_new;

        public HomeView(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            lay = itemView.findViewById(R.id.lay);
            ll_new = itemView.findViewById(R.id.ll_new);
        }
    }
}
