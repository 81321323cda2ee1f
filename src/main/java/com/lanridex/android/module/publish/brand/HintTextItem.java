/*
 * Epoxy model that inflates item_hint_text as a plain TextView and binds no data.
 */
package com.lanridex.android.module.publish.brand;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

public class HintTextItem extends EpoxyModel<TextView> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_hint_text;
    }
}
