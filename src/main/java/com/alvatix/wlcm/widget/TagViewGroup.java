/*
 * Builds, styles and places the tags. setData rebuilds the children as TextViews whose click calls
 * select, then the listener. style reads the current config each time, so text colours follow a
 * later setUiConfig, but a background resource is applied only by setData. onMeasure and onLayout
 * use the same wrap rule, with spacing both between tags and between rows.
 */
package com.alvatix.wlcm.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Single-choice tags laid out in wrapping rows, built in code: each label of setData becomes a
 * button; tapping one selects it (and unselects the one before) and tells the listener. The look
 * comes from a UiConfig: text colours for unselected and selected tags, and optionally a
 * background (a selector with a selected state); without one, tags get a rounded outline in their
 * text colour.
 */
public class TagViewGroup extends ViewGroup {

    /**
     * Colours and background of the tags; set it before setData.
     */
    public static class UiConfig {
        private int textColor = 0xFF999999;
        private int selectedTextColor = 0xFF333333;
        /**
         * 0 means no resource, so style draws an outline instead.
         */
        private int backgroundResource = 0;

        public void setButtonTextColor(int normal, int selected) {
            textColor = normal;
            selectedTextColor = selected;
        }

        public void setButtonBackgroundResource(int resId) {
            backgroundResource = resId;
        }
    }

    /**
     * The tag that was picked; toString gives its label as shown, e.g. "7天".
     */
    public static class TagValue {
        private final String text;

        /**
         * Package-private, so only this class creates values.
         */
        TagValue(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public interface OnSelectedListener {
        void onSelected(TagValue value);
    }

    private UiConfig config = new UiConfig();
    private OnSelectedListener listener;
    /**
     * The same gap is used horizontally between tags and vertically between rows.
     */
    private final int spacing;
    private final int padH;
    /**
     * Besides vertical padding, padV also sets the outline's corner radius and stroke width.
     */
    private final int padV;

    public TagViewGroup(Context context) {
        this(context, null);
    }

    public TagViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = Math.round(10 * density);
        padH = Math.round(14 * density);
        padV = Math.round(6 * density);
    }

    public void setUiConfig(UiConfig config) {
        this.config = config;
    }

    /**
     * Shows one tag per label, none selected.
     */
    public void setData(String[] labels, OnSelectedListener listener) {
        this.listener = listener;
        // Old tags and their selection go away; a fresh set starts unselected.
        removeAllViews();
        for (final String label : labels) {
            final TextView tag = new TextView(getContext());
            tag.setText(label);
            tag.setTextSize(14);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(padH, padV, padH, padV);
            if (config.backgroundResource != 0) {
                tag.setBackgroundResource(config.backgroundResource);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Styling comes first, so when the listener runs, the tag already looks
                    // selected.
                    select(tag);
                    // The field is read at tap time, so it is the listener given to the latest
                    // setData.
                    if (TagViewGroup.this.listener != null) {
                        TagViewGroup.this.listener.onSelected(new TagValue(label));
                    }
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // With no background resource, this is what gives the tag its outline and its
            // unselected colour.
            style(tag, false);
        }
    }

    private void select(TextView chosen) {
        for (int i = 0; i < getChildCount(); i++) {
            // Relies on every child being a TextView, as setData adds.
            TextView tag = (TextView) getChildAt(i);
            // An identity check leaves exactly the chosen tag selected and all the others
            // unselected.
            style(tag, tag == chosen);
        }
    }

    private void style(TextView tag, boolean selected) {
        tag.setSelected(selected);
        int color = selected ? config.selectedTextColor : config.textColor;
        tag.setTextColor(color);
        if (config.backgroundResource == 0) {
            GradientDrawable outline = new GradientDrawable();
            // At density 2, padV is 12 px, giving a 36 px corner radius.
            outline.setCornerRadius(padV * 3);
            // At density 2 the stroke is 12 / 6 = 2 px; below density 1, padV / 6 rounds down to
            // 0, and the max keeps it at 1 px.
            outline.setStroke(Math.max(1, padV / 6), color);
            // The transparent fill leaves only the outline drawn.
            outline.setColor(0x00000000);
            tag.setBackground(outline);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so all tags sit on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Example with 300 px available and 20 px spacing: two 120 px tags make 260; a third
            // gives 260 + 20 + 120 = 400 > 300, so it starts a new row. The lineWidth > 0 check
            // puts an over-wide tag alone on its row rather than adding an empty row.
            if (lineWidth > 0 && bounded && lineWidth + spacing + w > available) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
        }
        height += lineHeight;
        // The widest row sets the wanted width, so under AT_MOST the group shrinks to its
        // contents.
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same rule as onMeasure, applied to the laid-out width.
            if (x > 0 && x + spacing + w > available) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            if (x > 0) {
                x += spacing;
            }
            int left = getPaddingLeft() + x;
            // Tags are top-aligned in their row; shorter ones are not centred vertically.
            child.layout(left, y, left + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
