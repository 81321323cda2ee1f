/*
 * Connects the Holder's three view fields to child views of an item view and clears them again.
 * The constructor looks up each id under the source view and casts it to the field's type.
 * unbind() nulls the fields and may be called only once per binding object.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class BlockTopTabItem$Holder_ViewBinding implements Unbinder {

    private BlockTopTabItem.Holder target;

    public BlockTopTabItem$Holder_ViewBinding(BlockTopTabItem.Holder target, View source) {
        this.target = target;

        target.bgImage = Utils.findRequiredViewAsType(source, R.id.iv_block_image, "field 'bgImage'",
            X5jImageView.class);
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    public void unbind() {
        BlockTopTabItem.Holder target = this.target;
        // A second call finds the target already null and throws, so a binding is never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImage = null;
        target.title = null;
        target.desc = null;
    }
}
