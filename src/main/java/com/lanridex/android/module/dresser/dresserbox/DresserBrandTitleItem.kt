/*
 * Epoxy list model for one header row of the dresser box list. The row shows one of three layouts,
 * chosen by titleStyle: a collected/rated count summary, a brand name with its item total, or a
 * bare divider. Epoxy sets the annotated fields and calls bind to fill a recycled Holder. It uses
 * equals and hashCode to decide whether the row changed and must be rebound. The click listener is
 * copied onto the holder in bind, and the holder wires clicks when its views are bound.
 */
package com.lanridex.android.module.dresser.dresserbox

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass
abstract class DresserBrandTitleItem : EpoxyModelWithHolder<DresserBrandTitleItem.Holder>() {


    @JvmField
    @EpoxyAttribute
    var listener: View.OnClickListener? = null

    // 0: collected/rated summary, 1: brand title, 2: divider only
    @JvmField
    @EpoxyAttribute
    var titleStyle: Int = 0
    @JvmField
    @EpoxyAttribute
    var cNum: String? = null
    @JvmField
    @EpoxyAttribute
    var eNum: String? = null
    @JvmField
    @EpoxyAttribute
    var brandName: String? = null
    @JvmField
    @EpoxyAttribute
    var totalNum: String? = null


    /**
     * All three sections are hidden first because a recycled holder keeps whatever visibility its
     * previous model left. Only the section for titleStyle is then shown, so a titleStyle outside
     * 0 to 2 leaves the row with nothing visible. Every visibility change is also passed to
     * VdsAgent.onSetViewVisibility.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener

        holder.topTitleLayout?.let {
            it.visibility = View.GONE
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
        holder.titleLayout?.let {
            it.visibility = View.GONE
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
        holder.divider?.let {
            it.visibility = View.GONE
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
        when(titleStyle) {
            0 -> {
                // The counts are inserted exactly as given, so a cNum of "12" yields the text
                // 共收藏了12个宝贝.
                holder.cnumText?.text = "共收藏了$cNum" + "个宝贝"
                holder.enumText?.text = "已评分$eNum" + "个宝贝"
                holder.topTitleLayout?.let {
                    it.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(it, View.VISIBLE)
                }
            }
            1 -> {
                holder.brandName?.text = brandName
                holder.totalNum?.text = totalNum + "个宝贝"
                holder.titleLayout?.let {
                    it.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(it, View.VISIBLE)
                }
            }
            2 -> {
                holder.divider?.let {
                    it.visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(it, View.VISIBLE)
                }
            }
        }
    }

    /**
     * The click listener takes no part in equality, so two models that differ only in listener
     * compare equal. Every value that bind writes into the views is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as DresserBrandTitleItem
        if (cNum != other.cNum) return false
        if (eNum != other.eNum) return false
        if (brandName != other.brandName) return false
        if (totalNum != other.totalNum) return false
        if (titleStyle != other.titleStyle) return false
        return true
    }

    /**
     * Folds the same five fields as equals using the 31 multiplier, with null strings counting as
     * 0, so equal models always hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (cNum?.hashCode() ?: 0)
        result = 31 * result + (eNum?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (totalNum?.hashCode() ?: 0)
        result = 31 * result + titleStyle
        return result
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * The views are nullable and bind reaches them only through safe calls, so a layout lacking
     * one of these ids just skips that step instead of failing.
     */
    class Holder : BaseEpoxyHolder() {

        @JvmField @BindView(R.id.top_title_layout)
        var topTitleLayout: View? = null
        @JvmField @BindView(R.id.cnum_text)
        var cnumText: TextView? = null
        @JvmField @BindView(R.id.enum_text)
        var enumText: TextView? = null

        @JvmField @BindView(R.id.title_layout)
        var titleLayout: View? = null
        @JvmField
        @BindView(R.id.brand_name)
        var brandName: TextView? = null
        @JvmField
        @BindView(R.id.total_num)
        var totalNum: TextView? = null
        @JvmField
        @BindView(R.id.divider)
        var divider: View? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
