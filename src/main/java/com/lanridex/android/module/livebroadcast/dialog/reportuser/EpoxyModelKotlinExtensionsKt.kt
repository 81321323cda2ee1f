/*
 * Creates a ReportUserTagItem_ model, runs the caller's configuring block on it, then adds it to
 * the controller.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.reportUserTagItem(
    modelInitializer: ReportUserTagItemBuilder.() -> Unit
) {
    ReportUserTagItem_().apply { modelInitializer() }.addTo(this)
}
