/*
 * Adds one extension per battle item model so an EpoxyController can build a model inline. Each
 * creates the generated model, applies the caller's initializer block to it, then adds it to the
 * controller.
 */
package com.lanridex.android.module.home.vsnew.battle

import com.airbnb.epoxy.EpoxyController

/**
 * 定义扩展函数，方便在 EpoxyController 中添加 item
 */
inline fun EpoxyController.xWJNewBattlePlainTextItem(modelInitializer: XWJNewBattlePlainTextItemBuilder.() -> Unit) {
    XWJNewBattlePlainTextItem_()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.xWJNewBattleImageItem(modelInitializer: XWJNewBattleImageItemBuilder.() -> Unit) {
    XWJNewBattleImageItem_()
            .apply(modelInitializer)
            .addTo(this)
}

inline fun EpoxyController.xWJNewBattleVideoItem(modelInitializer: XWJNewBattleVideoItemBuilder.() -> Unit) {
    XWJNewBattleVideoItem_()
            .apply(modelInitializer)
            .addTo(this)
}
