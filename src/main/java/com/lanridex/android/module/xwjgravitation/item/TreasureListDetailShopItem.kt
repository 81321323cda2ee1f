/*
 * Binds one shop row in a list detail screen: image, a title joined from brand, title and color, a
 * participant count, an optional tag, a score shown as stars and as text, and a description that
 * can be collapsed or expanded. When the signed-in user's id equals uid, the description also
 * carries an edit icon and an empty description shows a placeholder. Otherwise an empty
 * description hides the whole description area. The Holder keeps the delayed description refresh
 * posted by bind, so the next bind on the same recycled views can cancel it first. Each expand tap
 * and each "收起" tap is also reported to listener1.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.utils.spanutil.LinkMovementMethodTouchListener
import com.lanridex.android.common.utils.spanutil.TextSpanBuilder
import com.lanridex.android.common.utils.spanutil.span.NoUnderlineClickSpan
import com.lanridex.android.common.view.CenterAlignImageSpan
import com.lanridex.android.common.view.StarBar
import com.lanridex.android.common.view.expandabletextview.ExpandableImageTextView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo

import java.text.DecimalFormat

abstract class TreasureListDetailShopItem : EpoxyModelWithHolder<TreasureListDetailShopItem.Holder>() {

    /**
     * Handed to the holder on every bind, before any view is filled.
     */
    var listener: View.OnClickListener? = null
    /**
     * Called after each expand and each "收起" collapse tap. It receives the description view on
     * expand, or the tapped widget on collapse.
     */
    var listener1: View.OnClickListener? = null
    var pic: ImageInfo? = null
    var cpnum = ""
    /**
     * Only an exact false gives the collapsed layout. A null, like true, takes the expanded
     * branch.
     */
    var isExpand: Boolean? = false
    var title = ""
    var brandName: String? = ""
    var color: String? = ""
    var tag: String? = ""
    var uid=""
    var description: String? = ""
    /**
     * Null is treated as 0. The star bar gets half the value and the text gets the full value, so
     * 7.5 gives 3.75 stars and "7.50".
     */
    var score: Float? = 0f
    /**
     * True draws a white divider. False or null draws the color_eeeeee divider.
     */
    var isLast: Boolean? = false
    /**
     * Always two decimals with at least one integer digit, so 8 becomes "8.00" and 0.5 becomes
     * "0.50".
     */
    private val df = DecimalFormat("#0.00")

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = listener

        ImageLoader.loadImage(holder.containerView?.findViewById(R.id.mIvPic), pic, ImageLoader.MEDIUM_QUALITY)

        // Null or empty parts become "" and no separator is added, so brand "A", title "B" and a
        // null color give "AB".
        holder.containerView?.findViewById<TextView>(R.id.tvTreasureDetailShopTitle)?.text = (if (brandName.isNullOrEmpty()) "" else brandName) + title + (if (color.isNullOrEmpty()) "" else color)
        // The count is shown as given, followed by a fixed suffix. An empty cpnum leaves only the
        // suffix.
        holder.containerView?.findViewById<TextView>(R.id.tvTreasureDetailShopCpNum)?.text = cpnum + "人参与测评"
        if (!tag.isNullOrEmpty()) {
            holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopTag)!!.visible()
            holder.containerView?.findViewById<TextView>(R.id.tvTreasureDetailShopTag)?.text = tag
        } else {
            holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopTag)!!.gone()
        }
        holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text
        // The description starts hidden, and any refresh still queued from an earlier bind is
        // removed. Without this, a recycled row could have another item's text written into it 200
        // ms later.
        holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc)!!.gone()
        holder.pendingDescRefresh?.let { holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc)?.removeCallbacks(it) }
        holder.pendingDescRefresh = null
        // Shown by default. Only the non-owner branch with an empty description hides it again.
        holder.containerView?.findViewById<View>(R.id.rlTreasureDetailExpand)!!.visible()

        holder.containerView?.findViewById<StarBar>(R.id.mStarBar)?.setStarMark((score ?: 0f) / 2)
        holder.containerView?.findViewById<TextView>(R.id.mTvTreasureDetailScore)?.text = df.format(score ?: 0f)

        if(UserHelper.getInstance().userId == uid){
            holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc)!!.visible()
            // The drawable needs bounds set to its intrinsic size so the image span can measure
            // and draw it inline.
            val right = App.getApp().resources.getDrawable(R.mipmap.icon_gravitation_right)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            val imgeSpan = CenterAlignImageSpan(right)
            if (TextUtils.isEmpty(description)){
                // With no description, the owner sees a prompt followed by the edit icon.
                holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text = TextSpanBuilder.create("添加推荐语").append(" ").span(imgeSpan).build()
            }else{
                if (isExpand == false){
                    // Collapsed content has each doubled newline reduced to one, so "a\n\nb"
                    // becomes "a\nb".
                    holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setContent(description?.replace("\n\n", "\n"))
                    // Once laid out, short descriptions get the edit icon appended directly
                    val descRefresh = Runnable {
                        // Runs once the view has had time to lay out. If the text fits in at most
                        // two real lines, the full description is shown with the icon appended.
                        // Longer text keeps the collapsed content set above.
                        if (holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.realLineCount!! <= 2){
                            holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text = TextSpanBuilder.create(description?: "").append(" ").span(imgeSpan).build()
                        }
                    }
                    // Stored so that the next bind on this holder can cancel it.
                    holder.pendingDescRefresh = descRefresh
                    holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc)!!.postDelayed(descRefresh, 200)
                }else{
                    // Expanded owner view: the description, the icon, then a gray "收起" link.
                    // Tapping the link restores the collapsed content and notifies listener1.
                    holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text = TextSpanBuilder.create(description?: "").append(" ").span(imgeSpan).append(" 收起").span(object : NoUnderlineClickSpan() {
                        override fun onClick(widget: View) {
                            holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setContent(description?.replace("\n\n", "\n"))
                            listener1?.onClick(widget)
                        }
                    }).foregroundColor(holder.context.resources.getColor(R.color.color_999999)).build()
                }
            }
        }else{
            if (TextUtils.isEmpty(description)){
                // A non-owner has nothing to read or edit, so the whole expand area is hidden.
                holder.containerView?.findViewById<View>(R.id.rlTreasureDetailExpand)!!.gone()
            }else{
                holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc)!!.visible()
                if (isExpand == false) {
                    holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setContent(description?.replace("\n\n", "\n"))
                } else {
                    holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text = TextSpanBuilder.create(description?: "").append(" 收起").span(object : NoUnderlineClickSpan() {
                        override fun onClick(widget: View) {
                            holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setContent(description?.replace("\n\n", "\n"))
                            listener1?.onClick(widget)
                        }
                    }).foregroundColor(holder.context.resources.getColor(R.color.color_999999)).build()
                }
            }
        }

        // Re-registered on every bind, so it always captures this model's description and uid.
        // listener1 is notified before the text is replaced with the expanded form. Owners get the
        // icon in that form, and others get only the "收起" link.
        holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)!!.setExpandOrContractClickListener({
            val right = App.getApp().resources.getDrawable(R.mipmap.icon_gravitation_right)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            val imgeSpan = CenterAlignImageSpan(right)
            holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc)!!.visible()
            listener1?.onClick(holder.containerView?.findViewById<View>(R.id.tvTreasureDetailShopDesc))
            if(UserHelper.getInstance().userId == uid){
                holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text = TextSpanBuilder.create(description?: "").append(" ").span(imgeSpan).append(" 收起").span(object : NoUnderlineClickSpan() {
                    override fun onClick(widget: View) {
                        holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setContent(description?.replace("\n\n", "\n"))
                        listener1?.onClick(widget)
                    }
                }).foregroundColor(holder.context.resources.getColor(R.color.color_999999)).build()
            }else{
                holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.text = TextSpanBuilder.create(description?: "").append(" 收起").span(object : NoUnderlineClickSpan() {
                    override fun onClick(widget: View) {
                        holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setContent(description?.replace("\n\n", "\n"))
                        listener1?.onClick(widget)
                    }
                }).foregroundColor(holder.context.resources.getColor(R.color.color_999999)).build()
            }
        }, false)

        // isLast only chooses the divider's drawable and does not hide it.
        if (isLast == true){
            holder.containerView?.findViewById<View>(R.id.viewLine)?.background = holder.context.resources.getDrawable(R.color.white)
        }else{
            holder.containerView?.findViewById<View>(R.id.viewLine)?.background = holder.context.resources.getDrawable(R.color.color_eeeeee)
        }
        // Set on every bind, after the text spans are in place. The tappable "收起" spans above are
        // handled through this touch listener.
        holder.containerView?.findViewById<ExpandableImageTextView>(R.id.tvTreasureDetailShopDesc)?.setOnTouchListener(LinkMovementMethodTouchListener())
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Kept on the holder rather than the model because the holder's views are reused across
         * models. Only bind sets or clears it.
         */
        var pendingDescRefresh: Runnable? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Passes the item root, the row container, the description and the expand area to
            // bindClicks.
            bindClicks(
                    itemView,
                    containerView?.findViewById(R.id.llTreasureDetailShop),
                    containerView?.findViewById(R.id.tvTreasureDetailShopDesc),
                    containerView?.findViewById(R.id.rlTreasureDetailExpand))
        }
    }


}
