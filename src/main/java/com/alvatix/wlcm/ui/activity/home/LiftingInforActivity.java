/*
 * Shows the activity_lifting_infor layout only; no views are bound and no data is loaded.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.os.Bundle;

import com.alvatix.wlcm.R;
import com.alvatix.wlcm.ui.base.PageBaseActivity;

public class LiftingInforActivity extends PageBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifting_infor);
    }
}
