/*
 * Creates one KingKongItem_ model, configures it with the lambda, and adds it to the controller.
 */
package com.lanridex.android.module.home.discount.kingkong

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.kingKongItem(modelInitializer: KingKongItemBuilder.() -> Unit) {
  KingKongItem_().apply(modelInitializer).addTo(this)
}
