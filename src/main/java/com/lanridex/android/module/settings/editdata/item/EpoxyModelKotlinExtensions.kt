/*
 * Kotlin builder helpers for the three region models. Each one creates the generated model,
 * applies the caller's initializer to it and adds it to the receiving controller. Being inline,
 * they add no separate lambda object per call.
 */
package com.lanridex.android.module.settings.editdata.item

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.choiceRegionItem(modelInitializer: ChoiceRegionItemBuilder.() -> Unit) {

    ChoiceRegionItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.choiceRegionCurrentLocationItem(modelInitializer: ChoiceRegionCurrentLocationItemBuilder.() -> Unit) {

    ChoiceRegionCurrentLocationItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.choiceRegionAllItem(modelInitializer: ChoiceRegionAllItemBuilder.() -> Unit) {

    ChoiceRegionAllItem_().apply(modelInitializer).addTo(this)
}
