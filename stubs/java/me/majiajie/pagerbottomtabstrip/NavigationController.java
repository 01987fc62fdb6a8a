package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Replacement for PagerBottomTabStrip's NavigationController (own code): knows the tabs of one
 * PageBottomTabLayout and keeps them in step with a ViewPager.
 */
public class NavigationController {

    private final PageBottomTabLayout layout;
    private ViewPager viewPager;
    private int selected = -1;

    NavigationController(PageBottomTabLayout layout) {
        this.layout = layout;
        for (int i = 0; i < layout.tabs.size(); i++) {
            final int index = i;
            layout.tabs.get(i).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index, false);
                    }
                }
            });
        }
    }

    /**
     * A tap on tab i shows page i, and a page that comes into view (by swipe or by code) selects
     * its tab. The tab of the pager's current page is selected at once.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        setSelect(viewPager.getCurrentItem());
    }

    public int getItemCount() {
        return layout.tabs.size();
    }

    void setSelect(int index) {
        if (index == selected || index < 0 || index >= layout.tabs.size()) {
            return;
        }
        selected = index;
        layout.showSelected(index);
    }
}
