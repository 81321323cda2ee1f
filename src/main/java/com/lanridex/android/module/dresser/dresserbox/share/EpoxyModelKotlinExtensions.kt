/*
 * Creates a ShareDresserItem_, applies the caller's block, and adds it to the controller.
 */
package com.lanridex.android.module.dresser.dresserbox.share

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.shareDresserItem(modelInitializer: ShareDresserItemBuilder.() -> Unit) {
    ShareDresserItem_().apply(modelInitializer).addTo(this)
}
