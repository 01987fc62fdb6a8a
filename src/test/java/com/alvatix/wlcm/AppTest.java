package com.alvatix.wlcm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.ui.activity.psw.GridPasswordView;
import com.alvatix.wlcm.util.ButtonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import butterknife.internal.DebouncingOnClickListener;
import me.iwf.photopicker.PhotoPicker;
import okhttp3.Dispatcher;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one server stand-in for the whole test JVM (the app reads its address
 * once, when InterfaceConstants loads), each test with users of its own; and the user's steps on
 * screens, dialogs and popups that every area takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StubServer server = startServer();
    private static final AtomicLong phones = new AtomicLong(13800000000L + (System.nanoTime() % 1000000) * 100);

    private static StubServer startServer() {
        try {
            StubServer s = StubServer.start(0);
            System.setProperty("wlcm.server", s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife shuts its click guard after a click and opens it again from the clicked view's
     * queue; a view that left the screen in an earlier test would leave it shut.
     */
    @Before
    public void openClickGuard() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the folders of the first test's app; each test has folders of its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    /** The app config, as the app keeps it from its earlier starts (MainActivity saves it). */
    @Before
    public void keepAppConfig() {
        UserCache.saveAppConfig(new Gson().fromJson(answer(null, "getappconfig"), AppConfigResp.class), app());
    }

    /** The app handles the answers to its calls before the test ends, so that none arrives in the next test. */
    @After
    public void handleAnswers() {
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
    }

    // ---- the server stand-in and its records

    /** Calls the server stand-in as the user, as the app does; fails unless it answers "0"; its rows. */
    protected JsonElement call(Store.User user, String name, String... fields) {
        JsonObject answer = answer(user, name, fields);
        assertEquals(name + ": " + answer, "0", answer.get("code").getAsString());
        return answer.get("rows");
    }

    /** The whole answer of a call (fields: name, value, ...; user null: no token), refused or not. */
    protected static JsonObject answer(Store.User user, String name, String... fields) {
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
            return JsonParser.parseString(read(http)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The body of the connection's answer. */
    protected static String read(HttpURLConnection http) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    protected Store store() {
        return server.store();
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new phone number, unused in the store. */
    protected String newPhone() {
        return String.valueOf(phones.incrementAndGet());
    }

    /** A verified user with password "123456", logged in on the app (its token in UserCache). */
    protected Store.User login() {
        synchronized (store()) {
            Store.User user = store().addUser(newPhone(), "123456");
            user.checkStatus = 1;
            UserCache.saveToken(store().newToken(user), app());
            return user;
        }
    }

    /** A verified user besides the one logged in on the app, with a token for {@link #call}. */
    protected Store.User dealer() {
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

    /** The user logged in on the app, with pay password 123456 and the balance. */
    protected Store.User buyer(String balance) {
        Store.User user = login();
        synchronized (store()) {
            user.payPasswd = "123456";
            user.balance = new BigDecimal(balance);
        }
        return user;
    }

    protected BigDecimal balance(Store.User user) {
        synchronized (store()) {
            return user.balance;
        }
    }

    /** The record of the table with the id, null if there is none. */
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

    /** The user's records of the table. */
    protected List<Map<String, Object>> mine(String table, Store.User user) {
        return mine(table, "userId", user);
    }

    /** The records of the table whose key holds the user's id. */
    protected List<Map<String, Object>> mine(String table, String key, Store.User user) {
        synchronized (store()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store().table(table)) {
                if (Long.valueOf(user.id).equals(row.get(key))) {
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    // ---- waiting

    /** Runs the main looper until the condition holds (the server's answers arrive on it); fails after 10 s. */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not reached in 10 s");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for a while, so that answers that change nothing visible arrive too. */
    protected void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the screens draw a few frames, so that lists lay out their rows. */
    protected static void draw() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the screen shows the text (e.g. a row from the server's answer). */
    protected void waitShown(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- screens

    /** Opens the screen with an intent that names only it. */
    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen with the intent. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that the activity started last, opened with the intent it was given. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = open(screen, intent);
        draw();
        return activity;
    }

    /** Waits for the screen that the activity starts next (passing over the permission requests); its intent. */
    protected Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Answers the system's dialog of the screen's next request for the position: 允许 or 拒绝. */
    protected static void answerPosition(Activity main, boolean allow) {
        Intent asked;
        do {
            asked = shadowOf(main).getNextStartedActivity();
            assertNotNull("the position was not asked for", asked);
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction()));
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Hands the result of the finished screen to the screen that started it. */
    protected static void back(Activity child, Activity parent) {
        assertTrue(child.getClass().getSimpleName() + " has not finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        draw();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lets the screen draw a frame (lists lay out their rows then) and looks for the text under the view. */
    protected static boolean shows(View view, String text) {
        draw();
        return view != null && texts(view).contains(text);
    }

    // ---- taps

    /**
     * Taps the view. The app drops taps that follow another within a second, ButterKnife those
     * that come before the main looper has run since the last one: the user waits that long.
     */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        draw();
    }

    /** Taps what shows the text under the root: the first such text with a view around it (itself included) that reacts. */
    protected static void tap(View root, String text) {
        draw();
        View view = reveal(root, text, true);
        assertNotNull("nothing to tap shows \"" + text + "\"", view);
        tap(view);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view with the text under the root, or null; a list is scrolled row by row until it shows. */
    protected static View find(View root, String text) {
        return reveal(root, text, false);
    }

    private static View reveal(View root, String text, boolean clickable) {
        View found = search(root, text, clickable);
        for (int i = 0; found == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            ((RecyclerView) root).scrollToPosition(i);
            draw();
            found = search(root, text, clickable);
        }
        return found;
    }

    /**
     * The first shown view whose text is the given text; with clickable, the nearest view around
     * it (itself included) that reacts to taps, skipping texts that have none. Null if none.
     */
    private static View search(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            if (!clickable) {
                return view;
            }
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text in the dialog shown last (an entry of a list, a button). */
    protected static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        draw();
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Confirms the dialog shown last. */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE));
    }

    /** The content of the popup window showing last, null when none shows. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Pays on the pay screen from the balance with pay password 123456. */
    protected void payByBalance(Activity pay) {
        payByBalance(pay, "123456");
    }

    /** Pays on the pay screen from the balance, typing the password into the password popup. */
    protected void payByBalance(Activity pay, String password) {
        tap(pay.findViewById(R.id.rl_qianbao));
        tap(pay.findViewById(R.id.btn_pay));
        waitFor(() -> popup() != null && popup().findViewById(R.id.password) != null);
        View pop = popup();
        ((GridPasswordView) pop.findViewById(R.id.password)).setPassword(password);
        tap(pop.findViewById(R.id.confirm_btn2));
    }

    // ---- photos

    /** Taps the slot, which opens the photo picker, and hands it a new photo on the device, which it gives. */
    protected File pickPhoto(Activity screen, View slot) throws IOException {
        File photo = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(slot);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no photo picker", picker);
        Intent photos = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, photos);
        return photo;
    }

    /** Waits until the screen's field holds an uploaded picture's path. */
    protected void uploaded(Activity screen, String field) {
        waitFor(() -> {
            String path = ReflectionHelpers.getField(screen, field);
            synchronized (store()) {
                return path != null && store().file(path) != null;
            }
        });
    }
}
