/*
 * Epoxy model for one region row. It shows the name, hides the divider on the last row, shows a
 * selected mark and an arrow when their flags are set, and forwards every click on the row to the
 * listener. Its equals and hashCode cover the name, arrow and selected fields on top of the
 * parent's checks.
 */
package com.lanridex.android.module.settings.editdata.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_choice_region)
abstract class ChoiceRegionItem : EpoxyModelWithHolder<ChoiceRegionItem.Holder>() {

    /**
     * True for the final row, and bind then hides its divider.
     */
    @EpoxyAttribute
    @JvmField
    var isLast = false

    @EpoxyAttribute
    @JvmField
    var cityName = ""

    @EpoxyAttribute
    @JvmField
    var isSelected = false //是否选中

    @EpoxyAttribute
    @JvmField
    var isShowArrow = true //是否显示箭头

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null

    /**
     * Each lookup is asserted non-null, so bind throws if the layout lacks mTvCityName, divider,
     * mTvSelected or mIvArrow.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener
        holder.containerView?.findViewById<TextView>(R.id.mTvCityName)!!.text = cityName
        holder.containerView?.findViewById<View>(R.id.divider)!!.visibility = if (isLast) View.GONE else View.VISIBLE
        holder.containerView?.findViewById<TextView>(R.id.mTvSelected)!!.visibility = if (isSelected) View.VISIBLE else View.GONE
        val mIvArrow = holder.containerView?.findViewById<ImageView>(R.id.mIvArrow)
        mIvArrow!!.visibility = if (isShowArrow) View.VISIBLE else View.GONE
    }

    /**
     * Models match when super.equals holds and cityName, isShowArrow and isSelected agree. isLast
     * and listener are not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChoiceRegionItem

        if (cityName != other.cityName) return false
        if (isShowArrow != other.isShowArrow) return false
        return isSelected == other.isSelected
    }

    /**
     * Mixes the same three fields that equals compares, with the usual multiply by 31, so equal
     * models give equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + isShowArrow.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Clicks register on the whole item view, so a tap anywhere on the row reaches the listener.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }

    }
}
