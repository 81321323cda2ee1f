/*
 * Builds the find-friend screen's three recommendation models: each call makes a model, configures
 * it via the lambda, and appends it to the controller.
 */
package com.lanridex.android.module.home.focus.findfriend

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.findFriendRecUserItem(modelInitializer: FindFriendRecUserItemBuilder.() -> Unit) {
  FindFriendRecUserItem_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.findFriendRecUserSubItem(modelInitializer: FindFriendRecUserSubItemBuilder.() -> Unit) {
  FindFriendRecUserSubItem_().apply(modelInitializer).addTo(this)
}

/**
 * Rows appear in the order these calls run.
 */
inline fun EpoxyController.findFriendMayKnowSubItem(modelInitializer: FindFriendMayKnowSubItemBuilder.() -> Unit) {
  FindFriendMayKnowSubItem_().apply(modelInitializer).addTo(this)
}
