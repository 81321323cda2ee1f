/*
 * Lets an Epoxy controller build a BlockHomePageItem_ inside a builder lambda and add it to
 * itself.
 */
package com.lanridex.android.module.block.specialblock.item

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.blockHomePageItem(
    modelInitializer: BlockHomePageItemBuilder.() -> Unit
) {
    BlockHomePageItem_()
        .apply { modelInitializer() }
        .addTo(this)
}
