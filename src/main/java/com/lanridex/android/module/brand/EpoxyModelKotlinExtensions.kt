/*
 * Adds a brand category row model to an EpoxyController through a single builder-style call.
 */
package com.lanridex.android.module.brand

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.brandDetailCategoryItem(modelInitializer: BrandDetailCategoryItemBuilder.() -> Unit) {
    BrandDetailCategoryItem_().apply {
        modelInitializer()
    }.addTo(this)
}
