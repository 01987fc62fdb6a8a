/*
 * Shows ProductResp.Rows items in a RecyclerView, each with its image, name, price, sale count and
 * specification names, and opens ProductDetailActivity when a row is tapped. The brand and series
 * values given to the constructor are never displayed. They are only forwarded in the detail
 * intent, together with the product id.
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
import com.alvatix.wlcm.request.responseBean.ProductResp;
import com.alvatix.wlcm.ui.activity.market.ProductDetailActivity;

public class ProductAdapter extends BaseRecyclerAdapter<ProductResp.Rows, ProductAdapter.HomeView> {

    LayoutInflater inflater;

    private String brandId, bigserieId, seriesId, brandName;

    public ProductAdapter(Context con, String brandId, String bigserieId, String seriesId, String brandName) {
        super(con);
        inflater = LayoutInflater.from(con);
        this.brandId = brandId;
        this.bigserieId = bigserieId;
        this.seriesId = seriesId;
        this.brandName = brandName;
    }

    @Override
    public HomeView onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeView(inflater.inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBind(HomeView viewHolder, int realPosition, ProductResp.Rows data) {
        // The image path is appended to the base URL from InterfaceCall.
        Glide.with(context).load(InterfaceCall.getImageUrl(context)+data.getProductImage()).into(viewHolder.image);
        viewHolder.tv_name.setText(data.getProductName());
        viewHolder.tv_price.setText(data.getProductPrice());
        viewHolder.tv_shou.setText("已售：" + data.getSaleCount());
        // Specification names are joined with a space after each, so names A and B give "A B ". A
        // null or empty list sets empty text, which also clears text left over from a recycled
        // row.
        String s = "";
        if (data.getUserProductSpecification() != null && data.getUserProductSpecification().size() > 0) {
            for (ProductResp.Rows.Specification specification : data.getUserProductSpecification()) {
                s += specification.getSpecificationName() + " ";
            }
        }
        viewHolder.tv_gui.setText(s);
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("id", data.getId());
                //重寄所有的id brandId, bigserieId, seriesId, brandName
                intent.putExtra("brandId", brandId);
                intent.putExtra("bigserieId", bigserieId);
                intent.putExtra("seriesId", seriesId);
                intent.putExtra("brandName", brandName);
                // NEW_TASK lets startActivity succeed even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * A header view is wrapped in the same holder, and findViewById returns null for any id the
     * header layout lacks.
     */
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
