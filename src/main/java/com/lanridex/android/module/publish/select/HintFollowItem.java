package com.lanridex.android.module.publish.select;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

/**
 * Header above the blocks the user follows; its text comes from the layout.
 */
class HintFollowItem extends EpoxyModel<View> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_hint_follow;
    }
}
