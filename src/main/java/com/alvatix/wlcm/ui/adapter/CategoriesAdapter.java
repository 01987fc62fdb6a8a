/*
 * Shows product categories as icon-and-name tiles and reports the tapped category's id to a
 * listener the caller supplies.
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

import com.bumptech.glide.Glide;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.ProductTypeResp;
import com.alvatix.wlcm.util.ButtonUtils;

public class CategoriesAdapter extends  BaseRecyclerAdapter<ProductTypeResp.Rows,CategoriesAdapter.HomeView> {
	LayoutInflater inflater;
	/**
	 * Must be set before any tile is tapped, since the click handler calls it directly.
	 */
	OnClickInterface onClickInterface;

	public void setOnClickInterface(OnClickInterface onClickInterface) {
		this.onClickInterface = onClickInterface;
	}

	public interface OnClickInterface {
		void onClick(String  mId);
	}

	public CategoriesAdapter(Context con) {
		super(con);
		inflater = LayoutInflater.from(con);
	}

	@Override
	public HomeView onCreateHolder(ViewGroup parent, int viewType) {
		return new HomeView(inflater.inflate(R.layout.item_goods_type, parent, false));
	}

	@Override
	public void onBind(HomeView viewHolder, final int realPosition, final ProductTypeResp.Rows data) {
		viewHolder.text.setText(data.getTypeName());
		// Glide loads the icon from the base image URL that InterfaceCall returns for this
		// context, with the category's relative icon path appended.
		Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getTypeIcon()).into(viewHolder.image);
		viewHolder.lay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that ButtonUtils reports as too fast a repeat are ignored; otherwise the id
				// goes to the listener.
				if (!ButtonUtils.isFastDoubleClick(context)){
					onClickInterface.onClick(data.getId());
				}
			}
		});
	}

	@Override
	public HomeView onCreateHead(View headView) {
		return new HomeView(headView);
	}

	public class HomeView extends RecyclerView.ViewHolder {
		LinearLayout lay;
		TextView text;
		ImageView image;
		public HomeView(View itemView) {
			super(itemView);
			lay = itemView.findViewById(R.id.lay);
			text = itemView.findViewById(R.id.text);
			image = itemView.findViewById(R.id.image);
		}
	}
}
