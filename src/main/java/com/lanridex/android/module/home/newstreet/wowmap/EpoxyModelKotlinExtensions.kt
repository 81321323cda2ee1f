/*
 * Extension functions that let an EpoxyController build the two wow-map models in DSL form: each
 * creates the generated model, runs the caller's builder lambda on it, then adds it.
 */
package com.lanridex.android.module.home.newstreet.wowmap

import com.airbnb.epoxy.EpoxyController

/**
 * DSL helper for automatically generated Epoxy models.
 */
fun EpoxyController.xWJWowMapResourceItem(modelInitializer: XWJWowMapResourceItemBuilder.() -> Unit) {
    XWJWowMapResourceItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.xWJWowMapResourceBrandHeader(modelInitializer: XWJWowMapResourceBrandHeaderBuilder.() -> Unit) {
    XWJWowMapResourceBrandHeader_().apply { modelInitializer() }.addTo(this)
}
