/*
 * Kotlin DSL helper that builds a ShowRecUserItem_ model and adds it to this controller.
 */
package com.lanridex.android.module.topic

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.showRecUserItem(modelInitializer: ShowRecUserItemBuilder.() -> Unit) {
    ShowRecUserItem_().apply(modelInitializer).addTo(this)
}
