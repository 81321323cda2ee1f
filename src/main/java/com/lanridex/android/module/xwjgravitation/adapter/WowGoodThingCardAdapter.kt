/*
 * Binds TreasureInfo items into review cards. Each card shows a title built from brand, title and
 * color, the nickname and bordered avatar, and the score with two decimals. The score is also
 * drawn as stars at half its value, next to the participant count. An optional content text is
 * shown with its first line indented past the nickname block, which can only be measured after
 * layout.
 */
package com.lanridex.android.module.xwjgravitation.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.StarBar
import com.lanridex.android.data.response.TreasureInfo
import java.text.DecimalFormat

class WowGoodThingCardAdapter :
    BaseQuickAdapter<TreasureInfo, BaseViewHolder>(R.layout.item_good_thing_card, null) {

    /**
     * Always two decimals and at least one integer digit, so 8.5 prints as 8.50 and 0.5 as 0.50.
     */
    private val df = DecimalFormat("#0.00")

    override fun convert(holder: BaseViewHolder, item: TreasureInfo) {
        // The brand gets a trailing space, while the color is appended with no separator. Brand A,
        // title B and color C give "A BC".
        holder.setText(
            R.id.mTvTitle,
            "${if (item.brandName.isNullOrBlank()) "" else "${item.brandName} "}${item.title}${if (item.color.isNullOrBlank()) "" else item.color}"
        )
            .setText(R.id.mTvNickName, item.nick)
            .setText(R.id.mTvCpScore, df.format(item.cpscore))
            .setText(R.id.mTvCpNum, "${item.cpnum}人参与测评")
        val starBar = holder.getView<StarBar>(R.id.mStarBar)
        val mStuffIv = holder.getView<X5jImageView>(R.id.mStuffIv)
        ImageLoader.loadImage(mStuffIv, item.pic, ImageLoader.MEDIUM_QUALITY)
        // Stars take half the score, so a score of 8 marks 4 on the bar.
        starBar.setStarMark(item.cpscore / 2)

        holder.getView<AvatarVipView>(R.id.mAvatarView).setAvatarBorderWithColor(
            item.avatar,
            1f,
            R.color.color_262626
        )

        if (!item.contentDesc.isNullOrEmpty()) {
            holder.setGone(R.id.mTvContent, false)
            val mClNickName = holder.getView<ConstraintLayout>(R.id.mClNickName)
            // The work is posted so that the nickname block has been measured before its width is
            // read. Read directly during bind, measuredWidth may still be 0.
            mClNickName.post {
                // indent the first line of the content past the nickname block
                val standard = LeadingMarginSpan.Standard(mClNickName.measuredWidth + 4.dp, 0)

                val formatText = SpannableString(item.contentDesc)
                formatText.setSpan(standard, 0, formatText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                holder.setText(R.id.mTvContent, formatText)
            }
        } else {
            // The content is hidden explicitly so a recycled holder does not show an earlier
            // item's text.
            holder.setGone(R.id.mTvContent, true)
        }
    }
}
