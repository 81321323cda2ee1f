/*
 * Binds PopularizeView's four child fields by looking up their ids in the source view, casting the
 * image and video ones to their types. Utils.findRequiredView throws when an id is missing, naming
 * the field in its message. unbind clears the fields and works only once.
 */
package com.lanridex.android.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PopularizeView_ViewBinding implements Unbinder {
    private PopularizeView target;

    public PopularizeView_ViewBinding(PopularizeView target) {
        this(target, target);
    }

    public PopularizeView_ViewBinding(PopularizeView target, View source) {
        this.target = target;

        target.popularImg = Utils.findRequiredViewAsType(source, R.id.popular_img, "field 'popularImg'", ImageView.class);
        target.popularVideo = Utils.findRequiredViewAsType(source, R.id.popular_video, "field 'popularVideo'", VideoView.class);
        target.popularClickView = Utils.findRequiredView(source, R.id.popular_click_view, "field 'popularClickView'");
        target.closeBtn = Utils.findRequiredView(source, R.id.popular_close, "field 'closeBtn'");
    }

    @Override
    public void unbind() {
        PopularizeView target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popularImg = null;
        target.popularVideo = null;
        target.popularClickView = null;
        target.closeBtn = null;
    }
}
