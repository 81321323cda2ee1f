/*
 * Creates a MiddlePopularizeTypeListItem_ model, configures it with the lambda, and adds it to the
 * controller.
 */
package com.lanridex.android.module.home.middlepopularize

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.middlePopularizeTypeListItem(modelInitializer: MiddlePopularizeTypeListItemBuilder.() -> Unit) {
  MiddlePopularizeTypeListItem_().apply(modelInitializer).addTo(this)
}
