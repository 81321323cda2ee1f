/*
 * Lets code that builds an Epoxy list add each row type with one call and a configuring lambda.
 * Every function creates a fresh instance of the generated model class whose name ends in an
 * underscore, runs the caller's lambda on it through the matching builder interface, then passes
 * the configured model to the controller with addTo. The functions share one shape and keep no
 * state between calls. They are meant to run while the controller builds its models, and the order
 * of the calls there becomes the order of the rows.
 */
package com.lanridex.android.module.userarticle

import com.airbnb.epoxy.EpoxyController

/**
 * A new model object is made on every call, so calling this twice in one build adds two rows, not
 * one updated row.
 */
fun EpoxyController.blockDetailTopicCardItem(modelInitializer: BlockDetailTopicCardItemBuilder.() -> Unit) {
  // apply runs the lambda before addTo, so every field the caller sets is already on the model
  // when the controller receives it; setting fields on the model after it has been added is
  // outside what Epoxy expects.
  BlockDetailTopicCardItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * The lambda's receiver is typed as the builder interface rather than the model class, so inside
 * it only the builder's setters are reachable without a cast.
 */
fun EpoxyController.articleDetailCommentMoreReplyItem(modelInitializer: ArticleDetailCommentMoreReplyItemBuilder.() -> Unit) {
  ArticleDetailCommentMoreReplyItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * Inside the lambda the enclosing controller is still an implicit receiver, so calling another of
 * these row functions there adds a separate sibling model rather than nesting one inside this row.
 */
fun EpoxyController.articleDetailImgTextItem(modelInitializer: ArticleDetailImgTextItemBuilder.() -> Unit) {
  ArticleDetailImgTextItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockDetailVideoItem(modelInitializer: BlockDetailVideoItemBuilder.() -> Unit) {
  BlockDetailVideoItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * An empty lambda still adds a model, with every field left at its default, including an unset id,
 * which the controller does not accept.
 */
fun EpoxyController.articleLotteryEnterItem(modelInitializer: ArticleLotteryEnterItemBuilder.() -> Unit) {
  ArticleLotteryEnterItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailTimeItem(modelInitializer: ArticleDetailTimeItemBuilder.() -> Unit) {
  ArticleDetailTimeItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailImageItem(modelInitializer: ArticleDetailImageItemBuilder.() -> Unit) {
  ArticleDetailImageItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailBlockItem(modelInitializer: ArticleDetailBlockItemBuilder.() -> Unit) {
  ArticleDetailBlockItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockDetailImage6Item(modelInitializer: BlockDetailImage6ItemBuilder.() -> Unit) {
  BlockDetailImage6Item_().apply { modelInitializer() }.addTo(this)
}

/**
 * The model's type comes from the generated class named here, not from the lambda, so two
 * functions whose builders share setter names still add different kinds of rows.
 */
fun EpoxyController.gdtAdRecItem(modelInitializer: GdtAdRecItemBuilder.() -> Unit) {
  GdtAdRecItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailCommentItem(modelInitializer: ArticleDetailCommentItemBuilder.() -> Unit) {
  ArticleDetailCommentItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailCommentTitleItem(modelInitializer: ArticleDetailCommentTitleItemBuilder.() -> Unit) {
  ArticleDetailCommentTitleItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailCommentLineItem(modelInitializer: ArticleDetailCommentLineItemBuilder.() -> Unit) {
  ArticleDetailCommentLineItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailCommentReplyItem(modelInitializer: ArticleDetailCommentReplyItemBuilder.() -> Unit) {
  ArticleDetailCommentReplyItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * Nothing is returned; once addTo has run, the controller, not the caller, holds the only
 * reference kept to the model.
 */
fun EpoxyController.articleDetailUserItem(modelInitializer: ArticleDetailUserItemBuilder.() -> Unit) {
  ArticleDetailUserItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailCommentEmptyItem(modelInitializer: ArticleDetailCommentEmptyItemBuilder.() -> Unit) {
  ArticleDetailCommentEmptyItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockDetailContentItem(modelInitializer: BlockDetailContentItemBuilder.() -> Unit) {
  BlockDetailContentItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailRewardDecalItem(modelInitializer: ArticleDetailRewardDecalItemBuilder.() -> Unit) {
  ArticleDetailRewardDecalItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailPGCItem(modelInitializer: ArticleDetailPGCItemBuilder.() -> Unit) {
  ArticleDetailPGCItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailPlainTextImageItem(modelInitializer: ArticleDetailPlainTextImageItemBuilder.() -> Unit) {
  ArticleDetailPlainTextImageItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * The lambda runs immediately and synchronously on the calling thread, once per call; it is not
 * stored or replayed on later builds.
 */
fun EpoxyController.articleDetailTreasureItem(modelInitializer: ArticleDetailTreasureItemBuilder.() -> Unit) {
  ArticleDetailTreasureItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailRewardItem(modelInitializer: ArticleDetailRewardItemBuilder.() -> Unit) {
  ArticleDetailRewardItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailAudioItem(modelInitializer: ArticleDetailAudioItemBuilder.() -> Unit) {
  ArticleDetailAudioItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.videoArticleDetailBlockItem(modelInitializer: VideoArticleDetailBlockItemBuilder.() -> Unit) {
  VideoArticleDetailBlockItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockDetailTitleItem(modelInitializer: BlockDetailTitleItemBuilder.() -> Unit) {
  BlockDetailTitleItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockDetailAudioItem(modelInitializer: BlockDetailAudioItemBuilder.() -> Unit) {
  BlockDetailAudioItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailTitleItem(modelInitializer: ArticleDetailTitleItemBuilder.() -> Unit) {
  ArticleDetailTitleItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * If the lambda throws, apply never finishes and addTo is skipped, so the partly configured model
 * never reaches the controller.
 */
fun EpoxyController.articleDetailCommentVsItem(modelInitializer: ArticleDetailCommentVsItemBuilder.() -> Unit) {
  ArticleDetailCommentVsItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailGoodsTreasureItem(modelInitializer: ArticleDetailGoodsTreasureItemBuilder.() -> Unit) {
  ArticleDetailGoodsTreasureItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailContentItem(modelInitializer: ArticleDetailContentItemBuilder.() -> Unit) {
  ArticleDetailContentItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailCommentPkItem(modelInitializer: ArticleDetailCommentPkItemBuilder.() -> Unit) {
  ArticleDetailCommentPkItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailBrandItem(modelInitializer: ArticleDetailBrandItemBuilder.() -> Unit) {
  ArticleDetailBrandItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * Epoxy matches models across builds by id, so the id set in the lambda should stay stable for the
 * same row from one build to the next.
 */
fun EpoxyController.csjAdRecItem(modelInitializer: CsjAdRecItemBuilder.() -> Unit) {
  CsjAdRecItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailTopicItem(modelInitializer: ArticleDetailTopicItemBuilder.() -> Unit) {
  ArticleDetailTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailGoodsItem(modelInitializer: ArticleDetailGoodsItemBuilder.() -> Unit) {
  ArticleDetailGoodsItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailTopicCardItem(modelInitializer: ArticleDetailTopicCardItemBuilder.() -> Unit) {
  ArticleDetailTopicCardItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.blockDetailTopicItem(modelInitializer: BlockDetailTopicItemBuilder.() -> Unit) {
  BlockDetailTopicItem_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.articleDetailHotCommentItem(modelInitializer: ArticleDetailHotCommentItemBuilder.() -> Unit) {
  ArticleDetailHotCommentItem_().apply { modelInitializer() }.addTo(this)
}

/**
 * The last of the row functions; a new row type needs its own function in this same three-step
 * shape (create the model, apply the lambda, then addTo), with a builder interface of its own.
 */
fun EpoxyController.articleDetailDividerItem(modelInitializer: ArticleDetailDividerItemBuilder.() -> Unit) {
  ArticleDetailDividerItem_().apply { modelInitializer() }.addTo(this)
}
