package com.lanridex.android.module.home.notice

import com.airbnb.epoxy.EpoxyController

/**
 * DSL helper for automatically generated Epoxy models.
 */
fun EpoxyController.noticeItem(modelInitializer: NoticeItemBuilder.() -> Unit) {
    // Creates a new NoticeItem_, applies the initializer, and adds it to this controller.
    NoticeItem_().apply { modelInitializer() }.addTo(this)
}
