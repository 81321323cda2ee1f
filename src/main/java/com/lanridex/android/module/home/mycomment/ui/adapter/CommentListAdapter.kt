/*
 * Binds CommentBean rows for a load-more list and chooses between two row styles through the
 * constructor type. Each bind fills in a preset word picked by row position, the title, a rounded
 * picture and the current user's avatar. When the comment has bullets, the bind also builds a
 * fresh BarrageView that scrolls those comments. Barrage item clicks go, with the row position, to
 * whatever BarrageCommentClick is stored in mBarClickListener when the click happens.
 */
package com.lanridex.android.module.home.mycomment.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.utils.PresetWordsUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.data.response.ArticleDetailCommentInfo
import com.lanridex.android.data.response.CommentBean
import com.lanridex.android.data.response.PresetWordsBean
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.orient.tea.barragephoto.ui.BarrageView

class CommentListAdapter(private val type: Int = COMMENT_LIST) :
        BaseQuickAdapter<CommentBean, CommentListViewHolder>(R.layout.item_commentlist),
        LoadMoreModule {
    val TAG = "CommentListAdapter"
    init {
        // Registers the wrapper so BaseQuickAdapter's child-click listener fires for it.
        addChildClickViewIds(R.id.id_item_commentlist_co_warrper)
    }

    /**
     * Loaded once, on the first bind.
     */
    private val presetWords: List<PresetWordsBean> by lazy { PresetWordsUtils.instance.getPresetWords() }

    override fun convert(holder: CommentListViewHolder, comment: CommentBean) {
        // Cycles the preset words by position: with 3 words, row 4 takes index 1. The choice is
        // also written back into the bean.
        comment.defaultComment = presetWords.get(holder.layoutPosition % presetWords.size).name
        holder.setText(R.id.id_item_default_comment, comment.defaultComment)
        val txtTitle = holder.getView<TextView>(R.id.id_item_commentlist_title_tv)
        // COMMENT_LIST caps the title at two lines and adds 24dp top padding. Any other type
        // forces exactly two lines and removes the padding.
        if (type == COMMENT_LIST) {
            txtTitle.maxLines = 2
            holder.setGone(R.id.id_commentnum_tv, false)
            holder.itemView.setPadding(0, 24.dp, 0, 0)
        } else {
            txtTitle.minLines = 2
            txtTitle.maxLines = 2
            holder.setGone(R.id.id_commentnum_tv, true)
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        val imgPic = holder.getView<ImageView>(R.id.id_item_commentlist_iv)
        val avatarView = holder.getView<AvatarVipView>(R.id.id_item_commentlist_avv)
        // A recycled holder still holds the barrage from its earlier row, so that barrage is
        // destroyed before a new one replaces it.
        holder.mBarrageView?.destroy()
        val barrageWrapper = holder.getView<LinearLayout>(R.id.id_bar_warrper)
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_commentlist_bar, null)
        val barrage = inflate.findViewById<View>(R.id.id_item_commentlist_comment) as BarrageView
        holder.mBarrageView = barrage
        // Clearing the wrapper first keeps exactly one barrage per row.
        barrageWrapper.removeAllViews()
        barrageWrapper.addView(inflate)
        GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl.builder()
                .imageView(imgPic)
                .url(comment.pictUrl?.src)
                .imageRadius(8)
                .placeholder(R.mipmap.error_item_image)
                .build())
        holder.setText(R.id.id_item_commentlist_title_tv, comment.title)
        // The avatar and VIP badge come from the logged-in user, not from the comment.
        avatarView.setAvatarBorderWithColor(UserHelper.getInstance().getUserInfo()?.avatar, 1f, R.color.color_eeeeee).setVipType(UserHelper.getInstance().getUserInfo()?.honorPic)
        // Rows with a null or empty bullets list hide the barrage area.
        if (comment.bullets != null && comment.bullets!!.isNotEmpty()) {
            holder.setGone(R.id.id_bar_warrper, false)
            initBarrageView(holder.layoutPosition, barrage, comment.bullets)
        } else {
            holder.setGone(R.id.id_bar_warrper, true)
        }
        // Both branches hide the count for non-COMMENT_LIST rows. A count of 5 shows "5个回答", and 0
        // or a negative count shows "0个回答".
        if (comment.commentCount > 0) {
            holder.setGone(R.id.id_commentnum_tv, type != COMMENT_LIST)
            holder.setText(R.id.id_commentnum_tv, "${comment.commentCount}个回答")
        } else {
            holder.setGone(R.id.id_commentnum_tv, type != COMMENT_LIST)
            holder.setText(R.id.id_commentnum_tv, "0个回答")
        }
    }

    fun setBarrageCommentClick(barClickListener: BarrageCommentClick) {
        mBarClickListener = barClickListener
    }

    /**
     * This is read when a click happens, so it can be set before or after binding. Clicks are
     * dropped while it is null.
     */
    var mBarClickListener: BarrageCommentClick? = null
    private fun initBarrageView(pos: Int, bar: BarrageView, data: MutableList<ArticleDetailCommentInfo>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        // Starts from an empty barrage before the new adapter and options are applied.
        bar.removeAllViews()
        bar.setDefaultDistance(8.dp)

        // Every barrage item uses the same layout and a ViewHolder whose isNew is false.
        val adapter: BarrageAdapter<ArticleDetailCommentInfo> = object : BarrageAdapter<ArticleDetailCommentInfo>(null, context) {
            override fun onCreateViewHolder(root: View, type: Int): BarrageViewHolder<ArticleDetailCommentInfo> {
                return ViewHolder(root, false)
            }

            override fun getItemLayout(item: ArticleDetailCommentInfo?): Int {
                return R.layout.item_barrage_comment
            }
        }
        var options: BarrageView.Options = BarrageView.Options()
                .setGravity(7)
                .setInterval(100)
                .setSpeed(100, 0)
                .setModel(1)
                .setRepeat(-1)
                .setClick(true)
        bar.setOptions(options)
        bar.setAdapter(adapter)
        // pos is captured at bind time, so the position reported on a click is the one from the
        // last bind of this row.
        adapter.setAdapterListener(object : CustomBarrageClickListener<ArticleDetailCommentInfo>(pos) {
            override fun onItemClick(holder: BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo>, item: ArticleDetailCommentInfo?) {
                mBarClickListener?.onBarrageCommentClick(pos, item)
            }

        })
        // Posted, so the items are handed over later on the UI thread, after the current bind has
        // finished.
        bar.post {
            adapter.setList(data)
        }
    }

    /**
     * isNew selects a highlight drawable (true) or a transparent background (false).
     */
    class ViewHolder(private val root: View, private val isNew: Boolean) : BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo>(root) {
        private val mContent: TextView
        private val avv: AvatarVipView

        init {
            mContent = root.findViewById(R.id.content)
            avv = root.findViewById(R.id.id_item_barrage_avv)
        }

        override fun onBind(data: ArticleDetailCommentInfo?) {
            if (data != null) {
                if (isNew) {
                    root.background = App.getApp().resources.getDrawable(R.drawable.shape_barrage_detail_newdata_video)
                } else {
                    root.setBackgroundColor(App.getApp().resources.getColor(R.color.transparent))
                }
                val content = data.content
                // With null or empty content, the text and avatar keep whatever an earlier bind
                // left in this view.
                if (!content.isNullOrEmpty()) {
                    // long comments are cut to 23 characters
                    val temp = if (content.length > 23) {
                        content.substring(0, 23) + "..."
                    } else {
                        content
                    }
                    mContent.setText(temp)
                    avv.setAvatarUrl(data.avatar)
                }
                return
            }
        }
    }

    interface BarrageCommentClick {
        fun onBarrageCommentClick(pos: Int, comm: ArticleDetailCommentInfo?)
    }

    /**
     * The constructor defaults to COMMENT_LIST. Every other value, HOT_COMMENT_LIST included,
     * takes convert's else branch.
     */
    companion object {
        const val COMMENT_LIST = 1
        const val HOT_COMMENT_LIST = 2
    }
}
