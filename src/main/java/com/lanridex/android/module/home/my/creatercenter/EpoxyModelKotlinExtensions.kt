/*
 * Builds a CreaterCenterCommentManagerCommentItem_ model, configures it through the lambda, then
 * adds it to the receiving EpoxyController.
 */
package com.lanridex.android.module.home.my.creatercenter

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.createrCenterCommentManagerCommentItem(modelInitializer: CreaterCenterCommentManagerCommentItemBuilder.() -> Unit) {
  CreaterCenterCommentManagerCommentItem_().also(modelInitializer).addTo(this)
}
