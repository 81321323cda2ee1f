package com.lanridex.android.module.publish.select;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

/**
 * Row shown in place of the block search results when the search found none.
 */
class HintSearchEmptyItem extends EpoxyModel<View> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_hint_search_empty;
    }
}
