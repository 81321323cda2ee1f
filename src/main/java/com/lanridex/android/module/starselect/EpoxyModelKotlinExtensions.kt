/*
 * Gives each star-select list model a builder-style extension on EpoxyController, so a controller
 * can write starListArticleItem { ... } instead of chaining setters. Every function follows the
 * same steps: it constructs the generated underscore model, runs the caller's lambda with the
 * builder interface as receiver, and adds the configured model to the receiving controller. None
 * of them keeps state, so each call depends only on the controller it is invoked on.
 */
package com.lanridex.android.module.starselect

import com.airbnb.epoxy.EpoxyController

/**
 * apply runs the block on the new model before addTo, so every attribute is set before the
 * controller receives the model.
 */
fun EpoxyController.starImageTabItem(
        modelInitializer: StarImageTabItemBuilder.() -> Unit
) = StarImageTabItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starListAdItem(
        modelInitializer: StarListAdItemBuilder.() -> Unit
) = StarListAdItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starGatherSubItem(
        modelInitializer: StarGatherSubItemBuilder.() -> Unit
) = StarGatherSubItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starGatherItem(
        modelInitializer: StarGatherItemBuilder.() -> Unit
) = StarGatherItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.regGuideTitleItem(
        modelInitializer: RegGuideTitleItemBuilder.() -> Unit
) = RegGuideTitleItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starListVideoArticleItem(
        modelInitializer: StarListVideoArticleItemBuilder.() -> Unit
) = StarListVideoArticleItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.feedAdItem(
        modelInitializer: FeedAdItemBuilder.() -> Unit
) = FeedAdItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starFindTabItem(
        modelInitializer: StarFindTabItemBuilder.() -> Unit
) = StarFindTabItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starListArticleBannerItem(
        modelInitializer: StarListArticleBannerItemBuilder.() -> Unit
) = StarListArticleBannerItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starCsjAdItem(
        modelInitializer: StarCsjAdItemBuilder.() -> Unit
) = StarCsjAdItem_().apply(modelInitializer).addTo(this)

fun EpoxyController.starListArticleItem(
        modelInitializer: StarListArticleItemBuilder.() -> Unit
) = StarListArticleItem_().apply(modelInitializer).addTo(this)

/**
 * FeedChannelController builds FeedChannelItem_ directly rather than through this helper, but both
 * paths end with addTo on the controller.
 */
fun EpoxyController.feedChannelItem(
        modelInitializer: FeedChannelItemBuilder.() -> Unit
) = FeedChannelItem_().apply(modelInitializer).addTo(this)
