/*
 * Builds a MyCollectionItem_ model, applies the configuring lambda, and adds it to the receiving
 * controller.
 */
package com.lanridex.android.module.home.my.collection

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.myCollectionItem(modelInitializer: MyCollectionItemBuilder.() -> Unit) {
  MyCollectionItem_().also(modelInitializer).addTo(this)
}
