/*
 * Lists the user's favorited products with image, name, price, sold count and attributes, and
 * opens the product detail screen for a tapped item.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.alvatix.wlcm.request.responseBean.CollectionResp;
import com.alvatix.wlcm.ui.activity.market.ProductDetailActivity;
import com.alvatix.wlcm.util.ButtonUtils;

public class CollectionAdapter extends BaseRecyclerAdapter<CollectionResp.RowsBean,CollectionAdapter.HomeView> {
	LayoutInflater inflater;
	public CollectionAdapter(Context con) {
		super(con);
		inflater = LayoutInflater.from(con);
	}

	@Override
	public HomeView onCreateHolder(ViewGroup parent, int viewType) {
		return new HomeView(inflater.inflate(R.layout.item_product, parent, false));
	}

	@Override
	public void onBind(HomeView viewHolder, final int realPosition, final CollectionResp.RowsBean data) {
		// The image URL is the base from InterfaceCall plus the item's relative image path.
		Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getFavoriteTargetImage()).into(viewHolder.image);
		viewHolder.tv_name.setText(data.getFavoriteTargetName());
		// Appending an empty string turns the price into text before it is shown.
		viewHolder.tv_price.setText(data.getFavoriteTargetPrice()+"");
		viewHolder.tv_shou.setText("已售："+data.getFavoriteTargetSaleCount());
		// Attributes are joined with a space after each one: ["Red", "XL"] becomes "Red XL ", and
		// an empty list leaves the label blank.
		String specificationName = "";
		if (!data.getFavoriteTargetAttribute().isEmpty()) {
			for (String s : data.getFavoriteTargetAttribute()) {
				specificationName = specificationName+s+" ";
			}
		}

		viewHolder.tv_gui.setText(specificationName);
		viewHolder.lay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Fast repeated taps are ignored. The target id is passed as a string extra, and
				// NEW_TASK is set because the start goes through a plain Context.
				if (!ButtonUtils.isFastDoubleClick(context)){
					Intent intent = new Intent(context,ProductDetailActivity.class);
					intent.putExtra("id",data.getFavoriteTargetId()+"");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		});
	}

	@Override
	public HomeView onCreateHead(View headView) {
		return new HomeView(headView);
	}

	public class HomeView extends RecyclerView.ViewHolder {
		ImageView image;
		TextView tv_name, tv_gui, tv_price, tv_shou;
		LinearLayout lay;
		public HomeView(View itemView) {
			super(itemView);
			image = itemView.findViewById(R.id.image);
			tv_name = itemView.findViewById(R.id.tv_name);
			tv_gui = itemView.findViewById(R.id.tv_gui);
			tv_price = itemView.findViewById(R.id.tv_price);
			tv_shou = itemView.findViewById(R.id.tv_shou);
			lay = itemView.findViewById(R.id.lay);
		}
	}
}
