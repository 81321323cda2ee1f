/*
 * Kotlin builder helpers that let an EpoxyController add one model per call. Each creates a new
 * generated model, runs the caller's lambda on it through the matching builder interface, then
 * adds it to the receiving controller. Because the functions are inline, the lambda body is placed
 * at the call site.
 */
package com.lanridex.android.module.board.detail

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.lipstickShopDetailEvaluationItem(modelInitializer: LipstickShopDetailEvaluationItemBuilder.() -> Unit) {
  val item_ = LipstickShopDetailEvaluationItem_()
  item_.modelInitializer()
  // Adding comes after the initializer, so the id and attributes are set before the model reaches
  // the controller.
  item_.addTo(this)
}

inline fun EpoxyController.evaluationBottomItem(modelInitializer: EvaluationBottomItemBuilder.() -> Unit) {
  val item_ = EvaluationBottomItem_()
  item_.modelInitializer()
  item_.addTo(this)
}

inline fun EpoxyController.evaluationArticleEmptyItem(modelInitializer: EvaluationArticleEmptyItemBuilder.() -> Unit) {
  val item_ = EvaluationArticleEmptyItem_()
  item_.modelInitializer()
  item_.addTo(this)
}

inline fun EpoxyController.lipstickShopDetailHeaderItem(modelInitializer: LipstickShopDetailHeaderItemBuilder.() -> Unit) {
  val item_ = LipstickShopDetailHeaderItem_()
  item_.modelInitializer()
  item_.addTo(this)
}

inline fun EpoxyController.evaluationImgItems(modelInitializer: EvaluationImgItemsBuilder.() -> Unit) {
  val items_ = EvaluationImgItems_()
  items_.modelInitializer()
  items_.addTo(this)
}
