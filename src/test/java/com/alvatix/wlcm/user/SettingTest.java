/*
 * Walks the settings screens against the test server: the update offer, logout, setting the pay
 * password and changing the phone number. Each test checks the screen's outcome, which is a
 * dialog, toast, started Intent or result code. It also checks the matching field in the server's
 * Store or in UserCache.
 */
package com.alvatix.wlcm.user;

import android.content.Intent;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;
import com.alvatix.wlcm.ui.activity.user.SettingActivity;
import com.alvatix.wlcm.ui.activity.user.SettingPassword;
import com.alvatix.wlcm.ui.activity.user.VerifyNewPhone;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 → 设置 and the account settings it leads to. */
public class SettingTest extends UserTestBase {

    @Test
    public void offersTheNewVersionsDownload() {
        login();
        synchronized (store()) {
            // The server announces 1.1 while tv1 shows the app's 1.0, which makes the version tap
            // offer an update. The finally puts 1.0 back so later tests see no newer version.
            server.data().getAsJsonObject("appConfig").addProperty("androidAppAndroidVersion", "1.1");
        }
        try {
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertEquals("1.0", text(setting, R.id.tv1));
            tap(setting.findViewById(R.id.tv_version));
            confirm("有新版本，是否更新？");
            Intent view = shadowOf(setting).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The download URL keeps the name wlcm-1.0.apk; only the announced version string was
            // raised.
            assertEquals(server.baseUrl() + "download/wlcm-1.0.apk", view.getDataString());
        } finally {
            synchronized (store()) {
                server.data().getAsJsonObject("appConfig").addProperty("androidAppAndroidVersion", "1.0");
            }
        }
    }

    @Test
    public void logsOut() {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.btn_exit));
        confirm("是否确定退出登录？");
        started(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        // Logging out leaves an empty token in UserCache rather than the old one.
        assertEquals("", UserCache.getToken(app()));
    }

    @Test
    public void setsThePayPassword() {
        final Store.User user = login();
        SettingPassword setting = Robolectric.buildActivity(SettingPassword.class).setup().get();
        waitFor(() -> user.phone.equals(text(setting, R.id.tv_phone)));
        tap(setting.findViewById(R.id.tv_code));
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // The code to type is the last one the store recorded for this phone.
        type(setting, R.id.et_code, store().lastCode(user.phone));
        type(setting, R.id.et_password, "246810");
        type(setting, R.id.et_repassword, "246810");
        tap(setting.findViewById(R.id.tv_sure));
        waitFor(setting::isFinishing);
        assertEquals("支付密码设置成功", lastToast());
        assertEquals("246810", user.payPasswd);
    }

    @Test
    public void changesThePhone() {
        final Store.User user = login();
        final String old = user.phone;
        String phone = newPhone();
        VerifyNewPhone change = Robolectric.buildActivity(VerifyNewPhone.class, new Intent().putExtra("phone", old)).setup().get();
        type(change, R.id.et_name, phone);
        tap(change.findViewById(R.id.tv_code));
        waitFor(() -> "验证码已发送至原手机，10分钟内有效".equals(lastToast()));
        // The code goes to the old number, so it is looked up under old, not under the new phone.
        type(change, R.id.et_code, store().lastCode(old));
        tap(change.findViewById(R.id.btn_ok));
        waitFor(change::isFinishing);
        // 2001 is the result code the screen hands back on success.
        assertEquals(2001, shadowOf(change).getResultCode());
        assertEquals(phone, user.phone);
        // Checks both the store field and the server's getuserinfo answer, so the new number is
        // served and not just kept.
        assertEquals(phone, answer(user, "getuserinfo").getAsJsonObject("rows").getAsJsonObject("user").get("userTelphone").getAsString());
    }
}
