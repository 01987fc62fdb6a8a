/*
 * Binds car sale and auction listings to list rows and opens a detail screen when a row is tapped.
 * Each row shows model, prices, origin, colors, remark, time, seller phone and a row of tag
 * badges. The distance text view doubles as a status line. The caller sets lon and lat, which are
 * only forwarded to the detail screen, and sets saleType and type, which change what that status
 * line shows; both of those setters refresh every visible row.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.alvatix.wlcm.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class CarSalesFAdapter extends BaseRecyclerAdapter<CarSalesRsp.RowsBean, CarSalesFAdapter.HomeView> {
	/**
	 * List-level mode set by the caller, separate from each row's own sale type. A value of 2
	 * blanks the distance line, and 4 enables the deposit result labels.
	 */
	int saleType = 0;
	/**
	 * Coordinates are kept only so they can be forwarded, as strings, in the detail intent.
	 */
	double lon;
	double lat;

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

	LayoutInflater inflater;

	public CarSalesFAdapter(Context con) {
		super(con);
		inflater = LayoutInflater.from(con);
	}

	public int getSaleType() {
		return saleType;
	}

	public void setSaleType(int saleType) {
		this.saleType = saleType;
		notifyDataSetChanged();
	}


	@Override
	public HomeView onCreateHolder(ViewGroup parent, int viewType) {
		return new HomeView(inflater.inflate(R.layout.item_car_sales_f, parent, false));
	}

	/**
	 * List-level mode; when it is 4, the distance line shows the row's sale status in red instead
	 * of a distance.
	 */
	int type = 0;

	@Override
	public void onBind(HomeView viewHolder, int realPosition, CarSalesRsp.RowsBean data) {

		// Only rows whose own sale type is 2 show the auction badge; the else branch hides it
		// again on recycled holders.
		if (data.getSaleType() == 2) {//竞拍
			viewHolder.tv_jing.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tv_jing.setVisibility(View.GONE);
		}
		viewHolder.tv_name.setText(data.getCarSerieName());
		viewHolder.tv_distance.setText(data.getDistance());
		// Restores the default colors captured when the holder was built, because a status branch
		// below may have painted this recycled row red.
		viewHolder.tv_distance.setTextColor(viewHolder.distanceColors);
		if (saleType == 2){
			viewHolder.tv_distance.setText("");
		}
		viewHolder.tv_model.setText(data.getCarStyleName() + "  " + data.getCarModelName());
		// Dividing by 10000.0 forces floating-point division. An amount of 150000 gives 15.0,
		// which is above 1.0, so the fee shows "15.0万"; exactly 10000 gives 1.0 and falls to the
		// raw amount with 元.
		if (data.getCarModelAmount()/10000.0 > 1.0){
			viewHolder.tv_fee.setText(data.getCarModelAmount()/10000.0 + "万");
		}else {
			viewHolder.tv_fee.setText(data.getCarModelAmount() + "元");
		}
		viewHolder.tv_detaill.setText(data.getCarSourceAreaName() + data.getCarSourceProvinceName() + data.getCarSourceCityName() + "车 | " + data.getCarFacadeColorName() + "/" + data.getCarInteriorColorName());
		viewHolder.tv_remark.setText("备注：" + data.getSaleRemark());
		// Tags arrive as one comma-separated string: "A,B" gives two entries, "A" gives one, and
		// null gives an empty list, which leaves the tag row empty.
		List<String> list = new ArrayList<>();
		if (data.getCarSaleTags()!= null) {
			if (data.getCarSaleTags().contains(",")) {
				String[] split = data.getCarSaleTags().split(",");
				for (String s : split) {
					list.add(s);
				}
			}else {
				list.add(data.getCarSaleTags());
			}
		}
		pint(viewHolder.item, list);
		if (type == 4) {
			viewHolder.tv_time.setText(Tools.stampToDate(data.getCreateTime()));
		} else {
			viewHolder.tv_time.setText(Tools.stampToDate(data.getCreateTime()));
		}
		viewHolder.lay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap that ButtonUtils reports as a fast repeat is dropped before any
				// navigation.
				if (ButtonUtils.isFastDoubleClick(v.getId(), context)){
					return;
				}
				transform(data);
			}
		});
		if (data.getCarGuidancePrice()/10000.0 > 1.0){
			viewHolder.tv_guide.setText("￥"+(data.getCarGuidancePrice()/10000.0) + "万");
		}else {
			viewHolder.tv_guide.setText("￥"+data.getCarGuidancePrice() + "元");
		}
		viewHolder.tv_phone.setText(data.getUserTelphone());
		// The writes to the distance line run in order, and the last one wins: first the distance,
		// then a blank for saleType 2, then a status label when type is 4, and finally the deposit
		// label below.
		if (type == 4) {
			viewHolder.tv_distance.setTextColor(Color.parseColor("#FE5342"));
			// Status codes 0 to 6 and 8 each have their own label; any other value, 7 included,
			// shows the review-rejected label.
			switch (data.getSaleStatus()) {
				case 0:
					viewHolder.tv_distance.setText("待支付诚信金");
					break;
				case 1:
					viewHolder.tv_distance.setText("待审核");
					break;
				case 2:
					viewHolder.tv_distance.setText("待竞拍");
					break;
				case 3:
					viewHolder.tv_distance.setText("竞拍中");
					break;
				case 4:
					viewHolder.tv_distance.setText("竞拍成功");
					break;
				case 5:
					viewHolder.tv_distance.setText("销车过期");
					break;
				case 6:
					viewHolder.tv_distance.setText("销车已取消");
					break;
				case 8:
					viewHolder.tv_distance.setText("已售出");
					break;
				default:
					viewHolder.tv_distance.setText("审核不通过");
					break;
			}
		}
		//定金
		if (saleType == 4 && data.getSaleStatus() == 4) {
			if (data.getLookRole() == 4) {
				viewHolder.tv_distance.setTextColor(Color.parseColor("#FE5342"));
				viewHolder.tv_distance.setText("定金成功");
			} else if (data.getLookRole() == 3) {
				viewHolder.tv_distance.setTextColor(Color.parseColor("#FE5342"));
				viewHolder.tv_distance.setText("定金失败");
			}
		}
	}
	/**
	 * Opens the detail screen for the row's id. A row sale type of 1 sends type extra 2, and
	 * anything else sends 1, matching the inline note. NEW_TASK is set because the start goes
	 * through a plain Context.
	 */
	public void transform(CarSalesRsp.RowsBean data){
		if (data.getSaleType() == 1){//销车
			Intent intent = new Intent(context,CarSalesDetailActivity.class);
			intent.putExtra("id",data.getId());
			intent.putExtra("type",2);// 1 竞拍 2 销车
			intent.putExtra("lon", "" + lon);
			intent.putExtra("lat", "" + lat);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}else {
			Intent intent = new Intent(context,CarSalesDetailActivity.class);
			intent.putExtra("id",data.getId());
			intent.putExtra("type",1);// 1 竞拍 2 销车
			intent.putExtra("lon", "" + lon);
			intent.putExtra("lat", "" + lat);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public void setType(int getType) {
		type = getType;
		notifyDataSetChanged();
	}

	@Override
	public HomeView onCreateHead(View headView) {
		return new HomeView(headView);
	}

	/**
	 * Looks up each row view once. distanceColors keeps the layout's own text colors for the reset
	 * in onBind.
	 */
	public class HomeView extends RecyclerView.ViewHolder {
		TextView tv_name, tv_distance, tv_model, tv_fee, tv_detaill, tv_remark, tv_time, tv_guide, tv_phone, tv_jing;
		LinearLayout item, lay;
		ColorStateList distanceColors;

		public HomeView(View itemView) {
			super(itemView);
			tv_name = itemView.findViewById(R.id.tv_name);
			tv_distance = itemView.findViewById(R.id.tv_distance);
			distanceColors = tv_distance.getTextColors();
			tv_model = itemView.findViewById(R.id.tv_model);
			tv_fee = itemView.findViewById(R.id.tv_fee);
			tv_detaill = itemView.findViewById(R.id.tv_detaill);
			tv_remark = itemView.findViewById(R.id.tv_remark);
			tv_time = itemView.findViewById(R.id.tv_time);
			tv_jing = itemView.findViewById(R.id.tv_jing);
			item = itemView.findViewById(R.id.item);
			lay = itemView.findViewById(R.id.lay);
			tv_phone = itemView.findViewById(R.id.tv_phone);
			tv_guide = itemView.findViewById(R.id.tv_guide);
		}
	}

	private static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 1;

	/**
	 * Rebuilds the tag row from scratch, and removing the old views first matters because holders
	 * are recycled. Each tag is a white 12sp label with 5dp by 3dp padding and a 10dp right
	 * margin. Non-empty tags at indexes 0 to 3 each get one of four fixed backgrounds, while later
	 * or empty ones get none, so "A,,B" yields a blank, unfilled middle badge.
	 */
	private void pint(LinearLayout item, List<String> list) {
		item.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			l.setMargins(0, 0, Tools.dp2px(context, 10), 0);
			TextView t = new TextView(context);
			t.setPadding(Tools.dp2px(context, 5), Tools.dp2px(context, 3), Tools.dp2px(context, 5), Tools.dp2px(context, 3));
			t.setTextColor(context.getResources().getColor(R.color.white));
			t.setTextSize(12);
			t.setText(list.get(i));
			t.setLayoutParams(l);
			if (!list.get(i).equals("")) {
				if (i == 0) {
					t.setBackgroundColor(Color.parseColor("#FFC42A"));
				} else if (i == 1) {
					t.setBackgroundColor(Color.parseColor("#3EBC5B"));
				} else if (i == 2) {
					t.setBackgroundColor(Color.parseColor("#35B7F5"));
				} else if (i == 3) {
					t.setBackgroundColor(Color.parseColor("#FEA947"));
				}
			}

			item.addView(t);
		}
	}
}
