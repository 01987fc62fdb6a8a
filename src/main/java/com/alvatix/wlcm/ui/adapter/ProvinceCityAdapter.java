/*
 * Drives a two-level expandable list in which each group is a ProvinceCityResp.Rows and its
 * children are the AreaResp.Rows in its sub-list. Highlighting is stored as positions: selectPro
 * marks one group and is set from outside, while selectChildGroup with selectPos mark the one
 * tapped child. When the marked group is drawn expanded, getGroupView reports it through
 * OnProviceInterface. Tapping a child stores it, redraws the list and reports it through
 * OnClickInterface. Both listeners must be set before those paths run.
 */
package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.responseBean.AreaResp;
import com.alvatix.wlcm.request.responseBean.ProvinceCityResp;

import java.util.List;

/**
 * 县市
 *
 */
public class ProvinceCityAdapter extends BaseExpandableListAdapter {
    Context context;
    List<ProvinceCityResp.Rows> list;
    /**
     * Holds a child index; selectChildGroup holds its group. getChildView compares both.
     * -1 means nothing is highlighted.
     */
    int selectPos = -1;
    int selectChildGroup = -1;
    /**
     * Index of the group to highlight, set by setSelectPro; -1 matches no group.
     */
    int selectPro = -1;

    public ProvinceCityAdapter(Context context, List<ProvinceCityResp.Rows> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Called from getGroupView rather than from a tap, so it fires each time the marked group is
     * drawn expanded, which can happen more than once.
     */
    ProvinceCityAdapter.OnProviceInterface onProviceInterface;

    public void setOnProviceInterface(ProvinceCityAdapter.OnProviceInterface onProviceInterface) {
        this.onProviceInterface = onProviceInterface;
    }

    ProvinceCityAdapter.OnClickInterface onClickInterface;

    public void setOnClickInterface(ProvinceCityAdapter.OnClickInterface onClickInterface) {
        this.onClickInterface = onClickInterface;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getSubList().size();
    }

    public int getSelectPro() {
        return selectPro;
    }

    public void setSelectPro(int selectPro) {
        this.selectPro = selectPro;
        notifyDataSetChanged();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getSubList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the positions themselves, so child ids repeat across groups.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ProvinceCityAdapter.GroupViewHolder groupViewHolder;
        // A new row is inflated only when no view is recycled. The holder kept in the tag saves
        // repeating findViewById when a view is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_province, null);
            groupViewHolder = new ProvinceCityAdapter.GroupViewHolder();
            groupViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (ProvinceCityAdapter.GroupViewHolder) convertView.getTag();
        }
        // Only the marked group, and only while expanded, gets the down arrow, white text on the
        // primary color and the listener call. Collapsed or unmarked groups get the small arrow
        // and gray text on white. setCompoundDrawables needs explicit bounds, which is why
        // setBounds uses the minimum size.
        if (selectPro == groupPosition) {
            if (isExpanded) {
                Drawable drawableRight = context.getResources().getDrawable(R.mipmap.icon_xiajiantou);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                groupViewHolder.tv_name.setCompoundDrawables(null, null, drawableRight, null);
                groupViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
                groupViewHolder.tv_name.setBackgroundResource(R.color.colorPrimary);
                onProviceInterface.proviceId(groupPosition);
            } else {
                Drawable drawableRight = context.getResources().getDrawable(R.mipmap.xiaojiantou);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                groupViewHolder.tv_name.setCompoundDrawables(null, null, drawableRight, null);
                groupViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_3));
                groupViewHolder.tv_name.setBackgroundResource(R.color.white);
            }
        } else {
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.xiaojiantou);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            groupViewHolder.tv_name.setCompoundDrawables(null, null, drawableRight, null);
            groupViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_3));
            groupViewHolder.tv_name.setBackgroundResource(R.color.white);
        }
        groupViewHolder.tv_name.setText(list.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProvinceCityAdapter.ChildViewHolder childViewHolder;
        if (convertView == null) {
            // Children reuse the group row layout, so ChildViewHolder looks up the same tv_name
            // id.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_province, null);
            childViewHolder = new ProvinceCityAdapter.ChildViewHolder();
            childViewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ProvinceCityAdapter.ChildViewHolder) convertView.getTag();
        }
        // Each sub-list element is cast to AreaResp.Rows, so the sub-list must hold that type.
        childViewHolder.tv_name.setText(((AreaResp.Rows) list.get(groupPosition).getSubList().get(childPosition)).getName());
        childViewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is saved before notifyDataSetChanged so the redraw highlights the
                // new child and clears the old one. The listener is then given the group and child
                // index.
                selectPos = childPosition;
                selectChildGroup = groupPosition;
                notifyDataSetChanged();
                onClickInterface.onClick(groupPosition, childPosition);
            }
        });
        // Example: after tapping child 2 of group 1, child 2 of group 0 stays gray because its
        // group differs.
        if (selectChildGroup == groupPosition && selectPos == childPosition) {
            childViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            childViewHolder.tv_name.setBackgroundResource(R.color.colorPrimary);
        } else {
            childViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.gray_3));
            childViewHolder.tv_name.setBackgroundResource(R.color.transpant);
        }
        return convertView;
    }

    /**
     * Children report as not selectable, so taps are handled by the listener set on tv_name in
     * getChildView rather than by the list's own child-click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return false;
    }

    class GroupViewHolder {
        TextView tv_name;
    }

    class ChildViewHolder {
        TextView tv_name;
    }

    /**
     * Receives the index of the marked group when it is drawn expanded.
     */
    public interface OnProviceInterface {
        void proviceId(int id);
    }

    /**
     * Receives the group and child indices of the tapped child.
     */
    public interface OnClickInterface {
        void onClick(int groupPosition, int childPosition);
    }
}
