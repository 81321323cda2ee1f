/*
 * Wires the two buttons of a ShowBindPhoneTipDialogFragment without binding any fields.
 * dialog_positive gets a debounced listener that calls onClickOK, and dialog_negative gets one
 * that calls onClickCancel. Each call runs between NBS click enter and exit calls. The two view
 * references are held only so unbind can detach those listeners later.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowBindPhoneTipDialogFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and its null state marks the binding as already
     * cleared.
     */
    private ShowBindPhoneTipDialogFragment target;

    private View view7f090473;

    private View view7f090471;

    public ShowBindPhoneTipDialogFragment_ViewBinding(final ShowBindPhoneTipDialogFragment target,
                                                      View source) {
        this.target = target;

        View view;
        // Throws if dialog_positive is missing, before any listener has been installed.
        view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onClickOK'");
        view7f090473 = view;
        // The debouncing listener ignores taps that arrive before it re-enables itself on the main
        // thread. As a result, a quick double tap calls onClickOK only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClickOK();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // A missing dialog_negative throws here, after the positive listener is already attached.
        view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onClickCancel'");
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClickCancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ShowBindPhoneTipDialogFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of detaching
        // listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both listeners are removed, so taps after unbind no longer reach the fragment.
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
    }
}
