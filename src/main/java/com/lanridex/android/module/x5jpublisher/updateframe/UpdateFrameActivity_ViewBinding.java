/*
 * Binds the views of UpdateFrameActivity to its fields after the base class binds its own, and
 * nulls them on unbind before delegating back to the base class. The fields cover a title bar,
 * close and confirm icons, the app bar, player and live preview layouts, a crop layout, a tab bar,
 * a bottom bar, a tip layout and a tip view.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.meicam.sdk.NvsLiveWindowExt;

public class UpdateFrameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UpdateFrameActivity target;

    public UpdateFrameActivity_ViewBinding(UpdateFrameActivity target) {
        // Without an explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateFrameActivity_ViewBinding(UpdateFrameActivity target, View source) {
        // The base class binds its fields first, from the same source view.
        super(target, source);

        this.target = target;

        // The title id comes from the imported butterknife R class; every other id is qualified
        // with the app's R class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", FrameLayout.class);
        target.ivUpdateFrameClose = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_updateFrame_close, "field 'ivUpdateFrameClose'", ImageView.class);
        // tvUpdateFrameSure is bound to the iv_updateFrame_sure view and typed as an ImageView.
        target.tvUpdateFrameSure = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_updateFrame_sure, "field 'tvUpdateFrameSure'", ImageView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mPlayerLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.playerLayout, "field 'mPlayerLayout'", LinearLayout.class);
        target.liveWindow = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.liveWindow, "field 'liveWindow'", NvsLiveWindowExt.class);
        target.mUCropLayout = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.crop_layout, "field 'mUCropLayout'", LinearLayout.class);
        target.stlUpdateFrame = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.stl_updateFrame, "field 'stlUpdateFrame'", CommonTabLayout.class);
        target.llUpdateFrameBottom = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_updateFrame_bottom, "field 'llUpdateFrameBottom'", LinearLayout.class);
        target.llUpdateFrameTip = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.ll_updateFrame_tip, "field 'llUpdateFrameTip'", LinearLayout.class);
        // viewTip is looked up without a type cast, so any View is accepted.
        target.viewTip = Utils.findRequiredView(source, com.lanridex.android.R.id.view_tip, "field 'viewTip'");
    }

    @Override
    public void unbind() {
        UpdateFrameActivity target = this.target;
        // Clearing twice throws because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.ivUpdateFrameClose = null;
        target.tvUpdateFrameSure = null;
        target.mAppBarLayout = null;
        target.mPlayerLayout = null;
        target.liveWindow = null;
        target.mUCropLayout = null;
        target.stlUpdateFrame = null;
        target.llUpdateFrameBottom = null;
        target.llUpdateFrameTip = null;
        target.viewTip = null;

        // The base class unbinds last, after this class's fields are released.
        super.unbind();
    }
}
