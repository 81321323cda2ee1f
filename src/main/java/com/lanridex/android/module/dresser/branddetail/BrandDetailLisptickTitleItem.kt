/*
 * Epoxy model for a series heading in the brand goods list: bind sets the click listener and the
 * heading text, and collapses the text view when there is no title.
 */
package com.lanridex.android.module.dresser.branddetail

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import kotlinx.android.synthetic.main.brand_detail_goods_list_title_item_cell.*

@EpoxyModelClass(layout = R.layout.brand_detail_goods_list_title_item_cell)
abstract class BrandDetailLisptickTitleItem : EpoxyModelWithHolder<BrandDetailLisptickTitleItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    // 系列名称
    @EpoxyAttribute
    @JvmField
    var title: String? = null

    // Visibility is set in both branches so a recycled holder does not keep a previous model's
    // hidden or shown state.
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        holder.tvSeriesTitle.text = title
        if (title.isNullOrEmpty()) {
            holder.tvSeriesTitle.visibility = View.GONE
        } else {
            holder.tvSeriesTitle.visibility = View.VISIBLE
        }
    }

    // Only defers to the base holder binding.
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
        }
    }
}
