/*
 * Fills three view fields of VideoInterceptFragment from the inflated layout by resource id, and
 * clears them again on unbind. findRequiredViewAsType needs each view to exist with the given
 * type, and the field description is used in the error raised when one does not.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;

public class VideoInterceptFragment_ViewBinding implements Unbinder {
    private VideoInterceptFragment target;

    public VideoInterceptFragment_ViewBinding(VideoInterceptFragment target, View source) {
        this.target = target;

        target.mTimelineEditor = Utils.findRequiredViewAsType(source, R.id.caption_timeline_editor, "field 'mTimelineEditor'", NvsTimelineEditor.class);
        target.play_btn_layout = Utils.findRequiredViewAsType(source, R.id.play_btn_layout, "field 'play_btn_layout'", RelativeLayout.class);
        target.tvVideoInterceptTime = Utils.findRequiredViewAsType(source, R.id.tv_videoIntercept_time, "field 'tvVideoInterceptTime'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoInterceptFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimelineEditor = null;
        target.play_btn_layout = null;
        target.tvVideoInterceptTime = null;
    }
}
