/*
 * Connects a ShowAddressTipDialogFragment to its inflated layout. The constructor finds the
 * required tv_ok view and casts it into the fragment's confirm field. It then installs a debounced
 * click listener that calls onClose between NBS click enter and exit calls. unbind reverses all of
 * this once: it clears the field, drops the listener and forgets the view.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowAddressTipDialogFragment_ViewBinding implements Unbinder {

    private ShowAddressTipDialogFragment target;

    /**
     * Kept so unbind can remove the listener from the same view after the fragment's confirm field
     * has been cleared.
     */
    private android.view.View view7f091bb2;

    public ShowAddressTipDialogFragment_ViewBinding(final ShowAddressTipDialogFragment target,
                                                    android.view.View source) {
        this.target = target;

        android.view.View view;
        // The description string names both the field and the method. It appears in the exception
        // thrown when source has no tv_ok.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'confirm' and method 'onClose'");
        target.confirm = Utils.castView(view, R.id.tv_ok, "field 'confirm'", TextView.class);
        view7f091bb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onClose();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        ShowAddressTipDialogFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirm = null;

        view7f091bb2.setOnClickListener(null);
        view7f091bb2 = null;
    }
}
