/*
 * Row holder whose optional BarrageView field stays null until something assigns it after
 * construction.
 */
package com.lanridex.android.module.home.newstreet.alldiscussion

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orient.tea.barragephoto.ui.BarrageView

class XWJHotDiscussionViewHolder constructor(view: View) : BaseViewHolder(view) {

    var mBarrageView: BarrageView? = null
}
