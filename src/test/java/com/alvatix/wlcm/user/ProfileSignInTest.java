/*
 * Covers the 我的 tab. myTab() puts a name and company into the user's profile, opens MainActivity
 * on that tab and waits until the name shows. The sign-in test signs in from the popup, checks the
 * integral and the date, then checks that a second sign-in is refused by both the next popup and
 * the server. The cycle test puts the two previous days into the signIns table, so today is the
 * third day in a row. The profile test opens the user info screen.
 */
package com.alvatix.wlcm.user;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.MainActivity;
import com.alvatix.wlcm.ui.activity.user.userInfor.UserInforActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 我的 tab: the profile and the daily sign-in. */
public class ProfileSignInTest extends UserTestBase {

    /** The 我的 tab of the app, once its user info has arrived. */
    private MainActivity myTab(Store.User user) {
        // The profile is filled before MainActivity is built, so the tab's first load already
        // shows these values.
        synchronized (store()) {
            user.profile.put("userName", "李经理");
            user.profile.put("companyName", "杭州车盟汽车销售有限公司");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "我的");
        waitFor(() -> "李经理".equals(text(main, R.id.tv_userName)));
        return main;
    }

    private String popupText(int id) {
        // Reads the text of a view in the current popup. It expects that view to be a TextView.
        return ((TextView) popup().findViewById(id)).getText().toString();
    }

    @Test
    public void signsInOnceADay() {
        final Store.User user = login();
        MainActivity main = myTab(user);
        tap(main.findViewById(R.id.iv_sine));
        waitFor(() -> popup() != null);
        // A first sign-in is worth 5, the first day of the cycle shows 5 and the seventh shows 50.
        assertEquals("5", popupText(R.id.tv_fee));
        assertEquals("5", popupText(R.id.tv_yuan1));
        assertEquals("50", popupText(R.id.tv_yuan7));
        tap(popup().findViewById(R.id.tv_sine));
        waitFor(() -> "签到成功".equals(lastToast()));
        synchronized (store()) {
            assertEquals(5, user.integral);
            // The store records the day as an ISO date, compared with today's.
            assertEquals(LocalDate.now().toString(), user.signedInOn);
        }
        // the popup of the next tap knows today is signed; the server refuses a second sign-in too
        final View first = popup();
        tap(main.findViewById(R.id.iv_sine));
        waitFor(() -> popup() != null && popup() != first);
        tap(popup().findViewById(R.id.tv_sine));
        assertEquals("今日已签到", lastToast());
        // The server refuses a second sign-in on its own.
        assertEquals("今日已签到", answer(user, "addusersignin").get("msg").getAsString());
        assertEquals(5, user.integral);
    }

    @Test
    public void consecutiveDaysWalkThroughTheCycle() {
        Store.User user = login();
        synchronized (store()) {
            // Yesterday and the day before are recorded as signed, making today the third day in a
            // row.
            for (int back = 1; back <= 2; back++) {
                Map<String, Object> sign = new LinkedHashMap<>();
                sign.put("userId", user.id);
                sign.put("date", LocalDate.now().minusDays(back).toString());
                store().table("signIns").add(sign);
            }
        }
        // the third day in a row gives the third integral of the cycle
        assertEquals(15, answer(user, "getusersignintegral").get("rows").getAsInt());
        // The entry at index 1 of the sign list must be marked as signed.
        assertTrue(answer(user, "getusersignlist").getAsJsonArray("rows").get(1).getAsJsonObject().get("isSgin").getAsBoolean());
        answer(user, "addusersignin");
        // Today's sign-in adds the 15 of the third day to the integral.
        assertEquals(15, user.integral);
    }

    @Test
    public void showsTheProfile() {
        Store.User user = login();
        MainActivity main = myTab(user);
        tap(main.findViewById(R.id.lay_info));
        final Activity info = next(main, UserInforActivity.class);
        // The phone shows once the profile has loaded, so it is waited for. The fields after it
        // are then already filled.
        waitFor(() -> user.phone.equals(text(info, R.id.tv_phone)));
        assertEquals("杭州车盟汽车销售有限公司", text(info, R.id.tv_company));
        assertEquals("已认证", text(info, R.id.tv_status));
        assertEquals(user.inviteCode, text(info, R.id.tv_invite));
    }
}
