/*
 * Lets an EpoxyController create a MyCommentHotListItem_ model, set it up with a builder lambda,
 * then add it.
 */
package com.lanridex.android.module.home.mycomment.item

import com.airbnb.epoxy.EpoxyController

/**
 * item extension function
 */
fun EpoxyController.myCommentHotListItem(modelInitializer: MyCommentHotListItemBuilder.() -> Unit) {
    MyCommentHotListItem_().apply(modelInitializer).addTo(this)
}
