/*
 * Lets an EpoxyController configure and add a RewardUserItem_ model in one call.
 */
package com.lanridex.android.module.reward

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.rewardUserItem(modelInitializer: RewardUserItemBuilder.() -> Unit) {
  RewardUserItem_().apply(modelInitializer).addTo(this)
}
