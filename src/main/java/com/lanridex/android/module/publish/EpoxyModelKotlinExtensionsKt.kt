/*
 * Gives an EpoxyController one builder-style extension for each list model in this package, so a
 * controller can declare its rows as a Kotlin DSL. Each call creates a new model and runs the
 * caller's lambda on it through the model's builder interface. It then appends the model to the
 * receiving controller. The name set by JvmName is the class Java callers see for these functions.
 */
@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.lanridex.android.module.publish

import com.airbnb.epoxy.EpoxyController

/**
 * some extension methods for a kotlin style ui DSL api
 */

fun EpoxyController.pubPlusItem(modelInitializer: PubPlusItemBuilder.() -> Unit) {
    // The lambda runs on the new model before addTo, so the id and attributes are set before Epoxy
    // receives it. addTo has to run while the controller is building its models.
    PubPlusItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.cateTopicItem(modelInitializer: CateTopicItemBuilder.() -> Unit) {
    CateTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.pubImageItem(modelInitializer: PubImageItemBuilder.() -> Unit) {
    PubImageItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.userResultHintItem(modelInitializer: UserResultHintItemBuilder.() -> Unit) {
    UserResultHintItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.recentTopicItem(modelInitializer: RecentTopicItemBuilder.() -> Unit) {
    RecentTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.showTopicItem(modelInitializer: ShowTopicItemBuilder.() -> Unit) {
    ShowTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.userResultItem(modelInitializer: UserResultItemBuilder.() -> Unit) {
    UserResultItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.titleTopicItem(modelInitializer: TitleTopicItemBuilder.() -> Unit) {
    TitleTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.selectedTopicItem(modelInitializer: SelectedTopicItemBuilder.() -> Unit) {
    SelectedTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.recentBlockItem(modelInitializer: RecentBlockItemBuilder.() -> Unit) {
    RecentBlockItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.topicResultItem(modelInitializer: TopicResultItemBuilder.() -> Unit) {
    // Each call appends one more model, so the order of the calls sets the order of the rows in
    // the list.
    TopicResultItem_().apply { modelInitializer() }.addTo(this)
}
