/*
 * Binds each CommentBean to a hot-discussion list row and runs a scrolling barrage of bullet
 * comments inside that row. convert calls setupUserStatus, setupTitleAndTag, loadCommentBanner and
 * setupLikeAndCollection, and loadCommentBanner goes on to loadCommentBullets and then
 * initBarrageView. refreshSpecificView reruns only the follow part and the like/hate/collection
 * part for a row that is on screen. Each holder keeps its current BarrageView, so a rebind
 * destroys that view before it inflates a new one. Taps on barrage items reach mBarClickListener
 * with the row position, and taps on row children go through the registered child click ids.
 */
package com.lanridex.android.module.home.newstreet.alldiscussion

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess
import com.lanridex.android.common.imageview.base.X5jImageViewInterface
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.RatioImageView
import com.lanridex.android.common.view.TypefaceHelper
import com.lanridex.android.common.view.ViewUtils
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.PresetWordsBean
import com.lanridex.android.module.home.mycomment.ui.adapter.CustomBarrageClickListener
import com.lanridex.android.module.home.newstreet.XWJCommentTagsEnum
import com.lanridex.android.module.home.newstreet.XWJCommentTagsEnumType
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.orient.tea.barragephoto.ui.BarrageView

import java.lang.ref.WeakReference

import com.lanridex.android.common.utils.PresetWordsUtils

class XWJHotDiscussionAdapter : BaseQuickAdapter<CommentBean, XWJHotDiscussionViewHolder>(R.layout.item_hot_discussion), LoadMoreModule {

    val TAG = "XWJHotDiscussionAdapter"

    /**
     * Receives barrage item taps and can be set through setBarrageCommentClick. While it is null,
     * the taps are dropped.
     */
    var mBarClickListener: BarrageCommentClick? = null

    /**
     * 局部刷新data
     */
    fun refreshSpecificView(
            position: Int,
            detailInfo: CommentBean
    ){

        // findViewHolderForAdapterPosition returns null when the row is not laid out, so rows that
        // are off screen are left untouched.
        val holder = recyclerView.findViewHolderForAdapterPosition(position)

        if(holder is XWJHotDiscussionViewHolder){

            setupUserStatus(holder, detailInfo)
            setupLikeAndCollection(holder, detailInfo)
        }


    }

    /**
     * Only the child ids registered here are passed to the base adapter's child click listener.
     * Any other view in the row gets no child click callback.
     */
    init {
        addChildClickViewIds(R.id.id_item_commentlist_avv,
                R.id.id_item_commentlist_tv_nick,
                R.id.appbar_follow,
                R.id.share,
                R.id.id_item_commentlist_co_warrper,
                R.id.like_layout,
                R.id.hate_layout,
                R.id.collection_layout)
    }

    /**
     * The banner step also rebuilds the barrage, so each rebind of a recycled row starts that
     * row's bullets again from scratch.
     */
    override fun convert(holder: XWJHotDiscussionViewHolder, comment: CommentBean) {
        setupUserStatus(holder, comment)
        setupTitleAndTag(holder, comment)
        loadCommentBanner(holder, comment)
        setupLikeAndCollection(holder, comment)
    }

