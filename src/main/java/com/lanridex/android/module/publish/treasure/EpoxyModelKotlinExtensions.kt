/*
 * Six EpoxyController extensions, one for each treasure list model type, each creating a new
 * model, running the caller's builder block on it and then adding it to the controller. Epoxy
 * expects addTo while the controller is building models, so call these from buildModels.
 */
package com.lanridex.android.module.publish.treasure

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.treasureSearchMindTextItem(modelInitializer:
    TreasureSearchMindTextItemBuilder.() -> Unit) {
  TreasureSearchMindTextItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.submitTresureItem(modelInitializer: SubmitTresureItemBuilder.() -> Unit) {
  SubmitTresureItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.treasureShowItem(modelInitializer: TreasureShowItemBuilder.() -> Unit) {
  TreasureShowItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.treasureShowHintItem(modelInitializer:
    TreasureShowHintItemBuilder.() -> Unit) {
  TreasureShowHintItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.treasureSearchItem(modelInitializer: TreasureSearchItemBuilder.() -> Unit) {
  TreasureSearchItem_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.treasureBrandItem(modelInitializer: TreasureBrandItemBuilder.() -> Unit) {
  TreasureBrandItem_().apply { modelInitializer() }.addTo(this)
}
