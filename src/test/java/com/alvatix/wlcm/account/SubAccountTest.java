/*
 * Drives the sub-account sign-up that a logged-in main user starts with an invite. The register
 * screen opens with the main user's invite code. A phone number is typed, then the code the stub
 * store recorded for that phone, and the password screen ends the flow. The store is then read
 * back to check that the new user sits under the main user. A second case shows the register
 * screen closing at once, and opening the profile screen instead, when the main user's check
 * status is 0.
 */
package com.alvatix.wlcm.account;

import android.content.Intent;
import android.widget.CompoundButton;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.activity.login.RegisterActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.ui.activity.login.SetPassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SubAccountTest extends AppTest {

    /** RegisterActivity as the user centre's 推荐 opens it. */
    private RegisterActivity register(Store.User main) {
        // Type "1" together with the main user's invite code is what ties the new account to that
        // user; registersASubAccount checks the link through parentId.
        Intent intent = new Intent(app(), RegisterActivity.class).putExtra("type", "1").putExtra("inviteCode", main.inviteCode);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void registersASubAccount() {
        Store.User main = login();
        RegisterActivity register = register(main);
        settle();
        assertFalse(register.isFinishing());
        final String phone = newPhone();
        type(register, R.id.et_phone, phone);
        tap(register.findViewById(R.id.tv_code));
        // The code is sent in the background, so the test polls the store until a code exists for
        // this phone before typing it.
        waitFor(() -> store().lastCode(phone) != null);
        type(register, R.id.et_code, store().lastCode(phone));
        ((CompoundButton) register.findViewById(R.id.cb_needknow)).setChecked(true);
        tap(register.findViewById(R.id.btn_ok));

        SetPassActivity setPass = next(register, SetPassActivity.class);
        type(setPass, R.id.et_pass, "sub12345");
        type(setPass, R.id.et_pass2, "sub12345");
        tap(setPass.findViewById(R.id.next));
        waitFor(setPass::isFinishing);
        // The register screen is only checked as finishing after the password screen's result has
        // been handed back to it.
        back(setPass, register);
        assertTrue(register.isFinishing());

        Store.User sub = store().user(phone);
        assertEquals(main.id, sub.parentId);
        assertEquals("sub12345", sub.passwd);
    }

    @Test
    public void sendsAnUnverifiedAccountToVerification() {
        Store.User main = login();
        // The main user is made unverified under the lock on store() before the register screen is
        // opened.
        synchronized (store()) {
            main.checkStatus = 0;
        }
        RegisterActivity register = register(main);
        waitFor(register::isFinishing);
        assertEquals("用户认证未通过，请认证", lastToast());
        started(register, SetInforActivity.class);
    }
}
