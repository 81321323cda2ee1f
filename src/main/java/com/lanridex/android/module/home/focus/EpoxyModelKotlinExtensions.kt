/*
 * Shortcut builders for the focus feed's nine models. Each creates a new model, applies the
 * caller's settings through the Builder interface, and only then adds it to the EpoxyController,
 * which Epoxy allows only while buildModels is running.
 */
package com.lanridex.android.module.home.focus

import com.airbnb.epoxy.EpoxyController

/**
 * Settings come before addTo because Epoxy rejects changes to a model once it has been added to
 * the controller.
 */
inline fun EpoxyController.myFocusListBannerItem(modelInitializer: MyFocusListBannerItemBuilder.() -> Unit) {
  MyFocusListBannerItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.myFollowVideoItem(modelInitializer: MyFollowVideoItemBuilder.() -> Unit) {
  MyFollowVideoItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.myFocusPlainTextItem(modelInitializer: MyFocusPlainTextItemBuilder.() -> Unit) {
  MyFocusPlainTextItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.myFocusHeaderItem(modelInitializer: MyFocusHeaderItemBuilder.() -> Unit) {
  MyFocusHeaderItem_().apply(modelInitializer).addTo(this)
}

/**
 * Epoxy expects the lambda to give the model an id; adding a model without one throws.
 */
inline fun EpoxyController.myFocusUserListItem(modelInitializer: MyFocusUserListItemBuilder.() -> Unit) {
  MyFocusUserListItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.myFocusRecommendRefreshItem(modelInitializer: MyFocusRecommendRefreshItemBuilder.() -> Unit) {
  MyFocusRecommendRefreshItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.myFocusRecommendTitleItem(modelInitializer: MyFocusRecommendTitleItemBuilder.() -> Unit) {
  MyFocusRecommendTitleItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.myFocusUserCardItem(modelInitializer: MyFocusUserCardItemBuilder.() -> Unit) {
  MyFocusUserCardItem_().apply(modelInitializer).addTo(this)
}

/**
 * A new instance is made on every call, so calling this twice adds two separate rows.
 */
inline fun EpoxyController.myFocusList1Item(modelInitializer: MyFocusList1ItemBuilder.() -> Unit) {
  MyFocusList1Item_().apply(modelInitializer).addTo(this)
}
