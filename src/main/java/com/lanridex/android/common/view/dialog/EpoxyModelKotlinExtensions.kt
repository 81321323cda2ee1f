/*
 * Provides DSL builders that add Epoxy models to a controller from inside its model-building code.
 * Each function creates the generated underscore model and runs the caller's lambda on it through
 * the model's builder interface. It then adds the finished model to the receiving controller.
 */
package com.lanridex.android.common.view.dialog

import com.airbnb.epoxy.EpoxyController

/**
 * The lambda configures ShareBottomDialogChatUserItem_ before addTo, so any id or fields it sets
 * are in place when the model joins the controller.
 */
fun EpoxyController.shareBottomDialogChatUserItem(modelInitializer: ShareBottomDialogChatUserItemBuilder.() -> Unit) {
  ShareBottomDialogChatUserItem_().apply {modelInitializer(this)}
      .addTo(this@shareBottomDialogChatUserItem)
}

fun EpoxyController.selectChildTopicItem(modelInitializer: SelectChildTopicItemBuilder.() -> Unit) {
  SelectChildTopicItem_().apply {modelInitializer(this)}
      .addTo(this@selectChildTopicItem)
}

fun EpoxyController.collectionFolderItem(modelInitializer: CollectionFolderItemBuilder.() -> Unit) {
  CollectionFolderItem_().apply {modelInitializer(this)}
      .addTo(this@collectionFolderItem)
}

fun EpoxyController.shareBottomDialogChatUserMoreItem(modelInitializer: ShareBottomDialogChatUserMoreItemBuilder.() -> Unit) {
  ShareBottomDialogChatUserMoreItem_().apply {modelInitializer(this)}
      .addTo(this@shareBottomDialogChatUserMoreItem)
}

fun EpoxyController.articleCommentPubSelectPicItem(modelInitializer: ArticleCommentPubSelectPicItemBuilder.() -> Unit) {
  ArticleCommentPubSelectPicItem_().apply {modelInitializer(this)}
      .addTo(this@articleCommentPubSelectPicItem)
}

fun EpoxyController.rewardItem(modelInitializer: RewardItemBuilder.() -> Unit) {
  RewardItem_().apply {modelInitializer(this)}
      .addTo(this@rewardItem)
}
