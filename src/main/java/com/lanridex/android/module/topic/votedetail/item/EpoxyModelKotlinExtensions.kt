/*
 * Kotlin builder helpers: each creates the generated model, applies the caller's block to it, then
 * adds it to the controller.
 */
package com.lanridex.android.module.topic.votedetail.item

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.voteListItem(modelInitializer: VoteListItemBuilder.() -> Unit) {
    VoteListItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.voteListImageItem(
    modelInitializer: VoteListImageItemBuilder.() -> Unit
) {
    VoteListImageItem_().apply { modelInitializer() }.addTo(this)
}
