/*
 * Gives EpoxyController six builder-style extensions for the activity, block, topic, brand, text
 * and user rows of the search suggestion list. Each one builds a new generated model, applies the
 * caller's lambda, then adds the model to the receiving controller.
 */
package com.lanridex.android.module.search.mind

import com.airbnb.epoxy.EpoxyController

/**
 * The whole lambda runs inside apply before addTo, so every setting it makes is already on the
 * model when the controller receives it.
 */
fun EpoxyController.searchMindActivityItem(modelInitializer: SearchMindActivityItemBuilder.() -> Unit) {
    SearchMindActivityItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.searchMindBlockItem(modelInitializer: SearchMindBlockItemBuilder.() -> Unit) {
    SearchMindBlockItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.searchMindTopicItem(modelInitializer: SearchMindTopicItemBuilder.() -> Unit) {
    SearchMindTopicItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.searchMindBrandItem(modelInitializer: SearchMindBrandItemBuilder.() -> Unit) {
    SearchMindBrandItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.searchMindTextItem(modelInitializer: SearchMindTextItemBuilder.() -> Unit) {
    SearchMindTextItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.searchMindUserItem(modelInitializer: SearchMindUserItemBuilder.() -> Unit) {
    SearchMindUserItem_().apply(modelInitializer).addTo(this)
}
