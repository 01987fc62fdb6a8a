/*
 * Opens every activity declared in the manifest under com.alvatix.wlcm, one after another, and
 * fails with a list of the screens that threw. A static table maps each screen's class name to the
 * extras its intent needs. The single test logs in and loads the user info into the app cache
 * first. Then, for each screen, it builds the intent, runs the activity through its whole
 * lifecycle and records the root cause of any failure, so one broken screen doesn't hide the
 * others.
 */
package com.alvatix.wlcm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.InterfaceCall;
import com.alvatix.wlcm.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Every screen of the manifest opens (no missing view or resource), with the extras its callers pass. */
public class ScreensTest extends AppTest {

    /** The extras that the callers of a screen pass, where it needs some. */
    private static final Map<String, Object[]> EXTRAS = new HashMap<>();

    static {
        // Pairs alternate key and value: an Integer value goes in as an int extra and anything
        // else as a String, so CarSalesDetailActivity gets ints where most screens get strings.
        extras("carSales.EditNearSaleCarActivity", "data", "{}");
        extras("carSales.SalesConfirmOrderActivity", "data", "{}");
        extras("carSales.SalesLookBiddingActivity", "saleStatus", "1", "lookRule", "1", "id", "1");
        extras("findCar.AddOfferActivity", "type", "0");
        extras("findCar.SureOrderActivity", "type", "1", "findId", "1", "quoteId", "1");
        extras("home.BuyInsuranceActivity", "num", "1", "insuranceFee", "0");
        extras("home.CarSalesDetailActivity", "id", 1, "type", 1);
        extras("home.CompanyDetailActivity", "json", "{\"shopImage\":\"\"}");
        extras("home.InsuranceConfirm2Activity", "carPrice", "100000", "agentId", "1", "carSeatCount", "5", "categoryIds", "1");
        extras("home.InsuranceDetailActivity", "json", "{\"shopImage\":\"\"}");
        extras("login.BrandListActivity", "from", "findcart", "num", 3);
        extras("login.RegisterActivity", "type", "0");
        extras("order.FinancialOrderDetail", "json", "{}");
        extras("user.EditCompanyInfo", "json", "");
    }

    /**
     * Keys are short names under com.alvatix.wlcm.ui.activity, expanded to full class names so
     * they match ActivityInfo.name.
     */
    private static void extras(String screen, Object... pairs) {
        EXTRAS.put("com.alvatix.wlcm.ui.activity." + screen, pairs);
    }

    @Test
    public void everyScreenOpens() throws Exception {
        login();
        // some screens read the user's info that the app keeps
        InterfaceCall.Getuserinfo(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Waits until the user info call has filled the cache, so screens that read it don't find
        // null.
        waitFor(() -> UserCache.getUserinfo(app()) != null);
        ActivityInfo[] screens = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            // Activities outside the app's own package are skipped.
            if (!screen.name.startsWith("com.alvatix.wlcm")) {
                continue;
            }
            Intent intent = new Intent().setClassName(app(), screen.name);
            // A screen with no entry in the table opens with an empty intent.
            Object[] pairs = EXTRAS.containsKey(screen.name) ? EXTRAS.get(screen.name) : new Object[0];
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i + 1] instanceof Integer) {
                    intent.putExtra((String) pairs[i], (Integer) pairs[i + 1]);
                } else {
                    intent.putExtra((String) pairs[i], (String) pairs[i + 1]);
                }
            }
            try {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class), intent).setup();
                settle();
                // Ending each screen before the next one is built keeps one screen from running on
                // into the next.
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                // The throwable from setup can wrap the real error, for example an inflate error
                // around a missing resource. Following getCause to the end reports the innermost
                // one.
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failed.add(screen.name + ": " + root);
            }
        }
        // Comparing the joined list with the empty string makes a failure print every broken
        // screen, one per line.
        assertEquals("", String.join("\n", failed));
    }
}