    /**
     * 设置用户关注状态
     */
    private fun setupUserStatus(holder: XWJHotDiscussionViewHolder, detailInfo: CommentBean?) {
        val avatarAvv = holder.getView<AvatarVipView>(R.id.id_item_commentlist_avv)
        // The parameter is nullable, but it is asserted non-null right after the avatar call, so
        // callers must pass a bean.
        avatarAvv.setAvatarBorderWithColor(detailInfo?.avatar, 1f, R.color.color_eeeeee)
                .setVipType(detailInfo!!.idType)

        holder.setText(R.id.id_item_commentlist_tv_nick, detailInfo.nick)

        val appBarFollow = holder.getView<TextView>(R.id.appbar_follow)
        // The tag is cleared for the owner's own comment. A delayed show that is still pending
        // from an earlier bind then fails its identity check and cannot make the hidden button
        // visible.
        if (detailInfo.isOwner) {
            appBarFollow.tag = null
            appBarFollow.visibility = View.GONE
        } else {
            // The tag records which bean this view was last bound to. The postDelayed check below
            // compares against it.
            appBarFollow.tag = detailInfo
            val isFollow = detailInfo.isFollow
            val followMe = detailInfo.followMe
            val textColor: String = if (isFollow) "#999999" else "#05B0A8"
            val bg: Int = if (isFollow) R.drawable.shape_articledetail_follow_gray else R.drawable.shape_articledetail_follow_green
            // The button text comes from two flags: 互相关注 when both follow each other, 已关注 when
            // only isFollow is set, 回关 when only followMe is set, and 关注 when neither is set.
            if (isFollow) {
                appBarFollow.text = if (followMe) "互相关注" else "已关注"
            } else {
                appBarFollow.text = if (followMe) "回关" else "关注"
            }
            appBarFollow.setTextColor(Color.parseColor(textColor))
            appBarFollow.setBackgroundResource(bg)
            // After 100 ms the button is shown only if the view is still bound to this same bean.
            // This stops a stale callback on a recycled view from revealing the button for a
            // different comment.
            appBarFollow.postDelayed({ if (appBarFollow.tag === detailInfo) appBarFollow.visibility = View.VISIBLE }, 100)
        }
    }

    /**
     * 文章标题和标签
     */
    private fun setupTitleAndTag(holder: XWJHotDiscussionViewHolder, detailInfo: CommentBean) {
        val title = holder.getView<TextView>(R.id.id_item_commentlist_title_tv)
        title.text = detailInfo.title
        // The title width is capped at the screen width minus 115dp. For example, a 1080px-wide
        // screen at 3x density gives 1080 - 345 = 735px.
        title.maxWidth = ScreenUtils.getScreenWidth(App.getApp()) - ScreenUtils.dp2px(App.getApp(), 115f)

        val tagImgView = holder.getView<ImageView>(R.id.tag_image_view)
        val hotTagType = detailInfo.hotTagType
        // An absent or unrecognised hot tag type gives null here, and the tag image is then
        // hidden.
        val type = XWJCommentTagsEnum.getTypeFromString(hotTagType)
        if (type == null) {
            tagImgView.visibility = View.GONE
        } else {
            tagImgView.setBackgroundResource(XWJCommentTagsEnum.imageForType(type))
            tagImgView.visibility = View.VISIBLE
        }
    }

    /**
     * like && hate && collection数据状态
     */
    private fun setupLikeAndCollection(holder: XWJHotDiscussionViewHolder, detailInfo: CommentBean) {

        holder.setText(R.id.hot_discussion_like_text, detailInfo.likeNum)
        holder.setText(R.id.hot_discussion_hate_text, detailInfo.hateNum)

        val like = holder.getView<ImageView>(R.id.hot_discussion_like_icon)
        val hate = holder.getView<ImageView>(R.id.hot_discussion_hate_icon)

        like.setImageResource(if (detailInfo.isLike) R.mipmap.red_like else R.mipmap.red_unlike)
        hate.setImageResource(if (detailInfo.isHate) R.mipmap.blue_dis else R.mipmap.blue_undis)

        val favorite = holder.getView<ImageView>(R.id.hot_discussion_collection_icon)

        favorite.isSelected = detailInfo.isFavorite
        // The default comment text cycles through the preset words by row position modulo the list
        // size. With 4 presets, row 5 shows preset 1.
        holder.setText(
                R.id.id_item_default_comment,
                presetWords[holder.layoutPosition % presetWords.size].name
        )
    }

