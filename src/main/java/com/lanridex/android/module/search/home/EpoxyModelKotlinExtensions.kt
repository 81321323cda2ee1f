/*
 * Gives EpoxyController two builder-style extensions for the search home list. Each one creates a
 * new generated model, configures it through the lambda, and adds it to the controller.
 */
package com.lanridex.android.module.search.home

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.searchHotSubjectItem(modelInitializer: SearchHotSubjectItemBuilder.() -> Unit) {
  SearchHotSubjectItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.searchBoardItem(modelInitializer: SearchBoardItemBuilder.() -> Unit) {
  SearchBoardItem_().apply(modelInitializer).addTo(this)
}
