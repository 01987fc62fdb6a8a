/*
 * A segmented tab bar built in code: tapping a tab selects it and tells the listener, and the
 * selected tab gets a filled background with rounded outer corners.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Replacement for FlycoTabLayout's SegmentTabLayout (own code, written from the app's calls): a
 * segmented control of equal-width tabs inside a rounded outline, built in code. The selected tab
 * is filled with the theme's primary colour (android:colorPrimary, dark grey when the theme has
 * none) and its text turns white; layout attributes are not read.
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int DEFAULT_COLOR = 0xFF222831;

    private final int indicatorColor;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicatorColor = themePrimary(context);
        int stroke = dp(1);
        setPadding(stroke, stroke, stroke, stroke);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(4));
        outline.setStroke(stroke, indicatorColor);
        outline.setColor(0x00000000);
        setBackground(outline);
    }

    /**
     * Replaces the tabs with one per title and selects the first.
     */
    public void setTabData(String[] titles) {
        // An empty titles array just leaves no tabs in this stub, unlike FlycoTabLayout, which
        // throws IllegalStateException for null or empty titles.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(dp(10), dp(5), dp(10), dp(5));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the selection without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        int count = getChildCount();
        float radius = dp(3);
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(ColorStateList.valueOf(selected ? 0xFFFFFFFF : indicatorColor));
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(indicatorColor);
                // Only the outer corners of the end tabs are rounded.
                float left = i == 0 ? radius : 0;
                float right = i == count - 1 ? radius : 0;
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }

    private static int themePrimary(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return DEFAULT_COLOR;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
