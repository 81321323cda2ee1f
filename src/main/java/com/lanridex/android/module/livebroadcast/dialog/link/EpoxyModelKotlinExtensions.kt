/*
 * Adds DSL calls for LiveGoodsCheckItem_ and LiveArticleCheckItem_ models.
 */
package com.lanridex.android.module.livebroadcast.dialog.link

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.liveGoodsCheckItem(
    modelInitializer: LiveGoodsCheckItemBuilder.() -> Unit
) {
    LiveGoodsCheckItem_().apply(modelInitializer).addTo(this)
}
/**
 * A new model is made on every call, so nothing carries over from an earlier call.
 */
inline fun EpoxyController.liveArticleCheckItem(
    modelInitializer: LiveArticleCheckItemBuilder.() -> Unit
) {
    LiveArticleCheckItem_().apply(modelInitializer).addTo(this)
}
