/*
 * Lets an EpoxyController create a HotCommentDetailImgTextItem_ model, configure it through a
 * builder lambda, then add it.
 */
package com.lanridex.android.module.home.mycomment.hotcomment

import com.airbnb.epoxy.EpoxyController

/**
 * item extension function
 */
fun EpoxyController.hotCommentDetailImgTextItem(modelInitializer: HotCommentDetailImgTextItemBuilder.() -> Unit) {
    HotCommentDetailImgTextItem_().apply(modelInitializer).addTo(this)
}
