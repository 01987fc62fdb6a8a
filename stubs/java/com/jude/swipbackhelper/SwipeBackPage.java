package com.jude.swipbackhelper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Part of the SwipeBackHelper replacement (own code): the swipe-back settings of one Activity.
 * Each setter returns the page so they can be chained.
 */
public class SwipeBackPage {

    final Activity activity;
    private SwipeBackLayout layout;
    boolean enable = true;
    float edgePercent = 0.1f;
    float sensitivity = 0.5f;
    boolean relateEnable;
    int relateOffset = 500;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /**
     * Part of the screen width, from the left edge, where a drag may start (0.2f = a fifth).
     */
    public SwipeBackPage setSwipeEdgePercent(float edgePercent) {
        this.edgePercent = edgePercent;
        return this;
    }

    /**
     * How readily a movement counts as a drag, from 0 to 1 (higher starts sooner).
     */
    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
        if (layout != null) {
            layout.setSensitivity(sensitivity);
        }
        return this;
    }

    /**
     * Whether the screen below moves along while this one is dragged.
     */
    public SwipeBackPage setSwipeRelateEnable(boolean relateEnable) {
        this.relateEnable = relateEnable;
        return this;
    }

    /**
     * How far left, in px, the screen below starts when relating is on.
     */
    public SwipeBackPage setSwipeRelateOffset(int relateOffset) {
        this.relateOffset = relateOffset;
        return this;
    }

    /**
     * Puts the Activity's content into the swipe layout. The window background moves onto the
     * content, so what is uncovered while dragging is the screen below where the window can be
     * made translucent (Android 11 and up), and the bare window elsewhere.
     */
    void attach() {
        if (layout != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        Drawable background = decor.getBackground();
        decor.removeView(content);
        if (content.getBackground() == null && background != null) {
            content.setBackground(background);
        }
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layout = new SwipeBackLayout(activity, this);
        layout.setSensitivity(sensitivity);
        layout.addView(content);
        decor.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Called as a drag starts. */
    void onSwipeStart() {
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
        }
    }

    /** fraction is 0 with the screen in place and 1 with it gone to the right. */
    void onSwipe(float fraction) {
        SwipeBackPage previous = SwipeBackHelper.getPreviousPage(this);
        if (relateEnable && previous != null && previous.layout != null) {
            previous.layout.setContentOffset(-relateOffset * (1 - fraction));
        }
    }

    /** Called when a drag has settled; closed tells whether the screen went off. */
    void onSwipeEnd(boolean closed) {
        SwipeBackPage previous = SwipeBackHelper.getPreviousPage(this);
        if (previous != null && previous.layout != null) {
            previous.layout.setContentOffset(0);
        }
        if (closed) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        } else if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(false);
        }
    }
}
