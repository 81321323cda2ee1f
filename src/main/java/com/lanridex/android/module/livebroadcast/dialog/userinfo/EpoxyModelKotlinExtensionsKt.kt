/*
 * Three helpers for Epoxy controllers. Each creates a fresh model, runs the caller's block on it
 * through its builder interface, then adds that model to the receiving controller.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.liveUserTitleItem(
    modelInitializer: LiveUserTitleItemBuilder.() -> Unit
) {
    LiveUserTitleItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveUserDetailArticlePlainTextItem(
    modelInitializer: LiveUserDetailArticlePlainTextItemBuilder.() -> Unit
) {
    LiveUserDetailArticlePlainTextItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveUserDetailArticleListItem(
    modelInitializer: LiveUserDetailArticleListItemBuilder.() -> Unit
) {
    LiveUserDetailArticleListItem_().apply { modelInitializer() }.addTo(this)
}
