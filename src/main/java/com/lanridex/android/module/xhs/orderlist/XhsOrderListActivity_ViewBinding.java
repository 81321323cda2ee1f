/*
 * Binds XhsOrderListActivity's tab layout, pager, badge and title fields to views by id after the
 * base class binding, and clears them again on unbind.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class XhsOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private XhsOrderListActivity target;

    public XhsOrderListActivity_ViewBinding(XhsOrderListActivity target) {
        // Without a source view, lookups start at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public XhsOrderListActivity_ViewBinding(XhsOrderListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing id or a wrong view type throws, and the message names
        // the field.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvXhsOrderListNum = Utils.findRequiredViewAsType(source, R.id.tv_xhsOrderList_num, "field 'tvXhsOrderListNum'", TextView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'mTitleName'", TextView.class);
    }

    @Override
    public void unbind() {
        XhsOrderListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
        target.tvXhsOrderListNum = null;
        target.mTitleName = null;

        // The subclass fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
