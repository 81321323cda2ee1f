/*
 * Renders one channel tab in the feed channel bar, either as a remote image or as a styled text
 * title. Epoxy generates FeedChannelItem_ from this class, FeedChannelController fills its
 * attributes, and bind reads them to choose the mode and styling. Image mode loads a bitmap with
 * Glide into a target kept on the Holder, so each rebind, and each switch to text mode, first
 * clears that holder's previous load. equals and hashCode cover the drawn attributes but not info
 * or clickListener.
 */
package com.lanridex.android.module.starselect

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanridex.android.R
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.view.ViewUtils
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.FeedChannelInfo
import kotlinx.android.synthetic.main.item_feed_channel.*

@EpoxyModelClass(layout = R.layout.item_feed_channel)
abstract class FeedChannelItem : EpoxyModelWithHolder<FeedChannelItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var name: String? = null

    // Image settings for the tab. Its isOpen flag, together with a non-empty selected and
    // unselected src, decides whether bind shows an image instead of name.
    @EpoxyAttribute
    @JvmField
    var jiequIcon: FeedChannelInfo.NavSettingsInfo? = null

    // Parsed with Color.parseColor for the selected title, and used only when otherTabColor is
    // also non-blank.
    @EpoxyAttribute
    @JvmField
    var currentTabColor: String? = null

    // Title color for an unselected tab, under the same both-non-blank rule and with a #999999
    // fallback.
    @EpoxyAttribute
    @JvmField
    var otherTabColor: String? = null

    // bind never reads this field, and equals and hashCode leave it out.
    @EpoxyAttribute
    @JvmField
    var info: FeedChannelInfo? = null

    @EpoxyAttribute
    @JvmField
    var isSelect = false

    // DoNotHash keeps the listener out of Epoxy's change detection, so a new listener instance on
    // its own does not mark the model as changed.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This is set on every bind because holders are recycled across rows.
        holder.onClickListener = clickListener
        val selectedInfo = jiequIcon?.selected
        val selectedImg = selectedInfo?.src
        val unSelectedInfo = jiequIcon?.unselected
        val unSelectedImg = unSelectedInfo?.src
        // Image mode needs both images present even though only one is shown, so toggling
        // selection never lands on a missing image.
        if (jiequIcon != null && jiequIcon!!.isOpen && !selectedImg.isNullOrEmpty()
                && !unSelectedImg.isNullOrEmpty()) {
            holder.iv_tab_img_layout.visibility = View.VISIBLE
            holder.tv_tab_title.visibility = View.GONE
            if (selectedInfo != null && unSelectedInfo != null) {
                // w and h come from the same selection state as src, so the ratio handed to the
                // view matches the image about to load.
                val src = if (isSelect) selectedInfo.src else unSelectedInfo.src
                val w = if (isSelect) selectedInfo.w else unSelectedInfo.w
                val h = if (isSelect) selectedInfo.h else unSelectedInfo.h
                holder.iv_tab_img.setRatioWidth(ViewUtils.getRatio(w, h)) {
                    // Clearing the old target first stops a load started for a previously bound
                    // row from landing in this recycled view.
                    holder.tabImgTarget?.let { Glide.with(holder.context).clear(it) }
                    holder.tabImgTarget = Glide.with(holder.context).asBitmap().load(src).into(object :
                            SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap,
                                                     transition: Transition<in Bitmap>?) {
                            holder.iv_tab_img.setImageBitmap(resource)
                        }

                        // Glide calls this when the load is cleared, so the view drops the bitmap
                        // instead of holding a recycled one.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.iv_tab_img.setImageDrawable(placeholder)
                        }
                    })
                }
            }
        } else {
            // Any pending image load is cancelled and forgotten, so it cannot complete into the
            // hidden image view later.
            holder.tabImgTarget?.let { Glide.with(holder.context).clear(it) }
            holder.tabImgTarget = null
            holder.iv_tab_img_layout.visibility = View.GONE
            holder.tv_tab_title.visibility = View.VISIBLE
            holder.tv_tab_title.text = name

            // Both colors must be non-blank before either is used. A single blank value sends both
            // states to the hard-coded defaults.
            val isCustomTabColor = !currentTabColor.isNullOrBlank() &&
                    !otherTabColor.isNullOrBlank()

            // The side padding is 12dp when selected and 14dp when not, so a selected tab has 24dp
            // of horizontal padding against 28dp, offsetting its larger bold text.
            val tabPaddingSelected = DisplayUtil.dip2px(holder.context, 12f)
            val tabPaddingUnselect = DisplayUtil.dip2px(holder.context, 14f)
            if (isSelect) {
                holder.tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                holder.tv_tab_title.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                holder.tv_tab_title.setPadding(tabPaddingSelected, 0, tabPaddingSelected, 0)
                if (isCustomTabColor) {
                    // parseColor throws on a malformed string such as "#12", and that case falls
                    // back to the default dark title color.
                    try {
                        holder.tv_tab_title.setTextColor(Color.parseColor(currentTabColor))
                    } catch (e: Exception) {
                        holder.tv_tab_title.setTextColor(Color.parseColor("#262626"))
                    }

                } else {
                    holder.tv_tab_title.setTextColor(Color.parseColor("#262626"))
                }
            } else {
                holder.tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                holder.tv_tab_title.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                holder.tv_tab_title.setPadding(tabPaddingUnselect, 0, tabPaddingUnselect, 0)
                if (isCustomTabColor) {
                    try {
                        holder.tv_tab_title.setTextColor(Color.parseColor(otherTabColor))
                    } catch (e: Exception) {
                        holder.tv_tab_title.setTextColor(Color.parseColor("#999999"))
                    }
                } else {
                    holder.tv_tab_title.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    // Compares name, icon settings, both colors and selection after the class and superclass
    // checks. Models that differ only in info or clickListener count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FeedChannelItem

        if (name != other.name) return false
        if (jiequIcon != other.jiequIcon) return false
        if (currentTabColor != other.currentTabColor) return false
        if (otherTabColor != other.otherTabColor) return false
        if (isSelect != other.isSelect) return false

        return true
    }

    // Combines the same fields as equals with the usual multiply-by-31 step, so equal models
    // always hash equally.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (jiequIcon?.hashCode() ?: 0)
        result = 31 * result + (currentTabColor?.hashCode() ?: 0)
        result = 31 * result + (otherTabColor?.hashCode() ?: 0)
        result = 31 * result + isSelect.hashCode()
        return result
    }

    // Keeps the Glide target between binds, so the next image bind or the text branch can clear
    // it.
    class Holder : BaseEpoxyHolder() {
        var tabImgTarget: SimpleTarget<Bitmap>? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Only the root item view is passed to bindClicks, and bind assigns onClickListener
            // for it on each bind.
            bindClicks(*listOf(itemView).toTypedArray())
        }
    }
}
