/*
 * Binds CarSalesRsp.RowsBean to car-listing rows showing the series name, the full model line, the
 * price, the distance and a line with origin and colors. Tapping a row calls transform, which
 * opens CarSalesDetailActivity with the listing id. It also passes a detail type chosen by sale
 * type, and the lat and lon values last given through the setters. Callers should set those
 * coordinates before a row is tapped; otherwise the defaults of 0.0 are sent.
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

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;
import com.alvatix.wlcm.ui.activity.home.CarSalesDetailActivity;
import com.alvatix.wlcm.util.ButtonUtils;

public class CarSalesAdapter extends BaseRecyclerAdapter<CarSalesRsp.RowsBean, CarSalesAdapter.HomeView> {
    LayoutInflater inflater;

    public CarSalesAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_car_sales, parent, false));
    }

    public class HomeView extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_distance;
        TextView tv_model;
        TextView tv_fee;
        TextView tv_detaill;
        LinearLayout lay;

        public HomeView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            tv_model = (TextView) itemView.findViewById(R.id.tv_model);
            tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
            tv_detaill = (TextView) itemView.findViewById(R.id.tv_detaill);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

    /**
     * Shared by every row's tap; each is read when transform runs, not when the row is bound.
     */
    double lat;
    double lon;

    @Override
    public void onBind(HomeView viewHolder, final int realPosition, final CarSalesRsp.RowsBean data) {
        viewHolder.tv_name.setText(data.getCarSerieName());
        // Joins model, big series and series with single spaces.
        viewHolder.tv_model.setText(data.getCarModelName() + " " + data.getCarBigserieName() + " " + data.getCarSerieName());
        // Amounts above 10000 are shown in units of ten thousand. For example, 250000 / 10000d =
        // 25.0 gives "￥25.0万". Exactly 10000 gives a ratio of 1.0, which is not greater than 1, so
        // the raw amount is shown.
        if (data.getCarModelAmount() / 10000d > 1)
            viewHolder.tv_fee.setText("￥" + data.getCarModelAmount() / 10000d + "万");
        else
            viewHolder.tv_fee.setText("￥" + data.getCarModelAmount() + "");

        viewHolder.tv_distance.setText(data.getDistance());
        // Joins area, province and city with no separators, adds a fixed "车 | " marker, then
        // interior and exterior color names separated by a slash.
        viewHolder.tv_detaill.setText(data.getCarSourceAreaName() + data.getCarSourceProvinceName() + data.getCarSourceCityName() + "车 | " + data.getCarInteriorColorName() + "/" + data.getCarFacadeColorName());

        // Each bind replaces the listener, so a recycled holder always opens the listing it
        // currently shows.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transform(data);
            }
        });
    }

    /*
    * 按销售类型以不同的 type 打开详情界面
    * */
    public void transform(CarSalesRsp.RowsBean data) {
        // A sale type of 1 opens the detail screen with type 2; every other sale type, including
        // unexpected values, opens it with type 1.
        if (data.getSaleType() == 1) {
            // When ButtonUtils.isFastDoubleClick reports true, the tap is dropped, so a quick
            // second tap does not start a duplicate screen.
            if (!ButtonUtils.isFastDoubleClick(context)) {
                Intent intent = new Intent(context, CarSalesDetailActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("type", 2);
                // The coordinates are sent as strings. For example, a never-set lon becomes "0.0",
                // and 116.4 becomes "116.4".
                intent.putExtra("lon", lon + "");
                intent.putExtra("lat", lat + "");
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a Context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            if (!ButtonUtils.isFastDoubleClick(context)) {
                Intent intent = new Intent(context, CarSalesDetailActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("type", 1);
                intent.putExtra("lon", lon + "");
                intent.putExtra("lat", lat + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public HomeView onCreateHead(View headView) {
        return new HomeView(headView);
    }

    /**
     * Plain accessors for the coordinates that transform forwards with each tap.
     */
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
