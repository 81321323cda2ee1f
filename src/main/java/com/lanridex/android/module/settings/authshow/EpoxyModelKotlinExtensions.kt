/*
 * Adds an authShowXwjItem call: configures an AuthShowXwjItem_ model, then adds it to the
 * controller.
 */
package com.lanridex.android.module.settings.authshow

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.authShowXwjItem(crossinline modelInitializer: AuthShowXwjItemBuilder.() -> Unit) {
    AuthShowXwjItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}
