/*
 * Two EpoxyController helpers, each building one model per call; the builder block runs before
 * addTo, so setup comes before insertion.
 */
package com.lanridex.android.module.publish.select

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.searchDataItem(modelInitializer: SearchDataItemBuilder.() -> Unit) {
  SearchDataItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.selectTopicItem(modelInitializer: SelectTopicItemBuilder.() -> Unit) {
  SelectTopicItem_().apply { modelInitializer() }.addTo(this)
}
