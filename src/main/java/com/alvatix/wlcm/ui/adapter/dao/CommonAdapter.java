package com.alvatix.wlcm.ui.adapter.dao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of list and grid adapters (ListView, GridView) over a list of T. Subclasses build each cell
 * in HY_getView, with inflater, context and list at hand.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> list;

    public CommonAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return HY_getView(position, convertView, parent);
    }

    /**
     * Builds or refills the cell at position, reusing convertView when it is not null.
     */
    public abstract View HY_getView(int position, View convertView, ViewGroup parent);
}
