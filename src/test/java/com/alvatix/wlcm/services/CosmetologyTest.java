/*
 * Drives the app from the home page's car-beauty tab to one shop's page. It checks that the list
 * holds only shops of that kind. It also checks that the shop page shows the name, phone, a
 * distance in km and a one-image banner, and that the address opens the map app.
 */
package com.alvatix.wlcm.services;

import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.home.CosmetologyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car beauty: the shops the home page lists near the user, and a shop's page with its banner. */
public class CosmetologyTest extends ServiceTestBase {

    private static final String SHOP = "车之美汽车美容（浦东店）";

    @Test
    public void findsCarBeautyShops() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // homeFragment, its lat field and the banner's images are read by reflection.
        Fragment fragment = ReflectionHelpers.getField(main, "homeFragment");
        View home = fragment.getView();
        // The wait lets the tab be tapped only after lat has left -1, its value before any
        // position.
        waitFor(() -> ReflectionHelpers.<Double>getField(fragment, "lat") != -1);
        tap(home.findViewById(R.id.tv_mr));
        View rows = home.findViewById(R.id.rv);
        waitFor(() -> shows(rows, SHOP));
        // A repair shop must not appear among the beauty shops.
        assertFalse(texts(rows).contains("速修汽车维修中心（徐汇店）"));

        tap(rows, SHOP);
        CosmetologyActivity shop = next(main, CosmetologyActivity.class);
        assertEquals(SHOP, text(shop, R.id.tv_name));
        assertEquals("联系电话：021-58801234", text(shop, R.id.tv_phone));
        // from the default position in Hangzhou
        assertTrue(text(shop, R.id.tv_distance).endsWith("km"));
        List<?> banner = ReflectionHelpers.getField(shop.findViewById(R.id.banner), "images");
        assertEquals(1, banner.size());

        // the route opens in the map app once it is installed
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(map);
        tap(shop.findViewById(R.id.tv_address));
        assertEquals("androidamap", shadowOf(shop).getNextStartedActivity().getData().getScheme());
    }
}
