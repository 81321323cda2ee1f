/*
 * Gives EpoxyController one-call builders for six video page models. Each builder makes a fresh
 * generated model and runs the caller's lambda on it to set its properties. It then adds the model
 * to the receiving controller. Nothing is returned, so all configuration has to happen inside the
 * lambda.
 */
package com.lanridex.android.module.video

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.videoPublishTimeItem(modelInitializer: VideoPublishTimeItemBuilder.() -> Unit) = VideoPublishTimeItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.videoContentHeaderItem(modelInitializer: VideoContentHeaderItemBuilder.() -> Unit) = VideoContentHeaderItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.videoVoteItem(modelInitializer: VideoVoteItemBuilder.() -> Unit) = VideoVoteItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.videoGoodsItem(modelInitializer: VideoGoodsItemBuilder.() -> Unit) = VideoGoodsItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.videoContentItem(modelInitializer: VideoContentItemBuilder.() -> Unit) = VideoContentItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.videoTreasureItem(modelInitializer: VideoTreasureItemBuilder.() -> Unit) = VideoTreasureItem_().apply { modelInitializer() }.addTo(this)
