/*
 * Adds a PublishHomeClassListItem_ to an EpoxyController after the caller's builder block
 * configures it.
 */
package com.lanridex.android.module.publish.publishhome

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.publishHomeClassListItem(modelInitializer:
    PublishHomeClassListItemBuilder.() -> Unit) {
  PublishHomeClassListItem_().apply { modelInitializer() }.addTo(this)
}
