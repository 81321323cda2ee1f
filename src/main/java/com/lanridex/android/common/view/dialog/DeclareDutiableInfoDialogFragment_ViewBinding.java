/*
 * Binds DeclareDutiableInfoDialogFragment's four TextViews from the inflated layout and attaches
 * click listeners to the two buttons. The listeners forward to onClickCancel and onClickOK inside
 * NBS action enter and exit calls. The clickable views are also kept here, so unbind can still
 * remove their listeners after it has nulled the fragment's fields.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DeclareDutiableInfoDialogFragment_ViewBinding implements Unbinder {
    private DeclareDutiableInfoDialogFragment target;

    private View negativeView;
    private View positiveView;

    @UiThread
    public DeclareDutiableInfoDialogFragment_ViewBinding(DeclareDutiableInfoDialogFragment target, View source) {
        this.target = target;

        // Each button view both fills a field and receives a listener, so the lookup message names
        // both; a missing view fails here.
        View negative = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
        target.mTvCancle = Utils.castView(negative, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
        this.negativeView = negative;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap does not
        // run the cancel handler twice.
        negative.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls wrap the fragment call so the instrumentation records
                // it as one click action.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickCancel(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View positive = Utils.findRequiredView(source, R.id.dialog_positive, "field 'mTvOk' and method 'onClickOK'");
        target.mTvOk = Utils.castView(positive, R.id.dialog_positive, "field 'mTvOk'", TextView.class);
        this.positiveView = positive;
        positive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClickOK(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTvFirstStep = Utils.findRequiredViewAsType(source, R.id.tv_first_step, "field 'mTvFirstStep'", TextView.class);
        target.mTvSecondStep = Utils.findRequiredViewAsType(source, R.id.tv_second_step, "field 'mTvSecondStep'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeclareDutiableInfoDialogFragment target = this.target;
        // The target is cleared before the fields, so a second call throws here instead of running
        // the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancle = null;
        target.mTvOk = null;
        target.mTvFirstStep = null;
        target.mTvSecondStep = null;

        // The listeners are removed through the views stored in this object, because the
        // fragment's own references were just set to null.
        negativeView.setOnClickListener(null);
        this.negativeView = null;
        positiveView.setOnClickListener(null);
        this.positiveView = null;
    }
}
