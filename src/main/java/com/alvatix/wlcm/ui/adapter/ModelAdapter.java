package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
public class ModelAdapter extends BaseExpandableListAdapter {

    private final List<SeriesListResp.Rows> list;
    private final LayoutInflater inflater;
    private OnClickInterface onClickInterface;

    public ModelAdapter(Context context, List<SeriesListResp.Rows> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public interface OnClickInterface {
        void onClick(int groupcol, int position);
    }

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SeriesListResp.Rows.SubCategoriesBean> children = list.get(groupPosition).getSubCategories();
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSubCategories().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_series_group, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        String name = list.get(groupPosition).getCategoryName();
        tvName.setText(name);
        tvName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_model, parent, false);
        }
        SeriesListResp.Rows.SubCategoriesBean model = list.get(groupPosition).getSubCategories().get(childPosition);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
        tvName.setText(model.getCategoryName());
        tvPrice.setText(guidePrice(model.getPrice()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickInterface != null) {
                    onClickInterface.onClick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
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

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
