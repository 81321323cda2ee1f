/*
 * Adds builder-style shortcuts that create a score model, apply the caller's initializer to it,
 * and then add it to the receiving EpoxyController, so attributes must be set inside the
 * initializer.
 */
package com.lanridex.android.module.board.score

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.scoreHolderBaseItem(modelInitializer: ScoreHolderBaseItemBuilder.() -> Unit) {
    ScoreHolderBaseItem_()
    .apply(modelInitializer)
    .addTo(this)
}

inline fun EpoxyController.scoreHeaderItem(modelInitializer: ScoreHeaderItemBuilder.() -> Unit) {
    ScoreHeaderItem_()
    .apply(modelInitializer)
    .addTo(this)
}

inline fun EpoxyController.scoreHolderItem3Child(modelInitializer: ScoreHolderItem3ChildBuilder.() -> Unit) {
    ScoreHolderItem3Child_()
    .apply(modelInitializer)
    .addTo(this)
}
