/*
 * Connects CommentVerifyDialogFragment's view fields and click handlers to an inflated view tree,
 * and later undoes that connection. The constructor looks up each view by id and fails if a
 * required one is missing or has the wrong type. It wires the OK and close views to onClickOk and
 * onClose through debouncing listeners wrapped in click tracing. unbind clears those fields and
 * listeners, and may run only once.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommentVerifyDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private CommentVerifyDialogFragment target;

    /**
     * Kept only so unbind can remove the listeners from the same views.
     */
    private View okBtnView;
    private View dialogCloseView;

    public CommentVerifyDialogFragment_ViewBinding(final CommentVerifyDialogFragment target, View source) {
        this.target = target;

        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearButtonEditText.class);
        target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", ClearButtonEditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClickOk'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        okBtnView = view;
        // Debouncing keeps a rapid double tap from calling onClickOk twice, so one tap sends one
        // verification request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onClickOk();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.dialog_close, "method 'onClose'");
        dialogCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onClose();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        CommentVerifyDialogFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editName = null;
        target.editId = null;
        target.okBtn = null;

        okBtnView.setOnClickListener(null);
        okBtnView = null;
        dialogCloseView.setOnClickListener(null);
        dialogCloseView = null;
    }
}
