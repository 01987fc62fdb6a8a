/*
 * Backs an ExpandableListView with a list of SeriesListResp.Rows. Each row is a group, and its
 * subCategories are that group's children. Group and child views are inflated only when no
 * convertView is given, and are refilled on every call. Subclasses pick the child layout and
 * filling through childLayout and bindChild, while the counts, group title and click wiring stay
 * here. Taps reach whatever OnClickInterface was last set.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.SeriesListResp;

import java.util.List;

/**
 * Series of one brand for an ExpandableListView: each group is a maker's line (its name as the
 * group title) and its children are the series. Tapping a series reports its group and child
 * index.
 */
public class SeriesAdapter extends BaseExpandableListAdapter {

    /**
     * The list is kept as given, not copied; a null list counts as zero groups.
     */
    protected final List<SeriesListResp.Rows> list;
    private final LayoutInflater inflater;
    /**
     * Until it is set, taps on children do nothing.
     */
    private OnClickInterface onClickInterface;

    public SeriesAdapter(Context context, List<SeriesListResp.Rows> list) {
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
        // A group whose subCategories is null counts as having no children.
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
        // Ids are plain positions and not stable, so they change whenever the list changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The title is set on both the fresh and the reused path, so a recycled view always shows
        // this group's name.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_series_group, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(groupPosition).getCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(childLayout(), parent, false);
        }
        // bindChild also runs on reused views, so an override must set every field it shows, as
        // ModelAdapter does with the price.
        bindChild(convertView, list.get(groupPosition).getSubCategories().get(childPosition));
        // A new listener is set on each bind and captures the current indexes, so a recycled row
        // reports the group and child it now shows.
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

    /** The layout of a child row; it holds tv_name. */
    protected int childLayout() {
        return R.layout.item_color;
    }

    /** Fills a child row with its item. */
    protected void bindChild(View row, SeriesListResp.Rows.SubCategoriesBean item) {
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.getCategoryName());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
