/*
 * Shows product reviews with the reviewer's avatar and name, the review text, a star rating and a
 * grid of attached photos.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.request.responseBean.ProductCommentResp;
import com.alvatix.wlcm.widget.StarBarView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<ProductCommentResp.Rows,CommentAdapter.HomeView> {
	LayoutInflater inflater;

	public CommentAdapter(Context con) {
		super(con);
		inflater = LayoutInflater.from(con);
	}

	@Override
	public HomeView onCreateHolder(ViewGroup parent, int viewType) {
		return new HomeView(inflater.inflate(R.layout.item_comment, parent, false));
	}

	@Override
	public void onBind(HomeView viewHolder, final int realPosition, final ProductCommentResp.Rows data) {
		Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getCommentUserHeadImage()).into(viewHolder.iv_head);
		viewHolder.tv_name.setText(data.getCommentUserName());
		viewHolder.tv_detail.setText(data.getCommentContent());
		// The star count arrives as text and is parsed with Float.valueOf only when it is
		// non-empty, so "4.5" gives a 4.5 rating. A non-numeric value would throw
		// NumberFormatException.
		if(!TextUtils.isEmpty(data.getCommentStar())){
			viewHolder.sbv_starbar.setStarRating(Float.valueOf(data.getCommentStar()));
		}
		// Each attached image path is prefixed with the base image URL. A fresh ImageAdatper is
		// built for the grid on every bind, so the grid shows this row's photos rather than those
		// of the recycled holder's previous row.
		List<String> url = new ArrayList<>();
		for (String s : data.getUserProductCommenImage()) {
			url.add(InterfaceCall.getImageUrl(context)+s);
		}
		ImageAdatper imageAdapter = new ImageAdatper(context,url);
		viewHolder.gv_banner.setAdapter(imageAdapter);
	}

	@Override
	public HomeView onCreateHead(View headView) {
		return new HomeView(headView);
	}

	public class HomeView extends RecyclerView.ViewHolder {
		ImageView iv_head;
		TextView tv_name, tv_detail;
		GridView gv_banner;
		StarBarView sbv_starbar;
		public HomeView(View itemView) {
			super(itemView);
			iv_head = itemView.findViewById(R.id.iv_head);
			tv_name = itemView.findViewById(R.id.tv_name);
			tv_detail = itemView.findViewById(R.id.tv_detail);
			gv_banner = itemView.findViewById(R.id.gv_banner);
			sbv_starbar = itemView.findViewById(R.id.sbv_starbar);

		}
	}
}
