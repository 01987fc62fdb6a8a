/*
 * Binds the widgets of an EditBidingSaleActivity layout to that activity's fields and routes
 * clicks on fifteen of them to its handlers, then undoes all of it in unbind. The constructor
 * looks up each view by its resource id in a source view, writes it into the activity field and,
 * for clickable views, also keeps a private reference and attaches a debouncing listener. Eleven
 * clickable views call onViewClicked, and four (tvPoint, tvWan, tvAddWan, tvDirect) call
 * onViewaClicked. The object must be built on the main thread after the activity's layout exists,
 * and unbind may run only once.
 */
package com.alvatix.wlcm.ui.activity.carSales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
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

public class EditBidingSaleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    private EditBidingSaleActivity target;

    /**
     * Private copies of every view that got a click listener, so unbind can still reach them after
     * the matching target fields have been set to null.
     */
    private View layBrandView;
    private View layColorView;
    private View layDateView;
    private View layStartDateView;
    private View layAddressView;
    private View layRegionView;
    private View layTimeView;
    private View layPiaozView;
    private View layStatusView;
    private View tvXieyiView;
    private View tvSubView;
    private View tvPointView;
    private View tvWanView;
    private View tvAddWanView;
    private View tvDirectView;

    @UiThread
    public EditBidingSaleActivity_ViewBinding(EditBidingSaleActivity target) {
        // Searches the activity's whole window hierarchy, so it only works once the content view
        // is set; any required view missing at that point makes construction throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditBidingSaleActivity_ViewBinding(final EditBidingSaleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        // Finding and casting are split here because the same untyped view is needed three times:
        // for the typed field, for the private copy and for setting the listener.
        View view = Utils.findRequiredView(source, R.id.lay_brand, "field 'layBrand' and method 'onViewClicked'");
        target.layBrand = Utils.castView(view, R.id.lay_brand, "field 'layBrand'", LinearLayout.class);
        layBrandView = view;
        // The debouncing listener drops further clicks that arrive before the main thread's next
        // pass, so a fast double tap on this row calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every onViewClicked listener passes the tapped view itself, so the activity's
                // one handler must tell the rows apart, for example by p0.getId().
                target.onViewClicked(p0);
            }
        });
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_color, "field 'layColor' and method 'onViewClicked'");
        target.layColor = Utils.castView(view, R.id.lay_color, "field 'layColor'", LinearLayout.class);
        layColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_date, "field 'layDate' and method 'onViewClicked'");
        target.layDate = Utils.castView(view, R.id.lay_date, "field 'layDate'", LinearLayout.class);
        layDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvStartPrice is bound without a listener, unlike tvStartDate's row just below, so taps
        // on it do nothing here.
        target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_start_date, "field 'layStartDate' and method 'onViewClicked'");
        target.layStartDate = Utils.castView(view, R.id.lay_start_date, "field 'layStartDate'", LinearLayout.class);
        layStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
        target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
        layAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_region, "field 'layRegion' and method 'onViewClicked'");
        target.layRegion = Utils.castView(view, R.id.lay_region, "field 'layRegion'", LinearLayout.class);
        layRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_time, "field 'layTime' and method 'onViewClicked'");
        target.layTime = Utils.castView(view, R.id.lay_time, "field 'layTime'", LinearLayout.class);
        layTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two inputs carry no listener; the activity reads or writes their text directly.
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
        // tvDikai is bound as an EditText even though its name starts with tv; the activity field
        // must therefore accept an EditText, or the cast inside this call throws.
        target.tvDikai = Utils.findRequiredViewAsType(source, R.id.tv_dikai, "field 'tvDikai'", EditText.class);
        target.layDikai = Utils.findRequiredViewAsType(source, R.id.lay_dikai, "field 'layDikai'", LinearLayout.class);
        // The list widget is only bound here; any adapter or layout manager is set up by the
        // activity itself.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
        // etDing, layDing and etDingj are bound without click handling; layDing is a plain
        // container whose visibility or content is left to the activity.
        target.etDing = Utils.findRequiredViewAsType(source, R.id.et_ding, "field 'etDing'", EditText.class);
        target.layDing = Utils.findRequiredViewAsType(source, R.id.lay_ding, "field 'layDing'", LinearLayout.class);
        target.etDingj = Utils.findRequiredViewAsType(source, R.id.et_dingj, "field 'etDingj'", EditText.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // The checkbox gets no click listener from this binding, so its checked state has to be
        // read by the activity when needed.
        target.cbNeedknow = Utils.findRequiredViewAsType(source, R.id.cb_needknow, "field 'cbNeedknow'", AppCompatCheckBox.class);
        // tvXieyi and tvSub are text views rather than rows but share the same onViewClicked
        // handler as the rows above, making eleven views in all on that handler.
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
        tvXieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
        tvSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
        // From here the four views tvPoint, tvWan, tvAddWan and tvDirect use a second handler,
        // onViewaClicked, which must likewise distinguish them by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onViewaClicked'");
        target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
        tvPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewaClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wan, "field 'tvWan' and method 'onViewaClicked'");
        target.tvWan = Utils.castView(view, R.id.tv_wan, "field 'tvWan'", TextView.class);
        tvWanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewaClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_wan, "field 'tvAddWan' and method 'onViewaClicked'");
        target.tvAddWan = Utils.castView(view, R.id.tv_add_wan, "field 'tvAddWan'", TextView.class);
        tvAddWanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewaClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_direct, "field 'tvDirect' and method 'onViewaClicked'");
        target.tvDirect = Utils.castView(view, R.id.tv_direct, "field 'tvDirect'", TextView.class);
        tvDirectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewaClicked(p0);
            }
        });
        // etPoint and tvWord are the last two bindings and take no listener.
        target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'etPoint'", EditText.class);
        target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditBidingSaleActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a failure partway through still leaves this binding
        // marked as used.
        this.target = null;

        // Setting all 41 bound fields to null drops the activity's references to the views, so
        // they can be collected with the old layout.
        target.toolbar = null;
        target.title = null;
        target.tvBrand = null;
        target.layBrand = null;
        target.tvColor = null;
        target.layColor = null;
        target.tvDate = null;
        target.layDate = null;
        target.tvStartPrice = null;
        target.tvStartDate = null;
        target.layStartDate = null;
        target.tvAddress = null;
        target.layAddress = null;
        target.tvRegion = null;
        target.layRegion = null;
        target.tvTime = null;
        target.layTime = null;
        target.etRegion = null;
        target.etRemark = null;
        target.tvPiaoz = null;
        target.layPiaoz = null;
        target.tvDikai = null;
        target.layDikai = null;
        target.rv = null;
        target.tvStatus = null;
        target.layStatus = null;
        target.etDing = null;
        target.layDing = null;
        target.etDingj = null;
        target.tvEdit = null;
        target.cbNeedknow = null;
        target.tvXieyi = null;
        target.tvSub = null;
        target.llXieyi = null;
        target.tvGuide = null;
        target.tvPoint = null;
        target.tvWan = null;
        target.tvAddWan = null;
        target.tvDirect = null;
        target.etPoint = null;
        target.tvWord = null;

        // The listeners are detached through the private copies because the target fields pointing
        // at these views were nulled above; each copy is then cleared as well.
        layBrandView.setOnClickListener(null);
        layBrandView = null;
        layColorView.setOnClickListener(null);
        layColorView = null;
        layDateView.setOnClickListener(null);
        layDateView = null;
        layStartDateView.setOnClickListener(null);
        layStartDateView = null;
        layAddressView.setOnClickListener(null);
        layAddressView = null;
        layRegionView.setOnClickListener(null);
        layRegionView = null;
        layTimeView.setOnClickListener(null);
        layTimeView = null;
        layPiaozView.setOnClickListener(null);
        layPiaozView = null;
        layStatusView.setOnClickListener(null);
        layStatusView = null;
        tvXieyiView.setOnClickListener(null);
        tvXieyiView = null;
        tvSubView.setOnClickListener(null);
        tvSubView = null;
        tvPointView.setOnClickListener(null);
        tvPointView = null;
        tvWanView.setOnClickListener(null);
        tvWanView = null;
        tvAddWanView.setOnClickListener(null);
        tvAddWanView = null;
        // tvDirect is the last of the fifteen; after this, the binding holds no views and no
        // activity.
        tvDirectView.setOnClickListener(null);
        tvDirectView = null;
    }
}
