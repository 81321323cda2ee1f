/*
 * Connects the activity's view fields to the inflated layout and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument one, which lets the base binding run first and then fills each field.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSureAddressActivity_ViewBinding extends BaseActivity_ViewBinding{

    private OrderSureAddressActivity target;

    public OrderSureAddressActivity_ViewBinding(OrderSureAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderSureAddressActivity_ViewBinding(OrderSureAddressActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so the layout must contain all seven ids.
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", SimpleRefreshRecyclerView.class);
        target.srl_rv = Utils.findRequiredViewAsType(source, R.id.srl_rv, "field 'srl_rv'", SmartRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
        target.tvOrderSureAddressAdd = Utils.findRequiredViewAsType(source, R.id.tv_orderSureAddress_add, "field 'tvOrderSureAddressAdd'", TextView.class);
        target.llOrderSureAddress = Utils.findRequiredViewAsType(source, R.id.ll_orderSureAddress, "field 'llOrderSureAddress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderSureAddressActivity target = this.target;
        // A second unbind throws; target is cleared first so later calls see null, and
        // super.unbind runs only after this class's fields are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddress = null;
        target.srl_rv = null;
        target.mTvTitle = null;
        target.mIvBack = null;
        target.mTvTitleRight = null;
        target.tvOrderSureAddressAdd = null;
        target.llOrderSureAddress = null;

        super.unbind();
    }
}
