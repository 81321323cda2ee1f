package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector

import com.airbnb.epoxy.EpoxyController

/**
 * A DSL method to create an instance of the PictureAlbumSelectImageItem_ class
 * and add it to this controller.
 */
fun EpoxyController.pictureAlbumSelectImageItem(modelInitializer: PictureAlbumSelectImageItemBuilder.() -> Unit) {
    // modelInitializer runs on the new model before it is added to this controller.
    PictureAlbumSelectImageItem_().apply { modelInitializer() }.addTo(this)
}
