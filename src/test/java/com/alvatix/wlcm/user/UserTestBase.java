package com.alvatix.wlcm.user;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/**
 * What the user centre tests share: the user info the app keeps once started, and dialogs that
 * ask a question.
 */
abstract class UserTestBase extends AppTest {

    /** The logged-in user, with the user info kept as the app keeps it after its start. */
    protected Store.User started() {
        Store.User user = login();
        cache(user);
        return user;
    }

    /** Keeps the user's info in UserCache, as the 我的 tab does. */
    protected void cache(Store.User user) {
        UserCache.saveUserinfo(new Gson().fromJson(answer(user, "getuserinfo"), UserInfoResp.class), app());
    }

    /** Taps 确定 on the dialog that asks the question, once it shows (a second after the last tap, as a user would). */
    protected void confirm(final String question) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        confirm();
    }
}
