package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Replacement for FlowLayout's TagAdapter (own code): gives TagFlowLayout one view per item and
 * the positions that start out selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<T>();
    }

    /**
     * Marks these positions as selected; a TagFlowLayout already showing this adapter shows the
     * change at once.
     */
    public void setSelectedList(int... positions) {
        checkedPositions.clear();
        for (int position : positions) {
            checkedPositions.add(position);
        }
        if (layout != null) {
            layout.showSelection(checkedPositions);
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    Set<Integer> getSelected() {
        return checkedPositions;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
