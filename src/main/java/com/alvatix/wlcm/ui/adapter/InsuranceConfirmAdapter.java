/*
 * Shows insurance categories as rows with a selection marker, a name and a base amount, and
 * reports row taps to a listener. BaseRecyclerAdapter builds holders through onCreateHolder and
 * fills them through onBind. The item's checked flag only sets the marker's selected state; this
 * adapter never changes the flag itself, and a tap hands the item and its position to the OnData
 * callback. The listener is read when a row is tapped, so it has to be set through setOnData
 * before then.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.bean.InsuranceConfirmBean;

public class InsuranceConfirmAdapter extends BaseRecyclerAdapter<InsuranceConfirmBean.RowsBean.InsuranceCategoryListBean, InsuranceConfirmAdapter.Holder> {

    /**
     * Receives row taps; it is read at click time, not when the row is bound.
     */
    OnData onData;
    LayoutInflater inflater;

    public OnData getOnData() {
        return onData;
    }

    public void setOnData(OnData onData) {
        this.onData = onData;
    }

    public InsuranceConfirmAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }


    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_insurance_confirm, parent, false));
    }

    @Override
    public void onBind(Holder viewHolder, final int realPosition, final InsuranceConfirmBean.RowsBean.InsuranceCategoryListBean data) {

        viewHolder.iv_choice.setSelected(data.isChecked());
        viewHolder.tv_name.setText(data.getCategoryName());
        // Amounts above 10000 are shown in units of 万: 50000 gives 5.0 and "5.0万". Exactly 10000
        // gives 1.0, which is not above 1.0, so it falls to the else branch and shows the raw
        // amount followed by 元.
        if ((data.getBaseAmount() / 10000.0) > 1.0) {
            viewHolder.tv_price.setText((data.getBaseAmount() / 10000.0) + "万");
        } else {
            viewHolder.tv_price.setText(data.getBaseAmount() + "元");
        }


        // A new listener is set on every bind, so a recycled holder always reports the item and
        // position it was last bound to.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onData.onClick(data, realPosition);
            }
        });
    }


    class Holder extends RecyclerView.ViewHolder {

        LinearLayout lay;
        ImageView iv_choice;
        TextView tv_name;
        TextView tv_price;


        public Holder(View itemView) {
            super(itemView);

            lay = itemView.findViewById(R.id.lay);
            iv_choice = itemView.findViewById(R.id.iv_choice);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);

        }

    }

    /**
     * Receives the tapped row's item together with the position onBind was given for it.
     */
    public interface OnData {

        void onClick(InsuranceConfirmBean.RowsBean.InsuranceCategoryListBean data, int position);
    }

}
