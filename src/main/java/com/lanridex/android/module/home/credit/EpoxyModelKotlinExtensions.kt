/*
 * Each function builds a new credit model, configures it through the caller's lambda, then adds it
 * to the receiving EpoxyController.
 */
package com.lanridex.android.module.home.credit

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.creditPlusItem(modelInitializer: CreditPlusItemBuilder.() -> Unit) {
  CreditPlusItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.creditImageItem(modelInitializer: CreditImageItemBuilder.() -> Unit) {
  CreditImageItem_().apply(modelInitializer).addTo(this)
}
