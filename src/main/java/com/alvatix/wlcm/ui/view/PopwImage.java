/*
 * Shows a full-screen popup of the popw_img layout, built once in the constructor and reusable
 * through ShowView. Tapping iv1, touching outside or pressing back dismisses it.
 */
package com.alvatix.wlcm.ui.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alvatix.wlcm.R;

public class PopwImage {
    Activity activity;
    PopupWindow popw;

    public PopwImage(Activity activity) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popw_img, null);
        popw = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that dismissal by outside touch and by the back key
        // takes effect.
        popw.setBackgroundDrawable(new BitmapDrawable());
        popw.setFocusable(true);
        popw.setOutsideTouchable(true);
        contentView.findViewById(R.id.iv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popw.dismiss();
            }
        });
    }

    public void ShowView(View view) {
        if (popw != null) {
            // showAtLocation does nothing while the window is already showing, so it is dismissed
            // first and then shown again over the new anchor's window.
            if (popw.isShowing()) {
                popw.dismiss();
            }
            popw.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
}
