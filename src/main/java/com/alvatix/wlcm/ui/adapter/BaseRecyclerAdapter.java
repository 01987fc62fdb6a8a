package com.alvatix.wlcm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.wlcm.ui.adapter.dao.OnLoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with an optional header row, paging by load-more and row
 * clicks. Subclasses build their rows in onCreateHolder and fill them in onBind, which receives
 * the data position (the header not counted) and the item.
 * <p>
 * Paging: when the user scrolls down until the last row shows, the load-more listener is called,
 * as long as hasNextPage is true and loadingMore is false. It is called once per list size, so a
 * page that brings no rows (or a request that fails) does not make it ask again and again; the
 * next page is asked for once rows have been added, and setDatas starts afresh.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    protected Context context;

    /**
     * The rows. setDatas keeps the caller's list itself, so a caller that changes that list and
     * then notifies sees the change, and getAllData hands the same list back.
     */
    protected List<T> mDatas = new ArrayList<>();

    private View mHeaderView;

    private OnItemClickListener mListener;

    private OnLoadMore mLoadMoreListener;

    /**
     * Paging starts allowed, so lists whose screens never call setHasNextPage still page.
     */
    private boolean hasNextPage = true;

    private boolean loadingMore = false;

    /**
     * Item count at the last load-more call; -1 when none was made for the current list.
     */
    private int loadMoreAtCount = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only a downward scroll asks for more, not the layout passes that report dy 0.
            if (dy > 0) {
                checkLoadMore(recyclerView);
            }
        }
    };

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called with the data position (header not counted) and the item of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMore loadMore) {
        mLoadMoreListener = loadMore;
    }

    /**
     * While true, scrolling to the end asks for nothing.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Replaces the rows with datas (kept as it is, not copied; null gives an empty list) and
     * redraws.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<T>();
        loadMoreAtCount = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends datas to the rows and redraws. When datas is the very list the adapter already
     * holds (a screen that gave it to setDatas and has added the next page to it itself), its rows
     * are already in and only the redraw is done.
     */
    public void addDatas(List<T> datas) {
        if (datas != null && datas != mDatas) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return mDatas;
    }

    /**
     * Puts view above the rows as position 0; the data positions stay as they were.
     */
    public void setHeaderView(View headerView) {
        boolean had = mHeaderView != null;
        mHeaderView = headerView;
        if (had) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + (mHeaderView == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            if (mHeaderView.getLayoutParams() == null) {
                // A header inflated without a parent gets the full width.
                mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            RecyclerView.ViewHolder holder = onCreateHead(mHeaderView);
            if (holder == null) {
                holder = new RecyclerView.ViewHolder(mHeaderView) {
                };
            }
            return holder;
        }
        return onCreateHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Data position: with a header, adapter position 3 is row 2.
        final int realPosition = mHeaderView == null ? position : position - 1;
        final T data = mDatas.get(realPosition);
        // The listener is looked up at tap time, so one set after the rows are shown still works;
        // a subclass that handles taps on the whole row itself replaces this in onBind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(realPosition, data);
                }
            }
        });
        onBind((VH) holder, realPosition, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        if (mLoadMoreListener == null || !hasNextPage || loadingMore) {
            return;
        }
        int count = getItemCount();
        if (count == 0 || count == loadMoreAtCount) {
            return;
        }
        int lastVisible = findLastVisiblePosition(recyclerView.getLayoutManager());
        if (lastVisible >= count - 1) {
            loadMoreAtCount = count;
            mLoadMoreListener.onLoadMore(lastVisible);
        }
    }

    private static int findLastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Builds the holder of one data row.
     */
    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * Fills a data row; realPosition is the index of data in the rows.
     */
    public abstract void onBind(VH viewHolder, int realPosition, T data);

    /**
     * Wraps the header view in a holder. Adapters that never get a header need not override it:
     * returning null makes a plain holder.
     */
    public VH onCreateHead(View headView) {
        return null;
    }
}
