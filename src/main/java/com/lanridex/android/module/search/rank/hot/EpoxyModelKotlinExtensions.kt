/*
 * Lets a controller configure one hot-rank item in a lambda and add it.
 */
package com.lanridex.android.module.search.rank.hot

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.xWSearchRankHotItem(modelInitializer: XWSearchRankHotItemBuilder.() -> Unit) {
  XWSearchRankHotItem_().apply { modelInitializer() }.addTo(this)
}
