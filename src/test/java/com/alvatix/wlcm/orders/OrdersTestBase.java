package com.alvatix.wlcm.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.activity.psw.GridPasswordView;
import com.alvatix.wlcm.util.ButtonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the order tests share: other users, orders put straight into the server stand-in's tables
 * (with the fields their creators write), direct calls, and taps on screens, dialogs and popups.
 */
abstract class OrdersTestBase extends AppTest {

    /** The app config, as the app caches it at start (the screens build image addresses from it). */
    @Before
    public void appConfig() {
        JsonObject config = answer(null, "getappconfig");
        UserCache.saveAppConfig(new Gson().fromJson(config, AppConfigResp.class), app());
    }

    /** A verified user besides the one logged in on the app, with a token for {@link #answer}. */
    protected Store.User user() {
        synchronized (store()) {
            Store.User user = store().addUser(newPhone(), "123456");
            user.checkStatus = 1;
            store().newToken(user);
            return user;
        }
    }

    /** The app now runs as this user. */
    protected void signIn(Store.User user) {
        UserCache.saveToken(user.token, app());
    }

    /** Pay password 123456 and the balance. */
    protected void money(Store.User user, String balance) {
        synchronized (store()) {
            user.payPasswd = "123456";
            user.balance = new BigDecimal(balance);
        }
    }

    protected BigDecimal balance(Store.User user) {
        synchronized (store()) {
            return user.balance;
        }
    }

    /** Adds the record to the table with a new id and the owner; its id. */
    protected long add(String table, Store.User owner, Map<String, Object> record) {
        synchronized (store()) {
            long id = store().nextId();
            record.put("id", id);
            record.put("userId", owner.id);
            store().table(table).add(record);
            return id;
        }
    }

    protected Map<String, Object> record(String table, long id) {
        synchronized (store()) {
            for (Map<String, Object> row : store().table(table)) {
                if (Long.valueOf(id).equals(row.get("id"))) {
                    return row;
                }
            }
            return null;
        }
    }

    protected Object field(String table, long id, String name) {
        synchronized (store()) {
            Map<String, Object> row = record(table, id);
            return row == null ? null : row.get(name);
        }
    }

    /** As if the order had waited for the shop or the logistics company since a minute ago. */
    protected void waitedLong(String table, long id) {
        synchronized (store()) {
            Map<String, Object> order = record(table, id);
            order.put("waitingIn", order.get("orderStatus"));
            order.put("waitingSince", System.currentTimeMillis() - 61000);
        }
    }

    /** The msg of a call to the server stand-in as the user, with the form fields. */
    protected String msg(Store.User user, String name, String... fields) {
        return answer(user, name, fields).get("msg").getAsString();
    }

    protected JsonObject answer(Store.User user, String name, String... fields) {
        try {
            StringBuilder form = new StringBuilder("userToken=" + (user == null ? "" : user.token));
            for (int i = 0; i < fields.length; i += 2) {
                form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "app/interface/" + name).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = http.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
            }
            return JsonParser.parseString(new String(body.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen started last (by the activity or by a list's application context), opened with its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the screen draw a frame (lists lay out their rows then) and looks for the text under the view. */
    protected static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view != null && texts(view).contains(text);
    }

    /** Taps the view; the app drops taps that follow another within a second, the user waits. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps what shows the text under the root: the text itself or the first view around it that reacts. */
    protected static void tap(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing shows " + text, found);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                tap(v);
                return;
            }
        }
        throw new AssertionError(text + " does not react to taps");
    }

    /** The shown text view with the text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The content of the popup window shown last, null when none shows. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Confirms the dialog shown last. */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE));
    }

    /** Pays on the pay screen from the balance with pay password 123456. */
    protected void payByBalance(SelecterPayTypeActivity pay) {
        tap(pay.findViewById(R.id.rl_qianbao));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(() -> popup() != null && popup().findViewById(R.id.password) != null);
        View pop = popup();
        ((GridPasswordView) pop.findViewById(R.id.password)).setPassword("123456");
        tap(pop.findViewById(R.id.confirm_btn2));
    }
}
