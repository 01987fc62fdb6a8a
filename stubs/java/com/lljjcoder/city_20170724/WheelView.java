/*
 * Turns drag, fling and tap gestures into a pixel offset that onDraw reads to paint a column of
 * texts, with each row fading away from the centre row. Touch handling moves the offset directly
 * or hands it to the OverScroller. computeScroll copies the scroller's position back, and snaps to
 * the nearest row once a fling ends. The snapping flag set by snapTo tells computeScroll, once
 * that roll finishes, to round the offset to a row, wrap or clamp the index, and report a changed
 * selection to the listener. setItems and setStyle move the offset without notifying the listener.
 */
package com.lljjcoder.city_20170724;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the city picker (part of the CityPickerView replacement, own code): a column of
 * texts that the user drags or flings; it always comes to rest with one item on the centre row,
 * which is the selected item. A tap on an item above or below the centre rolls it to the centre.
 */
class WheelView extends View {

    interface OnSelectListener {
        void onSelected(WheelView wheel, int index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private int visibleItems = 5;
    private int itemPadding;
    private int itemHeight;
    private boolean cyclic;
    private OnSelectListener listener;

    /** Scroll position in px: item i is on the centre row when offset == i * itemHeight. */
    private float offset;
    private int selected;
    private boolean snapping;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;

    WheelView(Context context) {
        super(context);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setStyle(16, 0xFF000000, 5, 10, false);
    }

    /**
     * textSize in sp, itemPadding in dp above and below each text; visibleItems is made odd so
     * one row is the centre.
     */
    void setStyle(int textSizeSp, int textColor, int visibleItems, int itemPaddingDp, boolean cyclic) {
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSizeSp * scaled);
        textPaint.setColor(textColor);
        this.visibleItems = Math.max(1, visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems);
        this.itemPadding = Math.round(itemPaddingDp * density);
        this.cyclic = cyclic;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        itemHeight = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * itemPadding;
        offset = selected * itemHeight;
        requestLayout();
        invalidate();
    }

    void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items and puts index on the centre row, without telling the listener.
     */
    void setItems(List<String> newItems, int index) {
        scroller.forceFinished(true);
        snapping = false;
        items.clear();
        items.addAll(newItems);
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offset = selected * itemHeight;
        invalidate();
    }

    int getSelectedIndex() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0 || itemHeight == 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int base = (int) Math.floor(offset / itemHeight);
        int half = visibleItems / 2 + 1;
        int color = textPaint.getColor();
        for (int i = base - half; i <= base + half + 1; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // Items fade as they move away from the centre row.
            float distance = Math.abs(y - centerY) / (itemHeight * (visibleItems / 2f + 0.5f));
            int alpha = (int) (255 * Math.max(0.15f, 1 - distance));
            textPaint.setColor((color & 0x00FFFFFF) | (alpha * Color.alpha(color) / 255) << 24);
            canvas.drawText(items.get(index), centerX, y + baselineShift, textPaint);
        }
        textPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                snapping = false;
                downY = event.getY();
                lastY = downY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = clamp(offset - (y - lastY));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                        int max = cyclic ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                        scroller.fling(0, Math.round(offset), 0, (int) -velocity, 0, 0, min, max);
                        postInvalidateOnAnimation();
                    } else {
                        snapTo(Math.round(offset / itemHeight));
                    }
                } else {
                    // A tap: roll the tapped row to the centre.
                    float centerY = getHeight() / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    snapTo(Math.round(offset / itemHeight) + rows);
                    performClick();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(offset / itemHeight));
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
            return;
        }
        if (!snapping) {
            // A fling has ended: settle on the nearest item.
            if (offset != Math.round(offset / itemHeight) * (float) itemHeight) {
                snapTo(Math.round(offset / itemHeight));
            }
            return;
        }
        snapping = false;
        offset = Math.round(offset / itemHeight) * (float) itemHeight;
        int count = items.size();
        int index = Math.round(offset / itemHeight);
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index != selected) {
            selected = index;
            if (listener != null) {
                listener.onSelected(this, index);
            }
        }
    }

    /** Rolls to the row position (not wrapped), clamped when the wheel does not wrap. */
    private void snapTo(int position) {
        if (!cyclic) {
            position = Math.max(0, Math.min(position, items.size() - 1));
        }
        int target = position * itemHeight;
        snapping = true;
        scroller.startScroll(0, Math.round(offset), 0, target - Math.round(offset), 250);
        postInvalidateOnAnimation();
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
