/*
 * Lists city names and highlights one row, chosen by index, as selected with white text.
 */
package com.alvatix.wlcm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.bean.CityBean;

public class CityAdapter extends BaseRecyclerAdapter<CityBean.RowsBean, CityAdapter.CityHolder> {
	/**
	 * Index of the highlighted row. It starts at 0, so the first row is highlighted until the
	 * caller sets another. setPosition does not refresh the list, so a change shows only when rows
	 * are rebound.
	 */
	int position;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	LayoutInflater inflater;
	Activity context;
	public CityAdapter(Activity context) {
		super(context);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public CityHolder onCreateHolder(ViewGroup parent, int viewType) {
		return new CityHolder(inflater.inflate(R.layout.item_address_1, parent, false));
	}

	@Override
	public void onBind(CityHolder viewHolder, final int realPosition, CityBean.RowsBean data) {
		// Each bind first clears the selected state and sets gray text, so a recycled holder does
		// not stay highlighted when its new row is not the chosen one.
		viewHolder.tv_name.setText(data.getName());
		viewHolder.tv_name.setSelected(false);
		viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_3));
		if (position == realPosition){
			viewHolder.tv_name.setSelected(true);
			viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
		}
	}
	class CityHolder extends RecyclerView.ViewHolder{
		TextView tv_name;
		public CityHolder(View itemView) {
			super(itemView);
			tv_name = itemView.findViewById(R.id.tv_name);
		}
	}
}
