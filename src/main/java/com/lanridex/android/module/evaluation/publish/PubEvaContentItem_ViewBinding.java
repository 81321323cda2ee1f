/*
 * Looks up PubEvaContentItem's title TextView and content EditText in the given view by id and
 * assigns them to its fields. unbind clears both fields again.
 */
package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class PubEvaContentItem_ViewBinding implements Unbinder {

    private PubEvaContentItem target;

    @UiThread
    public PubEvaContentItem_ViewBinding(PubEvaContentItem target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or has a different type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.pub_eva_content_title, "field 'titleTv'", TextView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.pub_eva_content_text, "field 'contentEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PubEvaContentItem target = this.target;
        // The target is cleared after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleTv = null;
        target.contentEt = null;
    }

}
