package com.lanridex.android.module.x5jpublisher.timingpublish.item

import com.airbnb.epoxy.EpoxyController

// Extension functions that build the timing-publish Epoxy models and add them to the controller.
inline fun EpoxyController.preArticleVideoItem(modelInitializer: PreArticleVideoItemBuilder.() -> Unit) =
    PreArticleVideoItem_().apply { modelInitializer() }.addTo(this)

/**
 * Each builder fills the attributes of a fresh generated model inside the block, then addTo
 * attaches that model to this controller.
 */
inline fun EpoxyController.preArticleBannerItem(modelInitializer: PreArticleBannerItemBuilder.() -> Unit) =
    PreArticleBannerItem_().apply { modelInitializer() }.addTo(this)

inline fun EpoxyController.preArticlePicItem(modelInitializer: PreArticlePicItemBuilder.() -> Unit) =
    PreArticlePicItem_().apply { modelInitializer() }.addTo(this)
