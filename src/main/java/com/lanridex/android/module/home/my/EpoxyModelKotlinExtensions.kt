/*
 * Adds DSL-style EpoxyController extensions that build a MyAccountBlockItem_ or
 * MyAccountTopicItem_, apply the configuring lambda, then add it.
 */
package com.lanridex.android.module.home.my

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.myAccountBlockItem(modelInitializer: MyAccountBlockItemBuilder.() -> Unit) {
  MyAccountBlockItem_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.myAccountTopicItem(modelInitializer: MyAccountTopicItemBuilder.() -> Unit) {
  MyAccountTopicItem_().also(modelInitializer).addTo(this)
}
