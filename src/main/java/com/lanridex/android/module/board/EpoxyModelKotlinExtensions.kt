/*
 * Builder-style helpers on EpoxyController for the board screens. Each one creates one kind of
 * model, applies the caller's lambda to set its attributes, and then adds it to the controller.
 */
package com.lanridex.android.module.board

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.boardAllListItem(modelInitializer: BoardAllListItemBuilder.() -> Unit) {
  BoardAllListItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.boardAllMoreItem(modelInitializer: BoardAllMoreItemBuilder.() -> Unit) {
  BoardAllMoreItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.boardAllItem(modelInitializer: BoardAllItemBuilder.() -> Unit) {
  BoardAllItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.boardDetailListItem(modelInitializer: BoardDetailListItemBuilder.() -> Unit) {
  BoardDetailListItem_().apply(modelInitializer).addTo(this)
}
