/*
 * Lets a controller create a SelectEvaluationItem_, configure it through a block, then add it.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation

import com.airbnb.epoxy.EpoxyController

//构建扩展方法
fun EpoxyController.selectEvaluationItem(modelInitializer: SelectEvaluationItemBuilder.() -> Unit) {
    SelectEvaluationItem_().apply {
        modelInitializer()
    }.addTo(this)
}
