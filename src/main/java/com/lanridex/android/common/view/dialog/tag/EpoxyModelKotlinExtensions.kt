/*
 * Gives EpoxyController three builder-style functions, each of which creates the matching
 * generated model, runs the caller's initializer lambda on it and then adds it to the controller.
 */
package com.lanridex.android.common.view.dialog.tag

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.photoTagCommonItem(modelInitializer: PhotoTagCommonItemBuilder.() -> Unit)  {
    PhotoTagCommonItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.photoTagTitleItem(modelInitializer: PhotoTagTitleItemBuilder.() -> Unit)  {
    PhotoTagTitleItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.photoTagHistoryItem(modelInitializer: PhotoTagHistoryItemBuilder.() -> Unit)  {
    PhotoTagHistoryItem_().apply { modelInitializer() }.addTo(this)
}
