package com.lanridex.android.module.board.homeboard

import com.airbnb.epoxy.EpoxyController

/**
* DSL-style builder initializers for the board home models. These functions enable
* easily adding the model to an EpoxyController in Kotlin via a builder syntax.
*/

inline fun EpoxyController.boardHomeListItem(modelInitializer: BoardHomeListItemBuilder.() -> Unit) {
    // The initializer runs on a fresh generated model before addTo, so it must set the id; Epoxy
    // rejects a model added without one.
    BoardHomeListItem_()
    .apply(modelInitializer)
    .addTo(this)
}

/**
 * Same pattern: build, apply the initializer, add to this controller.
 */
inline fun EpoxyController.boardHomeCateTitleItem(modelInitializer: BoardHomeCateTitleItemBuilder.() -> Unit) {
    BoardHomeCateTitleItem_()
    .apply(modelInitializer)
    .addTo(this)
}

inline fun EpoxyController.boardHomeCateItem(modelInitializer: BoardHomeCateItemBuilder.() -> Unit) {
    BoardHomeCateItem_()
    .apply(modelInitializer)
    .addTo(this)
}

inline fun EpoxyController.boardHomeListBottomItem(modelInitializer: BoardHomeListBottomItemBuilder.() -> Unit) {
    BoardHomeListBottomItem_()
    .apply(modelInitializer)
    .addTo(this)
}
