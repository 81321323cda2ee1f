/*
 * Binds the second confirm screen's text views by id into fragment fields and sends debounced taps
 * on button_ok to onClickButtonOk. The constructor fills the fields from the given root view, and
 * unbind nulls them again and removes the listener, so any view added to one must be added to the
 * other.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CancelAccountConfirm2Fragment_ViewBinding implements Unbinder {
    private CancelAccountConfirm2Fragment target;

    /**
     * Held apart from buttonOk so unbind can remove the listener after the fields are cleared.
     */
    private View buttonOkView;

    public CancelAccountConfirm2Fragment_ViewBinding(final CancelAccountConfirm2Fragment target, View source) {
        this.target = target;

        target.gradeText = Utils.findRequiredViewAsType(source, R.id.grade_text, "field 'gradeText'", TextView.class);
        target.ximiText = Utils.findRequiredViewAsType(source, R.id.ximi_text, "field 'ximiText'", TextView.class);
        target.articleText = Utils.findRequiredViewAsType(source, R.id.article_text, "field 'articleText'", TextView.class);
        target.userText = Utils.findRequiredViewAsType(source, R.id.user_text, "field 'userText'", TextView.class);
        target.topicAdminText = Utils.findRequiredViewAsType(source, R.id.topic_admin_text, "field 'topicAdminText'", TextView.class);
        target.activityText = Utils.findRequiredViewAsType(source, R.id.activity_text, "field 'activityText'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        // Required: if button_ok is absent from the layout the lookup fails, and the message names
        // both the field and the method bound to it.
        View view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onClickButtonOk'");
        target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
        buttonOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The instrumentation enter and exit calls wrap the handler so the tap is recorded
                // around it.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClickButtonOk();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void unbind() {
        CancelAccountConfirm2Fragment target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.gradeText = null;
        target.ximiText = null;
        target.articleText = null;
        target.userText = null;
        target.topicAdminText = null;
        target.activityText = null;
        target.moneyText = null;
        target.buttonOk = null;

        // Without this the button would keep a listener that calls into the fragment after
        // unbinding.
        buttonOkView.setOnClickListener(null);
        buttonOkView = null;

    }
}
