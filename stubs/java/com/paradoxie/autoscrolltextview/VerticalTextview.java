package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for AutoScrollTextView's VerticalTextview (own code, written from HomeFragment's
 * calls): a one-line ticker on the framework's TextSwitcher. After startAutoScroll it shows the
 * texts of the list one after another, each for the still time, the next one rolling up from
 * below; after the last it starts again from the first.
 * <p>
 * setText(size, padding, color) makes the two text rows; HomeFragment calls it after
 * removeAllViews(), and calling it again replaces them.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private float textSize = 14;
    private int padding;
    private int textColor = 0xFF000000;
    private long stillTime = 3000;
    private final List<String> textList = new ArrayList<>();
    private int currentIndex = -1;
    private boolean scrolling;

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimTime(300);
    }

    /**
     * textSize in sp, padding in px round each row, textColor for the text.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        if (getChildCount() > 0) {
            removeAllViews();
        }
        setFactory(this);
    }

    /**
     * How long the roll from one text to the next takes, in ms.
     */
    public void setAnimTime(long animDuration) {
        setInAnimation(roll(1f, 0f, 0f, 1f, animDuration));
        setOutAnimation(roll(0f, -1f, 1f, 0f, animDuration));
    }

    /**
     * How long each text stays, in ms.
     */
    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    /**
     * The texts to show; the ticker starts again from the first of them.
     */
    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        currentIndex = -1;
    }

    /**
     * Shows the next text at once and then one every still time.
     */
    public void startAutoScroll() {
        if (getChildCount() == 0) {
            setFactory(this);
        }
        scrolling = true;
        removeCallbacks(nextTask);
        if (!textList.isEmpty()) {
            currentIndex = (currentIndex + 1) % textList.size();
            setCurrentText(textList.get(currentIndex));
            postDelayed(nextTask, stillTime);
        }
    }

    public void stopAutoScroll() {
        scrolling = false;
        removeCallbacks(nextTask);
    }

    @Override
    public View makeView() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static Animation roll(float fromY, float toY, float fromAlpha, float toAlpha, long duration) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(duration);
        return set;
    }
}
