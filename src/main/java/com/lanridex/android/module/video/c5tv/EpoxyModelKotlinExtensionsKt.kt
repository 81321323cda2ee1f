/*
 * Gives EpoxyController one-call builders for four C5Tv list models. Each builder creates a new
 * model, applies the caller's lambda to it and adds it to the controller.
 */
package com.lanridex.android.module.video.c5tv

import com.airbnb.epoxy.EpoxyController

/**
 * As with any Epoxy addTo, call this only inside buildModels, and set an id in the lambda.
 */
fun EpoxyController.c5TvGatherSubItem(
    modelInitializer: C5TvGatherSubItemBuilder.() -> Unit
) = C5TvGatherSubItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.c5TvRecVideoItem(
    modelInitializer: C5TvRecVideoItemBuilder.() -> Unit
) = C5TvRecVideoItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.c5TvRecFollowSubItem(
    modelInitializer: C5TvRecFollowSubItemBuilder.() -> Unit
) = C5TvRecFollowSubItem_().apply { modelInitializer() }.addTo(this)

fun EpoxyController.c5TvGatherListItem(
    modelInitializer: C5TvGatherListItemBuilder.() -> Unit
) = C5TvGatherListItem_().apply { modelInitializer() }.addTo(this)
