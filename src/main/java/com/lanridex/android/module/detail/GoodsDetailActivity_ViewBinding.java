/*
 * Binds the goods detail screen's views to fields of GoodsDetailActivity, routes four clickable
 * views to its methods, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view. The two-argument one lets the base binding run first and then does its own
 * lookups. Each click passes through a DebouncingOnClickListener and is bracketed by
 * NBSActionInstrumentation enter and exit calls around the activity's handler. The clickable views
 * are kept in fields so that unbind can detach their listeners, and unbind may succeed only once.
 */
package com.lanridex.android.module.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.RmbView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as released,
     * which is how a second unbind is detected.
     */
    private GoodsDetailActivity target;

    /**
     * These hold the clickable views only so that unbind can remove their listeners; each is
     * assigned just before its listener is set.
     */
    private View view7f0915f9;
    private View view7f09060c;
    private View view7f090613;
    private View view7f090606;

    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The decor view is the search root, so every required id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        // The base binding runs first, so its bindings are in place before this class's lookups
        // start.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.detail_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.detail_header_image, "field 'banner'", Banner.class);
        // The title and back ids come from other libraries' R classes rather than the app's own,
        // so the layout must use those ids.
        target.titleTv = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTv'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
        // The share view is both a field and a click target, so it is found once and then cast
        // separately for the field.
        View view = Utils.findRequiredView(source, R.id.share, "field 'shareBtn' and method 'share'");
        target.shareBtn = Utils.castView(view, R.id.share, "field 'shareBtn'", ImageView.class);
        view7f0915f9 = view;
        // The debouncing listener ignores rapid repeat taps, so share() is not run several times
        // for one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The instrumentation enter and exit calls wrap the handler call so the click is
                // recorded around it.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.share();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_content_list, "field 'recyclerView'", EpoxyRecyclerView.class);
        target.noCouponRmbView = Utils.findRequiredViewAsType(source, R.id.goods_detail_no_coupon_rmb, "field 'noCouponRmbView'", RmbView.class);
        target.useCouponRmbView = Utils.findRequiredViewAsType(source, R.id.goods_detail_use_coupon_rmb, "field 'useCouponRmbView'", RmbView.class);
        target.noCouponTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_no_coupon_label, "field 'noCouponTv'", TextView.class);
        target.useCouponTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_use_coupon_label, "field 'useCouponTv'", TextView.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.goods_detail_collect, "field 'collectTv'", TextView.class);
        // The three box views are bound only for clicks; no activity field keeps them, only the
        // view fields here.
        view = Utils.findRequiredView(source, R.id.goods_detail_no_coupon_box, "method 'clickNoCouponBtn'");
        view7f09060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.clickNoCouponBtn();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_detail_use_coupon_box, "method 'clickUseCouponBtn'");
        view7f090613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.clickUseCouponBtn();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_detail_collect_box, "method 'collect'");
        view7f090606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.collect();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // After the first unbind, target is null, so any second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.appBarLayout = null;
        target.toolbar = null;
        target.banner = null;
        target.titleTv = null;
        target.backBtn = null;
        target.shareBtn = null;
        target.recyclerView = null;
        target.noCouponRmbView = null;
        target.useCouponRmbView = null;
        target.noCouponTv = null;
        target.useCouponTv = null;
        target.collectTv = null;

        // Each view was non-null once the constructor finished, so listeners can be removed
        // without checks; clearing them drops the handlers' references to the activity.
        view7f0915f9.setOnClickListener(null);
        view7f0915f9 = null;
        view7f09060c.setOnClickListener(null);
        view7f09060c = null;
        view7f090613.setOnClickListener(null);
        view7f090613 = null;
        view7f090606.setOnClickListener(null);
        view7f090606 = null;

        // The base unbind runs last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
