/*
 * Connects ShowPrivateDialogFragment's annotated fields to views in its inflated layout and routes
 * taps on its three buttons to the fragment's onClick. The constructor runs from ButterKnife.bind
 * and needs every listed view. unbind undoes it, clearing the fragment's fields and the button
 * listeners so the views no longer point back at the fragment.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowPrivateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private ShowPrivateDialogFragment target;

    /**
     * Each button view is kept so unbind can remove its listener.
     */
    private View view7f090473;

    private View view7f090472;

    private View view7f090471;

    public ShowPrivateDialogFragment_ViewBinding(final ShowPrivateDialogFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing from the layout or the view has another
        // type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'positive' and method 'onClick'");
        target.positive = Utils.castView(view, R.id.dialog_positive, "field 'positive'", TextView.class);
        view7f090473 = view;
        // The debouncing listener ignores further taps until it re-enables itself on the next
        // main-thread pass, so a double tap cannot call onClick and the result listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_only_base_mode, "field 'onlyBaseMode' and method 'onClick'");
        target.onlyBaseMode = Utils.castView(view, R.id.dialog_only_base_mode, "field 'onlyBaseMode'", TextView.class);
        view7f090472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'negative' and method 'onClick'");
        target.negative = Utils.castView(view, R.id.dialog_negative, "field 'negative'", TextView.class);
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0,this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.id_headpic, "field 'mIvHeadPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShowPrivateDialogFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.title = null;
        target.positive = null;
        target.onlyBaseMode = null;
        target.negative = null;
        target.mIvHeadPic = null;

        // Removing the listeners drops the references from the views back to this binding and the
        // fragment.
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
        view7f090472.setOnClickListener(null);
        view7f090472 = null;
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
    }
}
