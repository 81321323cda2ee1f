/*
 * Binds the settings activity's title text, title button, shadow and back views on top of the base
 * activity's bindings, and wires clicks on the title button to clickTitleBtn. unbind first clears
 * this class's references and listener, then lets the base binding clear its own.
 */
package com.lanridex.android.module.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;
    private View view2131302642;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole window and
        // need the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        // The base binding runs first, so the base fields are already set before these lookups.
        super(target, source);
        this.target = target;

        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        View view;
        // One view serves both as a field and as a click source; the private copy lets unbind
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.titleBtn, "field 'titleBtn' and method 'clickTitleBtn'");
        target.titleBtn = Utils.castView(view, R.id.titleBtn, "field 'titleBtn'", TextView.class);
        view2131302642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                target.clickTitleBtn(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
        target.back = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A repeated unbind throws here before reaching super.unbind, so the base bindings are not
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.titleBtn = null;
        target.settingShadow = null;
        target.back = null;

        view2131302642.setOnClickListener(null);
        view2131302642 = null;

        // Called last, after this class's fields are cleared and its listener removed.
        super.unbind();
    }
}
