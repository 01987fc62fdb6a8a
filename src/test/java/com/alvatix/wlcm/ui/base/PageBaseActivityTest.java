package com.alvatix.wlcm.ui.base;

import android.app.Dialog;

import com.alvatix.wlcm.AppTest;
import com.alvatix.wlcm.ui.activity.user.MyHornActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The loading dialog: shown with its text when a screen asks the server, closed once it answered. */
public class PageBaseActivityTest extends AppTest {

    @Test
    public void loadingDialogShowsUntilTheAnswer() {
        login();
        Robolectric.buildActivity(MyHornActivity.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(texts(loading.getWindow().getDecorView()).contains("正在加载"));
        waitFor(() -> !loading.isShowing());
    }
}
