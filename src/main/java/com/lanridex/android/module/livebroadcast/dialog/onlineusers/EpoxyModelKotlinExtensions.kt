/*
 * Adds DSL calls for OnlineUsersNoticeEndItem_ and OnlineUsersItem_; the order of the calls sets
 * the order of the added models.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.onlineUsersNoticeEndItem(
    modelInitializer: OnlineUsersNoticeEndItemBuilder.() -> Unit
) {
    OnlineUsersNoticeEndItem_().apply(modelInitializer).addTo(this)
}
inline fun EpoxyController.onlineUsersItem(
    modelInitializer: OnlineUsersItemBuilder.() -> Unit
) {
    OnlineUsersItem_().apply(modelInitializer).addTo(this)
}
