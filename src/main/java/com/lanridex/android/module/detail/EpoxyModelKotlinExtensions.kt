/*
 * Gives EpoxyController one builder-style call per model type here; each call creates a fresh
 * model, runs the caller's lambda on it, and adds it to the controller.
 */
package com.lanridex.android.module.detail

import com.airbnb.epoxy.EpoxyController

/**
 * The lambda runs through apply before addTo, so the model is fully configured when the controller
 * receives it; Epoxy rejects changes made after a model is added.
 */
fun EpoxyController.detailImageItem(modelInitializer: DetailImageItemBuilder.() -> Unit) =
   DetailImageItem_().apply(modelInitializer).addTo(this)


fun EpoxyController.detailDividerItem(modelInitializer: DetailDividerItemBuilder.() -> Unit) =
   DetailDividerItem_().apply(modelInitializer).addTo(this)


fun EpoxyController.detailHeaderItem(modelInitializer: DetailHeaderItemBuilder.() -> Unit) =
   DetailHeaderItem_().apply(modelInitializer).addTo(this)


fun EpoxyController.couponItem(modelInitializer: CouponItemBuilder.() -> Unit) =
   CouponItem_().apply(modelInitializer).addTo(this)


fun EpoxyController.shopInfoItem(modelInitializer: ShopInfoItemBuilder.() -> Unit) =
   ShopInfoItem_().apply(modelInitializer).addTo(this)
