/*
 * Adds an activityItem builder call that configures an ActivityItem_ model, then adds it to the
 * controller.
 */
package com.lanridex.android.module.search.result.activitylist

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.activityItem(crossinline modelInitializer: ActivityItemBuilder.() -> Unit) {
    ActivityItem_().apply {
        apply(modelInitializer)
    }.addTo(this)
}
