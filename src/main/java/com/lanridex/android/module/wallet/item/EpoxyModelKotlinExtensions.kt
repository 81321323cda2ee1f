/*
 * Kotlin helpers for the wallet list. Each one builds the generated record or amount model,
 * applies the caller's block, and adds the model to the receiving controller.
 */
package com.lanridex.android.module.wallet.item

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.balanceRecordItem(modelInitializer: BalanceRecordItemBuilder.() -> Unit) {
    BalanceRecordItem_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.myCashoutRecordItem(modelInitializer: MyCashoutRecordItemBuilder.() -> Unit) {
    MyCashoutRecordItem_().also(modelInitializer).addTo(this)
}

inline fun EpoxyController.largeAmountListItem(modelInitializer: LargeAmountListItemBuilder.() -> Unit) {
    LargeAmountListItem_().also(modelInitializer).addTo(this)
}
