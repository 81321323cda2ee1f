/*
 * Epoxy model for the fixed "all" row in the region picker. It has no attributes, so the
 * controller adds it under a constant id, and its holder registers clicks on the whole item view.
 */
package com.lanridex.android.module.settings.editdata.item

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_choice_region_all)
abstract class ChoiceRegionAllItem : EpoxyModelWithHolder<ChoiceRegionAllItem.Holder>() {


    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }

    }
}
