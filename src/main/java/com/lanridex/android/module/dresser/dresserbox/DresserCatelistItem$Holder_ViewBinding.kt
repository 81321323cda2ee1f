/*
 * Binds the three views of a DresserCatelistItem holder in the constructor and clears them in
 * unbind, which throws if called a second time.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R
import com.lanridex.android.common.imageview.X5jCircleImageView

class `DresserCatelistItem$Holder_ViewBinding`(target: DresserCatelistItem.Holder, view: View) : Unbinder {

    private var target: DresserCatelistItem.Holder? = target

    init {
        // cateImg and cateName are fetched as optional and type-checked, while cateSelect uses
        // plain findViewById; a missing id leaves any of them null.
        target.cateImg = Utils.findOptionalViewAsType(view, R.id.cate_img, "field 'cateImg'", X5jCircleImageView::class.java)
        target.cateSelect = view.findViewById(R.id.cate_select)
        target.cateName = Utils.findOptionalViewAsType(view, R.id.cate_name, "field 'cateName'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.run {
            cateImg = null
            cateSelect = null
            cateName = null
        }
    }

}
