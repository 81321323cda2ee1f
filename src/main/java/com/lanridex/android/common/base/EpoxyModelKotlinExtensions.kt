/*
 * Lets an Epoxy controller build a BaseContentTextItem_ through a builder lambda and then adds the
 * model to that controller.
 */
package com.lanridex.android.common.base

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.baseContentTextItem(modelInitializer: BaseContentTextItemBuilder.() -> Unit) {
    val item_ = BaseContentTextItem_()
    item_.modelInitializer()
    item_.addTo(this)
}
