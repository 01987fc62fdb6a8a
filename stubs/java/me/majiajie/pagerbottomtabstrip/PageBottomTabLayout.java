package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for PagerBottomTabStrip's PageBottomTabLayout (own code, written from MainActivity's
 * calls): a white bar of equal tabs, each an icon over a title, built in code. material() starts
 * a builder; build() fills the bar and returns the NavigationController that drives it.
 */
public class PageBottomTabLayout extends LinearLayout {

    /** Title colour of tabs that are not selected. */
    private static final int DEFAULT_TEXT_COLOR = 0x8A000000;

    final List<Tab> tabs = new ArrayList<>();

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    /**
     * Collects the tabs in order; build() puts them in the bar.
     */
    public class MaterialBuilder {
        private final List<Tab> items = new ArrayList<>();

        /**
         * drawable is the icon while not selected, checkedDrawable while selected; checkedColor
         * colours the title of the selected tab.
         */
        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new Tab(drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            tabs.clear();
            for (int i = 0; i < items.size(); i++) {
                Tab tab = items.get(i);
                tab.view = makeTabView(tab);
                tabs.add(tab);
                addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            NavigationController controller = new NavigationController(PageBottomTabLayout.this);
            controller.setSelect(0);
            return controller;
        }
    }

    private View makeTabView(Tab tab) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int pad = dp(5);
        item.setPadding(0, pad, 0, pad);
        item.setClickable(true);
        ImageView icon = new ImageView(getContext());
        item.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setText(tab.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = dp(2);
        item.addView(title, titleLp);
        tab.icon = icon;
        tab.titleView = title;
        return item;
    }

    /**
     * Shows tab index as selected and every other tab as not selected.
     */
    void showSelected(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean selected = i == index;
            tab.view.setSelected(selected);
            tab.icon.setImageResource(selected ? tab.checkedDrawable : tab.drawable);
            tab.titleView.setTextColor(selected ? tab.checkedColor : DEFAULT_TEXT_COLOR);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    static final class Tab {
        final int drawable;
        final int checkedDrawable;
        final String title;
        final int checkedColor;
        View view;
        ImageView icon;
        TextView titleView;

        Tab(int drawable, int checkedDrawable, String title, int checkedColor) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.title = title;
            this.checkedColor = checkedColor;
        }
    }
}
