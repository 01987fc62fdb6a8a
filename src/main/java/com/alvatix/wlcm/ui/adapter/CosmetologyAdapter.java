/*
 * Lists shops with name, address, phone and distance, and opens the shop screen for a tapped row.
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

import com.google.gson.Gson;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.SysShopResp;
import com.alvatix.wlcm.ui.activity.home.CosmetologyActivity;

public class CosmetologyAdapter extends BaseRecyclerAdapter<SysShopResp.RowsBean, CosmetologyAdapter.HomeView> {
	LayoutInflater inflater;

	public CosmetologyAdapter(Context con) {
		super(con);
		inflater = LayoutInflater.from(con);
	}

	@Override
	public HomeView onCreateHolder(ViewGroup parent, int viewType) {
		return new HomeView(inflater.inflate(R.layout.item_cosmetology, parent, false));
	}

	@Override
	public void onBind(HomeView viewHolder, final int realPosition, final SysShopResp.RowsBean data) {
		// The whole row bean is serialized with Gson into the "json" extra, so the shop screen
		// receives every field of the tapped shop rather than just an id. NEW_TASK is set because
		// the start goes through a plain Context.
		viewHolder.lay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, CosmetologyActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("json",new Gson().toJson(data));
				context.startActivity(intent);
			}
		});
		viewHolder.tv_name.setText(data.getShopName());
		// Address and phone get fixed Chinese labels in front of them, while the distance is shown
		// exactly as the bean holds it.
		viewHolder.tv_address.setText("地址：" + data.getShopAddress());
		viewHolder.tv_phone.setText("联系电话："+data.getShopTelphone());
		viewHolder.tv_distance.setText(data.getShopDistance());
	}

	@Override
	public HomeView onCreateHead(View headView) {
		return new HomeView(headView);
	}

	public class HomeView extends RecyclerView.ViewHolder {
		TextView tv_name, tv_distance, tv_address, tv_phone;
		LinearLayout lay;
		public HomeView(View itemView) {
			super(itemView);
			tv_name = itemView.findViewById(R.id.tv_name);
			tv_distance = itemView.findViewById(R.id.tv_distance);
			tv_address = itemView.findViewById(R.id.tv_address);
			tv_phone = itemView.findViewById(R.id.tv_phone);
			lay = itemView.findViewById(R.id.lay);

		}
	}
}
