/*
 * Adds a DSL call that configures a new BanUserItem_ and adds it to the controller.
 */
package com.lanridex.android.module.livebroadcast.dialog.banuser

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.banUserItem(
    modelInitializer: BanUserItemBuilder.() -> Unit
) {
    BanUserItem_().apply(modelInitializer).addTo(this)
}
