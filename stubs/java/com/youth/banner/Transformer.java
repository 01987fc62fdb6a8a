package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Replacement for the banner library's Transformer (own code): the page animations that
 * Banner.setBannerAnimation takes.
 */
public class Transformer {

    /** The leaving page stays put while the next one rises from behind it, growing and fading in. */
    public static final ViewPager.PageTransformer DepthPage = new DepthPageTransformer();

    private Transformer() {
    }

    private static final class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            if (position > 0 && position < 1) {
                // The page to the right is held in place under the current one.
                float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
                page.setAlpha(1 - position);
                page.setTranslationX(page.getWidth() * -position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        }
    }
}
