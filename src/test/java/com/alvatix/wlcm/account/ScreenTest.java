package com.alvatix.wlcm.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.util.ButtonUtils;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps through screens as the user does: taps, the screen a tap starts, the result a finished
 * screen hands back to its caller.
 */
public abstract class ScreenTest extends AppTest {

    /** Taps the view. The app drops taps that follow another within a second; the user waits that long. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        view.performClick();
    }

    /** Taps the row or button that shows the text (the first such text that reacts to taps). */
    protected static void tap(View root, String text) {
        draw();
        View view = search(root, text, true);
        assertNotNull("nothing to tap shows \"" + text + "\"", view);
        tap(view);
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * The first shown view whose text is the given text; with clickable, the nearest view around
     * it (itself included) that reacts to taps, skipping texts that have none. Null if none.
     */
    private static View search(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits until the screen shows the text (e.g. a row from the server's answer). */
    protected void waitShown(final Activity activity, final String text) {
        waitFor(() -> {
            draw();
            return search(activity.getWindow().getDecorView(), text, false) != null;
        });
    }

    /** Lets the screens draw a few frames, so that lists lay out their rows. */
    protected static void draw() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The screen that the activity started last, opened with the intent it was given. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        draw();
        return activity;
    }

    /** Checks that the activity started the screen last (without opening it). */
    protected static void assertStarted(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " was not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Hands the result of the finished screen to the screen that started it. */
    protected static void back(Activity child, Activity parent) {
        assertTrue(child.getClass().getSimpleName() + " has not finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        draw();
    }
}
