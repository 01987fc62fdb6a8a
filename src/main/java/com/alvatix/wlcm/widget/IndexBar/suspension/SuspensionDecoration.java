package com.alvatix.wlcm.widget.IndexBar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.alvatix.wlcm.request.responseBean.SeriesListResp;
import com.alvatix.wlcm.widget.IndexBar.widget.IndexBar;

import java.util.List;

/**
 * Letter titles of the brand list: a gray bar with the letter above the first brand of each
 * letter, and the current letter's bar held at the top of the list while its brands scroll under
 * it (pushed up by the next letter's bar). The letters are the IndexBar's, and positions are
 * those of the brand list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private static final int TITLE_BACKGROUND = 0xFFEEEEEE;
    private static final int TITLE_TEXT = 0xFF666666;

    private List<SeriesListResp.Rows.SubCategoriesBean> mDatas;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;

    public SuspensionDecoration(Context context, List<SeriesListResp.Rows.SubCategoriesBean> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = Math.round(30 * density);
        textLeft = Math.round(16 * density);
        backgroundPaint.setColor(TITLE_BACKGROUND);
        textPaint.setColor(TITLE_TEXT);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<SeriesListResp.Rows.SubCategoriesBean> datas) {
        mDatas = datas;
        return this;
    }

    private String tagAt(int position) {
        return IndexBar.getIndexTag(mDatas.get(position));
    }

    /**
     * Whether the brand at position starts a letter (and so gets a title bar above it).
     */
    private boolean startsGroup(int position) {
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        return position == 0 || !tagAt(position).equals(tagAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas.isEmpty()) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0 || first >= mDatas.size()) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (holder == null) {
            return;
        }
        View child = holder.itemView;
        int top = parent.getPaddingTop();
        c.save();
        // When the last brand of this letter leaves the top, the next title pushes this one up.
        if (first + 1 < mDatas.size() && !tagAt(first).equals(tagAt(first + 1))
                && child.getBottom() < top + titleHeight) {
            c.translate(0, child.getBottom() - (top + titleHeight));
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tagAt(first));
        c.restore();
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        c.drawRect(left, top, right, top + titleHeight, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + titleHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(tag, left + textLeft, baseline, textPaint);
    }
}
