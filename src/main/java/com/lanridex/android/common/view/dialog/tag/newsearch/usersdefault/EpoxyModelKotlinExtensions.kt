/*
 * Adds EpoxyController builder functions that create an XWJTagsSearchUserItem_ or
 * XWJHistoryTagsItem_, apply the caller's settings to it, then add it to that controller.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.xWJTagsSearchUserItem(modelInitializer: XWJTagsSearchUserItemBuilder.() -> Unit) {
    XWJTagsSearchUserItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.xWJHistoryTagsItem(modelInitializer: XWJHistoryTagsItemBuilder.() -> Unit) {
    XWJHistoryTagsItem_().apply { modelInitializer() }.addTo(this)
}
