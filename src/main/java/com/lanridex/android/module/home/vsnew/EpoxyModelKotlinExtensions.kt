/*
 * Creates a HomeVSNewItem_, runs the caller's builder block on it, then adds it to this
 * controller.
 */
package com.lanridex.android.module.home.vsnew

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.homeVSNewItem(modelInitializer: HomeVSNewItemBuilder.() -> Unit) {
  val model = HomeVSNewItem_()
  modelInitializer(model)
  model.addTo(this)
}
