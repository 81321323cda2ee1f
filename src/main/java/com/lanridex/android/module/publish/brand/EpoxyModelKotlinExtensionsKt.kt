/*
 * Lets an EpoxyController declare the brand and treasure search rows. Each function makes a new
 * model, applies the caller's lambda through its builder interface and appends the model to the
 * controller.
 */
@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.lanridex.android.module.publish.brand

import com.airbnb.epoxy.EpoxyController

/**
 * some extension methods for a kotlin style ui DSL api
 */

fun EpoxyController.hotSearchTreasureItem(modelInitializer: HotSearchTreasureItemBuilder.() -> Unit) {
    // The function returns Unit, so the caller can only reach the model from inside the lambda,
    // before it is added.
    HotSearchTreasureItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.searchTreasureItem(modelInitializer: SearchTreasureItemBuilder.() -> Unit) {
    SearchTreasureItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.submitTresureItem(modelInitializer: SubmitTresureItemBuilder.() -> Unit) {
    SubmitTresureItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.brandItem(modelInitializer: BrandItemBuilder.() -> Unit) {
    BrandItem_().apply { modelInitializer() }.addTo(this)
}
