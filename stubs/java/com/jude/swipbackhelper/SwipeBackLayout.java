package com.jude.swipbackhelper;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Part of the SwipeBackHelper replacement (own code): holds an Activity's content and lets it be
 * dragged right from the left edge. Let go past a third of the width (or flung right) the content
 * slides off and the Activity finishes; otherwise it slides back. The uncovered part is dimmed.
 */
class SwipeBackLayout extends FrameLayout {

    private static final float CLOSE_FRACTION = 0.3f;
    private static final int SCRIM_ALPHA = 0x99;

    private final SwipeBackPage page;
    private ViewDragHelper dragHelper;
    private View content;
    private float fraction;
    private boolean edgeTouch;
    private boolean closing;

    SwipeBackLayout(Context context, SwipeBackPage page) {
        super(context);
        this.page = page;
        setSensitivity(page.sensitivity);
    }

    void setSensitivity(float sensitivity) {
        dragHelper = ViewDragHelper.create(this, Math.max(0.01f, sensitivity) * 2f, new DragCallback());
    }

    /** Moves the content sideways; used on the page below while the one above is dragged. */
    void setContentOffset(float offset) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationX(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!page.enable || closing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            edgeTouch = ev.getX() <= getWidth() * page.edgePercent;
        }
        if (!edgeTouch) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!page.enable || !edgeTouch || closing) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == content && fraction > 0) {
            int alpha = (int) (SCRIM_ALPHA * (1 - fraction));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(alpha << 24);
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return edgeTouch && child == getChildAt(0);
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            content = capturedChild;
            page.onSwipeStart();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            fraction = getWidth() == 0 ? 0 : (float) left / getWidth();
            page.onSwipe(fraction);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean close = xvel > dragHelper.getMinVelocity() * 4 || fraction > CLOSE_FRACTION;
            dragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && content != null) {
                boolean closed = content.getLeft() >= getWidth();
                closing = closed;
                page.onSwipeEnd(closed);
                if (!closed) {
                    fraction = 0;
                }
            }
        }
    }
}
