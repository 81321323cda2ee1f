/*
 * An Epoxy list model whose only behaviour is supplying the item_c5tv_bottom layout.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

class C5TvBottomItem extends EpoxyModel<View> {

    @Override protected int getDefaultLayout() {
        return R.layout.item_c5tv_bottom;
    }
}
