/*
 * Lists car sale records, one row per record, showing series name, style and model, price, and a
 * summary of source city, exterior and interior colours, and sale region.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.CarSalesRsp;

public class SaleRecordAdapter extends BaseRecyclerAdapter<CarSalesRsp.RowsBean, SaleRecordAdapter.Holder> {
    LayoutInflater inflater;
    String lon, lat;
    public String getLon() {
        return lon;
    }
    public void setLon(String lon) {
        this.lon = lon;
    }
    public String getLat() {
        return lat;
    }
    public void setLat(String lat) {
        this.lat = lat;
    }
    public SaleRecordAdapter(Context con) {
        super(con);
        inflater = LayoutInflater.from(con);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_sale_record, parent, false));
    }

    @Override
    public void onBind(Holder viewHolder, int realPosition, final CarSalesRsp.RowsBean data) {
        viewHolder.tv_name.setText(data.getCarBigserieName());
        viewHolder.tv_style.setText(data.getCarStyleName()+"  "+data.getCarModelName());
        // Amounts over ten thousand are shown in 万 units, e.g. 25000 becomes 2.5万. An amount of
        // exactly 10000 gives 1.0, which is not greater than 1, so it is shown in full with 元.
        if (data.getCarModelAmount()/10000.0>1){
            viewHolder.tv_price.setText(data.getCarModelAmount()/10000.0+"万");
        }else {
            viewHolder.tv_price.setText(data.getCarModelAmount()+"元");
        }
        // The summary joins the source city, the colours as exterior/interior, then area, province
        // and city with no separator between the three region parts.
        viewHolder.tv_all.setText(data.getCarSourceCityName()+"车 | "+data.getCarFacadeColorName()+"/"+data.getCarInteriorColorName()+" | "+data.getSaleAreaName()+data.getSaleProvinceName()+data.getSaleCityName());

    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_price,tv_style,tv_all;

        public Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_style = (TextView) itemView.findViewById(R.id.tv_style);
            tv_all = (TextView) itemView.findViewById(R.id.tv_all);
        }
    }
}
