/*
 * Base RecyclerView adapter that asks its subclass for each row's view and a XuAdapterListener for
 * the row count, per-row display and clicks. An optional header view, once set, takes position 0
 * and moves every data row down by one. getItemViewType, getItemCount and onBindViewHolder all
 * convert between adapter positions and data indexes in that same way.
 */
package com.alvatix.wlcm.ui.adapter.dao;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class XuAdapter extends RecyclerView.Adapter {


    public Context context;

    public LayoutInflater layoutInflater;

    private XuAdapterListener listener;

    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;  //说明是不带有header的

    private View mHeaderView;

    /**
     * The listener must be non-null, since getItemCount and onBindViewHolder call it without a
     * check. The inflater is built once here for subclasses to use.
     */
    public XuAdapter(Context context, XuAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        layoutInflater =LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Without a header every row is TYPE_NORMAL, even position 0.
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // ViewHolder is abstract, hence the empty anonymous subclasses; the header holder
            // wraps the one shared mHeaderView.
            holder = new RecyclerView.ViewHolder(mHeaderView) {
                @Override
                public String toString() {
                    return super.toString();
                }
            };
            return holder;

        }

        View view = onCreateView(parent);

        holder = new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }
        };
        return holder;
    }

    public abstract View onCreateView(ViewGroup parent);

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Example: with a header, adapter position 3 becomes data index 2, while position 0 is the
        // header and gets no listener call.
        int headerView = 0;
        if (mHeaderView != null) {
            headerView = 1;
            if (position == 0) {
                return;
            }
        }
        // 去掉Header后的数据位置
        final int number = position - headerView;

        View itemView = holder.itemView;
        listener.onShow(number,itemView.getTag());
        // Each bind replaces the previous click listener, and the new one reports the index
        // captured at that bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(number);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Example: a getNumber() of 5 gives 6 rows with a header and 5 without.
        int number = mHeaderView == null ? 0 : 1;
        return listener.getNumber() + number;
    }



    /**
     * 设置HeaderView
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        // Null is ignored, so a header once set stays. The first header is an inserted row that
        // moves every data row down by one; a later one only changes row 0.
        if (headerView != null) {
            boolean had = mHeaderView != null;
            mHeaderView = headerView;
            if (had) {
                notifyItemChanged(0);
            } else {
                notifyItemInserted(0);
            }
        }

    }

    public View getHeaderView() {
        return mHeaderView;
    }


}
