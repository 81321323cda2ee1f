/*
 * Lets an EpoxyController declare banner and topic rows in a lambda that sets their attributes
 * before the model is added.
 */
package com.lanridex.android.module.starselect.blockmodule

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.blockModuleBannerItem(modelInitializer:BlockModuleBannerItemBuilder.() -> Unit) {
    BlockModuleBannerItem_().apply(modelInitializer).addTo(this)
}


inline fun EpoxyController.blockModuleTopicItem(modelInitializer: BlockModuleTopicItemBuilder.() -> Unit) {
    BlockModuleTopicItem_().apply (modelInitializer).addTo(this)
}
