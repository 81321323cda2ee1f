/*
 * Adds DSL calls that build XhsWeektopItem_ or XhsWeektopSmallItem_ models and add each one to the
 * calling controller.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.xhsWeektopItem(
    modelInitializer: XhsWeektopItemBuilder.() -> Unit
) {
    XhsWeektopItem_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.xhsWeektopSmallItem(
    modelInitializer: XhsWeektopSmallItemBuilder.() -> Unit
) {
    XhsWeektopSmallItem_().apply(modelInitializer).addTo(this)
}
