/*
 * Lets a controller configure one JieYou rank item in a lambda and add it to itself.
 */
package com.lanridex.android.module.search.rank.jieyou

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.xWJSearchRankJieYouItem(modelInitializer: XWJSearchRankJieYouItemBuilder.() -> Unit) {
  XWJSearchRankJieYouItem_().apply { modelInitializer() }.addTo(this)
}
