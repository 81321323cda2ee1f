/*
 * Binds topic rows whose title starts with an inline badge icon when the topic is recommended,
 * followed by a line of note and comment counts and a topic picture. The constructor flag picks
 * the badge rule: in block mode isRecommend selects one of four icons, otherwise only isRecommend
 * 1 gets the recommend icon.
 */
package com.lanridex.android.module.block.specialblock.adapter

import android.text.SpannableString
import android.text.Spanned
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.common.view.CenterAlignImageSpan
import com.lanridex.android.data.response.BlockTeaPartyListBean
import com.lanridex.android.data.response.ImageInfo

class BlockTeaPartyAdapter(fromBlock: Boolean) : BaseQuickAdapter<BlockTeaPartyListBean, BaseViewHolder>(R.layout.item_block_tea_party) {
    var isfromBlock = fromBlock
    override fun convert(holder: BaseViewHolder, item: BlockTeaPartyListBean) {
        if (isfromBlock) {
            // The text "r^ " is prefixed so the image span can cover those two characters. For
            // isRecommend 2 and title "Cats" the text is "r^ #Cats", the span covers indices 0 to
            // 2 and shows the new icon, followed by a space and "#Cats".
            var topicName = (if (item.isRecommend == 0) "" else "r^ ") + "#" + item.title
            val sp = SpannableString(topicName)
            if (topicName.contains("r^")) {
                val drawableId = when (item.isRecommend) {
                    1 -> R.mipmap.icon_block_hot
                    2 -> R.mipmap.icon_block_new
                    3 -> R.mipmap.icon_block_boiling
                    4 -> R.mipmap.icon_recommend
                    else -> 0
                }
                val imgSpan = CenterAlignImageSpan(context, drawableId)
                sp.setSpan(imgSpan, topicName.indexOf("r^"), topicName.indexOf("r^") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tvTopicTitle, sp)
        } else {
            // Outside block mode only isRecommend 1 adds the prefix, and it always maps to
            // icon_recommend.
            val topicName = (if (item.isRecommend == 1) "r^ " else "") + "#" + item.title
            val sp = SpannableString(topicName)
            if (topicName.contains("r^")) {
                val imgSpan = CenterAlignImageSpan(context, R.mipmap.icon_recommend)
                sp.setSpan(imgSpan, topicName.indexOf("r^"), topicName.indexOf("r^") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.setText(R.id.tvTopicTitle, sp)
        }
        // Shows item.number notes and item.commentNum comments; for example, 3 and 10 display as
        // "3篇笔记·10条评论".
        holder.setText(R.id.mTvCommentNum, """${item.number}篇笔记·${item.commentNum}条评论""")

        // A null pic is passed as an empty string.
        val imageInfo = ImageInfo(item.pic ?: "")
        ImageLoader.loadImage(holder.getView<View>(R.id.mIvTopicPic), imageInfo, true,
                DeviceRelateStrategy(80, 1f, 1f))
    }
}
