/*
 * Binds FinanceOrderResp.RowsBean to installment-purchase order cards, showing the company logo,
 * name and profile, the order number and the status name. Tapping a card serializes the whole row
 * to JSON with Gson and opens FinancialOrderDetail with that string in the "json" extra. The
 * detail screen gets the full row instead of an id to look up.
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
import com.alvatix.wlcm.request.responseBean.FinanceOrderResp;
import com.alvatix.wlcm.ui.activity.order.FinancialOrderDetail;

/**
 * description : 分期购列表适配器
 */
public class ByStageAdapter extends BaseRecyclerAdapter<FinanceOrderResp.RowsBean, ByStageAdapter.HomeView> {
    LayoutInflater inflater;
    /**
     * Holds the constructor's context; Glide loading and the detail-screen start both go through
     * this field.
     */
    Context context;

    public ByStageAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
        this.context = con;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_finance, parent, false));
    }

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
            lay = itemView.findViewById(R.id.lay);
            tv_orderno = itemView.findViewById(R.id.tv_orderno);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final FinanceOrderResp.RowsBean data) {
        Glide.with(context).load(InterfaceCall.getImageUrl(context) + data.getCompanyIcon()).into(viewHolder.image);
        viewHolder.tv_name.setText(data.getCompanyName());

        viewHolder.tv_detail.setText(data.getCompanyProfile());
        // Prefixes the order number with a fixed label. For example, an order number of 123 shows
        // as "订单编号：123".
        viewHolder.tv_orderno.setText("订单编号："+data.getOrderNo()+"");
        viewHolder.tv_status.setText(data.getOrderStatusName());
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent inte = new Intent(context, FinancialOrderDetail.class);

                // The entire row becomes one JSON string, so a field added to RowsBean reaches the
                // detail screen without changing this adapter.
                Gson gson  = new Gson();
                String json = gson.toJson(data);

                inte.putExtra("json", json);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the stored context is
                // not an Activity.
                inte.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(inte);

            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }
}
