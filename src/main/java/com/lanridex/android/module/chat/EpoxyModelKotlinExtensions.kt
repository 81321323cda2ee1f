/*
 * Gives EpoxyController one builder-style helper for received chat message rows and one for sent
 * ones; each helper creates a new model, configures it, then adds it.
 */
package com.lanridex.android.module.chat

import com.airbnb.epoxy.EpoxyController

/**
 * The caller's setters run before addTo, so the model is fully configured when it is added.
 */
inline fun EpoxyController.chatReceivedMsgItem(modelInitializer: com.lanridex.android.module.chat.ChatReceivedMsgItemBuilder.() -> Unit) {
    ChatReceivedMsgItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatSendMsgItem(modelInitializer: com.lanridex.android.module.chat.ChatSendMsgItemBuilder.() -> Unit) {
    ChatSendMsgItem_().apply {
        modelInitializer()
    }.addTo(this)
}
