/*
 * Epoxy model for a treasure cabinet list divider: bind and attach only call the library defaults,
 * and its Holder adds nothing to BaseEpoxyHolder.
 */
package com.lanridex.android.module.home.my.treasure;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

abstract class TreasureCabinetDividerItem extends EpoxyModelWithHolder<TreasureCabinetDividerItem.Holder> {

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
    }


    static class Holder extends BaseEpoxyHolder {
    }
}
