/*
 * Connects MyAfterSaleActivity's three view fields to views found by id in a given root, on top of
 * the base class bindings, and clears them again on unbind.
 */
package com.lanridex.android.module.goods.myaftersale;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class MyAfterSaleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyAfterSaleActivity target;

    public MyAfterSaleActivity_ViewBinding(MyAfterSaleActivity target) {
        // When no root is given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MyAfterSaleActivity_ViewBinding(MyAfterSaleActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing view or a view of the wrong type throws rather than
        // leaving the field null.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mIvBack'", ImageView.class);
        target.stl_orderList = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.stl_orderList, "field 'stl_orderList'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyAfterSaleActivity target = this.target;
        // A second unbind throws, since the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.stl_orderList = null;
        target.viewpager = null;

        super.unbind();
    }
}
