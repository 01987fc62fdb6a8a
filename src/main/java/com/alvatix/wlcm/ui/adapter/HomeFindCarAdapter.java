/*
 * Lists car-finding entries with series, model, price, registration region and colors. Tapping a
 * row opens one of two detail screens, chosen by findType, and passes the entry id as a string; an
 * unknown type shows an error toast instead. Activities are started with FLAG_ACTIVITY_NEW_TASK
 * from the context stored by this adapter.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.FindCarListResp;
import com.alvatix.wlcm.ui.activity.findCar.FindCarDetailActivity;
import com.alvatix.wlcm.ui.activity.findCar.FindCarPuActivity;
import com.alvatix.wlcm.util.ButtonUtils;

public class HomeFindCarAdapter extends BaseRecyclerAdapter<FindCarListResp.Rows, HomeFindCarAdapter.HomeView> {

    LayoutInflater inflater;
    /**
     * Set by the constructor; onBind and the click listener read this field.
     */
    Context context;

    public HomeFindCarAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_car_sales, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, final FindCarListResp.Rows data) {
        viewHolder.tv_name.setText(data.getFindSerieName());
        viewHolder.tv_model.setText(data.getFindModelName());
        // Amounts above ten thousand are shown in units of 万: 150000 gives 15.0 and shows as
        // "￥15.0万". An amount of exactly 10000 gives a ratio of 1, which is not above 1, so it
        // stays in 元.
        if (data.getFindModelAmount() / 10000.0 > 1) {
            viewHolder.tv_fee.setText("￥" + data.getFindModelAmount() / 10000.0+"万");
        } else {
            viewHolder.tv_fee.setText("￥" + data.getFindModelAmount()+"元");
        }

        // Cleared on every bind so a recycled row never keeps text from an earlier item.
        viewHolder.tv_distance.setText("");
        // Joins area, province and city names directly, then "车 | " and the interior and facade
        // colors separated by "/".
        viewHolder.tv_detaill.setText(data.getRegistrationAreaName()+data.getRegistrationProvinceName()+ data.getRegistrationCityName()+
                "车 | " + data.getFindInteriorColorName() + "/"
                + data.getFindFacadeColorName());
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(context)){
                    // Type 1 opens FindCarPuActivity and type 2 opens FindCarDetailActivity, and
                    // both receive the id under the key "id".
                    switch (data.getFindType()){
                        case 1:
                            Intent intent = new Intent(context, FindCarPuActivity.class);
                            intent.putExtra("id", "" + data.getId());
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored
                            // context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(context, FindCarDetailActivity.class);
                            intent1.putExtra("id", "" + data.getId());
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        // Any other findType opens nothing and only shows a short toast.
                        default:
                            Toast.makeText(context, "服务器错误", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name, tv_distance, tv_model, tv_fee, tv_detaill;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_distance = (TextView)itemView.findViewById(R.id.tv_distance);
            tv_model = (TextView)itemView.findViewById(R.id.tv_model);
            tv_fee = (TextView)itemView.findViewById(R.id.tv_fee);
            tv_detaill = (TextView) itemView.findViewById(R.id.tv_detaill);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

}
