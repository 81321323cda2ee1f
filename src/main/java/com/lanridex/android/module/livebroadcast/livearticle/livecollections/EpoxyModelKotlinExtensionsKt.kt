/*
 * Creates a LiveCollectionItem_ model, configures it with the caller's block and adds it to the
 * controller.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.liveCollectionItem(
    modelInitializer: LiveCollectionItemBuilder.() -> Unit
) {
    LiveCollectionItem_().apply { modelInitializer() }.addTo(this)
}
