/*
 * Fills the seven view fields of XhsOrderListItem.Holder from one inflated order row and later
 * clears them. The ids are the trial row's names, minus price, address, reason and see-order, plus
 * tv_myTrial_spec. unbind drops the holder reference first, so a second call throws rather than
 * clearing again.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

/**
 * Fills the Holder's view fields from the inflated order row and clears them again on unbind.
 */
public class XhsOrderListItem$Holder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind checks this to reject a repeated call.
     */
    private XhsOrderListItem.Holder target;

    public XhsOrderListItem$Holder_ViewBinding(XhsOrderListItem.Holder target, View source) {
        this.target = target;

        target.ivMyTrialImg = Utils.findRequiredViewAsType(source, R.id.iv_myTrial_img, "field 'ivMyTrialImg'", ImageView.class);
        target.tvMyTrialTitle = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_title, "field 'tvMyTrialTitle'", TextView.class);
        // Required like the rest: a layout without tv_myTrial_spec makes this constructor throw.
        target.tvMyTrialSpec = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_spec, "field 'tvMyTrialSpec'", TextView.class);
        target.tvMyTrialTime = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_time, "field 'tvMyTrialTime'", TextView.class);
        target.tvMyTrialStatus = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_status, "field 'tvMyTrialStatus'", TextView.class);
        target.tvMyTrialLeftButton = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_leftButton, "field 'tvMyTrialLeftButton'", TextView.class);
        target.tvMyTrialRightButton = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_rightButton, "field 'tvMyTrialRightButton'", TextView.class);
    }

    @Override
    public void unbind() {
        XhsOrderListItem.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, XhsOrderListItem.bind on the same holder would meet null views until a new
        // binding fills them.
        target.ivMyTrialImg = null;
        target.tvMyTrialTitle = null;
        target.tvMyTrialSpec = null;
        target.tvMyTrialTime = null;
        target.tvMyTrialStatus = null;
        target.tvMyTrialLeftButton = null;
        target.tvMyTrialRightButton = null;
    }
}
