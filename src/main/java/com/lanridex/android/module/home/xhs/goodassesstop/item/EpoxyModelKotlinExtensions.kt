/*
 * Gives an EpoxyController a builder-style call for each of seven item models: each call makes a
 * new model, runs the caller's block on it through that model's builder interface, then adds it to
 * the controller.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item

import com.airbnb.epoxy.EpoxyController

/**
 * Being inline, the block is compiled into the call site without a lambda object, and it runs
 * before addTo, so every property it sets is already on the model when added.
 */
inline fun EpoxyController.goodsAssessTopPicItem(
  modelInitializer: GoodsAssessTopPicItemBuilder.() -> Unit,
) = GoodsAssessTopPicItem_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.moneyRewardRankingSmallItem(
  modelInitializer: MoneyRewardRankingSmallItemBuilder.() -> Unit,
) = MoneyRewardRankingSmallItem_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.moneyRewardRankingPicItem(
  modelInitializer: MoneyRewardRankingPicItemBuilder.() -> Unit,
) = MoneyRewardRankingPicItem_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.topRankingCollectionItem(
  modelInitializer: TopRankingCollectionItemBuilder.() -> Unit,
) = TopRankingCollectionItem_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.moneyRewardRankingVideoItem(
  modelInitializer: MoneyRewardRankingVideoItemBuilder.() -> Unit,
) = MoneyRewardRankingVideoItem_().apply(modelInitializer).addTo(this)

inline fun EpoxyController.goodsAssessTopVideoItem(
  modelInitializer: GoodsAssessTopVideoItemBuilder.() -> Unit,
) = GoodsAssessTopVideoItem_().apply(modelInitializer).addTo(this)

/**
 * An empty block still adds a fresh model, left as its constructor made it.
 */
inline fun EpoxyController.goodsAssessTopSmallItem(
  modelInitializer: GoodsAssessTopSmallItemBuilder.() -> Unit,
) = GoodsAssessTopSmallItem_().apply(modelInitializer).addTo(this)
