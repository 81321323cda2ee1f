/*
 * Finds every view that ClipVideoActivity's bound fields need inside a root view and assigns each
 * one to its field. Utils.findRequiredViewAsType is used for each lookup, so a missing id or a
 * view of the wrong type fails at bind time. unbind sets all those fields back to null.
 */
package com.lanridex.android.module.x5jpublisher.clipvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;
import com.meicam.sdk.NvsLiveWindowExt;

public class ClipVideoActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ClipVideoActivity target;

    public ClipVideoActivity_ViewBinding( ClipVideoActivity target ) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this( target, target.getWindow().getDecorView() );
    }

    public ClipVideoActivity_ViewBinding( ClipVideoActivity target, View source ) {
        super( target, source );
        this.target = target;

        target.liveWindow = Utils.findRequiredViewAsType(source, R.id.liveWindow, "field 'liveWindow'", NvsLiveWindowExt.class);
        target.mTimelineEditor = Utils.findRequiredViewAsType(source, R.id.timelineEditor, "field 'mTimelineEditor'", NvsTimelineEditor.class);
        target.mTrimDurationVal = Utils.findRequiredViewAsType(source, R.id.trimDurationVal, "field 'mTrimDurationVal'", TextView.class);
        target.ivClipVideoClose = Utils.findRequiredViewAsType(source, R.id.iv_clipVideo_close, "field 'ivClipVideoClose'", ImageView.class);
        target.ivClipVideoSure = Utils.findRequiredViewAsType(source, R.id.iv_clipVideo_sure, "field 'ivClipVideoSure'", ImageView.class);
        target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_btn_layout, "field 'mPlayButton'", RelativeLayout.class);
        target.rvClipVideo = Utils.findRequiredViewAsType(source, R.id.rv_clipVideo, "field 'rvClipVideo'", RecyclerView.class);
        target.playImage = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClipVideoActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.liveWindow = null;
        target.mTimelineEditor = null;
        target.mTrimDurationVal = null;
        target.ivClipVideoClose = null;
        target.ivClipVideoSure = null;
        target.mPlayButton = null;
        target.rvClipVideo = null;
        target.playImage = null;

        // The base bindings are released after this class's own fields.
        super.unbind();
    }
}
