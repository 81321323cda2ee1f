/*
 * Adds a MyAfterSaleItem_ model to an EpoxyController after applying the caller's configuration
 * block.
 */
package com.lanridex.android.module.goods.myaftersale

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.myAfterSaleItem(modelInitializer: MyAfterSaleItemBuilder.() -> Unit) {
    MyAfterSaleItem_().apply(modelInitializer).addTo(this)
}
