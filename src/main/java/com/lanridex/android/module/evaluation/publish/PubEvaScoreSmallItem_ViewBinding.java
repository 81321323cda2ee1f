/*
 * Looks up PubEvaScoreSmallItem's title, description and divider views by id and assigns them to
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

public class PubEvaScoreSmallItem_ViewBinding implements Unbinder {

    private PubEvaScoreSmallItem target;

    @UiThread
    public PubEvaScoreSmallItem_ViewBinding(PubEvaScoreSmallItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing; the two text lookups also throw on a type
        // mismatch.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.pub_eva_score_title, "field 'titleTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.pub_eva_score_desc, "field 'descTv'", TextView.class);
        // The divider is looked up as a plain View, with no type check.
        target.divider = Utils.findRequiredView(source, R.id.pub_eva_score_divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PubEvaScoreSmallItem target = this.target;
        // Fails on a second unbind, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleTv = null;
        target.descTv = null;
        target.divider = null;
    }

}
