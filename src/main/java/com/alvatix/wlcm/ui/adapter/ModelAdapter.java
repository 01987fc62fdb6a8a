package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.SeriesListResp;

import java.math.BigDecimal;
import java.util.List;

/**
 * Models of one series for an ExpandableListView: each group is a model year or style (its name as
 * the group title, hidden when empty, as for the "自定义车型" group the screen puts first) and its
 * children are the models with their guide price. Tapping a model reports its group and child
 * index.
 */
public class ModelAdapter extends SeriesAdapter {

    public ModelAdapter(Context context, List<SeriesListResp.Rows> list) {
        super(context, list);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        convertView = super.getGroupView(groupPosition, isExpanded, convertView, parent);
        convertView.findViewById(R.id.tv_name).setVisibility(
                TextUtils.isEmpty(list.get(groupPosition).getCategoryName()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    protected int childLayout() {
        return R.layout.item_model;
    }

    @Override
    protected void bindChild(View row, SeriesListResp.Rows.SubCategoriesBean model) {
        super.bindChild(row, model);
        ((TextView) row.findViewById(R.id.tv_price)).setText(guidePrice(model.getPrice()));
    }

    /**
     * The guide price, sent in yuan, shown in 万: "258000" gives "指导价：25.80万". An empty or
     * unreadable price shows nothing.
     */
    private static String guidePrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            BigDecimal wan = new BigDecimal(price.trim()).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP);
            return "指导价：" + wan.toPlainString() + "万";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
