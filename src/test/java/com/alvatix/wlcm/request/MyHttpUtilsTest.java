/*
 * Checks how MyHttpUtils.get handles the reply codes "-99" and "-98" and which callbacks reach the
 * caller. Every request goes through call(), which sends the given userToken, records each
 * callback's name in calls and waits for finish. The recorded sequence then shows whether
 * onResponse was skipped. Side effects are read afterwards: the login cache, and the activity
 * started on the context that was passed in, which is either a bare Robolectric activity or the
 * application. One test uploads a file with RequsetImg and reads it back from the image address.
 */
package com.alvatix.wlcm.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;

import com.alvatix.wlcm.request.responseBean.OrdinaryResp;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyHttpUtils.get: "-99" logs out, "-98" opens the company forms; neither reaches the caller. */
public class MyHttpUtilsTest extends AppTest {

    /**
     * Holds callback names in the order they arrive; JUnit creates a new test instance for each
     * test method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private Activity call(String name, String token) {
        // A set-up plain Activity serves as the context, so any activity the request starts is
        // recorded on its shadow and can be read back.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        call(activity, name, token);
        return activity;
    }

    private void call(Context context, String name, String token) {
        Map<String, String> fields = new HashMap<>();
        fields.put("userToken", token);
        MyHttpUtils.get(context, name, fields, false, new MyHttpCallBack() {
            @Override
            public void onFailure() {
                calls.add("failure");
            }

            @Override
            public void onResponse(String result) {
                calls.add("response");
            }

            @Override
            public void onFinish() {
                calls.add("finish");
            }
        });
        // The request completes asynchronously; waiting for "finish" is enough because it comes
        // after any response, as otherAnswersReachTheCaller shows with [response, finish].
        waitFor(() -> calls.contains("finish"));
    }

    @Test
    public void unknownTokenLogsOut() {
        // The cached token "gone" belongs to no stored user, so the reply takes the logout path.
        UserCache.saveToken("gone", app());
        Activity activity = call("getuserinfo", "gone");
        // Only finish is recorded: neither onResponse nor onFailure reaches the caller.
        assertEquals("[finish]", calls.toString());
        assertFalse(UserCache.isLogin(app()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the old task is cleared instead
        // of left under the login screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void unverifiedUserIsSentToTheCompanyForms() {
        Store.User user = login();
        // The user record is shared with the code that answers requests, so it is changed under
        // the store's lock.
        synchronized (store()) {
            user.checkStatus = 0;
        }
        Activity activity = call("addbidfindcar", user.token);
        assertEquals("[finish]", calls.toString());
        assertEquals(SetInforActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Unlike the logout path, this one leaves the session logged in.
        assertTrue(UserCache.isLogin(app()));
    }

    @Test
    public void theCompanyFormsOpenAlsoFromTheApplication() {
        Store.User user = login();
        synchronized (store()) {
            user.checkStatus = 0;
        }
        // With the application as the context, the start is recorded on the application's shadow
        // instead of on an activity's.
        call(app(), "addbidfindcar", user.token);
        assertEquals(SetInforActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadedPictureComesBackFromTheImageAddress() throws Exception {
        Store.User user = login();
        File picture = new File(app().getCacheDir(), "car.jpg");
        byte[] content = "picture bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(picture.toPath(), content);
        // A one-element array lets the anonymous callback hand the path back to the test.
        final String[] path = new String[1];
        MyHttpUtils.RequsetImg("uploadimage", user.token, "4", picture.getPath(), new MyHttpCallBack() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String result) {
                // The rows field of the upload reply holds the stored file's path relative to the
                // image address.
                path[0] = new Gson().fromJson(result, OrdinaryResp.class).getRows();
            }

            @Override
            public void onFinish() {
            }
        });
        waitFor(() -> path[0] != null);
        URL address = new URL(InterfaceCall.getImageUrl(app()) + path[0]);
        // Reading the joined URL must return exactly the bytes that were written, which shows the
        // upload was stored under that path.
        assertEquals(new String(content, StandardCharsets.UTF_8), read((HttpURLConnection) address.openConnection()));
    }

    @Test
    public void otherAnswersReachTheCaller() {
        call("getuserinfo", login().token);
        // A known token gets an ordinary reply, which reaches onResponse before onFinish.
        assertEquals("[response, finish]", calls.toString());
    }
}
