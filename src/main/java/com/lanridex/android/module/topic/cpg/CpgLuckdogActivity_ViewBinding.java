/*
 * Binds CpgLuckdogActivity's title and rvList fields to views found by id in a source view, which
 * defaults to the window's decor view, and clears both fields on unbind.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class CpgLuckdogActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CpgLuckdogActivity target;

    public CpgLuckdogActivity_ViewBinding(CpgLuckdogActivity view) {
        this(view, view.getWindow().getDecorView());
    }

    public CpgLuckdogActivity_ViewBinding(CpgLuckdogActivity target, View sourceView) {
        super(target, sourceView);
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // names the field in its message.
        target.title = Utils.findRequiredViewAsType(sourceView, R.id.title, "field 'title'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(sourceView, R.id.id_cpg_luckdog_rv, "field 'rvList'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        CpgLuckdogActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvList = null;

        super.unbind();
    }
}
