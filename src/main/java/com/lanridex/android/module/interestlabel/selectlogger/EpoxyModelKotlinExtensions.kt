/*
 * Adds DSL calls for SelectLoggerItem_ and SelectLoggerTagItem_; each call makes a fresh model,
 * configures it, then adds it.
 */
package com.lanridex.android.module.interestlabel.selectlogger

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.selectLoggerItem(
    modelInitializer: SelectLoggerItemBuilder.() -> Unit
) {
    SelectLoggerItem_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.selectLoggerTagItem(
    modelInitializer: SelectLoggerTagItemBuilder.() -> Unit
) {
    SelectLoggerTagItem_().apply(modelInitializer).addTo(this)
}
