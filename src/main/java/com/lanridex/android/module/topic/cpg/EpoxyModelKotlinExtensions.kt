/*
 * Kotlin DSL helper that builds a CpgTopicDetailItem_ model and adds it to this controller.
 */
package com.lanridex.android.module.topic.cpg

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.cpgTopicDetailItem(modelInitializer: CpgTopicDetailItemBuilder.() -> Unit) {
    CpgTopicDetailItem_().apply(modelInitializer).addTo(this)
}
