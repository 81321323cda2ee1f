/*
 * Builds a LuckDrawDetailItem_, applies the caller's configuration block, then adds it to this
 * controller.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.luckDrawDetailItem(modelInitializer: LuckDrawDetailItemBuilder.() -> Unit) {
    LuckDrawDetailItem_().apply(modelInitializer).addTo(this)
}