    /**
     * banner && bars
     */
    private fun loadCommentBanner(holder: XWJHotDiscussionViewHolder, detailInfo: CommentBean) {
        val banner = holder.getView<RatioImageView>(R.id.item_article_image)
        val banner2 = WeakReference(banner)

        // Sizing needs the banner's real width. The runnable returns early when the comment has no
        // banner image.
        val resetBar = Runnable {
            // 加载banner
            val image = detailInfo.banner.firstOrNull() ?: return@Runnable
            val b2 = banner2.get()
            if (b2 is X5jImageViewInterface) {
                val b3 = b2 as View
                val windowWidth = b3.width
                // The height is reset from the current width and the ratio from getRatio before
                // the URL is set, so the image loads into the final size.
                ViewUtils.resetViewHeight(b3, ViewUtils.getRatio(image, 0.5625f, 1.333333f), windowWidth)
                banner.setImageUrl(
                        ImageUrlProcess.transformUrl(
                                image.src,
                                DisplayUtil.dip2px(App.getApp(), 130f), image.w, 80
                        )
                )
            }
        }
        // A width above zero means the view is already laid out, so the banner is sized at once.
        // Otherwise the work is posted and runs after the next layout.
        if ((banner as View).width > 0) {
            resetBar.run()
        } else {
            banner.post(resetBar)
        }

        loadCommentBullets(holder, detailInfo)
    }


    /**
     * Stops the holder's previous barrage, inflates a new barrage layout into the wrapper, and
     * starts it only when the comment has bullets. When there are no bullets, the wrapper is
     * hidden.
     */
    private fun loadCommentBullets(holder: XWJHotDiscussionViewHolder, detailInfo: CommentBean) {

        // 加载bars
        holder.mBarrageView?.destroy()

        val barWarrper = holder.getView<LinearLayout>(R.id.id_bar_warrper)

        // With a null parent, the layout_ attributes on the inflated root are not applied.
        val barRoot = LayoutInflater.from(context).inflate(R.layout.item_commentlist_bar, null) // 弹幕的根布局
        val barrageView = barRoot.findViewById<BarrageView>(R.id.id_item_commentlist_comment) // 弹幕

        // The holder keeps the new BarrageView so that the next bind of this holder can destroy it
        // first.
        holder.mBarrageView = barrageView

        // Removing the old children first means the wrapper only ever holds the barrage layout
        // from the latest bind.
        barWarrper.removeAllViews()
        barWarrper.addView(barRoot)

        // 加载弹幕
        val bullets = detailInfo.bullets
        if (!bullets.isNullOrEmpty()) {
            // setGone with false makes the wrapper visible.
            holder.setGone(R.id.id_bar_warrper, false)
            initBarrageView(holder.layoutPosition, barrageView, detailInfo.bullets)
        } else {
            holder.setGone(R.id.id_bar_warrper, true)
        }
    }


    /**
     * Binds one barrage bubble. isNew switches between a highlighted background and a transparent
     * one, and initBarrageView always passes false.
     */
    class ViewHolder(private val root: View, private val isNew: Boolean) : BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo>(root) {

        private val mPref: TextView // tag label
        private val mContent: TextView // barrage text
        private val avv: AvatarVipView

        init {
            mPref = root.findViewById(R.id.pref)
            mContent = root.findViewById(R.id.content)
            avv = root.findViewById(R.id.id_item_barrage_avv)
        }

