/*
 * Wires the cancel-account screen's views into fields of its activity, on top of what the base
 * binding already handles, and routes taps on the back view to the activity's clickBackBtn. The
 * constructor looks up every view by id and stores it, and unbind clears the same fields, so a
 * view added to one must be added to the other. A binding can be unbound only once.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CancelAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CancelAccountActivity target;

    /**
     * Kept so unbind can detach the click listener; the back field itself only holds the cast
     * ImageView.
     */
    private View backView;

    /**
     * With no root view given, lookups search the whole window's decor view, so the activity's
     * content must be set before this runs.
     */
    public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.titleBtn = Utils.findRequiredViewAsType(source, R.id.title_btn, "field 'titleBtn'", TextView.class);
        target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
        // Fetched as a plain View first because it serves both the back field and the click
        // handler; the error text names both.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'clickBackBtn'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener drops taps that come right after one another, and the
        // instrumentation enter and exit calls bracket the handler so the click is recorded around
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickBackBtn();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
        target.process1 = Utils.findRequiredViewAsType(source, R.id.text_process_1, "field 'process1'", TextView.class);
        target.process2 = Utils.findRequiredViewAsType(source, R.id.text_process_2, "field 'process2'", TextView.class);
        target.process3 = Utils.findRequiredViewAsType(source, R.id.text_process_3, "field 'process3'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        CancelAccountActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.titleName = null;
        target.titleBtn = null;
        target.settingShadow = null;
        target.back = null;
        target.titleText = null;
        target.progressLayout = null;
        target.process1 = null;
        target.process2 = null;
        target.process3 = null;
        target.progress = null;

        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
