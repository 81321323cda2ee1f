/*
 * Binds seven views of a DresserBrandTitleItem holder from a row view in the constructor and sets
 * all of them to null in unbind, which may be called only once.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R

class `DresserBrandTitleItem$Holder_ViewBinding`(target: DresserBrandTitleItem.Holder, view: View) : Unbinder {

    /**
     * Nullable copy of the constructor's target, so unbind can drop it and detect a repeated call.
     */
    private var target: DresserBrandTitleItem.Holder? = target

    init {
        // Fields filled with plain findViewById get no type check here, while the TextView fields
        // go through findOptionalViewAsType, which casts and names the field in any error. Both
        // leave null when the id is missing.
        target.topTitleLayout = view.findViewById(R.id.top_title_layout)
        target.cnumText = Utils.findOptionalViewAsType(view, R.id.cnum_text, "field 'cnumText'", TextView::class.java)
        target.enumText = Utils.findOptionalViewAsType(view, R.id.enum_text, "field 'enumText'", TextView::class.java)
        target.titleLayout = view.findViewById(R.id.title_layout)
        target.brandName = Utils.findOptionalViewAsType(view, R.id.brand_name, "field 'brandName'", TextView::class.java)
        target.totalNum = Utils.findOptionalViewAsType(view, R.id.total_num, "field 'totalNum'", TextView::class.java)
        target.divider = view.findViewById(R.id.divider)
    }

    override fun unbind() {
        // A repeated unbind finds target already null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.run {
            topTitleLayout = null
            cnumText = null
            enumText = null
            titleLayout = null
            brandName = null
            totalNum = null
            divider = null
        }
    }

}
