/*
 * Fills ShareDresserItem.Holder's view fields from the inflated item view and clears them again
 * later. The constructor looks up each id, and most lookups are optional and type-checked, so a
 * missing view leaves its field null. unbind drops the holder reference and nulls every field; it
 * may be called only once.
 */
package com.lanridex.android.module.dresser.dresserbox.share

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.lanridex.android.R
import com.lanridex.android.common.imageview.X5jImageView

class `ShareDresserItem$Holder_ViewBinding`(target: ShareDresserItem.Holder?, view: View) : Unbinder {
    private var target: ShareDresserItem.Holder?

    init {
        this.target = target
        // A null target throws here, before any field is set.
        target!!.root = Utils.findOptionalViewAsType(
            view,
            R.id.root,
            "field 'root'",
            RelativeLayout::class.java
        )
        // Unlike the other fields, this uses plain findViewById with no type check, and it gives
        // null if the id is absent.
        target.coverLayout = view.findViewById(R.id.cover_layout)
        target.goodsCover = Utils.findOptionalViewAsType(
            view,
            R.id.goods_cover,
            "field 'goodsCover'",
            ImageView::class.java
        )
        target.goodsColor = Utils.findOptionalViewAsType(
            view,
            R.id.goods_color,
            "field 'goodsColor'",
            TextView::class.java
        )
        target.goodsImage = Utils.findOptionalViewAsType(
            view,
            R.id.goods_image,
            "field 'goodsImage'",
            X5jImageView::class.java
        )
        target.goodsTitle = Utils.findOptionalViewAsType(
            view,
            R.id.goods_title,
            "field 'goodsTitle'",
            TextView::class.java
        )

        target.tabImg = Utils.findOptionalViewAsType(
            view,
            R.id.tab_img,
            "field 'tabImg'",
            ImageView::class.java
        )

        target.goodsTag = Utils.findOptionalViewAsType(
            view,
            R.id.goods_tag,
            "field 'goodsTag'",
            TextView::class.java
        )


    }

    /**
     * The reference is cleared first, so a second call throws IllegalStateException instead of
     * clearing fields again.
     */
    override fun unbind() {
        val target = target
            ?: throw IllegalStateException("Bindings already cleared.")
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
}
