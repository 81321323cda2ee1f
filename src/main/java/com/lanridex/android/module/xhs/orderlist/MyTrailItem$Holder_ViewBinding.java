/*
 * Fills the ten view fields of MyTrailItem.Holder from one inflated row and later clears them. The
 * constructor looks up each id under source and writes the typed view straight into the holder, so
 * every id must exist in that row. unbind drops its own reference to the holder before nulling the
 * fields, so a repeated unbind fails instead of clearing a holder twice.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

/**
 * Fills the Holder's view fields from the inflated trial row and clears them again on unbind.
 */
public class MyTrailItem$Holder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to tell that the bindings were
     * already cleared.
     */
    private MyTrailItem.Holder target;

    public MyTrailItem$Holder_ViewBinding(MyTrailItem.Holder target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the id is missing from source
        // or the view is not of the given class.
        target.ivMyTrialImg = Utils.findRequiredViewAsType(source, R.id.iv_myTrial_img, "field 'ivMyTrialImg'", ImageView.class);
        target.tvMyTrialTitle = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_title, "field 'tvMyTrialTitle'", TextView.class);
        target.tvMyTrialPrice = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_price, "field 'tvMyTrialPrice'", TextView.class);
        target.tvMyTrialTime = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_time, "field 'tvMyTrialTime'", TextView.class);
        target.tvMyTrialAddress = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_address, "field 'tvMyTrialAddress'", TextView.class);
        target.tvMyTrialStatus = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_status, "field 'tvMyTrialStatus'", TextView.class);
        target.tvMyTrialReason = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_reason, "field 'tvMyTrialReason'", TextView.class);
        target.tvMyTrialLeftButton = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_leftButton, "field 'tvMyTrialLeftButton'", TextView.class);
        target.tvMyTrailSeeOrder = Utils.findRequiredViewAsType(source, R.id.tv_myTrail_seeOrder, "field 'tvMyTrailSeeOrder'", TextView.class);
        target.tvMyTrialRightButton = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_rightButton, "field 'tvMyTrialRightButton'", TextView.class);
    }

    @Override
    public void unbind() {
        MyTrailItem.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the holder's view fields are null, so a bind through this holder would
        // dereference null views until a new binding fills them.
        target.ivMyTrialImg = null;
        target.tvMyTrialTitle = null;
        target.tvMyTrialPrice = null;
        target.tvMyTrialTime = null;
        target.tvMyTrialAddress = null;
        target.tvMyTrialStatus = null;
        target.tvMyTrialReason = null;
        target.tvMyTrialLeftButton = null;
        target.tvMyTrailSeeOrder = null;
        target.tvMyTrialRightButton = null;
    }
}
