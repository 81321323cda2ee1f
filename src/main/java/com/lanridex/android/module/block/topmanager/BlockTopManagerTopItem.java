package com.lanridex.android.module.block.topmanager;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

/**
 * The fixed header above the pinned blocks (how to sort and cancel them). It is not draggable:
 * only BlockTopManagerItem_ rows are.
 */
public class BlockTopManagerTopItem extends EpoxyModel<View> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_block_top_manager_top;
    }
}
