/*
 * Three EpoxyController extensions that share one pattern: make a fresh generated model, apply the
 * caller's builder block to it, then call addTo.
 */
package com.lanridex.android.module.search.result.total

import com.airbnb.epoxy.EpoxyController

/**
 * Because the block is crossinline, it cannot use a non-local return to leave the calling
 * buildModels code.
 */
inline fun EpoxyController.searchBrandDetailTopicTagItem(crossinline modelInitializer: SearchBrandDetailTopicTagItemBuilder.() -> Unit) {
    SearchBrandDetailTopicTagItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}

inline fun EpoxyController.searchUserItem(crossinline modelInitializer: SearchUserItemBuilder.() -> Unit) {
    SearchUserItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}

inline fun EpoxyController.searchDetailCategoryItem(crossinline modelInitializer: SearchDetailCategoryItemBuilder.() -> Unit) {
    SearchDetailCategoryItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}
