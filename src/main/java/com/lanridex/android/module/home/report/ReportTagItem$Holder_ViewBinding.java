/*
 * Butter Knife binding that looks up the regular and small tag TextViews of a ReportTagItem.Holder
 * in the given view and stores them in its fields; a missing or mistyped view fails in the
 * constructor, with the field named in the message. unbind clears both fields and the target, and
 * a second call throws.
 */
package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ReportTagItem$Holder_ViewBinding implements Unbinder {

    private ReportTagItem.Holder target;

    public ReportTagItem$Holder_ViewBinding(ReportTagItem.Holder target, View source) {
        this.target = target;
        target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tag'", TextView.class);
        target.tagSmall = Utils.findRequiredViewAsType(source, R.id.tv_tag_small, "field 'tagSmall'", TextView.class);

    }

    @Override
    public void unbind() {
        ReportTagItem.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tag = null;
        target.tagSmall = null;

    }
}
