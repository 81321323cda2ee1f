/*
 * Adds one extension per model type, so code that builds a controller's models can write
 * articleZoneItem { ... } instead of creating and adding each model by hand. Each function makes a
 * new model and runs the caller's lambda with that model as its receiver, typed as the matching
 * Builder. It then passes the model to addTo with the controller.
 */
package com.lanridex.android.module.home.recommend

import com.airbnb.epoxy.EpoxyController

/**
 * Because the function is inline, the lambda body is copied into the call site, so no function
 * object is created for each model built.
 */
inline fun EpoxyController.articlePopularizedItem(
        modelInitializer: ArticlePopularizedItemBuilder.() -> Unit
) = ArticlePopularizedItem_().run {
    // The lambda runs first so the model is added already holding what the lambda set; swapping
    // these two calls would add it unconfigured.
    modelInitializer()
    // Inside run, a bare this is the new model, so the label is needed to reach the controller the
    // extension was called on.
    addTo(this@articlePopularizedItem)
}

inline fun EpoxyController.articleKolItem(
        modelInitializer: ArticleKolItemBuilder.() -> Unit
) = ArticleKolItem_().run {
    modelInitializer()
    addTo(this@articleKolItem)
}

inline fun EpoxyController.articleZoneItem(
        modelInitializer: ArticleZoneItemBuilder.() -> Unit
) = ArticleZoneItem_().run {
    modelInitializer()
    addTo(this@articleZoneItem)
    
}

inline fun EpoxyController.publishScheduleItem(
        modelInitializer: PublishScheduleItemBuilder.() -> Unit
) = PublishScheduleItem_().run {
    modelInitializer()
    addTo(this@publishScheduleItem)
    
}

inline fun EpoxyController.articleXhsItem(
        modelInitializer: ArticleXhsItemBuilder.() -> Unit
) = ArticleXhsItem_().run {
    modelInitializer()
    addTo(this@articleXhsItem)

}

inline fun EpoxyController.articleListTopicItem(
        modelInitializer: ArticleListTopicItemBuilder.() -> Unit
) = ArticleListTopicItem_().run {
    modelInitializer()
    addTo(this@articleListTopicItem)

}

inline fun EpoxyController.articleSimiItem(
        modelInitializer: ArticleSimiItemBuilder.() -> Unit
) = ArticleSimiItem_().run {
    modelInitializer()
    addTo(this@articleSimiItem)

}

inline fun EpoxyController.articleGatherItem(
        modelInitializer: ArticleGatherItemBuilder.() -> Unit
) = ArticleGatherItem_().run {
    modelInitializer()
    addTo(this@articleGatherItem)

}

inline fun EpoxyController.articlePlainTextItem(
        modelInitializer: ArticlePlainTextItemBuilder.() -> Unit
) = ArticlePlainTextItem_().run {
    modelInitializer()
    addTo(this@articlePlainTextItem)

}

inline fun EpoxyController.articleZoneCardItem(
        modelInitializer: ArticleZoneCardItemBuilder.() -> Unit
) = ArticleZoneCardItem_().run {
    modelInitializer()
    addTo(this@articleZoneCardItem)

}

inline fun EpoxyController.articleTvItem(
        modelInitializer: ArticleTvItemBuilder.() -> Unit
) = ArticleTvItem_().run {
    modelInitializer()
    addTo(this@articleTvItem)

}

inline fun EpoxyController.articleBlockItem(
        modelInitializer: ArticleBlockItemBuilder.() -> Unit
) = ArticleBlockItem_().run {
    modelInitializer()
    addTo(this@articleBlockItem)

}

/**
 * Each call creates a fresh ArticleZeroItem_, so calling this twice in one build adds two separate
 * models to the controller.
 */
inline fun EpoxyController.articleZeroItem(
        modelInitializer: ArticleZeroItemBuilder.() -> Unit
) = ArticleZeroItem_().run {
    modelInitializer()
    addTo(this@articleZeroItem)

}

inline fun EpoxyController.draftItem(
        modelInitializer: DraftItemBuilder.() -> Unit
) = DraftItem_().run {
    modelInitializer()
    addTo(this@draftItem)

}

inline fun EpoxyController.articleListItem(
        modelInitializer: ArticleListItemBuilder.() -> Unit
) = ArticleListItem_().run {
    modelInitializer()
    addTo(this@articleListItem)

}

inline fun EpoxyController.articleTreasureListItem(
        modelInitializer: ArticleTreasureListItemBuilder.() -> Unit
) = ArticleTreasureListItem_().run {
    modelInitializer()
    addTo(this@articleTreasureListItem)

}

/**
 * The function's value is whatever addTo returns, not the model, so a caller that needs the model
 * must keep its own reference from inside the lambda.
 */
inline fun EpoxyController.articleListVideoItem(
        modelInitializer: ArticleListVideoItemBuilder.() -> Unit
) = ArticleListVideoItem_().run {
    modelInitializer()
    addTo(this@articleListVideoItem)

}
