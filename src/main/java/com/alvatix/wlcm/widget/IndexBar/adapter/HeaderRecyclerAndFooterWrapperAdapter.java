package com.alvatix.wlcm.widget.IndexBar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter set on the brand list around the brand adapter: it shows the wrapped adapter's rows,
 * with the same positions and view types, and is the one the screen notifies after a change.
 * Header rows, where a screen has them, are filled by onBindHeaderHolder with the header's layout
 * and data; the brand list has none.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter innerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        innerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount();
    }

    /**
     * Fills a header row: headerPos is its index among the headers, layoutId its layout and o its
     * data.
     */
    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);
}
