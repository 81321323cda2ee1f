/*
 * Builds an OtherInfoImageItem_ through the caller's builder block and adds it to this controller.
 */
package com.lanridex.android.module.settings.enterprisecertification

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.otherInfoImageItem(
        modelInitializer: OtherInfoImageItemBuilder.() -> Unit
) = OtherInfoImageItem_().apply(modelInitializer).addTo(this)
