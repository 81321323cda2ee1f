/*
 * Epoxy model that shows a fixed title layout in a TextView and has no fields or binding of its
 * own.
 */
package com.lanridex.android.module.evaluation;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

class TitleItem extends EpoxyModel<TextView> {
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_evaluation_title;
    }
}
