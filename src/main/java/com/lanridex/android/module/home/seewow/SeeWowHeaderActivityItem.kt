/*
 * Renders one activity card from nullable text fields and image URLs, and makes the card span the
 * full width when it sits in a staggered grid. Epoxy first calls bindView on the holder, which
 * looks up each child view once. Then bind copies the model's fields into those views, and for a
 * missing address, price or sign-up count it shows fixed fallback text. The click listener reaches
 * the view only through the holder's onClickListener. Equality and hash cover the shown fields and
 * the index, so Epoxy's diffing rebinds a card only when one of these changes.
 */
package com.lanridex.android.module.home.seewow

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.Objects
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.RatioImageView
import com.lanridex.android.common.view.list.BaseEpoxyHolder

/**
 * Epoxy model for one activity card in the header. Equality and hash rest on the base model and
 * every field except the click listener.
 */
abstract class SeeWowHeaderActivityItem : EpoxyModelWithHolder<SeeWowHeaderActivityItem.Holder>() {
    /**
     * Each field is nullable and copied into the views on every bind; a null or empty value falls
     * back either to an empty string or to fixed text.
     */
    var title: String? = null
    var address: String? = null
    var time: String? = null
    var price: String? = null
    var userName: String? = null
    /**
     * Compared in equals and hashCode, but bind does not write it to any view.
     */
    var index: Int? = null
    var baomingCount: String? = null
    var avatarUrl: String? = null
    var clickListener: View.OnClickListener? = null
    var imageUrl: String? = null

    override fun bind(holder: Holder) {
        holder.onClickListener = clickListener
        holder.titleContent?.text = title ?: ""
        // A null or empty address shows the fixed fallback text; any other value is shown as it
        // is.
        holder.addressContent?.text = if(address == null || address!!.isEmpty()) "不限" else address.toString()
        holder.timeContent?.text = time ?: ""
        // The suffix is appended to the raw count, so "12" shows as "12人报名", while null or ""
        // shows "0人报名".
        holder.baomingContent?.text = if(baomingCount == null || baomingCount!!.isEmpty()) "0人报名" else baomingCount + "人报名"
        holder.priceContent?.text = if(price == null || price!!.isEmpty()) "不限" else price.toString()
        holder.nickContent?.text = userName ?: ""
        // The image loads only when both the URL and the image view are non-null.
        imageUrl?.let{holder.imageView?.let {e -> loadImage(e, it)}}
        avatarUrl?.let{ holder.avatarView?.setAvatarUrl(it)}
    }

    /**
     * Glide loads the image with a rounded transform through the application context, showing the
     * placeholder until the image arrives.
     */
    private fun loadImage(imageView:ImageView, url:String) {
        GlideUtils.getInstance().loadRoundTransImage(
            App.getApp(),
            ImageConfigImpl.builder().imageView(imageView).url(url).placeholder(R.mipmap.street_map_default_icon).build())
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)

        // full span when grid is used
        val layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        // Only a staggered grid's layout params have isFullSpan, so this check leaves other layout
        // managers untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeeWowHeaderActivityItem) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        // The listener is not compared, so models that differ only in it still count as equal.
        if (title != other.title || address != other.address || time != other.time || price != other.price ||
            userName != other.userName || baomingCount != other.baomingCount || avatarUrl != other.avatarUrl ||
            imageUrl != other.imageUrl) {
            return false
        }
        // Index is checked last, and two null indexes count as equal.
        return if (index != other.index) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal models always get equal hash
        // codes.
        return Objects.hashCode(super.hashCode(),index, title, address, time, price, userName, baomingCount, avatarUrl, imageUrl)
    }

    class Holder : BaseEpoxyHolder() {
        var indexContent: TextView? = null
        var titleContent: TextView? = null
        var addressContent: TextView? = null
        var timeContent: TextView? = null
        var baomingContent: TextView? = null
        var priceContent: TextView? = null
        var nickContent: TextView? = null
        var imageView: RatioImageView? = null
        var avatarView: AvatarVipView? = null

        /**
         * findViewById returns null when an id is missing from the layout, and bind's safe calls
         * then skip that view.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            indexContent = itemView.findViewById(R.id.indexLabel)
            imageView = itemView.findViewById(R.id.item_activity_image)
            titleContent = itemView.findViewById(R.id.item_activity_title)
            baomingContent = itemView.findViewById(R.id.mTvBaoMing)
            addressContent = itemView.findViewById(R.id.item_activity_address)
            timeContent = itemView.findViewById(R.id.item_activity_time)
            avatarView = itemView.findViewById(R.id.id_item_activity_user_avatar)
            priceContent = itemView.findViewById(R.id.mTvPrice)
            nickContent = itemView.findViewById(R.id.item_activity_user_name)
            bindClicks(itemView)
        }
    }
}
