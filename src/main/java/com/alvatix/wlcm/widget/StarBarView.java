/*
 * Sizes, paints and reads touches for the star row. onMeasure asks for 20 dp stars with 5 dp gaps,
 * but starSize recomputes the size from the bounds the view actually got, and both onDraw and
 * onTouchEvent use it, so a drawn star and the touch area for it always match. onDraw rebuilds one
 * shared path per star: it paints the grey star first and the gold one over it, clipped to the
 * rated fraction.
 */
package com.alvatix.wlcm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars for a rating, drawn in code: the rating fills the stars from the left (3.5
 * fills three and a half). Touching a star sets the rating to that many whole stars; a layout can
 * make the bar display-only with app:star_isIndicator="true" (read by name, no styleable needed).
 */
public class StarBarView extends View {

    /**
     * The res-auto namespace lets getAttributeBooleanValue read an app: attribute by its bare name
     * from the AttributeSet.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final int STAR_COUNT = 5;
    private static final int SOLID_COLOR = 0xFFFFB400;
    private static final int HOLLOW_COLOR = 0xFFDDDDDD;

    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hollowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One path is reused for all five stars; buildStar resets it, so it holds only the star being
     * drawn.
     */
    private final Path starPath = new Path();
    private final float defaultStarSize;
    private final float space;
    /**
     * Read once in the constructor; nothing changes it later.
     */
    private final boolean indicator;

    /**
     * Starts at 0 (all grey); setStarRating keeps it within 0..5.
     */
    private float starRating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = 20 * density;
        space = 5 * density;
        indicator = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "star_isIndicator", false);
        solidPaint.setColor(SOLID_COLOR);
        hollowPaint.setColor(HOLLOW_COLOR);
    }

    public float getStarRating() {
        return starRating;
    }

    /**
     * Shows rating stars, kept between 0 and 5.
     */
    public void setStarRating(float rating) {
        starRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2: 5 × 40 + 4 × 10 = 240 px wide and 40 px tall, plus padding; resolveSize
        // then lets an exact or smaller parent limit win.
        int width = Math.round(STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * space)
                + getPaddingLeft() + getPaddingRight();
        int height = Math.round(defaultStarSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Star size that fits the space the view got.
     */
    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Width 240 px, no padding, 10 px gaps: (240 - 40) / 5 = 40 px per star.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * space) / STAR_COUNT;
        // The smaller of the two keeps the stars square; a negative size from a too-small view
        // becomes 0, so onDraw draws nothing.
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        // Centres the row vertically; spare width stays on the right.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + space);
            buildStar(left, top, size);
            canvas.drawPath(starPath, hollowPaint);
            // Rating 3.5: star 3 gets 0.5, and star 4 gets -0.5, which becomes 0 and is skipped.
            float fill = Math.max(0, Math.min(1, starRating - i));
            if (fill > 0) {
                // save and restore keep each star's clip from limiting the next one.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, solidPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Five-pointed star in the square at (left, top) of the given size, point up.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        // The top point sits at cy - outer and the lowest points at about cy + 0.81 × outer, so
        // lowering the centre by 0.1 × outer balances the star in its square.
        float cy = top + size / 2 + size * 0.05f;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Ten vertices 36° apart alternate between point and notch; -90° is straight up because y
        // grows downward.
        for (int k = 0; k < 10; k++) {
            double angle = Math.toRadians(-90 + k * 36);
            float r = (k % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Display-only or disabled bars fall back to View's handling, so the rating stays as it
        // is.
        if (indicator || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                if (size > 0) {
                    // With 40 px stars and 10 px gaps, x = 45 gives ceil(0.9) = 1 and x = 55 gives
                    // 2.
                    float x = event.getX() - getPaddingLeft();
                    // A touch on a star or in the gap after it counts for that star.
                    int stars = (int) Math.ceil(x / (size + space));
                    // A touch at or left of the first star gives 0 here, so it is clamped to 1;
                    // touch can never set the rating back to 0.
                    setStarRating(Math.max(1, Math.min(STAR_COUNT, stars)));
                }
                // The click fires once per gesture, on release.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Consuming ACTION_DOWN is what keeps the MOVE and UP events coming.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
