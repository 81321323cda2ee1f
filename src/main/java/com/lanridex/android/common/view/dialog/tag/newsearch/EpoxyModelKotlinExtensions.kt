/*
 * Builds an XWJTagCommonItem_, runs the caller's builder block on it, then adds it to this
 * controller.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch

import com.airbnb.epoxy.EpoxyController

public inline fun EpoxyController.xWJTagCommonItem(modelInitializer: XWJTagCommonItemBuilder.() -> Unit): Unit {
    XWJTagCommonItem_().apply { modelInitializer() }.addTo(this)
}
