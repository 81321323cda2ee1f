/*
 * Adds a DSL call that builds one XhsBusinessItem_ model and adds it to the controller.
 */
package com.lanridex.android.module.home.xhs.landingpage

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.xhsBusinessItem(
    modelInitializer: XhsBusinessItemBuilder.() -> Unit
) {
    XhsBusinessItem_().apply(modelInitializer).addTo(this)
}
