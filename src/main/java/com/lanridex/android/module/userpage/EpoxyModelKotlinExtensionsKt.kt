/*
 * Lets an EpoxyController create, configure and add a goods list model in one call.
 */
package com.lanridex.android.module.userpage

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.goodsListItem(
    modelInitializer: GoodsListItemBuilder.() -> Unit
) = GoodsListItem_().apply { modelInitializer() }.addTo(this)
