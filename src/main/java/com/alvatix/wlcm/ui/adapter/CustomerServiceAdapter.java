/*
 * Shows a list of customer service entries, each a title and phone number, and turns a tap on an
 * entry into a confirmation dialog that can place a call. The base adapter asks onCreateHolder for
 * an inflated row or onCreateHead for a header, then passes each ServiceResp.Rows item to onBind,
 * which fills the texts and attaches the click listener.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.ServiceResp;
import com.alvatix.wlcm.util.Tools;

public class CustomerServiceAdapter extends BaseRecyclerAdapter<ServiceResp.Rows, CustomerServiceAdapter.HomeView> {

    LayoutInflater inflater;

    public CustomerServiceAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        return new HomeView(inflater.inflate(R.layout.item_customer_service, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final ServiceResp.Rows data) {
        // The listener captures data, so a tap always dials the number of the item last bound to
        // this holder; rebinding a recycled holder replaces the listener.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(context)
                        .title("提示")
                        .content("拨打电话号码：" + data.getServiceTelphone())
                        .positiveColor(context.getResources().getColor(R.color.colorPrimary))
                        .negativeColor(context.getResources().getColor(R.color.gray_3))
                        .positiveText("拨打")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Dials the same number that the dialog content displayed, so what
                                // the user confirmed is what gets called.
                                Tools.callPhone(context, data.getServiceTelphone());
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                }).show();
            }
        });
        // A colon is appended so the title reads as a label for the phone number beside it.
        viewHolder.tv1.setText(data.getServiceTitle() + "：");
        viewHolder.tv_phone.setText(data.getServiceTelphone());
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_phone, tv1;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            lay = itemView.findViewById(R.id.lay);
            tv1 = itemView.findViewById(R.id.tv1);
        }
    }
}
