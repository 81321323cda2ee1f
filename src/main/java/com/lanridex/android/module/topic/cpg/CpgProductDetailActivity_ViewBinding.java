/*
 * Binds CpgProductDetailActivity's mTvTitle and mRvDetail to views looked up by id, using the
 * window's decor view when no source view is given, and nulls both fields on unbind.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class CpgProductDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CpgProductDetailActivity target;

    public CpgProductDetailActivity_ViewBinding(CpgProductDetailActivity view) {
        this(view, view.getWindow().getDecorView());
    }

    public CpgProductDetailActivity_ViewBinding(CpgProductDetailActivity target, View sourceView) {
        super(target, sourceView);
        this.target = target;
        // Throws if the id is absent or the view has another type; the field name in the message
        // points to the binding that failed.
        target.mTvTitle = Utils.findRequiredViewAsType(sourceView, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mRvDetail = Utils.findRequiredViewAsType(sourceView, R.id.id_cpg_product_detail_rv, "field 'mRvDetail'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        CpgProductDetailActivity target = this.target;
        // Unbinding twice throws, since the first call drops target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvDetail = null;

        super.unbind();
    }
}
