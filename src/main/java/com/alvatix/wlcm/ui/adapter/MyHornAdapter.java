/*
 * Binds each horn prop record to a row showing its name, remaining count and description, with two
 * text buttons that open either the use screen or the pay screen for that prop. Both taps pass the
 * prop id as a string and are skipped whenever ButtonUtils.isFastDoubleClick reports true.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.MyHornResp;
import com.alvatix.wlcm.ui.activity.user.PayHornActivity;
import com.alvatix.wlcm.ui.activity.user.UseHornActivity;
import com.alvatix.wlcm.util.ButtonUtils;

public class MyHornAdapter extends BaseRecyclerAdapter<MyHornResp.RowsBean, MyHornAdapter.HomeView> {
    LayoutInflater inflater;

    public MyHornAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);

    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new MyHornAdapter.HomeView(inflater
                .inflate(R.layout.item_horn, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final MyHornResp.RowsBean data) {
        viewHolder.tv_name.setText(data.getPropsName());
        // The remaining count comes from getHavaCount and is shown after a "剩余数量：" label.
        viewHolder.tv_num.setText("剩余数量："+data.getHavaCount());
        viewHolder.tv_detail.setText("说明：" + data.getPropsDescribe());
       viewHolder.tv_use.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Returns without starting anything whenever isFastDoubleClick reports true for
               // this tap.
               if (ButtonUtils.isFastDoubleClick(context)) {
                   return;
               }
               Intent intent = new Intent(context, UseHornActivity.class);
               // NEW_TASK lets startActivity work even when context is not an Activity.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               // The id is turned into a String by joining it with "", so the use screen gets
               // text, not a number.
               intent.putExtra("id", ""+ data.getId());
               context.startActivity(intent);
           }
       });
        viewHolder.tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick(context)) {
                    return;
                }
                // The pay screen gets the prop's name and price as well as its id, so it can show
                // them without loading the prop again.
                Intent intent = new Intent(context, PayHornActivity.class);
                intent.putExtra("id", ""+ data.getId());
                intent.putExtra("name", data.getPropsName() );
                intent.putExtra("price", data.getPropsPrice());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public HomeView onCreateHead(View headView) {
        // Header views reuse this holder, and any id missing from the header layout leaves that
        // field null.
        return new MyHornAdapter.HomeView(headView);
    }



    /**
     * Holds the five text views found by id once when the row is created.
     */
    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_num;
        TextView tv_detail;
        TextView tv_use;
        TextView tv_pay;
        public HomeView(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_use = itemView.findViewById(R.id.tv_use);
            tv_pay = itemView.findViewById(R.id.tv_pay);
        }
    }
}
