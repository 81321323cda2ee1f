/*
 * Lets an EpoxyController declare a PubEvaTagUserItem_ model inline, configured by the caller's
 * block before it is added.
 */
package com.lanridex.android.module.evaluation.publish

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.pubEvaTagUserItem(modelInitializer: PubEvaTagUserItemBuilder.() -> Unit) {
    PubEvaTagUserItem_().apply(modelInitializer).addTo(this)
}
