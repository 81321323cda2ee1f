/*
 * Each call creates a fresh discount model, lets the lambda configure it, then adds it to the
 * controller.
 */
package com.lanridex.android.module.home.discount

import com.airbnb.epoxy.EpoxyController

/**
 * Inline, so the lambda is copied into the caller and no function object is created per call.
 */
inline fun EpoxyController.discountGoodsListItem(modelInitializer: DiscountGoodsListItemBuilder.() -> Unit) {
  DiscountGoodsListItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.subjectItem(modelInitializer: SubjectItemBuilder.() -> Unit) {
  SubjectItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.dailyBuyItem(modelInitializer: DailyBuyItemBuilder.() -> Unit) {
  DailyBuyItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.dailyGoodsItem(modelInitializer: DailyGoodsItemBuilder.() -> Unit) {
  DailyGoodsItem_().apply(modelInitializer).addTo(this)
}
