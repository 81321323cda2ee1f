/*
 * View holder bound to DoubanHeader whose onBind only calls the SimpleHolder base binding.
 */
package com.lanridex.android.module.board.detail

import android.view.View

import com.funnywolf.hollowkit.recyclerview.SimpleHolder

class DoubanHeaderHolder internal constructor(itemView: View) : SimpleHolder<DoubanHeader>(itemView) {

    override fun onBind(data: DoubanHeader) {
        super.onBind(data)
    }
}
