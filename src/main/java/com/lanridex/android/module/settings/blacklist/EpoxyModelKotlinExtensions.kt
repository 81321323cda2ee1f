/*
 * Adds a blackUserItem call: configures a BlackUserItem_ model, then adds it to the controller.
 */
package com.lanridex.android.module.settings.blacklist

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.blackUserItem(crossinline modelInitializer: BlackUserItemBuilder.() -> Unit) {
    BlackUserItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}
