/*
 * Adds the block rows to an EpoxyController in the same DSL style. Each function builds a new
 * model, configures it with the caller's lambda and appends it to the controller in call order.
 */
@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.lanridex.android.module.publish.block

import com.airbnb.epoxy.EpoxyController

/**
 * some extension methods for a kotlin style ui DSL api
 */

fun EpoxyController.blockItem(modelInitializer: BlockItemBuilder.() -> Unit) {
    BlockItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockTitleItem(modelInitializer: BlockTitleItemBuilder.() -> Unit) {
    BlockTitleItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockNoneItem(modelInitializer: BlockNoneItemBuilder.() -> Unit) {
    BlockNoneItem_().apply { modelInitializer() }.addTo(this)
}
