/*
 * Kotlin builder helpers: each creates a GoodsBrandSearchItem_ or GoodsBrandSearchMindTextItem_,
 * configures it with the given lambda, then adds it to this controller.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.goodsBrandSearchItem(modelInitializer: GoodsBrandSearchItemBuilder.() -> Unit) {
  GoodsBrandSearchItem_().apply(modelInitializer)
  .addTo(this)
}

fun EpoxyController.goodsBrandSearchMindTextItem(modelInitializer: GoodsBrandSearchMindTextItemBuilder.() -> Unit) {
  GoodsBrandSearchMindTextItem_().apply(modelInitializer)
  .addTo(this)
}
