/*
 * Adds an EpoxyController builder that configures a TailoringListItem_ model and adds it to the
 * controller.
 */
package com.lanridex.android.module.x5jpublisher.tailoring

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.tailoringListItem(modelInitializer: TailoringListItemBuilder.() -> Unit) {
	TailoringListItem_().apply { modelInitializer() }.addTo(this)
}
