/*
 * Shows ProvinceCityResp.Rows names as a single-choice RecyclerView list. It highlights the row at
 * selectPos and reports taps through OnClickInterface.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.ProvinceCityResp;

public class Province_Adapter extends BaseRecyclerAdapter<ProvinceCityResp.Rows, Province_Adapter.HomeView> {
    LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    int selectPos = 0;

    public Province_Adapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, ProvinceCityResp.Rows data) {
        viewHolder.text.setText(data.getName());
        // Both branches set the text color and background, so a recycled row never keeps another
        // row's highlight.
        if (selectPos == realPosition) {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.text.setBackgroundResource(R.color.colorPrimary);
        } else {
            viewHolder.text.setTextColor(context.getResources().getColor(R.color.gray_3));
            viewHolder.text.setBackgroundResource(R.color.transpant);
        }
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is stored and all rows are redrawn before the listener runs.
                // setOnClickInterface must have been called before the first tap.
                selectPos = realPosition;
                notifyDataSetChanged();
                onClickInterface.onClick(realPosition);
            }
        });
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            lay = itemView.findViewById(R.id.lay);
        }
    }

    OnClickInterface onClickInterface;

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface OnClickInterface {
        void onClick(int pos);
    }
}
