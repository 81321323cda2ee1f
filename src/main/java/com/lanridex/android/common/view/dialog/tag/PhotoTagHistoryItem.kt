/*
 * Epoxy model for a tag history row: a flow layout of past tags, a delete button and a label whose
 * top margin depends on whether the history is shown. bind first empties the flow layout. With no
 * tags, or when isCleanData is set, it hides the history container. Otherwise it attaches a
 * HistoryTagAdapter and, 50 ms later, sets the flow layout to one or two rows high based on where
 * its last tag landed. equals and hashCode add isShopLable and isCleanData on top of the base
 * model's comparison.
 */
package com.lanridex.android.common.view.dialog.tag

import android.view.View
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
import com.lanridex.android.common.view.TagLayout
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.flowlayout.TagView
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageTagInfo
import com.lanridex.android.module.x5jpublisher.photoedit.HistoryTagAdapter

@EpoxyModelClass
abstract class PhotoTagHistoryItem: EpoxyModelWithHolder<PhotoTagHistoryItem.Holder>() {
    @EpoxyAttribute
    @JvmField
    var imageTagInfoList: MutableList<ImageTagInfo>? = null

    @EpoxyAttribute @JvmField var isCleanData:Boolean = false

    @EpoxyAttribute
    @JvmField
    var isShopLable = false

    @EpoxyAttribute
    @JvmField
    var mode: Int = 0

    @EpoxyAttribute
    @JvmField
    var itemClickListener: TagLayout.TagTextItemClickListener? = null

    @EpoxyAttribute(hash = false)
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * The adapter is built only on the first non-empty bind and then reused, so it keeps the list
     * it was built with. Its click handler looks up entries in the model's current list.
     */
    var tagAdapter: HistoryTagAdapter? = null

    override fun bind(holder: PhotoTagHistoryItem.Holder) {
        holder.itemClickListener = itemClickListener
        holder.onClickListener = clickListener
        // The list is cleared on every bind, so tags from an earlier binding never stay visible,
        // even when the history is then hidden.
        holder.layout?.removeAllViews()
        // A null list counts as size 0 and takes the hidden branch below.
        var size = imageTagInfoList?.let { it.size }?:0

        // In the hidden case the label sits 16 dp below the previous content. In the shown case it
        // gets 8 dp, since the history row sits above it.
        if (size <= 0 || isCleanData) {

            val params = holder.topic_search_history_shop_lable?.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 16.dp
            holder.topic_search_history_shop_lable?.layoutParams = params
            holder.llSearchHistory?.visibility = View.GONE
        } else {
            holder.layout?.visibility = View.VISIBLE
            holder.llSearchHistory?.visibility = View.VISIBLE
            if (tagAdapter == null) {
                // The `!!` holds because size is above 0 only when the list is non-null.
                tagAdapter = HistoryTagAdapter(holder.context, imageTagInfoList!!)
            }

            tagAdapter?.apply {
                // The adapter reports a position. The matching entry is fetched from
                // imageTagInfoList and passed to the model's listener together with that position.
                mItemClickListener = {
                    itemClickListener?.onItemClick(it, imageTagInfoList?.get(it))
                }
            }

            holder.layout?.setAdapter(tagAdapter)
            // The tops of the children are read 50 ms later, after the flow layout has had time to
            // position them.
            holder.layout?.postDelayed({
                adjustTagItemHeights(holder)
            }, 50)

            val params = holder.topic_search_history_shop_lable?.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 8.dp
            holder.topic_search_history_shop_lable?.layoutParams = params
        }

        // The label's visibility is set apart from the history branch, so it can show even when
        // the history is hidden.
        if (isShopLable) {
            holder.topic_search_history_shop_lable?.visibility = View.VISIBLE
        } else {
            holder.topic_search_history_shop_lable?.visibility = View.GONE
        }


    }

    // Sizes the tag list to one or two rows, depending on where the last tag was laid out.
    private fun adjustTagItemHeights(holder: Holder) {
        // Only the last child is used; the loop just walks to that index and breaks.
        val childCount = holder.layout!!.childCount
        if (childCount > 0) {
            for (count in 0 until childCount) {
                if (count + 1 == holder.layout?.childCount) {

                    val itemView = (holder.layout!!.getChildAt(count) as TagView)

                    // dip2px of 0 is the zero threshold, so a negative top means 1 row. A top of
                    // at least 20 dp means the last tag wrapped, giving 2 rows. For example, at 3x
                    // density a top of 102 px is at least 60 px, so there are 2 rows.
                    val step = when(itemView.top<DisplayUtil.dip2px(holder.context, 0f)) {
                        true->1
                        false-> when(itemView.top>=DisplayUtil.dip2px(holder.context, 20f)){
                            true->2
                            false->1
                        }
                    }

                    // Each row is 34 dp, so two rows give 68 dp. The value is converted to pixels
                    // before it is applied to the flow layout.
                    var height: Int = when(step) {
                        1->34
                        2->68
                        else->0
                    }

                    val params = holder.layout!!.layoutParams
                    params.height = DisplayUtil.dip2px(holder.context, height.toFloat())
                    holder.layout!!.layoutParams = params

                    break
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: PhotoTagHistoryItem.Holder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // In a staggered grid this row spans every column instead of taking up one cell.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            try {
                lp.isFullSpan = true
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
        }

    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PhotoTagHistoryItem

        if (isShopLable != other.isShopLable) return false
        if (isCleanData != other.isCleanData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isShopLable.hashCode()
        result = 31 * result + isCleanData.hashCode()
        return result
    }

    class Holder : BaseEpoxyHolder() {
        @BindView(R.id.topic_search_history_list)
        @JvmField
        var layout: TagFlowLayout? = null

        @BindView(R.id.topic_search_history_delete)
        @JvmField
        var deleteBtn: View? = null

        @BindView(R.id.llSearchHistory)
        @JvmField
        var llSearchHistory: View? = null

        @BindView(R.id.topic_search_history_shop_lable)
        @JvmField
        var topic_search_history_shop_lable: TextView? = null

        /**
         * Copied from the model in bind. The adapter's callback uses the model's listener
         * directly, not this field.
         */
        var itemClickListener: TagLayout.TagTextItemClickListener? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // After the base binding runs, the delete button is registered through bindClicks, and
            // the model's clickListener is set on the holder as onClickListener.
            bindClicks(deleteBtn)
        }
    }

}
