/*
 * Epoxy model for one image tile in the vote list, used through the generated VoteListImageItem_.
 * Each bind loads imgs into the picture view and hands clickListener to the holder. When
 * articleDetailInfo is present, the bind shows the avatar and nick strip and shows the play icon
 * only for type 2. When it is absent, both are hidden.
 */
package com.lanridex.android.module.topic.votedetail.item

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.ImageInfo

/**
 * @描述：投票图片条带
 */
@EpoxyModelClass(layout = R.layout.item_vote_list_image)
abstract class VoteListImageItem : EpoxyModelWithHolder<VoteListImageItem.Holder>() {
    @EpoxyAttribute
    var imgs: ImageInfo? = null
    /**
     * Assigned to the holder on every bind, so a rebound model replaces any earlier listener,
     * including with null.
     */
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Null means a bare image tile, with no play icon and no avatar strip.
     */
    @EpoxyAttribute
    var articleDetailInfo: ArticleDetailInfo? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        holder.containerView?.apply {
            val mIvPick = findViewById<View>(R.id.mIvPic)
            ImageLoader.loadImage(mIvPick, imgs, ImageLoader.MEDIUM_QUALITY)
            // Every branch sets the play icon and avatar strip explicitly, because a recycled view
            // may still show a previous model's state.
            articleDetailInfo?.also { info ->
                if (info.type == 2) {
                    val mIvVideoPlay = findViewById<View>(R.id.mIvVideoPlay)
                    mIvVideoPlay.visible()
                } else {
                    val mIvVideoPlay = findViewById<View>(R.id.mIvVideoPlay)
                    mIvVideoPlay.gone()
                }

                val mAvatarVip = findViewById<AvatarVipView>(R.id.mAvatarVip)
                mAvatarVip.setAvatarUrl(info.avatar)

                val mName = findViewById<TextView>(R.id.tvAvatarName)
                mName.text = info.nick

                val llVoteListAvatar = findViewById<View>(R.id.llVoteListAvatar)
                llVoteListAvatar.visible()
            } ?: kotlin.run {
                val mIvVideoPlay = findViewById<View>(R.id.mIvVideoPlay)
                mIvVideoPlay.gone()
                val mLlTextInfo = findViewById<View>(R.id.llVoteListAvatar)
                mLlTextInfo.gone()
            }

        }
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * bindClicks runs once, when the holder is attached to its view, after the base holder's
         * own setup.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