        override fun onBind(data: ArticleDetailCommentInfo?) {
            if (data == null) {
                return
            }
            if (isNew) {
                root.background = App.getApp().resources.getDrawable(R.drawable.shape_barrage_detail_newdata_video)
            } else {
                root.setBackgroundColor(App.getApp().resources.getColor(R.color.transparent))
            }
            mPref.visibility = View.GONE
            val content = data.content
            // Empty content stops the bind after the tag label is hidden, so the text and avatar
            // are not set.
            if (TextUtils.isEmpty(content)) return
            // isHotShen is a string. The Legendary label is shown in that type's colour at 14dp
            // with the youshe typeface only when the string parses to 1.
            if (!TextUtils.isEmpty(data.isHotShen) && data.isHotShen!!.toInt() == 1) {
                val mightytalentsType = XWJCommentTagsEnumType.Legendary
                val tagText = XWJCommentTagsEnum.displayLabelForType(mightytalentsType)
                val spannableString = SpannableString(tagText)
                val sizeSpan = AbsoluteSizeSpan(14, true)
                val fgColor = ForegroundColorSpan(ContextCompat.getColor(App.getApp(), XWJCommentTagsEnum.colorForType(mightytalentsType)))
                spannableString.setSpan(fgColor, 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(sizeSpan, 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mPref.text = spannableString
                mPref.typeface = TypefaceHelper.getInstance().youshe
                mPref.visibility = View.VISIBLE
            } else {
                mPref.visibility = View.GONE
            }

            var content2 = content
            // Longer content is cut to 18 characters plus "...". For example, a 25-character
            // comment becomes 21 characters.
            if (content!!.length > 18) {
                content2 = content.substring(0, 18) + "..."
            }
            val spannableString = SpannableString(content2)
            // The bubble text is drawn at 11dp in white over its full length.
            val sizeSpan = AbsoluteSizeSpan(11, true)
            val fgColor = ForegroundColorSpan(Color.WHITE)
            spannableString.setSpan(fgColor, 0, content2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(sizeSpan, 0, content2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mContent.text = spannableString
            avv.setAvatarBorder(data.avatar, 1)
                    .setVipType(data.idType)
        }
    }


    // 加载弹幕
    private fun initBarrageView(pos: Int, bar: BarrageView, data: List<ArticleDetailCommentInfo>?) {
        // A null or empty list returns before anything is done, so the BarrageView keeps its
        // current state.
        if (data.isNullOrEmpty()) return

        bar.removeAllViews()
        bar.setDefaultDistance(getDp(8))

        // Every barrage item uses the same item layout and a non-highlighted ViewHolder.
        val barrageCommentAdapter = object : BarrageAdapter<ArticleDetailCommentInfo>(null, context) {
            override fun onCreateViewHolder(root: View, type: Int)
                    : BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo> {
                return ViewHolder(root, false)
            }

            override fun getItemLayout(barrageData: ArticleDetailCommentInfo): Int {
                return R.layout.item_barrage_comment
            }
        }

        // setClick(true) turns on item taps, which is what lets the listener registered below
        // receive them.
        bar.setOptions(
                BarrageView.Options()
                        .setGravity(7)
                        .setInterval(100)
                        .setSpeed(100, 0)
                        .setModel(1)
                        .setRepeat(-1)
                        .setClick(true)
        )
        bar.setAdapter(barrageCommentAdapter)
        // The listener captures the row position from the moment the row was bound, and taps
        // report that stored position.
        barrageCommentAdapter.setAdapterListener(object : CustomBarrageClickListener<ArticleDetailCommentInfo>(pos) {
            override fun onItemClick(
                    holder: BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo>,
                    item: ArticleDetailCommentInfo

            ) {
                mBarClickListener?.onBarrageCommentClick(pos, item)
            }
        })
        // The list is handed over on a later main-thread turn, after the BarrageView has received
        // its options and adapter.
        bar.post { barrageCommentAdapter.setList(data) }
    }

    fun setBarrageCommentClick(barClickListener: BarrageCommentClick) {
        this.mBarClickListener = barClickListener
    }

    /**
     * Loaded from PresetWordsUtils on the first access, which happens during the first bind, and
     * then reused for every row.
     */
    private val presetWords: List<PresetWordsBean> by lazy {
        PresetWordsUtils.instance.getPresetWords()
    }

    /**
     * comm is declared nullable, but the adapter always passes the item that was tapped.
     */
    interface BarrageCommentClick {
        fun onBarrageCommentClick(pos: Int, comm: ArticleDetailCommentInfo?)
    }

}
