/*
 * Connects an item holder's three views to their layout ids and clears them again. The constructor
 * finds each view by id under the given source view and casts it to the field's type. A required
 * view that is missing makes the lookup fail. unbind works only once, because it drops the target
 * reference.
 */
package com.lanridex.android.module.publish.imgtext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PubImageTextContentItem$Holder_ViewBinding implements Unbinder {
    private PubImageTextContentItem.Holder target;

    public PubImageTextContentItem$Holder_ViewBinding(PubImageTextContentItem.Holder target, View source) {
        this.target = target;

        target.addImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'addImage'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content'", TextView.class);
        target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'deleteBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        PubImageTextContentItem.Holder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addImage = null;
        target.content = null;
        target.deleteBtn = null;
    }
}
