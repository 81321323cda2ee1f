/*
 * Provides Epoxy DSL builders for filter list items and filter category items. Each one configures
 * a newly generated model with the initializer and then adds it to the controller.
 */
package com.lanridex.android.module.x5jpublisher.filter.common

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.filterlistItem(modelInitializer: FilterlistItemBuilder.() -> Unit) {
    FilterlistItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.filterCategoryItem(modelInitializer: FilterCategoryItemBuilder.() -> Unit) {
    FilterCategoryItem_().apply(modelInitializer).addTo(this)
}
