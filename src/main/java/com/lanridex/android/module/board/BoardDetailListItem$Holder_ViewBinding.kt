/*
 * Binds the row holder's view fields from an inflated item view and later clears them. The
 * constructor fills all eleven fields at once. unbind nulls the same eleven and drops this
 * binder's link to the holder, so it can succeed only once.
 */
package com.lanridex.android.module.board

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.view.StarBar

class `BoardDetailListItem$Holder_ViewBinding`(target: BoardDetailListItem.Holder, view: View) : Unbinder {

    /**
     * Nullable so unbind can mark the binding as spent; a second unbind finds null and throws.
     */
    private var target: BoardDetailListItem.Holder? = target

    init {
        // Three fields use plain findViewById with no expected type; the rest go through the typed
        // optional lookup, whose quoted string names the field in any error that lookup raises.
        target.boardListBg = view.findViewById(R.id.board_list_bg)
        target.boardImage = Utils.findOptionalViewAsType(view, R.id.board_image, "field 'boardImage'", X5jImageView::class.java)
        target.picBoardNumberLayout = view.findViewById(R.id.pic_board_number_layout)
        target.picBoardNumber = Utils.findOptionalViewAsType(view, R.id.pic_board_number, "field 'picBoardNumber'", TextView::class.java)
        target.boardTitle = Utils.findOptionalViewAsType(view, R.id.board_title, "field 'boardTitle'", TextView::class.java)
        target.scoreNum = Utils.findOptionalViewAsType(view, R.id.score_num, "field 'scoreNum'", TextView::class.java)
        target.scoreBar = Utils.findOptionalViewAsType(view, R.id.score_bar, "field 'scoreBar'", StarBar::class.java)
        target.scorePeopleNum = Utils.findOptionalViewAsType(view, R.id.score_people_num, "field 'scorePeopleNum'", TextView::class.java)
        target.tag = Utils.findOptionalViewAsType(view, R.id.tag, "field 'tag'", TextView::class.java)
        target.boardTag1 = Utils.findOptionalViewAsType(view, R.id.board_tag1, "field 'boardTag1'", TextView::class.java)
        target.boardTag2 = Utils.findOptionalViewAsType(view, R.id.board_tag2, "field 'boardTag2'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields are nulled, so a repeat call fails at once instead of touching
        // the holder again.
        this.target = null
        target.run {
            boardListBg = null
            boardImage = null
            picBoardNumberLayout = null
            picBoardNumber = null
            boardTitle = null
            scoreNum = null
            scoreBar = null
            scorePeopleNum = null
            tag = null
            boardTag1 = null
            boardTag2 = null
        }
    }

}
