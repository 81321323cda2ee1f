/*
 * Binds the activity's view fields by id from source and sends clicks on the back view to
 * clickView; unbind clears them again. Each field lookup fails if the view is missing or has the
 * wrong type, and the click handler is bracketed by NBS enter and exit calls.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.publishnote;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class XWJPublishNoteEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    private XWJPublishNoteEditActivity target;
    private View backView;

    public XWJPublishNoteEditActivity_ViewBinding(XWJPublishNoteEditActivity target) {
        // The single-argument form searches the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public XWJPublishNoteEditActivity_ViewBinding(XWJPublishNoteEditActivity target, View source) {
        super(target, source);
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "method 'clickView'");
        backView = view;
        // Butter Knife's debouncing listener drops clicks that arrive before its reset after the
        // previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.clickView(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
            });
    }

    @Override
    public void unbind() {
        XWJPublishNoteEditActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.textCount = null;
        target.mTvTitle = null;
        target.btnNext = null;

        // Removing the listener drops its reference to target, so the back view no longer keeps
        // the activity reachable.
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
