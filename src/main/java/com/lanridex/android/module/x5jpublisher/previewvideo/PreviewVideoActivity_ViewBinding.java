/*
 * Connects PreviewVideoActivity's six @BindView fields to views found by id under a source view.
 * Each lookup requires the view to exist with the stated type. unbind nulls the same fields, and
 * the superclass handles the base activity's bindings.
 */
package com.lanridex.android.module.x5jpublisher.previewvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class PreviewVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PreviewVideoActivity target;

    public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target) {
        // Defaults the source to the window's decor view, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PreviewVideoActivity_ViewBinding(PreviewVideoActivity target, View source) {
        super(target, source);

        this.target = target;

        // The string names the field in the error raised if the view is missing or of another
        // type.
        target.ivPreviewVideoBack = Utils.findRequiredViewAsType(source, R.id.iv_previewVideo_back, "field 'ivPreviewVideoBack'", ImageView.class);
        target.playLayout = Utils.findRequiredViewAsType(source, R.id.playLayout, "field 'playLayout'", RelativeLayout.class);
        target.playImage = Utils.findRequiredViewAsType(source, R.id.playImage, "field 'playImage'", ImageView.class);
        target.currentPlaytime = Utils.findRequiredViewAsType(source, R.id.currentPlaytime, "field 'currentPlaytime'", TextView.class);
        target.totalDuration = Utils.findRequiredViewAsType(source, R.id.totalDuration, "field 'totalDuration'", TextView.class);
        target.playSeekBar = Utils.findRequiredViewAsType(source, R.id.playSeekBar, "field 'playSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PreviewVideoActivity target = this.target;
        // A second unbind is rejected because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPreviewVideoBack = null;
        target.playLayout = null;
        target.playImage = null;
        target.currentPlaytime = null;
        target.totalDuration = null;
        target.playSeekBar = null;

        super.unbind();
    }
}
