/*
 * Adds builder functions to EpoxyController. Each one creates one model, applies the given
 * initializer to it and adds it to the controller, so models can be declared inline.
 */
package com.lanridex.android.module.home.my.treasure

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.treasureCabinetBannerItem(modelInitializer: TreasureCabinetBannerItemBuilder.() -> Unit) {
    // The initializer runs before addTo, so the model is fully set up when the controller receives
    // it.
    TreasureCabinetBannerItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.treasureCabinetItem(modelInitializer: TreasureCabinetItemBuilder.() -> Unit) {
    TreasureCabinetItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.addTreasureCabinetItem(modelInitializer: AddTreasureCabinetItemBuilder.() -> Unit) {
    AddTreasureCabinetItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.treasureCabinetDividerItem(modelInitializer: TreasureCabinetDividerItemBuilder.() -> Unit) {
    TreasureCabinetDividerItem_().apply(modelInitializer).addTo(this)
}
