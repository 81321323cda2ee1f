/*
 * Adds a block top-manager item model to the EpoxyController, configured through the caller's
 * builder lambda.
 */
package com.lanridex.android.module.block.topmanager

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.blockTopManagerItem(modelInitializer: BlockTopManagerItemBuilder.() -> Unit) {
  BlockTopManagerItem_().apply(modelInitializer).addTo(this)
}
