/*
 * Declares the Epoxy model for the list's closing row, a TextView inflated from
 * item_board_list_bottom.
 */
package com.lanridex.android.module.board.homeboard

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanridex.android.R

@EpoxyModelClass(layout = R.layout.item_board_list_bottom)
abstract class BoardHomeListBottomItem : EpoxyModel<TextView>() {
}
