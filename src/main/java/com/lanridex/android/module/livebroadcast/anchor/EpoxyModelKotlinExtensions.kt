/*
 * Adds three DSL calls; each creates one model, runs the caller's block on it and adds it.
 */
package com.lanridex.android.module.livebroadcast.anchor

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.liveGoodsSendItem(
    modelInitializer: LiveGoodsSendItemBuilder.() -> Unit
) {
    // The block runs before addTo, so everything it sets is already in place when the model is
    // added.
    LiveGoodsSendItem_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.liveSendTitleItem(
    modelInitializer: LiveSendTitleItemBuilder.() -> Unit
) {
    LiveSendTitleItem_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.liveArticleSendItem(
    modelInitializer: LiveArticleSendItemBuilder.() -> Unit
) {
    LiveArticleSendItem_().apply(modelInitializer).addTo(this)
}
