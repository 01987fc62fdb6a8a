package com.alvatix.wlcm.util.RecycleView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Vertical grid that shows all its rows when the list is placed in a scrolling page with a
 * wrap_content height: the grid is then measured with every row, so the page scrolls it with
 * everything else. (RecyclerView 28 measures a wrap_content grid that way itself, which is all
 * this needs; in a list of fixed height it scrolls like any grid.)
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
