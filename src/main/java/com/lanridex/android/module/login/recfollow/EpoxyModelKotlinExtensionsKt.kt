/*
 * Creates a RecFollowUserItem_ model, configures it through the block, and adds it to the
 * controller.
 */
package com.lanridex.android.module.login.recfollow

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.recFollowUserItem(
    modelInitializer: RecFollowUserItemBuilder.() -> Unit
) {
    RecFollowUserItem_().apply { modelInitializer() }.addTo(this)
}
