/*
 * Renders one list row that shows either a text body or a status line, chosen by a load-more
 * state. bind maps the state and the optional LoadingMessage resources onto one of two
 * changeViewStatus overloads. The Int overload sets a string resource, shows the loading layout
 * and hides the text. The CharSequence overload sets plain text and does the reverse. bind then
 * writes text into tvContentText, and on a staggered grid the row spans every column once it is
 * attached.
 */
package com.lanridex.android.common.base

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.MoreObjects
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.list.LoadMoreState

abstract class BaseContentTextItem : EpoxyModelWithHolder<BaseContentTextItem.Holder>() {

    /**
     * Not an Epoxy attribute, so it is set directly on the model, but equals and hashCode still
     * compare it.
     */
    var state: LoadMoreState? = null

    var msg: LoadingMessage? = null

    @EpoxyAttribute
    var text: CharSequence? = null

    @EpoxyAttribute
    var tail: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null state falls to the else branch and is treated like HIDE.
        when (state) {
            LoadMoreState.LOADING -> {
                changeViewStatus(
                    holder,
                    View.VISIBLE,
                    View.VISIBLE,
                    msg?.loading ?: R.string.loading,
                    0
                )
            }
            LoadMoreState.END -> {
                // Priority is tail, then a non-zero msg.last, then the default end view. A null or
                // empty tail counts as absent.
                if (!TextUtils.isEmpty(tail)) {
                    changeViewStatus(holder, View.VISIBLE, View.GONE, tail, 0)
                } else if (msg != null && msg?.last != 0) {
                    msg?.last.let { msgText ->
                        if (msgText == R.string.the_end) {
                            changeViewStatus(holder, View.VISIBLE, View.GONE, null, R.mipmap.ic_end)
                        } else {
                            changeViewStatus(
                                holder,
                                View.VISIBLE,
                                View.GONE,
                                msg?.last ?: R.string.the_end,
                                R.mipmap.ic_end
                            )
                        }
                    }
                } else {
                    changeViewStatus(holder, View.VISIBLE, View.GONE, null, R.mipmap.ic_end)
                }
            }
            LoadMoreState.FAILED -> {
//如果是重新加载
                if (msg != null && msg?.failed == R.string.button_reload) {
                    changeViewStatus(holder, View.VISIBLE, View.GONE, null, R.mipmap.ic_end)
                    holder.containerView?.findViewById<TextView>(R.id.tvContentText)!!.text = text
                    return
                }
                changeViewStatus(
                    holder,
                    View.VISIBLE,
                    View.GONE,
                    msg?.failed ?: R.string.load_failed,
                    R.mipmap.ic_end
                )
            }
            // With itemVisibility GONE, neither overload touches llContenLoading or tvContentText,
            // so their earlier visibility stays as it was under the hidden row.
            LoadMoreState.HIDE -> {
                changeViewStatus(holder, View.GONE, View.GONE, null, 0)
            }
            else -> {
                changeViewStatus(holder, View.GONE, View.GONE, null, 0)
            }
        }
        // Runs for every state except the reload case, which returns early.
        holder.containerView?.findViewById<TextView>(R.id.tvContentText)!!.text = text
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Other layout managers' params are left alone, since only staggered grids have a
        // full-span flag.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * The icon argument is not read, and a null message clears tv_more.
     */
    fun changeViewStatus(
        holder: Holder,
        itemVisibility: Int,
        progressBarVisibility: Int,
        message: CharSequence?,
        icon: Int
    ) {
        holder.itemView.visibility = itemVisibility
        holder.containerView?.findViewById<ProgressBar>(R.id.progress_more)?.visibility = progressBarVisibility
        holder.containerView?.findViewById<TextView>(R.id.tv_more)?.text = message
        holder.containerView?.findViewById<TextView>(R.id.tv_more)?.typeface = Typeface.DEFAULT
        if (itemVisibility == View.VISIBLE) {
            holder.containerView?.findViewById<LinearLayout>(R.id.llContenLoading)!!.apply {
                visibility = View.GONE
            }
            holder.containerView?.findViewById<TextView>(R.id.tvContentText)!!.apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * message is resolved by setText(Int), so it must be a string resource id. The elvis defaults
     * in bind replace the id only when msg itself is null, not when one of its fields is 0.
     */
    fun changeViewStatus(
        holder: Holder,
        itemVisibility: Int,
        progressBarVisibility: Int,
        message: Int,
        icon: Int
    ) {
        holder.itemView.visibility = itemVisibility
        holder.containerView?.findViewById<ProgressBar>(R.id.progress_more)?.visibility = progressBarVisibility
        holder.containerView?.findViewById<TextView>(R.id.tv_more)?.setText(message)
        holder.containerView?.findViewById<TextView>(R.id.tv_more)?.typeface = Typeface.DEFAULT
        if (itemVisibility == View.VISIBLE) {
            holder.containerView?.findViewById<LinearLayout>(R.id.llContenLoading)!!.apply {
                visibility = View.VISIBLE
            }
            holder.containerView?.findViewById<TextView>(R.id.tvContentText)!!.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * text is not compared, so two models that differ only in text are equal. state, msg and tail
     * are checked on top of the superclass check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseContentTextItem

        if (state != other.state) return false
        if (msg != other.msg) return false
        if (tail != other.tail) return false

        return true
    }

    /**
     * Follows the same fields as equals. A null state or tail hashes to 0 through Kotlin's
     * nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + tail.hashCode()
        return result
    }

    /**
     * bindView adds bindClicks on top of the base holder's binding.
     */
    class Holder : BaseEpoxyHolder() {

        var click: View.OnClickListener? = null
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }

    /**
     * Holds three string resource ids for the loading, end and failed messages. For last, 0 means
     * none. equals is not overridden here, so two separate instances with the same ids are unequal
     * in the model's equals.
     */
    class LoadingMessage {
        var loading: Int = 0
        var last: Int = 0
        var failed: Int = 0

        constructor(loading: Int, last: Int, failed: Int) {
            this.loading = loading
            this.last = last
            this.failed = failed
        }

        /**
         * Lists the fields in failed, last, loading order for logging.
         */
        override fun toString(): String {
            return MoreObjects.toStringHelper("LoadingMessage")
                .add("failed", failed)
                .add("last", last)
                .add("loading", loading).toString()
        }
    }

}
