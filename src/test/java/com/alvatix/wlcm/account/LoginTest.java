/*
 * Logs a newly added user in through LoginActivity and checks that the screen finishes, opens
 * MainActivity and leaves the server's token in UserCache. The second test checks refusals: an
 * empty phone is refused at once, and a wrong password only after the server answers, with the
 * screen left open.
 */
package com.alvatix.wlcm.account;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginTest extends AppTest {

    /**
     * Each call adds a user with a new phone number, so the tests don't share an account.
     */
    private Store.User user() {
        synchronized (store()) {
            return store().addUser(newPhone(), "abc123");
        }
    }

    @Test
    public void logsInAndOpensTheMainScreen() {
        Store.User user = user();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, user.phone);
        type(login, R.id.et_pass, "abc123");
        tap(login, "登录");
        waitFor(login::isFinishing);
        started(login, MainActivity.class);
        assertEquals(user.token, UserCache.getToken(app()));
    }

    @Test
    public void refusesAnEmptyPhoneAndAWrongPassword() {
        Store.User user = user();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_pass, "abc123");
        tap(login, "登录");
        // No wait is needed, because the empty-phone check runs on the tap, before any request.
        assertEquals("请输入手机号", lastToast());

        type(login, R.id.et_phone, user.phone);
        type(login, R.id.et_pass, "abc124");
        tap(login, "登录");
        // abc124 differs by one character from the stored abc123.
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
    }
}
