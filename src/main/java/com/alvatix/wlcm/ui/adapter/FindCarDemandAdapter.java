/*
 * Shows FindCarDemandBean items as rows with a name, a content line and two toggle buttons, tv_he
 * and tv_bhe, and the bean's isF flag decides which button is highlighted. Tapping a button writes
 * the flag back into the bean, redraws every row, then reports to the registered
 * ModifyCountInterface so the owner can raise or lower its count. The callback has to be set
 * through setModifyCountInterface before any button is tapped, because both listeners call it
 * directly.
 */
package com.alvatix.wlcm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.findCar.BiddingActivity;
import com.alvatix.wlcm.ui.bean.FindCarDemandBean;

public class FindCarDemandAdapter extends BaseRecyclerAdapter<FindCarDemandBean, FindCarDemandAdapter.HomeView> {

    BiddingActivity activity;
    LayoutInflater inflater;

    /**
     * Callback for the owning screen: doIncrease follows a tap on tv_he and doDecrease follows a
     * tap on tv_bhe, and each fires on every tap even if the flag already had that value.
     */
    public interface ModifyCountInterface {
        void doIncrease();
        void doDecrease();
    }

    private ModifyCountInterface modifyCountInterface;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * The activity is passed to the base class as its context, and onBind later uses that
     * inherited context to read colors.
     */
    public FindCarDemandAdapter(BiddingActivity activity) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_find_cardemand, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final FindCarDemandBean data) {
        viewHolder.tv_name.setText(data.getName());
        viewHolder.tv_content.setText(data.getContent());
        // A value of 1 highlights tv_he (primary background, white text) and greys out tv_bhe; any
        // other value, such as 0, gives the reverse styling.
        if (data.getIsF() == 1){
            viewHolder.tv_he.setBackgroundResource(R.drawable.selector_round_btn_primary);
            viewHolder.tv_he.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_bhe.setBackgroundResource(R.drawable.shape_round_gray_stroke);
            viewHolder.tv_bhe.setTextColor(context.getResources().getColor(R.color.gray_9));
        }
        else {
            viewHolder.tv_bhe.setBackgroundResource(R.drawable.selector_round_btn_primary);
            viewHolder.tv_bhe.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_he.setBackgroundResource(R.drawable.shape_round_gray_stroke);
            viewHolder.tv_he.setTextColor(context.getResources().getColor(R.color.gray_9));

        }

        // Listeners are set again on every bind so they capture the bean now shown in this
        // recycled row.
        viewHolder.tv_he.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setIsF(1);
                // Rebinding the whole list runs the styling branch above again, which swaps the
                // highlighted button.
                notifyDataSetChanged();
                modifyCountInterface.doIncrease();
            }
        });
        viewHolder.tv_bhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setIsF(0);
                notifyDataSetChanged();
                modifyCountInterface.doDecrease();
            }
        });


    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Holds the row's four TextViews; onCreateHead also wraps the header view in this holder.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView  tv_he, tv_name, tv_bhe, tv_content;

        public HomeView(View itemView) {
            super(itemView);
            tv_he = (TextView)itemView.findViewById(R.id.tv_he);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_bhe = (TextView)itemView.findViewById(R.id.tv_bhe);
            tv_content = (TextView)itemView.findViewById(R.id.tv_content);
        }
    }

}
