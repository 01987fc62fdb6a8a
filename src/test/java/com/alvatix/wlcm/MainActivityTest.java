/*
 * Logs in, sets the Android version in the server's app config, starts MainActivity and checks the
 * five tab titles and whether the update prompt is shown. start writes the version into the server
 * data under the store() lock, logs in, builds the activity and waits until the app's cached
 * config holds that version. updateOffered then looks through the dialogs Robolectric has
 * recorded. The test that raises the version puts 1.0 back in a finally block, so later tests see
 * the config that sameVersionShowsNoDialog expects.
 */
package com.alvatix.wlcm;

import android.app.Dialog;

import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's start: five tabs, and the version check against getappconfig. */
public class MainActivityTest extends AppTest {

    private MainActivity start(final String serverVersion) {
        synchronized (store()) {
            // The version is changed before the activity is built, so the config the app asks for
            // on start already carries it.
            server.data().getAsJsonObject("appConfig").addProperty("androidAppAndroidVersion", serverVersion);
        }
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the start keeps the config that the server answers
        waitFor(() -> serverVersion.equals(UserCache.getAppConfig(app()).getRows().getAndroidAppAndroidVersion()));
        return main;
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        try {
            // 1.1 is above the 1.0 that sameVersionShowsNoDialog treats as the app's own version,
            // so an update should be offered.
            MainActivity main = start("1.1");
            String shown = texts(main.getWindow().getDecorView());
            for (String tab : new String[]{"首页", "销车", "汽配市场", "寻车", "我的"}) {
                assertTrue(tab, shown.contains(tab));
            }
            assertTrue(updateOffered());
        } finally {
            // This runs even when an assertion fails, so no other test starts with version 1.1.
            synchronized (store()) {
                server.data().getAsJsonObject("appConfig").addProperty("androidAppAndroidVersion", "1.0");
            }
        }
    }

    @Test
    public void sameVersionShowsNoDialog() {
        start("1.0");
        assertFalse(updateOffered());
    }

    private boolean updateOffered() {
        // getShownDialogs also lists dialogs that were already dismissed, so only those still
        // showing and holding the prompt text count.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("有新版本，是否更新？")) {
                return true;
            }
        }
        return false;
    }
}
