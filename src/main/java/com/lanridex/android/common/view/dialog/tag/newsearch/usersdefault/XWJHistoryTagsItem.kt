/*
 * Renders the search-history section as an Epoxy model. bind stores the holder, then updateUI
 * either fills a TagFlowLayout through an XWJHistoryTagAdapter and sizes it after layout, or hides
 * the section when there is nothing to show. The edit flag switches between the delete button and
 * the delete-all/done container, and it decides whether a tag tap goes to the click listener or
 * the delete listener. The label below the list gets a top margin of 8dp when tags are shown and
 * 16dp when they are not.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.BindView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.view.TagLayout.TagTextItemClickListener
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.flowlayout.TagView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageTagInfo

@EpoxyModelClass(layout = R.layout.view_search_label_section_item)
abstract class XWJHistoryTagsItem : EpoxyModelWithHolder<XWJHistoryTagsItem.Holder>() {

    @EpoxyAttribute
    @JvmField
    var imageTagInfoList: List<ImageTagInfo>? = null //内容列表
    @EpoxyAttribute
    @JvmField
    var isEditing: Boolean = false // 话题搜索历史是否在编辑模式
    @EpoxyAttribute
    @JvmField
    var itemClickListener: TagTextItemClickListener? = null

    @EpoxyAttribute
    @JvmField
    var itemDeleteListener: TagTextItemClickListener? = null

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null // item点击事件

    @EpoxyAttribute
    @JvmField
    var mode: Int = 0 // 模式
    /**
     * When true, the tags are hidden even if imageTagInfoList has items.
     */
    @EpoxyAttribute
    @JvmField
    var isCleanData: Boolean = false

    /**
     * Set in bind; updateUI and its helpers read it, so updateUI must not run before the first
     * bind.
     */
    lateinit var holder: Holder
    /**
     * Made on the first setupTagAdapter call and kept; later calls only reassign its two
     * callbacks.
     */
    private var tagAdapter:XWJHistoryTagAdapter? = null

    override fun bind(holder: Holder) {
        holder.itemClickListener = itemClickListener
        holder.onClickListener = clickListener
        // Clears tag views left from an earlier bind before the adapter is set again.
        holder.layout?.removeAllViews()
        this.holder = holder
        updateUI()
    }

    private fun setupTagAdapter() {
        if (tagAdapter == null) {
            tagAdapter = XWJHistoryTagAdapter(
                    holder.context,
                    imageTagInfoList,
                    isEditing
            )
        }

        // These lambdas read isEditing and imageTagInfoList when tapped, so tag taps are ignored
        // in edit mode and delete taps are ignored outside it. The index is the adapter position
        // used to look up the list item.
        tagAdapter?.mItemClickListener={
            if(!isEditing){
                itemClickListener?.onItemClick(it,imageTagInfoList?.get(it))
            }
        }

        tagAdapter?.mItemDeleteListener={
            if(isEditing){
                itemDeleteListener?.onItemClick(it,imageTagInfoList?.get(it))
            }
        }
    }

    fun updateUI() {
        updateDeleteButtonVisibility()
        if (shouldShowTags()) {
            setupTagLayout()
            adjustTagLayoutHeight()
            setShopLabelLayoutParams()
        } else {
            val shopLabel = holder.topic_search_history_shop_lable
            // The cast requires the label's params to be LinearLayout.LayoutParams; it throws if
            // the label or its params are missing.
            val lp = shopLabel?.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = 16.dp
            holder.topic_search_history_shop_lable?.layoutParams = lp
            holder.llSearchHistory?.visibility = View.GONE
        }
    }

    private fun updateDeleteButtonVisibility() {
        // deleteBtn and deleteContainer are always shown opposite each other.
        holder.deleteBtn?.visibility = if (isEditing) GONE else VISIBLE
        holder.deleteContainer?.visibility= if(isEditing)VISIBLE else GONE
    }

    private fun shouldShowTags(): Boolean {
        // Elvis binds tighter than >, so a null list counts as size 0 and hides the tags.
        return imageTagInfoList?.size?: 0 > 0 && !isCleanData
    }

    private fun setupTagLayout() {
        holder.layout?.visibility = VISIBLE
        setupTagAdapter()
        holder.layout?.adapter = tagAdapter
        holder.llSearchHistory?.visibility = VISIBLE
    }

    // 等标签排版完成后，按最后一个标签所在的行数（最多 10 行）调整列表高度
    private fun adjustTagLayoutHeight() {
        // The 50 ms delay lets the layout place its children first; with no children the height is
        // left as it is. failCount starts at 34 and ends as 34 times the largest i whose threshold
        // dip2px((i-1)*30) the last tag's top reaches. For example, a top between dip2px(60) and
        // dip2px(90) matches i = 1..3, so the height becomes dip2px(102); a top at or past
        // dip2px(270) caps it at dip2px(340).
        holder.layout?.postDelayed({
            val count = holder.layout?.childCount ?: 0
            if (count > 0) {
                var failCount = 34
                val view = holder.layout!!.getChildAt(count - 1) as TagView
                for (i in 1..10) {
                    val dip2px = DisplayUtil.dip2px(holder.context, (i - 1) * 30f)
                    failCount = if (view.top >= dip2px) 34 * i else failCount
                    if (i == 10) {
                        val layoutParams = holder.layout!!.layoutParams
                        layoutParams.height = DisplayUtil.dip2px(holder.context, failCount)
                        holder.layout!!.layoutParams = layoutParams
                        return@postDelayed
                    }
                }
            }
        }, 50)
    }

    private fun setShopLabelLayoutParams() {
        val shopLabel = holder.topic_search_history_shop_lable
        val lp = shopLabel?.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = 8.dp
        holder.topic_search_history_shop_lable?.layoutParams = lp
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // Makes this section span every column when the list uses a staggered grid; an
        // ArrayIndexOutOfBoundsException while doing so is swallowed.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            try {
                val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                p.isFullSpan = true
            } catch (e: ArrayIndexOutOfBoundsException) {}
        }
    }

    /**
     * Besides the superclass check, only isCleanData and imageTagInfoList are compared; isEditing,
     * mode and the listeners are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as XWJHistoryTagsItem
        if (isCleanData != other.isCleanData) return false
        if (imageTagInfoList != other.imageTagInfoList) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal models hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isCleanData.hashCode()
        result = 31 * result + (imageTagInfoList?.hashCode() ?: 0)
        return result
    }


    /**
     * 类名：搜索结果的流式标签组件
     */
    class Holder : BaseEpoxyHolder() {

        @BindView(R.id.topic_search_history_list)
        @JvmField
        var layout: TagFlowLayout? = null
        @BindView(R.id.topic_search_history_delete)
        @JvmField
        var deleteBtn: View? = null
        @BindView(R.id.topic_search_history_delete_container)
        @JvmField
        var deleteContainer: View? = null
        @BindView(R.id.topic_search_history_delete_all)
        @JvmField
        var allBtn: View? = null
        @BindView(R.id.topic_search_history_delete_done)
        @JvmField
        var doneBtn: View? = null
        @BindView(R.id.llSearchHistory)
        @JvmField
        var llSearchHistory: View? = null
        @BindView(R.id.topic_search_history_shop_lable)
        @JvmField
        var topic_search_history_shop_lable: TextView? = null

        /**
         * Copied from the model on each bind.
         */
        var itemClickListener: TagTextItemClickListener? = null

        /**
         * After the base binding, the delete, delete-all and done buttons are passed to
         * bindClicks.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(deleteBtn)
            bindClicks(allBtn)
            bindClicks(doneBtn)
        }
    }
}
