/*
 * Builds an EvaluationImageItem_, runs the caller's block, then adds it to this controller.
 */
package com.lanridex.android.module.xhs.submitevaluation

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.evaluationImageItem(modelInitializer: EvaluationImageItemBuilder.() -> Unit) {
    EvaluationImageItem_().apply(modelInitializer).addTo(this)
}
