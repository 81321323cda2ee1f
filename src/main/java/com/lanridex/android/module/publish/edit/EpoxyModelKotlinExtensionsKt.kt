/*
 * Builds the photo editor's rows for an EpoxyController. Each of the four functions creates its
 * model, lets the caller's lambda set its attributes and appends the model to the controller in
 * call order.
 */
@file:JvmName("EpoxyModelKotlinExtensionsKt")

package com.lanridex.android.module.publish.edit

import com.airbnb.epoxy.EpoxyController

/**
 * some extension methods for a kotlin style ui DSL api
 */

fun EpoxyController.photoEditorImagePlusItem(modelInitializer: PhotoEditorImagePlusItemBuilder.() -> Unit) {
    PhotoEditorImagePlusItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.photoEditorImageItem(modelInitializer: PhotoEditorImageItemBuilder.() -> Unit) {
    PhotoEditorImageItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.photoSkinItem(modelInitializer: PhotoSkinItemBuilder.() -> Unit) {
    PhotoSkinItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.photoFilterItem(modelInitializer: PhotoFilterItemBuilder.() -> Unit) {
    // The lambda runs before addTo, so the model is fully configured when the controller receives
    // it.
    PhotoFilterItem_().apply { modelInitializer() }.addTo(this)
}
