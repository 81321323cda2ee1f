/*
 * Lets a controller build a SelectSubtitleItem_ inside a builder block and add it in one call.
 */
package com.lanridex.android.module.interestlabel.selectlablesubtitle

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.selectSubtitleItem(
    modelInitializer: SelectSubtitleItemBuilder.() -> Unit
) {
    SelectSubtitleItem_().apply(modelInitializer).addTo(this)
}
