/*
 * Lists place names as selectable rows and highlights the row whose index equals the stored
 * position. position starts at 0, so the first row is highlighted until setPosition is called.
 * setPosition only stores the index; the highlight moves the next time rows are bound, for example
 * after the caller refreshes the list.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.bean.ProviceBean;

/**
 * 物流地址adapter
 */

public class LogisticsAddressAdapter extends BaseRecyclerAdapter<ProviceBean.RowsBean, LogisticsAddressAdapter.Holder> {

    int position;


    LayoutInflater inflater;

    /**
     * Kept as an Activity so onBind can read color resources from it.
     */
    Activity context;

    public LogisticsAddressAdapter(Activity context) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context = context;

    }


    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_address_1, parent, false));
    }

    @Override
    public void onBind(Holder viewHolder, final int realPosition, final ProviceBean.RowsBean data) {
        viewHolder.tv_name.setText(data.getName());
        // Every bind first clears the selected state and sets grey text. Holders are recycled, so
        // a view that was highlighted before would otherwise keep its white text.
        viewHolder.tv_name.setSelected(false);
        viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_3));
        // With position 2, only the row bound at index 2 gets the selected state and white text;
        // every other row stays grey.
        if (position == realPosition) {
            viewHolder.tv_name.setSelected(true);
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
        }
    }


    class Holder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);

        }

    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }





}
