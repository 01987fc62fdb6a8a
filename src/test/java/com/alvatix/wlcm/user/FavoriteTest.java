/*
 * Removes favourites from the list opened with type 2. Two products are favourited through the
 * server and shown. The first is ticked by name, then deleted with tv_del. The store's favorites
 * table is then read for this user. select() draws the list first, then ticks every drawn row
 * showing the name.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.user.MyFavorite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** 我的 → 收藏: the favourite products, and taking one off. */
public class FavoriteTest extends UserTestBase {

    @Test
    public void removesAFavorite() {
        Store.User user = started();
        answer(user, "adduserfavorite", "favoriteId", "1", "favoriteType", "1");
        answer(user, "adduserfavorite", "favoriteId", "2", "favoriteType", "1");
        MyFavorite favorites = Robolectric.buildActivity(MyFavorite.class, new Intent().putExtra("type", 2)).setup().get();
        waitShown(favorites, "奥迪A4L 全包围皮革脚垫");
        // tv_save switches the list into selection mode, which is why the rows are ticked after
        // it.
        tap(favorites.findViewById(R.id.tv_save));
        select(favorites, "奥迪A4L 全包围皮革脚垫");
        tap(favorites.findViewById(R.id.tv_del));
        waitFor(() -> "删除成功".equals(lastToast()));
        List<Object> left = new ArrayList<>();
        synchronized (store()) {
            for (Map<String, Object> favorite : store().table("favorites")) {
                if (favorite.get("userId").equals(user.id)) {
                    left.add(favorite.get("favoriteTargetName"));
                }
            }
        }
        // Only the other product is left after the first deletion.
        assertEquals("[宝马3系 四季通用座套]", left.toString());

        // the last one goes too: only it is asked for
        ShadowToast.reset();
        select(favorites, "宝马3系 四季通用座套");
        tap(favorites.findViewById(R.id.tv_del));
        waitFor(() -> lastToast() != null);
        assertEquals("删除成功", lastToast());
        // After the second deletion the user has no favourites left.
        assertEquals(0, mine("favorites", user).size());
    }

    /** Ticks the row of the favourite. */
    private static void select(MyFavorite favorites, String name) {
        draw();
        ViewGroup rv = favorites.findViewById(R.id.rv);
        // Only children already drawn are searched, so a row outside the screen would not be
        // ticked.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (texts(row).contains(name)) {
                tap(row.findViewById(R.id.iv1));
            }
        }
    }
}
