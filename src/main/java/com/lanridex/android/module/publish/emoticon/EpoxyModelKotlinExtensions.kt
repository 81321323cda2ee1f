/*
 * Adds a configured EmoticonItem_ model to an EpoxyController in one call.
 */
package com.lanridex.android.module.publish.emoticon

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.emoticonItem(modelInitializer: EmoticonItemBuilder.() -> Unit) {
  EmoticonItem_().apply { modelInitializer() }.addTo(this)
}
