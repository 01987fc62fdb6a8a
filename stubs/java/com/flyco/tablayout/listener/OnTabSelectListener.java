package com.flyco.tablayout.listener;

/**
 * Replacement for FlycoTabLayout's listener (own code). onTabSelect comes when the user taps a
 * tab other than the current one, onTabReselect when the current one is tapped again; neither
 * comes for SegmentTabLayout.setCurrentTab.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
