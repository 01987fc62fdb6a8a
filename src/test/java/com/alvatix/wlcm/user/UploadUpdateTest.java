/*
 * Tests two pieces outside their usual screens. UploadHost builds, in code, a host with the views
 * UploadDataFragment expects, so its 下一步 can be tested on the two-page pager. The second test
 * opens settings so that InterfaceConstants.activity holds a screen. It then runs MyDownload on
 * the URL from the server's app config and checks the installer Intent and the size of the
 * downloaded file.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.ui.MyDownload;
import com.alvatix.wlcm.ui.activity.user.SettingActivity;
import com.alvatix.wlcm.ui.fragment.uploadData.UploadDataFragment;
import com.alvatix.wlcm.widget.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The upload pages in their NoScrollViewPager, and the update download (MyDownload). */
public class UploadUpdateTest extends UserTestBase {

    /**
     * A screen set up as UploadDataFragment expects of its host: a NoScrollViewPager (viewpager)
     * with the licence page and the ID card page, and the fields et_code and et_money.
     */
    public static class UploadHost extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout screen = new LinearLayout(this);
            screen.setOrientation(LinearLayout.VERTICAL);
            // et_code and et_money get their ids so the fragment can find them in its host.
            for (int id : new int[]{R.id.et_code, R.id.et_money}) {
                EditText field = new EditText(this);
                field.setId(id);
                screen.addView(field);
            }
            NoScrollViewPager pager = new NoScrollViewPager(this);
            pager.setId(R.id.viewpager);
            // Height 0 with weight 1 gives the pager the rest of the screen, so it is laid out
            // with room for its pages.
            screen.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(screen);
            final UploadDataFragment license = new UploadDataFragment();
            license.setType(1);
            final UploadDataFragment id = new UploadDataFragment();
            id.setType(2);
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // The two fragments are made once and returned by position;
                    // FragmentPagerAdapter asks getItem only for a page not yet added.
                    return position == 0 ? license : id;
                }

                @Override
                public int getCount() {
                    return 2;
                }
            });
        }
    }

    @Test
    public void nextGoesToTheIdCardPage() {
        UploadHost host = Robolectric.buildActivity(UploadHost.class).setup().get();
        draw();
        NoScrollViewPager pager = host.findViewById(R.id.viewpager);
        tap(host, "下一步");
        // Tapping 下一步 on the licence page moves the pager to the ID card page, item 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void downloadsTheUpdateAndOpensTheInstaller() {
        login();
        // 设置 → 当前版本 keeps the screen for MyDownload's installer and toasts
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.tv_version));
        assertEquals(setting, InterfaceConstants.activity);
        String url = answer(null, "getappconfig").getAsJsonObject("rows").get("androidAppAndroidUpdateUrl").getAsString();

        // startCommand(0, 1) passes no flags and start id 1, as the system would for a first
        // start.
        Robolectric.buildService(MyDownload.class, new Intent().putExtra("url", url)).create().startCommand(0, 1);
        // The download finishes later, so the test waits until the installer Intent has been
        // started.
        waitFor(() -> shadowOf(setting.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(setting.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is looked for in the external cache, or in the internal one when there is none.
        File apk = new File(setting.getExternalCacheDir() != null ? setting.getExternalCacheDir() : setting.getCacheDir(), "update.apk");
        assertEquals(server.store().file("download/wlcm-1.0.apk").length, apk.length());
    }
}
