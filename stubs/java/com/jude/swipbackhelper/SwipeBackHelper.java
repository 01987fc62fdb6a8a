package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for SwipeBackHelper (own code, written from ToolBarActivity's calls): lets the user
 * close a screen by dragging it to the right from its left edge. Call onCreate in the Activity's
 * onCreate, configure getCurrentPage(activity), then onPostCreate and onDestroy from the
 * Activity's methods of the same name.
 */
public class SwipeBackHelper {

    /** Pages of the open Activities, oldest first. */
    private static final List<SwipeBackPage> PAGES = new ArrayList<>();

    private SwipeBackHelper() {
    }

    public static void onCreate(Activity activity) {
        if (findPage(activity) == null) {
            PAGES.add(new SwipeBackPage(activity));
        }
    }

    /**
     * The page of an Activity that has called onCreate.
     */
    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page == null) {
            throw new IllegalStateException("SwipeBackHelper.onCreate was not called for " + activity);
        }
        return page;
    }

    public static void onPostCreate(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            page.attach();
        }
    }

    public static void onDestroy(Activity activity) {
        SwipeBackPage page = findPage(activity);
        if (page != null) {
            PAGES.remove(page);
        }
    }

    /** The page opened before this one, which moves along when relating is on. */
    static SwipeBackPage getPreviousPage(SwipeBackPage page) {
        int index = PAGES.indexOf(page);
        return index > 0 ? PAGES.get(index - 1) : null;
    }

    private static SwipeBackPage findPage(Activity activity) {
        for (SwipeBackPage page : PAGES) {
            if (page.activity == activity) {
                return page;
            }
        }
        return null;
    }
}
