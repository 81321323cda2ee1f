/*
 * Lets an EpoxyController build a PublisherPkTagItem_ model from a lambda and add it.
 */
package com.lanridex.android.common.view.dialog.publisherpk

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.publisherPkTagItem(modelInitializer: PublisherPkTagItemBuilder.() -> Unit)  {
    PublisherPkTagItem_().apply { modelInitializer() }.addTo(this)
}
