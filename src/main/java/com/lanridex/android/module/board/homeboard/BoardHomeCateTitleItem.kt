/*
 * Epoxy model for a board heading: bind shows the name followed by a fixed suffix, and shows the
 * board_more view only when isShowMore is true. The click listener is handed to the holder on each
 * bind, and the Holder passes both the item view and the board_more view to bindClicks. equals and
 * hashCode take in cid, name and isShowMore but not the listener.
 */
package com.lanridex.android.module.board.homeboard

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.board_home_cate_title_layout)
abstract class BoardHomeCateTitleItem : EpoxyModelWithHolder<BoardHomeCateTitleItem.Holder>() {

    @JvmField
    @EpoxyAttribute
    var cid: String? = null

    @JvmField
    @EpoxyAttribute(hash = false)
    var name: String? = null

    @JvmField
    @EpoxyAttribute
    var isShowMore: Boolean = false

    @EpoxyAttribute(hash = false)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.onClickListener = clickListener

        // A null name is shown as the text null followed by the suffix, because Kotlin string
        // concatenation turns null into that text.
        holder.containerView?.findViewById<TextView>(R.id.board_name)!!.text = name + "榜"
        // GONE rather than INVISIBLE also removes the hidden view's space from the layout.
        holder.containerView?.findViewById<TextView>(R.id.board_more)!!.setVisibility(
            if (isShowMore) View.VISIBLE else View.GONE
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BoardHomeCateTitleItem

        if (cid != other.cid) return false
        if (name != other.name) return false
        if (isShowMore != other.isShowMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (cid?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isShowMore.hashCode()
        return result
    }

    class Holder : BaseEpoxyHolder() {

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView, containerView?.findViewById(R.id.board_more))
        }
    }
}
