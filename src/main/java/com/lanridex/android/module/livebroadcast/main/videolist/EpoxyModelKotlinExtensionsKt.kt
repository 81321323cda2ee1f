/*
 * Creates a LivingRoomListItem_ model, runs the caller's block on it, and adds it to the
 * controller.
 */
package com.lanridex.android.module.livebroadcast.main.videolist

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.livingRoomListItem(
    modelInitializer: LivingRoomListItemBuilder.() -> Unit
) {
    LivingRoomListItem_().apply { modelInitializer() }.addTo(this)
}
