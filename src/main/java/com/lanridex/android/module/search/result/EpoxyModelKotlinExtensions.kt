/*
 * Kotlin extensions on EpoxyController that create a generated item model, run the caller's
 * builder lambda on it, then add the configured model to the controller.
 */
package com.lanridex.android.module.search.result

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.userItem(crossinline modelInitializer: UserItemBuilder.() -> Unit) {
    UserItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}

inline fun EpoxyController.searchTopicListItem(crossinline modelInitializer: SearchTopicListItemBuilder.() -> Unit) {
    SearchTopicListItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}
