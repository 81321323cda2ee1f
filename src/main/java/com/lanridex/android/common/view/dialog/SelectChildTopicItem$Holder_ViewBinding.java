/*
 * ButterKnife binding for SelectChildTopicItem.Holder. The constructor finds the image and title
 * views by id in the item view and stores them on the holder, failing with the field name if
 * either is missing or has the wrong type. unbind nulls both fields and the target, so calling it
 * twice throws IllegalStateException.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class SelectChildTopicItem$Holder_ViewBinding implements Unbinder {
    private SelectChildTopicItem.Holder target;

    public SelectChildTopicItem$Holder_ViewBinding(SelectChildTopicItem.Holder target, View source) {
        this.target = target;

        target.childTopicImage = Utils.findRequiredViewAsType(source, R.id.item_child_topic_image, "field 'childTopicImage'", X5jImageView.class);
        target.childTopicTitle = Utils.findRequiredViewAsType(source, R.id.item_child_topic_title, "field 'childTopicTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectChildTopicItem.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childTopicImage = null;
        target.childTopicTitle = null;
    }
}
