/*
 * Fills the tile holder's picture and delete views from one inflated tile and clears both on
 * unbind. unbind nulls its own holder reference first, so a second call throws.
 */
package com.lanridex.android.module.xhs.submitevaluation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

/**
 * Fills the Holder's picture and delete button from the inflated tile and clears them on unbind.
 */
public class EvaluationImageItem$Holder_ViewBinding implements Unbinder {
    private EvaluationImageItem.Holder target;

    public EvaluationImageItem$Holder_ViewBinding(EvaluationImageItem.Holder target, View source) {
        this.target = target;

        // Both ids must exist in the tile's layout, or this constructor throws with the quoted
        // field name.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.id_item_evaluation_iv, "field 'mIv'", ImageView.class);
        target.mIvDel = Utils.findRequiredViewAsType(source, R.id.id_item_evaluation_del_image, "field 'mIvDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        EvaluationImageItem.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mIvDel = null;
    }
}
