/*
 * Draws a fixed light gray separator for a RecyclerView: getItemOffsets reserves size pixels after
 * every item, below it in vertical mode and to its right in horizontal mode, and onDraw paints
 * that reserved strip for each visible child. Both methods use the same orientation and size, so
 * the painted line fills exactly the gap left for it.
 */
package com.alvatix.wlcm.util.RecycleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Thin light-gray line (one pixel, at least) between the rows of a vertical list, or between the
 * items of a horizontal one; orientation is LinearLayoutManager.VERTICAL or HORIZONTAL.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFE5E5E5;

    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        // Half a density-independent pixel, rounded and never below one: density 3.0 gives
        // round(1.5) = 2 pixels, density 1.0 gives round(0.5) = 1, and density 0.75 gives
        // round(0.375) = 0, which is lifted to 1.
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(LINE_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adds the bottom margin so the line starts where the reserved offset begins, not
                // inside the margin; child translation is not included, unlike in
                // DividerItemDecorations.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
