/*
 * Adds an OrderAddressItem_ model to an EpoxyController after running the caller's block to
 * configure it.
 */
package com.lanridex.android.module.goods.ordersureaddress

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.orderAddressItem(modelInitializer: OrderAddressItemBuilder.() -> Unit) {
    OrderAddressItem_().apply(modelInitializer).addTo(this)
}
