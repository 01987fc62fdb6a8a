/*
 * Draws separators of a caller-chosen thickness and colour: getItemOffsets reserves dividerHeight
 * pixels after each item, and onDraw fills that space for every visible child, spanning the list's
 * width or height inside its padding. Unlike DividerItemDecoration, the thickness is not scaled by
 * density, and the strip follows each child's translation, so it moves with animated items.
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
 * Plain gaps of one colour between the rows of a list: below each row in a vertical list (the
 * orientation is LinearLayoutManager.VERTICAL or HORIZONTAL), right of each item in a
 * horizontal one. dividerHeight is in pixels; 0 draws nothing.
 */
public class DividerItemDecorations extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecorations(Context context, int orientation, int dividerHeight, int dividerColor) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        // Taken as pixels without conversion; values of 0 or less make onDraw draw nothing.
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Zero thickness also means getItemOffsets reserved no space, so skipping the loop keeps
        // drawing and layout consistent.
        if (dividerHeight <= 0) {
            return;
        }
        int count = parent.getChildCount();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The horizontal extent is computed once, since padding and width are the same for
            // every child.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Adding translationY keeps the strip attached to a moving child: a row translated
                // by 10.4 pixels during an animation draws its strip 10 pixels lower.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + dividerHeight, bottom, paint);
            }
        }
    }
}
