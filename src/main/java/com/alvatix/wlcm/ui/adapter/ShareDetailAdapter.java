/*
 * Shows one row per share distribution record. onCreateHolder inflates item_share_detail, HomeView
 * caches its four text views, and onBind fills amount, time and title from the row's RowsBean. The
 * name column is not per row: every row shows the userName the owner sets on the adapter.
 * setUserName should therefore be called before the list is shown, and a later change appears only
 * once rows are bound again.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.bean.ShareUserDistribution;

public class ShareDetailAdapter extends BaseRecyclerAdapter<ShareUserDistribution.RowsBean, ShareDetailAdapter.HomeView> {

    LayoutInflater inflater;

    public ShareDetailAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    String copmanyName;
    String userName;

    public String getCopmanyName() {
        return copmanyName;
    }

    public void setCopmanyName(String copmanyName) {
        this.copmanyName = copmanyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_share_detail, parent, false));
    }

    @Override
    public void onBind(final HomeView viewHolder, final int realPosition, final ShareUserDistribution.RowsBean data) {
        // Adding "" turns the amount into a String, so a number is never passed to the
        // setText(int) overload, which reads its argument as a string resource id.
        viewHolder.tv_fee.setText(data.getAmount()+"");
        viewHolder.tv_time.setText(data.getCreateTime());
        viewHolder.tv_companyname.setText(data.getDistributionTitle());
        viewHolder.tv_name.setText(getUserName() );
    }


    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_fee, tv_time, tv_companyname, tv_name;

        public HomeView(View itemView) {
            super(itemView);
            tv_companyname = (TextView) itemView.findViewById(R.id.tv_companyname);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

}
