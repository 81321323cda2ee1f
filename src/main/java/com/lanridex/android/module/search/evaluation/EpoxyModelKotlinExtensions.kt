/*
 * Gives EpoxyController three builder-style extensions for evaluation lists. Each one creates a
 * fresh generated model, runs the caller's lambda on it to set its fields, and then adds it to the
 * receiving controller.
 */
package com.lanridex.android.module.search.evaluation

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.evaluationGatherListItem(modelInitializer: EvaluationGatherListItemBuilder.() -> Unit) {
  EvaluationGatherListItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.evaluationGatherSubItem(modelInitializer: EvaluationGatherSubItemBuilder.() -> Unit) {
  EvaluationGatherSubItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.evaluationTreasureBoardItem(modelInitializer: EvaluationTreasureBoardItemBuilder.() -> Unit) {
  EvaluationTreasureBoardItem_().apply(modelInitializer).addTo(this)
}
