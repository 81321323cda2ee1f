/*
 * Two EpoxyController extensions, each configuring its generated model through the builder lambda
 * before addTo registers it with the controller.
 */
package com.lanridex.android.module.settings.authxwj

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.authApplyedItem(crossinline modelInitializer: AuthApplyedItemBuilder.() -> Unit) {
    AuthApplyedItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}

inline fun EpoxyController.authSelectTagItem(crossinline modelInitializer: AuthSelectTagItemBuilder.() -> Unit) {
    AuthSelectTagItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}
