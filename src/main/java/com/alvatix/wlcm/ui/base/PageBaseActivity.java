package com.alvatix.wlcm.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Base of most screens. It gives them this screen as {@link #context} and {@link #activity}, and one
 * shared loading dialog (a material progress dialog) shown by {@link #showMateriaDialog(String)}
 * and closed by {@link #dismissMateriaDialog()}.
 */
public abstract class PageBaseActivity extends ToolBarActivity {

    /**
     * This screen. Both are set in onCreate, so they are null in field initialisers and
     * constructors.
     */
    protected Context context;
    protected Activity activity;

    /**
     * Built on the first showMateriaDialog and reused afterwards; each call replaces its text.
     */
    private MaterialDialog mMaterialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
    }

    /**
     * Shows the loading dialog with content as its text, e.g. "正在加载". Calling it while the
     * dialog is already up only changes the text. Nothing is shown once the screen is finishing.
     */
    public void showMateriaDialog(String content) {
        if (isFinishing()) {
            return;
        }
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog.Builder(this)
                    .content(content)
                    .progress(true, 0)
                    .show();
        } else {
            mMaterialDialog.setContent(content);
            if (!mMaterialDialog.isShowing()) {
                mMaterialDialog.show();
            }
        }
    }

    /**
     * Closes the loading dialog if it is showing; safe to call when it was never shown.
     */
    public void dismissMateriaDialog() {
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A request that answers after the screen is gone would otherwise leave the window leaked.
        dismissMateriaDialog();
        super.onDestroy();
    }
}
