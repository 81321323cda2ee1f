/*
 * Wires a SpecialDetailTrailItem.Holder to its views. The constructor looks up each required view
 * in the inflated source by resource id and stores it, cast to the expected type, in the holder's
 * fields. unbind later clears those same fields. One instance serves one holder, and unbind may
 * run only once.
 */
package com.lanridex.android.module.xhs.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.PileLayout;

public class SpecialDetailTrailItem$Holder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards marks the bindings as released.
     */
    private SpecialDetailTrailItem.Holder target;

    public SpecialDetailTrailItem$Holder_ViewBinding(SpecialDetailTrailItem.Holder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source or the view has another type,
        // the Utils call fails with a message built from the quoted field description, which is
        // why every call carries the field name.
        target.ivTrailImg = Utils.findRequiredViewAsType(source, R.id.iv_trail_img, "field 'ivTrailImg'", ImageView.class);
        target.tvTrailTitle = Utils.findRequiredViewAsType(source, R.id.tv_trail_title, "field 'tvTrailTitle'", TextView.class);
        target.tvTrailSyj = Utils.findRequiredViewAsType(source, R.id.tv_trail_syj, "field 'tvTrailSyj'", TextView.class);
        target.tvTrailPrice = Utils.findRequiredViewAsType(source, R.id.tv_trail_price, "field 'tvTrailPrice'", TextView.class);
        target.tvTrailNewuserop = Utils.findRequiredViewAsType(source, R.id.tv_trail_newuserop, "field 'tvTrailNewuserop'", TextView.class);
        target.tvTrailMoney = Utils.findRequiredViewAsType(source, R.id.tv_trail_money, "field 'tvTrailMoney'", TextView.class);
        target.tvTrailRecurrence = Utils.findRequiredViewAsType(source, R.id.tv_trail_recurrence, "field 'tvTrailRecurrence'", TextView.class);
        target.tvTrailAdaptereadline = Utils.findRequiredViewAsType(source, R.id.tv_trailAdapter_deadline, "field 'tvTrailAdaptereadline'", TextView.class);
        target.llTrailAdapterShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_trailAdapter_shopDetail, "field 'llTrailAdapterShopDetail'", LinearLayout.class);
        target.platIcons = Utils.findRequiredViewAsType(source, R.id.plat_icons, "field 'platIcons'", PileLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before clearing views, so a second
        // unbind hits the null check and throws instead of running again.
        SpecialDetailTrailItem.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With every view reference dropped, the holder no longer keeps the view tree reachable
        // through these fields.
        target.ivTrailImg = null;
        target.tvTrailTitle = null;
        target.tvTrailSyj = null;
        target.tvTrailPrice = null;
        target.tvTrailNewuserop = null;
        target.tvTrailMoney = null;
        target.tvTrailRecurrence = null;
        target.tvTrailAdaptereadline = null;
        target.llTrailAdapterShopDetail = null;
        target.platIcons = null;
    }
}
