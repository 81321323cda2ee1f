/*
 * Adds an Epoxy DSL builder: the initializer configures a new TextListItem_ model, which is then
 * added to the controller.
 */
package com.lanridex.android.module.welcome.env

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.textListItem(modelInitializer: TextListItemBuilder.() -> Unit) {
    TextListItem_().apply(modelInitializer).addTo(this)
}
