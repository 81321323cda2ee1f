/*
 * Lets report list code declare its three item models inline; each function configures a new model
 * in the lambda and then adds it to the controller.
 */
package com.lanridex.android.module.home.report

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.reportPlusItem(
        modelInitializer: ReportPlusItemBuilder.() -> Unit
) = ReportPlusItem_().run {
    modelInitializer()
    addTo(this@reportPlusItem)
}

inline fun EpoxyController.reportImageItem(
        modelInitializer: ReportImageItemBuilder.() -> Unit
) = ReportImageItem_().run {
    modelInitializer()
    addTo(this@reportImageItem)
}

inline fun EpoxyController.reportTagItem(
        modelInitializer: ReportTagItemBuilder.() -> Unit
) = ReportTagItem_().run {
    modelInitializer()
    addTo(this@reportTagItem)
}
