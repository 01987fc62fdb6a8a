package com.youth.banner;

/**
 * Replacement for the banner library's BannerConfig (own code): the values the app passes to
 * Banner.setBannerStyle and Banner.setIndicatorGravity (the app also writes them as 1 and 6).
 */
public class BannerConfig {

    /** Banner style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity: the dots sit centred at the bottom. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
