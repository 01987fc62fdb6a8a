package com.alvatix.wlcm.services;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.R;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.ui.activity.market.SelecterPayTypeActivity;
import com.alvatix.wlcm.ui.activity.psw.GridPasswordView;
import com.alvatix.wlcm.util.ButtonUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the service tests share: the app config as the app caches it at start (the screens build
 * image addresses from it), taps on screens and dialogs, child screens answering their caller,
 * photos picked and uploaded, and the pay screen. On a phone-sized screen.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class ServiceTestBase extends AppTest {

    @Before
    public void appConfig() throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "app/interface/getappconfig").openConnection();
        call.setDoOutput(true);
        call.getOutputStream().close();
        try (Reader in = new InputStreamReader(call.getInputStream(), StandardCharsets.UTF_8)) {
            UserCache.saveAppConfig(new Gson().fromJson(in, AppConfigResp.class), app());
        }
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

    /** The user's records of the table. */
    protected List<Map<String, Object>> mine(String table, Store.User user) {
        synchronized (store()) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store().table(table)) {
                if (Long.valueOf(user.id).equals(row.get("userId"))) {
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the screen the activity started last, which must be the screen. */
    protected static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The child screen, finished, gives its result to the screen that started it with the request. */
    protected static void back(Activity parent, Intent request, Activity child) {
        assertTrue(child.getClass().getSimpleName() + " is still open", child.isFinishing());
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Lets the screen draw a frame (lists lay out their rows then) and looks for the text under the view. */
    protected static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(view).contains(text) || reveal(view, text) != null;
    }

    /** Taps the view; the app drops taps that follow another within a second, the user waits. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps what shows the text under the root: the text itself or the first view around it that reacts. */
    protected static void tap(View root, String text) {
        View found = reveal(root, text);
        assertNotNull("nothing shows " + text, found);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                tap(v);
                return;
            }
        }
        throw new AssertionError(text + " does not react to taps");
    }

    /** The view showing the text under the root; a list is scrolled to each row until the text shows. */
    private static View reveal(View root, String text) {
        View found = find(root, text);
        for (int i = 0; found == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            ((RecyclerView) root).scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found = find(root, text);
        }
        return found;
    }

    private static View find(View view, String text) {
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

    /** Taps the text in the dialog shown last (an entry of a list, a button). */
    protected static void inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The content of the popup window showing last, or null. */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Picks a photo through the picker the slot opens; the screen uploads it. */
    protected void pickPhoto(Activity screen, int slot) throws IOException {
        tap(screen.findViewById(slot));
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no photo picker", picker);
        Intent photos = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Collections.singletonList(photo())));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, photos);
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

    private String photo() throws IOException {
        File photo = new File(app().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo.getPath();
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
