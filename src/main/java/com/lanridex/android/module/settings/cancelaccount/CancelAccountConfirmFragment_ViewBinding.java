/*
 * Binds the first confirm screen's content text, confirm checkbox and OK button into fragment
 * fields and routes debounced OK taps to onClickButtonOk; unbind reverses all of it, once.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CancelAccountConfirmFragment_ViewBinding implements Unbinder {
    private CancelAccountConfirmFragment target;

    private View buttonOkView;

    public CancelAccountConfirmFragment_ViewBinding(final CancelAccountConfirmFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
        // Looked up by type, so a view under ck_confirm that is not a CheckBox makes binding fail.
        target.ckConfirm = Utils.findRequiredViewAsType(source, R.id.ck_confirm, "field 'ckConfirm'", CheckBox.class);
        View view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onClickButtonOk'");
        target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
        buttonOkView = view;
        // A tap right after another is dropped by the debouncing listener before it reaches
        // onClickButtonOk.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClickButtonOk();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void unbind() {
        CancelAccountConfirmFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.content = null;
        target.ckConfirm = null;
        target.buttonOk = null;

        // Stops taps from reaching the fragment whose fields were just nulled.
        buttonOkView.setOnClickListener(null);
        buttonOkView = null;

    }
}
