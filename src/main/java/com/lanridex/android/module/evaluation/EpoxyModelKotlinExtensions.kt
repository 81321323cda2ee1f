/*
 * Kotlin DSL helpers for an EpoxyController: each creates a new model, runs the caller's builder
 * block on it, then adds it to the controller.
 */
package com.lanridex.android.module.evaluation

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.evaluationItem(modelInitializer: EvaluationItemBuilder.() -> Unit) {
    EvaluationItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.evaluationRecArticleListItem(modelInitializer: EvaluationRecArticleListItemBuilder.() -> Unit) {
    EvaluationRecArticleListItem_().apply(modelInitializer).addTo(this)
}
