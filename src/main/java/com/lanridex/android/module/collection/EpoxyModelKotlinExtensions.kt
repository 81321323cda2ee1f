/*
 * Lets code inside an EpoxyController declare list models in a builder style: each function makes
 * a new model, configures it through the lambda, then adds it.
 */
package com.lanridex.android.module.collection

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.collectionArticleHeaderItem(modelInitializer: CollectionArticleHeaderItemBuilder.() -> Unit) =
   CollectionArticleHeaderItem_().apply(modelInitializer).addTo(this)


fun EpoxyController.collectionGoodsItem(modelInitializer: CollectionGoodsItemBuilder.() -> Unit) =
   CollectionGoodsItem_().apply(modelInitializer).addTo(this)
