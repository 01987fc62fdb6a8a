package com.alvatix.wlcm.ui.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's screens: an AppCompatActivity, so ToolBarActivity above it can use the support
 * action bar. The toolbar, status bar and swipe-back handling live in ToolBarActivity, and the
 * fields and loading dialog that the screens share live in PageBaseActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
