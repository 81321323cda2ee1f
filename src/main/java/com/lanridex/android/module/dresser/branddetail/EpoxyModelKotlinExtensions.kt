/*
 * DSL helpers that build a generated model, run the caller's setup block on it, and add it to the
 * controller.
 */
package com.lanridex.android.module.dresser.branddetail

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.brandDetailLisptickItem(modelInitializer: BrandDetailLisptickItemBuilder.() -> Unit) {
    BrandDetailLisptickItem_().apply { modelInitializer() }
        .addTo(this)
}

fun EpoxyController.brandDetailLisptickTitleItem(modelInitializer: BrandDetailLisptickTitleItemBuilder.() -> Unit) {
    BrandDetailLisptickTitleItem_().apply { modelInitializer() }
        .addTo(this)
}
