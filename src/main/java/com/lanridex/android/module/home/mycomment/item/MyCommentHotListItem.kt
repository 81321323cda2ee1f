/*
 * Epoxy model for one row of a "my comments" list: the author's avatar, nick and time, the article
 * title, text and picture, an optional block card with a join or look button, and a preview of the
 * user's own comments. bind() copies every attribute into the Holder's views, hiding the views
 * whose data is blank or empty. getCommentSpan() turns the comment list into one styled text: bold
 * nicks, medal images, and inline tags rewritten to readable text. equals and hashCode cover the
 * shown attributes except listener and info. The Holder registers its clickable subviews once, in
 * bindView.
 */
package com.lanridex.android.module.home.mycomment.item

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.annimon.stream.Stream
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.ktext.backgroundDrawable
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.common.utils.spanutil.TextSpanBuilder
import com.lanridex.android.common.utils.spanutil.span.UrlCenterImageSpan
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.MyCommentsListBean
import kotlinx.android.synthetic.main.item_my_comment_hot_list.*
import kotlinx.android.synthetic.main.item_my_comment_hot_list.view.*
import java.util.regex.Pattern

@EpoxyModelClass(layout = R.layout.item_my_comment_hot_list)
abstract class MyCommentHotListItem : EpoxyModelWithHolder<MyCommentHotListItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var nick = ""  // 用户昵称

    @EpoxyAttribute
    @JvmField
    var avatar = ""  // 用户头像

    @EpoxyAttribute
    @JvmField
    var publishTime = ""  // 发布时间

    /**
     * Shown as-is in mTvDefaultComment; navigation uses info.defaultComment instead.
     */
    @EpoxyAttribute
    @JvmField
    var defaultComment = ""

    /**
     * Only the value 2 shows the start view; every other value hides it.
     */
    @EpoxyAttribute
    @JvmField
    var type = 0  // 文章类型

    @EpoxyAttribute
    @JvmField
    var title = ""  // 标题 空则不显示

    @EpoxyAttribute
    @JvmField
    var content = ""  // 内容 空则不显示

    @EpoxyAttribute
    @JvmField
    var image: ImageInfo? = null  // 图片

    @EpoxyAttribute
    @JvmField
    var listener: View.OnClickListener? = null  // 点击事件

    /**
     * The user's own comments, rendered into item_article_comment_reply; null or empty hides the
     * whole comment box.
     */
    @EpoxyAttribute
    @JvmField
    var comment: List<ArticleDetailCommentInfo>? = null

    /**
     * Parsed as an Int in bind; null or non-numeric text counts as 0 and hides the show-all
     * button.
     */
    @EpoxyAttribute
    @JvmField
    var commentCount: String? = ""

    // 头像角
    @EpoxyAttribute
    @JvmField
    var honorPic: String? = ""

    // 街区头像
    @EpoxyAttribute
    @JvmField
    var jqPic: String? = ""

    // 街区名称
    @EpoxyAttribute
    @JvmField
    var jqName: String? = ""

    // 街区用户数
    @EpoxyAttribute
    @JvmField
    var userCount: String? = ""

    // 头像框
    @EpoxyAttribute
    @JvmField
    var pendant: String? = ""

    // 街区是否关注
    @EpoxyAttribute
    @JvmField
    var isFollow = false

    // 是否有街区
    @EpoxyAttribute
    @JvmField
    var isHaveJq = false

    /**
     * Read only by the description's expand click for navigation; it takes no part in equals or
     * hashCode.
     */
    @EpoxyAttribute
    @JvmField
    var info: MyCommentsListBean? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The holder keeps the current listener, so a recycled holder gets this row's listener on
        // every bind.
        holder.onClickListener = listener
        holder.apply {
            // 带边框的头像
            mAvatar.setAvatarBorderWithColor(avatar, 1f, R.color.color_eeeeee)
                .setVipType(honorPic)
                .setPendantUrl(pendant)
            // This second avatar is filled only when user info is available; otherwise it is left
            // untouched.
            UserHelper.getInstance().getUserInfo()?.apply {
                mMyAvatar.setAvatarBorderWithColor(avatar, 1f, R.color.color_eeeeee)
                    .setVipType(idType)
            }
            if (type == 2) {
                start.visible()
            } else {
                start.gone()
            }
            mTvDefaultComment.text = defaultComment
            mTvNickName.text = nick
            // A blank time, such as "  ", is shown as an empty string.
            if (publishTime.isNotBlank()) mTvTime.text = publishTime else mTvTime.text = ""
            ImageLoader.loadImage(mIvPic, image, ImageLoader.MEDIUM_QUALITY)
            // isBlank also hides a title made only of whitespace, not just an empty one.
            if (title.isBlank()) mTvTitle.gone() else {
                mTvTitle.visible()
                mTvTitle.text = title
            }
            if (content.isBlank()) mTvDesc.gone() else {
                mTvDesc.visible()
                mTvDesc.setContent(content)
            }
            // 有街区信息
            if (isHaveJq) {
                mClJieQuInfo.visible()
                ImageLoader.loadImage(mIvJieQuPic, jqPic, ImageLoader.MEDIUM_QUALITY)
                mTvJqName.text = jqName
                // For example, userCount "12" shows "12街友".
                mTvUserCount.text = "${userCount}街友"
                // Both branches set padding, text, colour and background, so a recycled row never
                // keeps the other state's look.
                if (isFollow) {
                    mTvAddBlock.setPadding(8.dp, 4.dp, 8.dp, 4.dp)
                    mTvAddBlock.text = "去看看"
                    mTvAddBlock.setTextColor(holder.context.resources.getColor(R.color.color_999999))
                    mTvAddBlock.backgroundDrawable(R.drawable.shape_bg_cccccc_radius_16)
                } else {
                    mTvAddBlock.setPadding(14.5.dp, 4.dp, 14.5.dp, 4.dp)
                    mTvAddBlock.text = "加入"
                    mTvAddBlock.setTextColor(holder.context.resources.getColor(R.color.color_00CAC0))
                    mTvAddBlock.backgroundDrawable(R.drawable.bg_00cac0_radius_line_16)
                }
            } else {
                mClJieQuInfo.gone()
            }
            // Expanding or contracting the description opens the article detail with info's id,
            // type and defaultComment; nothing happens while info is null.
            mTvDesc.setExpandOrContractClickListener {
                info?.let { item ->
                    RouterHelper.openArticleDetail(
                        holder.context,
                        null,
                        item.id,
                        item.type,
                        false,
                        0,
                        item.defaultComment,
                        "Others"
                    )
                }
            }
            // 我的评论
            val commentSize = comment?.size ?: 0
            // commentSize falls back to 0 for a null list, so the box is hidden for both null and
            // empty lists.
            if (commentSize <= 0) {
                item_article_comment_box.gone()
            } else {
                item_article_comment_box.visible()
                val context = holder.context
                item_article_comment_reply.visibility
                item_article_comment_reply.text = getCommentSpan(context, comment, holder)
                // For example, "15" gives 15 and shows the button with the formatted show-all
                // text; "abc" gives 0 and hides the button.
                val count = commentCount?.toIntOrNull() ?: 0
                if (count > 0) {
                    item_article_comment_reply_btn.visible()
                    item_article_comment_reply_btn.text = context.getString(R.string.comment_show_all, count)
                } else {
                    item_article_comment_reply_btn.gone()
                }
            }
        }
    }

    /**
     * Builds one span with a line per comment: an optional bold nick, an optional medal image, a
     * bold colon, then the content with tags rewritten. A null list yields an empty result.
     */
    private fun getCommentSpan(
        context: Context,
        list: List<ArticleDetailCommentInfo>?,
        holder: Holder
    ): SpannableStringBuilder {
        val builder = TextSpanBuilder.create("")
        Stream.ofNullable(list)
            .forEachIndexed { index, info ->
                if (index != 0) {
                    // Separators go before every comment except the first, so there is no trailing
                    // newline.
                    builder.append("\n")
                }
                // An empty nick drops the whole prefix, including the medal and the colon.
                if (!TextUtils.isEmpty(info.nick)) {
                    builder.append("${info.nick}").bold()
                    if (!TextUtils.isEmpty(info.medal)) {
                        builder.append(" ")
                        // The "^medal" text only holds a place; UrlCenterImageSpan draws
                        // info.medal over it, with the reply text view and 20f passed along.
                        builder.append("^medal").span(
                            UrlCenterImageSpan(
                                context,
                                info.medal,
                                holder.containerView?.item_article_comment_reply,
                                20f
                            )
                        )
                        builder.append(" ")
                    }
                    builder.append("：").bold()
                }
                if (info.commentImage != null && TextUtils.isEmpty(info.content)) {
                    // This writes back into the list element itself, so later binds of the same
                    // data find the placeholder already set.
                    info.content = "[图片]"  // 只有图片的评论显示为[图片]
                }
                var content = info.content
                // @用户标记替换为"@昵称"
                var match = Pattern.compile("\\[##(ATUSER)\\$\\$.+?\\$\\$.+?##]")
                // Matching runs on the unmodified info.content while edits go into the local copy,
                // so the replacements do not shift the matcher's positions.
                var matcher = match.matcher(info.content)
                while (matcher.find()) {
                    val group = matcher.group()
                    if (!group.isNullOrEmpty()) {
                        if (group.contains("\$\$") && group.contains("##")) {
                            val start = group.lastIndexOf("\$\$") + 2
                            val end = group.lastIndexOf("##")
                            val aname = group.substring(start, end)
                            if (!aname.isNullOrEmpty()) {
                                // String.replace swaps every occurrence of this exact tag, so
                                // repeated mentions of it are all rewritten at once.
                                content = content.replace(group, "@$aname")
                            }
                        }
                    }
                }

                // 淘口令标记只保留其文本
                match = Pattern.compile("\\[##(TAOCode)\\$\\$.+?\\$\\$.+?##]")
                // This matcher scans the text after the mention rewriting, so both kinds of tag
                // can appear in one comment.
                matcher = match.matcher(content)
                while (matcher.find()) {
                    val group = matcher.group()
                    if (!group.isNullOrEmpty()) {
                        if (group.contains("\$\$") && group.contains("##")) {
                            val start = group.lastIndexOf("\$\$") + 2
                            val end = group.lastIndexOf("##")
                            val aname = group.substring(start, end)
                            if (!aname.isNullOrEmpty()) {
                                // Unlike mentions, the extracted text is kept without an "@"
                                // prefix.
                                content = content.replace(group, "$aname")
                            }
                        }
                    }
                }
                builder.append(content)
            }
        return builder.build()
    }

    /**
     * listener and info are left out, so a model that differs only in those fields compares equal
     * to the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MyCommentHotListItem

        if (nick != other.nick) return false
        if (avatar != other.avatar) return false
        if (publishTime != other.publishTime) return false
        if (defaultComment != other.defaultComment) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (image != other.image) return false
        if (comment != other.comment) return false
        if (commentCount != other.commentCount) return false
        if (honorPic != other.honorPic) return false
        if (jqPic != other.jqPic) return false
        if (jqName != other.jqName) return false
        if (userCount != other.userCount) return false
        if (pendant != other.pendant) return false
        if (isFollow != other.isFollow) return false
        return isHaveJq == other.isHaveJq
    }

    /**
     * Uses the same fields as equals. For the nullable Strings, Kotlin's hashCode on a null value
     * gives 0, and type is added as its raw Int.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + nick.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + defaultComment.hashCode()
        result = 31 * result + type
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + commentCount.hashCode()
        result = 31 * result + honorPic.hashCode()
        result = 31 * result + jqPic.hashCode()
        result = 31 * result + jqName.hashCode()
        result = 31 * result + userCount.hashCode()
        result = 31 * result + pendant.hashCode()
        result = 31 * result + isFollow.hashCode()
        result = 31 * result + isHaveJq.hashCode()
        return result
    }

    /**
     * The holder binds its views once per item view; it keeps no row data of its own beyond what
     * bind() sets.
     */
    class Holder : BaseEpoxyHolder() {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The item view and five subviews go to bindClicks; each safe call passes null if
            // containerView is null.
            bindClicks(
                itemView,
                containerView?.item_article_comment_box,
                containerView?.mClComment,
                containerView?.mClJieQuInfo,
                containerView?.mTvAddBlock,
                containerView?.mAvatar
            )
        }
    }
}
