/*
 * Supplies one EpoxyController extension for each chat item row model, covering send and receive
 * variants of image, user, article, emoji, collection folder, topic block, activity and other
 * message rows. Every helper follows the same path: it creates a new model, runs the caller's
 * lambda with that model as the builder receiver, and then adds the model to the controller. The
 * helpers share no state, and each call yields its own model. They are meant to be called while
 * the controller builds its models, which is when addTo is accepted.
 */
package com.lanridex.android.module.chat.item

import com.airbnb.epoxy.EpoxyController

/**
 * The lambda's receiver type is the builder interface, and the model class must implement it for
 * this apply block to compile, so setters called inside the lambda act directly on the new model.
 */
inline fun EpoxyController.chatMsgImgReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgImgReceiveItemBuilder.() -> Unit) {
    // A new instance is built on each call, so calling the helper twice adds two separate models.
    ChatMsgImgReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgCollectionFolderReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgCollectionFolderReceiveItemBuilder.() -> Unit) {
    ChatMsgCollectionFolderReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Because the function is inline, the lambda body is copied into the caller, and a bare return
 * inside it would exit the caller's function and skip addTo.
 */
inline fun EpoxyController.chatMsgArticleSendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgArticleSendItemBuilder.() -> Unit) {
    ChatMsgArticleSendItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgUserReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgUserReceiveItemBuilder.() -> Unit) {
    ChatMsgUserReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgTopicBlockH5SendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgTopicBlockH5SendItemBuilder.() -> Unit) {
    ChatMsgTopicBlockH5SendItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgEmojiListItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgEmojiListItemBuilder.() -> Unit) {
    ChatMsgEmojiListItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgUserSendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgUserSendItemBuilder.() -> Unit) {
    ChatMsgUserSendItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgEmojiPicItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgEmojiPicItemBuilder.() -> Unit) {
    ChatMsgEmojiPicItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgXhsSendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgXhsSendItemBuilder.() -> Unit) {
    ChatMsgXhsSendItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgXhsReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgXhsReceiveItemBuilder.() -> Unit) {
    ChatMsgXhsReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgArticleReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgArticleReceiveItemBuilder.() -> Unit) {
    ChatMsgArticleReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgImgSendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgImgSendItemBuilder.() -> Unit) {
    ChatMsgImgSendItem_().apply {
        // If the lambda throws, addTo is never reached and nothing is added to the controller.
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgTopicBlockH5ReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgTopicBlockH5ReceiveItemBuilder.() -> Unit) {
    ChatMsgTopicBlockH5ReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgActivityCommonSendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgActivityCommonSendItemBuilder.() -> Unit) {
    ChatMsgActivityCommonSendItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgActivityCommonReceiveItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgActivityCommonReceiveItemBuilder.() -> Unit) {
    ChatMsgActivityCommonReceiveItem_().apply {
        modelInitializer()
    }.addTo(this)
}

inline fun EpoxyController.chatMsgCollectionFolderSendItem(modelInitializer: com.lanridex.android.module.chat.item.ChatMsgCollectionFolderSendItemBuilder.() -> Unit) {
    ChatMsgCollectionFolderSendItem_().apply {
        // Here addTo gets the controller, the extension receiver, because this call sits outside
        // apply's block, where this no longer refers to the model.
        modelInitializer()
    }.addTo(this)
}
