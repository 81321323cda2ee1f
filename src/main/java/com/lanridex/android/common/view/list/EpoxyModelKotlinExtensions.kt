/*
 * Configures a new LoadingItem with the block, then adds it to this controller.
 */
package com.lanridex.android.common.view.list

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.loadingItem(modelInitializer: LoadingItemBuilder.() -> Unit) {
    LoadingItem_().apply { modelInitializer() }.addTo(this)
}
