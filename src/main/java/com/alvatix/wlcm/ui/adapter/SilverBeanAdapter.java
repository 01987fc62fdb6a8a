/*
 * Shows SilverBeanResp log rows in a RecyclerView. Each row inflates item_detail, and onBind
 * writes the log title, the time and a signed amount into the three text views that HomeView
 * caches.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.SilverBeanResp;

public class SilverBeanAdapter extends BaseRecyclerAdapter<SilverBeanResp.Rows, SilverBeanAdapter.HomeView> {

    LayoutInflater inflater;

    public SilverBeanAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBind(final HomeView viewHolder, final int realPosition, SilverBeanResp.Rows data) {
        // Only an integral type of exactly "1" gets a plus sign; any other value gets a minus. A
        // row with type "1" and integral 20 shows +20个, and type "2" shows -20个. The type must not
        // be null, since equals is called on it.
        if(data.getIntegralType().equals("1")){
            viewHolder.tv_fee.setText("+"+data.getIntegral()+"个");
        }else{
            viewHolder.tv_fee.setText("-"+data.getIntegral()+"个");
        }
        viewHolder.tv_title.setText(data.getLogTitle());
        viewHolder.tv_time.setText(data.getCreateTime());


    }


    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time, tv_fee;

        public HomeView(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);

        }
    }

}
