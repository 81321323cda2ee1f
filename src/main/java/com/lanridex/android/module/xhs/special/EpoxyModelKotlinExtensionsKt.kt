/*
 * Builds a SpecialDetailTrailItem_, applies the caller's block, then adds it to this controller.
 */
package com.lanridex.android.module.xhs.special

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.specialDetailTrailItem(modelInitializer: SpecialDetailTrailItemBuilder.() -> Unit) {
    SpecialDetailTrailItem_().apply(modelInitializer).addTo(this)
}
