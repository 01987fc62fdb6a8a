/*
 * Binds BuyInsuranceActivity's annotated view fields to views in its layout and sends taps on
 * tv_ok to onViewClicked. The one-argument constructor searches from the activity window's decor
 * view, and each lookup throws if the id is missing or the view has the wrong type, naming the
 * field in the message. unbind clears every bound field and the click listener, and it may run
 * only once.
 */
package com.alvatix.wlcm.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.wlcm.R;

public class BuyInsuranceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private BuyInsuranceActivity target;

    /**
     * Kept so unbind can remove the listener it set.
     */
    private View tvOk;

    @UiThread
    public BuyInsuranceActivity_ViewBinding(BuyInsuranceActivity target) {
        // The decor view is the root of the whole window, so every view in the content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyInsuranceActivity_ViewBinding(final BuyInsuranceActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etNumber1 = Utils.findRequiredViewAsType(source, R.id.et_number1, "field 'etNumber1'", EditText.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.etNumber2 = Utils.findRequiredViewAsType(source, R.id.et_number2, "field 'etNumber2'", EditText.class);
        target.etNumber3 = Utils.findRequiredViewAsType(source, R.id.et_number3, "field 'etNumber3'", EditText.class);
        target.etNumber4 = Utils.findRequiredViewAsType(source, R.id.et_number4, "field 'etNumber4'", EditText.class);
        target.etNumber5 = Utils.findRequiredViewAsType(source, R.id.et_number5, "field 'etNumber5'", EditText.class);
        target.llNumber1 = Utils.findRequiredViewAsType(source, R.id.ll_number1, "field 'llNumber1'", LinearLayout.class);
        target.llNumber2 = Utils.findRequiredViewAsType(source, R.id.ll_number2, "field 'llNumber2'", LinearLayout.class);
        target.llNumber3 = Utils.findRequiredViewAsType(source, R.id.ll_number3, "field 'llNumber3'", LinearLayout.class);
        target.llNumber4 = Utils.findRequiredViewAsType(source, R.id.ll_number4, "field 'llNumber4'", LinearLayout.class);
        target.llNumber5 = Utils.findRequiredViewAsType(source, R.id.ll_number5, "field 'llNumber5'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        tvOk = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so
        // one tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyInsuranceActivity target = this.target;
        // A second call fails here because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etNumber1 = null;
        target.tvFee = null;
        target.tvTitle = null;
        target.etNumber2 = null;
        target.etNumber3 = null;
        target.etNumber4 = null;
        target.etNumber5 = null;
        target.llNumber1 = null;
        target.llNumber2 = null;
        target.llNumber3 = null;
        target.llNumber4 = null;
        target.llNumber5 = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tvOk.setOnClickListener(null);
        tvOk = null;
    }
}
