package com.lanridex.android.module.home.mycomment.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orient.tea.barragephoto.ui.BarrageView

/**
 * A row of the comment lists; it keeps the comment barrage it shows, so that a recycled row can
 * stop the old barrage before it shows a new one.
 */
class CommentListViewHolder constructor(view: View) : BaseViewHolder(view) {

    /**
     * Starts null, so callers must check it before use.
     */
    var mBarrageView: BarrageView? = null
}
