/*
 * Each function adds one Epoxy model to the receiving EpoxyController in Kotlin builder style. It
 * creates the underscore-suffixed model class and passes that model to the caller's lambda as the
 * matching builder interface. Only after the lambda returns does it add the model to the
 * controller, so every attribute the lambda sets is already on the model when the controller
 * records it. The lambda works on the model instance itself.
 */
package com.lanridex.android.module.xwjgravitation.item

import com.airbnb.epoxy.EpoxyController

/**
 * The lambda's parameter is typed as the builder interface, so callers see only its setters, while
 * the concrete model is what gets added.
 */
fun EpoxyController.treasureListItem(modelInitializer: (TreasureListItemBuilder) -> Unit) {
    val treasureListItem = TreasureListItem_()
    modelInitializer(treasureListItem)
    // addTo(this) attaches the model to the controller this function was called on; calling the
    // function twice adds two separate models.
    treasureListItem.addTo(this)
}

fun EpoxyController.goodThingItem(modelInitializer: (GoodThingItemBuilder) -> Unit) {
    val goodThingItem = GoodThingItem_()
    modelInitializer(goodThingItem)
    goodThingItem.addTo(this)
}

fun EpoxyController.copyOperationItem(modelInitializer: (CopyOperationItemBuilder) -> Unit) {
    val copyOperationItem = CopyOperationItem_()
    modelInitializer(copyOperationItem)
    copyOperationItem.addTo(this)
}

fun EpoxyController.deleteTreasureListItem(modelInitializer: (DeleteTreasureListItemBuilder) -> Unit) {
    val deleteTreasureListItem = DeleteTreasureListItem_()
    modelInitializer(deleteTreasureListItem)
    deleteTreasureListItem.addTo(this)
}

fun EpoxyController.moreCategoriesItem(modelInitializer: (MoreCategoriesItemBuilder) -> Unit) {
    val moreCategoriesItem = MoreCategoriesItem_()
    modelInitializer(moreCategoriesItem)
    moreCategoriesItem.addTo(this)
}

fun EpoxyController.treasureListDetailHeaderItem(modelInitializer: (TreasureListDetailHeaderItemBuilder) -> Unit) {
    val treasureListDetailHeaderItem = TreasureListDetailHeaderItem_()
    modelInitializer(treasureListDetailHeaderItem)
    treasureListDetailHeaderItem.addTo(this)
}

fun EpoxyController.selectTreasureListItem(modelInitializer: (SelectTreasureListItemBuilder) -> Unit) {
    val selectTreasureListItem = SelectTreasureListItem_()
    modelInitializer(selectTreasureListItem)
    selectTreasureListItem.addTo(this)
}

fun EpoxyController.treasureListDetailShopItem(modelInitializer: (TreasureListDetailShopItemBuilder) -> Unit) {
    val treasureListDetailShopItem = TreasureListDetailShopItem_()
    modelInitializer(treasureListDetailShopItem)
    treasureListDetailShopItem.addTo(this)
}

fun EpoxyController.newTrendsItem(modelInitializer: (NewTrendsItemBuilder) -> Unit) {
    val newTrendsItem = NewTrendsItem_()
    modelInitializer(newTrendsItem)
    newTrendsItem.addTo(this)
}

fun EpoxyController.newTrendsMoreListItem(modelInitializer: (NewTrendsMoreListItemBuilder) -> Unit) {
    val newTrendsMoreListItem = NewTrendsMoreListItem_()
    modelInitializer(newTrendsMoreListItem)
    newTrendsMoreListItem.addTo(this)
}
