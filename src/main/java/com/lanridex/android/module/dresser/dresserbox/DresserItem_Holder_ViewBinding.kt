/*
 * Binds the Holder's view fields to views in the cell layout and clears them again on unbind. The
 * lookups are optional, so a view missing from the layout leaves its field null instead of
 * failing. bind copes with that through safe calls.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lanridex.android.R
import com.lanridex.android.common.imageview.X5jImageView

// Class name must stay as is: ButterKnife resolves the binding for the nested Holder by name.
class `DresserItem$Holder_ViewBinding`(target: DresserItem.Holder, view: View) : Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private var target: DresserItem.Holder? = target

    override fun unbind() {
        // A second unbind throws IllegalStateException instead of silently passing.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.root = null
        target.coverLayout = null
        target.goodsCover = null
        target.goodsColor = null
        target.goodsImage = null
        target.goodsTitle = null
        target.tabImg = null
        target.goodsTag = null
    }

    init {
        target.root = Utils.findOptionalViewAsType(
                view,
                R.id.root, "field 'root'",
                RelativeLayout::class.java)
        // coverLayout uses a plain findViewById with no type check; a missing view still leaves
        // the field null, as the optional lookups do.
        target.coverLayout = view.findViewById(R.id.cover_layout)
        target.goodsCover = Utils.findOptionalViewAsType(
                view,
                R.id.goods_cover, "field 'goodsCover'",
                ImageView::class.java)
        target.goodsColor = Utils.findOptionalViewAsType(
                view, R.id.goods_color,
                "field 'goodsColor'",
                TextView::class.java)
        target.goodsImage = Utils.findOptionalViewAsType(
                view,
                R.id.goods_image, "field 'goodsImage'",
                X5jImageView::class.java)
        target.goodsTitle = Utils.findOptionalViewAsType(
                view,
                R.id.goods_title, "field 'goodsTitle'",
                TextView::class.java)
        target.tabImg = Utils.findOptionalViewAsType(
                view,
                R.id.tab_img, "field 'tabImg'",
                ImageView::class.java)
        target.goodsTag = Utils.findOptionalViewAsType(
                view,
                R.id.goods_tag, "field 'goodsTag'",
                TextView::class.java)
    }
}
