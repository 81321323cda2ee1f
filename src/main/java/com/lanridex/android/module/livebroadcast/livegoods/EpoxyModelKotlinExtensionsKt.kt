/*
 * Four Epoxy controller helpers for goods rows. Each makes a new model, lets the caller's block
 * set it up, and then adds it to this controller. Setting values inside the block keeps them in
 * place before addTo runs.
 */
package com.lanridex.android.module.livebroadcast.livegoods

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.liveGoodsManagerItem(
    modelInitializer: LiveGoodsManagerItemBuilder.() -> Unit
) {
    LiveGoodsManagerItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveGoodsItem(
    modelInitializer: LiveGoodsItemBuilder.() -> Unit
) {
    LiveGoodsItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveCollectionGoodsItem(
    modelInitializer: LiveCollectionGoodsItemBuilder.() -> Unit
) {
    LiveCollectionGoodsItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.liveGoodsChildItem(
    modelInitializer: LiveGoodsChildItemBuilder.() -> Unit
) {
    LiveGoodsChildItem_().apply { modelInitializer() }.addTo(this)
}
