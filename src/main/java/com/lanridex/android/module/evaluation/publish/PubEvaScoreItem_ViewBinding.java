/*
 * Looks up PubEvaScoreItem's title, StarRatingBar and description views by id and assigns them to
 * its fields. unbind clears all three fields.
 */
package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.StarRatingBar;

public class PubEvaScoreItem_ViewBinding implements Unbinder {

    private PubEvaScoreItem target;

    @UiThread
    public PubEvaScoreItem_ViewBinding(PubEvaScoreItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.pub_eva_score_title, "field 'titleTv'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.pub_eva_score_star, "field 'ratingbar'", StarRatingBar.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.pub_eva_score_desc, "field 'descTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PubEvaScoreItem target = this.target;
        // Fails on a second unbind, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleTv = null;
        target.ratingbar = null;
        target.descTv = null;
    }

}
