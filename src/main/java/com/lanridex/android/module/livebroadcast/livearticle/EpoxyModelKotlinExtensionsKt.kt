/*
 * Four Epoxy controller helpers. Each builds one new model, lets the caller's block configure it,
 * and adds it to the receiver controller.
 */
package com.lanridex.android.module.livebroadcast.livearticle

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.liveArticleChildItem(
    modelInitializer: LiveArticleChildItemBuilder.() -> Unit
) {
    // The block runs before addTo because Epoxy needs the model's id set before the model is
    // added.
    LiveArticleChildItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveArticleItem(
    modelInitializer: LiveArticleItemBuilder.() -> Unit
) {
    LiveArticleItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveArticleManagerItem(
    modelInitializer: LiveArticleManagerItemBuilder.() -> Unit
) {
    LiveArticleManagerItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveManagerTopItem(
    modelInitializer: LiveManagerTopItemBuilder.() -> Unit
) {
    LiveManagerTopItem_().apply { modelInitializer() }.addTo(this)
}
