/*
 * Adds a DSL call that builds one AttentionDialogItem_ and adds it to the controller.
 */
package com.lanridex.android.module.interestlabel

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.attentionDialogItem(
    modelInitializer: AttentionDialogItemBuilder.() -> Unit
) {
    AttentionDialogItem_().apply(modelInitializer).addTo(this)
}
