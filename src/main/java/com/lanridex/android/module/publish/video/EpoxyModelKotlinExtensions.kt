/*
 * Adds one FilterItem_ model, configured by the caller's block, to an EpoxyController.
 */
package com.lanridex.android.module.publish.video

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.filterItem(modelInitializer: FilterItemBuilder.() -> Unit) {
  FilterItem_().apply { modelInitializer() }.addTo(this)
}
