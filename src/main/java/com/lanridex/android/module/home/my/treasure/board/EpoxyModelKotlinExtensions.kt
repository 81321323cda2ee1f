/*
 * Adds EpoxyController builder extensions for three treasure board models: each one creates the
 * generated model, applies the caller's initializer block to set its properties, and then adds the
 * model to the receiving controller.
 */
package com.lanridex.android.module.home.my.treasure.board

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.treasureBoardChildListItem(modelInitializer: TreasureBoardChildListItemBuilder.() -> Unit) {
    TreasureBoardChildListItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.treasureBoardAllItem(modelInitializer: TreasureBoardAllItemBuilder.() -> Unit) {
    TreasureBoardAllItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.treasureBoardAllListItem(modelInitializer: TreasureBoardAllListItemBuilder.() -> Unit) {
    TreasureBoardAllListItem_().apply(modelInitializer).addTo(this)
}
