/*
 * Lists insurance orders with the company logo, company and agent names, order number and status
 * name, and opens the order detail screen when a row is tapped. onCreateHolder inflates rows and
 * onBind fills them. onCreateHead wraps a header view in the same holder type as the rows. The
 * detail screen receives the order id and the status name as string extras.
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
import com.alvatix.wlcm.request.responseBean.InsuranceOrderResp;
import com.alvatix.wlcm.ui.activity.order.InsuranceOrderDetailActivity;
import com.alvatix.wlcm.util.ButtonUtils;

/**
 * 保险订单adapter
 */

public class InsuranceOrderAdapter extends BaseRecyclerAdapter<InsuranceOrderResp.RowsBean, InsuranceOrderAdapter.HomeView> {


    public InsuranceOrderAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    LayoutInflater inflater;


    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_insurance_order, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final InsuranceOrderResp.RowsBean data) {

        // The logo URL is the image base address from InterfaceCall joined directly to the icon
        // path. No separator is inserted between them, so the two parts have to fit together as
        // they are.
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getCompanyIcon()).into(viewHolder.image);
        viewHolder.tv_name.setText(data.getCompanyName());
        viewHolder.tv_detail.setText(data.getAgentName());
        viewHolder.tv_orderno.setText("订单编号：" + data.getOrderNo());
        viewHolder.tv_status.setText(data.getOrderStatusName());
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ButtonUtils counts as a fast double click are dropped, so a quick
                // second tap does not start a second detail screen.
                if (ButtonUtils.isFastDoubleClick(context)) return;
                Intent intent = new Intent(context, InsuranceOrderDetailActivity.class);

                // The id is concatenated onto an empty string, so it is always passed as a String
                // extra, whatever type getId returns.
                intent.putExtra("id", "" + data.getId());
                intent.putExtra("status", data.getOrderStatusName());


                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }


    /**
     * Used both for inflated rows and for the header view; each view is looked up once, when the
     * holder is created.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        ImageView image;
        TextView tv_name;
        TextView tv_detail;
        TextView tv_status;
        TextView tv_orderno;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_orderno = itemView.findViewById(R.id.tv_orderno);
            lay = itemView.findViewById(R.id.lay);
        }
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

}
