/*
 * Kotlin builder helpers for the order-list models: each creates its generated model, runs the
 * caller's block on it, then adds it to the receiving controller.
 */
package com.lanridex.android.module.xhs.orderlist

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.xhsOrderListItem(modelInitializer: XhsOrderListItemBuilder.() -> Unit) {
    XhsOrderListItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.myTrailItem(modelInitializer: MyTrailItemBuilder.() -> Unit) {
    MyTrailItem_().apply(modelInitializer).addTo(this)
}
