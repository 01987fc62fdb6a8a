/*
 * Binds the widgets of an EditNearSaleCarActivity layout to that activity's fields and wires click
 * handling for eight of them, then releases everything in unbind. The constructor looks up each
 * view by resource id under a source view, stores it in the activity field and, for clickable
 * views, keeps a private copy and attaches a debouncing listener. Four clickable views
 * (layAddress, layStatus, layPiaoz, tvSub) call onViewClicked and the other four (tvPoint, tvWan,
 * tvAddWan, tvDirect) call onOViewClicked. Construction must happen on the main thread after the
 * layout is in place, and unbind may be called only once.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.wlcm.R;

public class EditNearSaleCarActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs, which checks it to reject a repeated call.
     */
    private EditNearSaleCarActivity target;

    /**
     * Kept only so unbind can remove the listeners after the activity's own fields for these views
     * are cleared.
     */
    private View layAddressView;
    private View layStatusView;
    private View layPiaozView;
    private View tvSubView;
    private View tvPointView;
    private View tvWanView;
    private View tvAddWanView;
    private View tvDirectView;

    @UiThread
    public EditNearSaleCarActivity_ViewBinding(EditNearSaleCarActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have its
        // content view set or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditNearSaleCarActivity_ViewBinding(final EditNearSaleCarActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The untyped result is reused for the cast field, the private copy and the listener,
        // which is why lookup and cast are separate calls.
        View view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
        target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
        layAddressView = view;
        // Debouncing ignores repeat clicks that come before the main thread's next pass, so one
        // fast double tap on the address row reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_status, "field 'layStatus' and method 'onViewClicked'");
        target.layStatus = Utils.castView(view, R.id.lay_status, "field 'layStatus'", LinearLayout.class);
        layStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The price, region and remark inputs are bound without listeners; the activity works with
        // their text directly.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etRegion = Utils.findRequiredViewAsType(source, R.id.et_region, "field 'etRegion'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvPiaoz = Utils.findRequiredViewAsType(source, R.id.tv_piaoz, "field 'tvPiaoz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_piaoz, "field 'layPiaoz' and method 'onViewClicked'");
        target.layPiaoz = Utils.castView(view, R.id.lay_piaoz, "field 'layPiaoz'", LinearLayout.class);
        layPiaozView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the reference is bound; the adapter and layout manager are left to the activity.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        tvSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // et_sale_price is bound with TextView as the expected type, so the activity field may be
        // declared as any TextView, including an EditText.
        target.et_sale_price = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'et_sale_price'", TextView.class);
        target.etDikai = Utils.findRequiredViewAsType(source, R.id.et_dikai, "field 'etDikai'", EditText.class);
        target.layDikai = Utils.findRequiredViewAsType(source, R.id.lay_dikai, "field 'layDikai'", LinearLayout.class);
        target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tvGuidePrice'", TextView.class);
        // The four views from here to tvDirect share onOViewClicked, a handler separate from
        // onViewClicked, and it receives the clicked view to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onOViewClicked'");
        target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
        tvPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wan, "field 'tvWan' and method 'onOViewClicked'");
        target.tvWan = Utils.castView(view, R.id.tv_wan, "field 'tvWan'", TextView.class);
        tvWanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_wan, "field 'tvAddWan' and method 'onOViewClicked'");
        target.tvAddWan = Utils.castView(view, R.id.tv_add_wan, "field 'tvAddWan'", TextView.class);
        tvAddWanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_direct, "field 'tvDirect' and method 'onOViewClicked'");
        target.tvDirect = Utils.castView(view, R.id.tv_direct, "field 'tvDirect'", TextView.class);
        tvDirectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOViewClicked(p0);
            }
        });
        target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'etPoint'", EditText.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditNearSaleCarActivity target = this.target;
        // Throws on a second call instead of acting on an already cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marked as cleared first, so a failure later in this method still prevents reuse.
        this.target = null;

        // All 23 bound fields are set to null so the activity no longer holds the old views.
        target.toolbar = null;
        target.title = null;
        target.tvAddress = null;
        target.layAddress = null;
        target.tvStatus = null;
        target.layStatus = null;
        target.etPrice = null;
        target.etRegion = null;
        target.etRemark = null;
        target.tvPiaoz = null;
        target.layPiaoz = null;
        target.rv = null;
        target.tvSub = null;
        target.et_sale_price = null;
        target.etDikai = null;
        target.layDikai = null;
        target.tvGuidePrice = null;
        target.tvPoint = null;
        target.tvWan = null;
        target.tvAddWan = null;
        target.tvDirect = null;
        target.etPoint = null;
        target.tvWord = null;

        // Listeners are removed via the private copies, since the matching target fields were
        // already set to null above.
        layAddressView.setOnClickListener(null);
        layAddressView = null;
        layStatusView.setOnClickListener(null);
        layStatusView = null;
        layPiaozView.setOnClickListener(null);
        layPiaozView = null;
        tvSubView.setOnClickListener(null);
        tvSubView = null;
        tvPointView.setOnClickListener(null);
        tvPointView = null;
        tvWanView.setOnClickListener(null);
        tvWanView = null;
        tvAddWanView.setOnClickListener(null);
        tvAddWanView = null;
        tvDirectView.setOnClickListener(null);
        tvDirectView = null;
    }
}
