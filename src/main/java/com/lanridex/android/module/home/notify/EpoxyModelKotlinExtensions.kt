/*
 * Extension functions that let an EpoxyController build the three notify models in DSL form: each
 * creates the generated model, runs the caller's builder lambda on it, then adds it to the
 * controller.
 */
package com.lanridex.android.module.home.notify

import com.airbnb.epoxy.EpoxyController

/**
 * DSL helper for automatically generated Epoxy models.
 */

fun EpoxyController.notifyEnterItem(modelInitializer: NotifyEnterItemBuilder.() -> Unit) {
    NotifyEnterItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.notifyChatItem(modelInitializer: NotifyChatItemBuilder.() -> Unit) {
    NotifyChatItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.notifyLikeItem(modelInitializer: NotifyLikeItemBuilder.() -> Unit) {
    NotifyLikeItem_().apply { modelInitializer() }.addTo(this)
}
