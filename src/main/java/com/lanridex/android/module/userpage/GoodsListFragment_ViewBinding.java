/*
 * Binds the fragment's list view field from the inflated layout, failing if that view is missing
 * or has the wrong type. unbind clears the field again, and a second unbind throws.
 */
package com.lanridex.android.module.userpage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class GoodsListFragment_ViewBinding implements Unbinder {
    private GoodsListFragment target;

    @UiThread
    public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
        this.target = target;

        target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", SimpleRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeat call hits the check above.
        this.target = null;

        target.order_list = null;
    }
}
