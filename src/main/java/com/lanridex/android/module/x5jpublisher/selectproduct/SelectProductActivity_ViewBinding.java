/*
 * Binds the title text, product RecyclerView and OK button from the activity's view tree into its
 * fields, and clears them again on unbind. The binding base class handles the shared parts in
 * super calls.
 */
package com.lanridex.android.module.x5jpublisher.selectproduct;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class SelectProductActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectProductActivity target;

    public SelectProductActivity_ViewBinding(SelectProductActivity activity) {
        // With no explicit source view, the window's decor view is searched, so the content layout
        // must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public SelectProductActivity_ViewBinding(SelectProductActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so layout changes surface at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.id_rv, "field 'mRvProduct'", RecyclerView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.id_ok_tv, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectProductActivity target = this.target;
        // Calling unbind a second time throws. The target is cleared first, so this is the check
        // that rejects a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRvProduct = null;
        target.tvOk = null;

        super.unbind();
    }
}
