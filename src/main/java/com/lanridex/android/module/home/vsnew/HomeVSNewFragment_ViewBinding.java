/*
 * Looks up the fragment's views in the given root view by resource id, stores them in the
 * fragment's fields, and clears those fields again in unbind. Each lookup fails with an exception
 * naming the field when its id is missing from the layout or, for typed lookups, when the view has
 * another class. The constructor must therefore run on an inflated layout, and unbind drops the
 * fragment's references to those views.
 */
package com.lanridex.android.module.home.vsnew;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeVSNewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private HomeVSNewFragment target;

    public HomeVSNewFragment_ViewBinding(HomeVSNewFragment target, View source) {
        this.target = target;

        // tabView, emptyLayout and publishView are held as plain View, so only their presence is
        // checked, not their class.
        target.tabView = Utils.findRequiredView(source, R.id.tab, "field 'tabView'");
        target.vsButton = Utils.findRequiredViewAsType(source, R.id.vs_button, "field 'vsButton'", TextView.class);
        target.waitingButton = Utils.findRequiredViewAsType(source, R.id.waiting_button, "field 'waitingButton'", TextView.class);
        target.vsTableView = Utils.findRequiredViewAsType(source, R.id.vs_table_view, "field 'vsTableView'", SimpleRefreshRecyclerView.class);
        target.waitingTableView = Utils.findRequiredViewAsType(source, R.id.waiting_table_view, "field 'waitingTableView'", SimpleRefreshRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.publishView = Utils.findRequiredView(source, R.id.publish, "field 'publishView'");
    }

    @Override
    public void unbind() {
        HomeVSNewFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabView = null;
        target.vsButton = null;
        target.waitingButton = null;
        target.vsTableView = null;
        target.waitingTableView = null;
        target.mRefreshLayout = null;
        target.emptyLayout = null;
        target.publishView = null;
    }
}
