/*
 * Binds GoodsBrandSearchMindTextItem.Holder's title field to the view with id title, allows that
 * view to be absent, and clears the field on unbind.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter

import android.view.View
import android.widget.TextView

import butterknife.R
import butterknife.Unbinder
import butterknife.internal.Utils

class `GoodsBrandSearchMindTextItem$Holder_ViewBinding`(target: GoodsBrandSearchMindTextItem.Holder, source: View?) : Unbinder {
    private var target: GoodsBrandSearchMindTextItem.Holder? = target
    init {
        target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because target is set to null after the first.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.title = null
    }
}
