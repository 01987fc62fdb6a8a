/*
 * Resets a forgotten password from start to finish. A user is added with an old password, the code
 * sent to the phone is read back from the store and typed in, and SetPassActivity sets the new
 * password. The login screen that follows refuses the old password, accepts the new one and opens
 * MainActivity.
 */
package com.alvatix.wlcm.account;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.login.FindPassActivity;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;
import com.alvatix.wlcm.ui.activity.login.SetPassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

public class FindPassTest extends AppTest {

    @Test
    public void resetsTheForgottenPassword() {
        final Store.User user;
        synchronized (store()) {
            user = store().addUser(newPhone(), "old123");
        }
        FindPassActivity find = Robolectric.buildActivity(FindPassActivity.class).setup().get();
        type(find, R.id.et_phone, user.phone);
        tap(find.findViewById(R.id.tv_code));
        // Tapping asks the server to send a code; the test reads it from the store once the store
        // has recorded it.
        waitFor(() -> store().lastCode(user.phone) != null);
        type(find, R.id.et_code, store().lastCode(user.phone));
        tap(find.findViewById(R.id.btn_ok));

        final SetPassActivity setPass = next(find, SetPassActivity.class);
        type(setPass, R.id.et_pass, "new456");
        type(setPass, R.id.et_pass2, "new456");
        tap(setPass.findViewById(R.id.next));
        // The reset is answered asynchronously, so the test waits for the started activity before
        // calling next().
        waitFor(() -> shadowOf(setPass).peekNextStartedActivity() != null);

        // the old password no longer logs in, the new one does
        LoginActivity login = next(setPass, LoginActivity.class);
        type(login, R.id.et_phone, user.phone);
        type(login, R.id.et_pass, "old123");
        tap(login, "登录");
        // The old password is refused only after the server answers, hence the wait on the toast.
        waitFor(() -> "密码错误".equals(lastToast()));
        type(login, R.id.et_pass, "new456");
        tap(login, "登录");
        waitFor(login::isFinishing);
        started(login, MainActivity.class);
    }
}
