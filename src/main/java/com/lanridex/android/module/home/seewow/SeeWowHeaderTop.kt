/*
 * Header row that shows a link for more activities and forwards clicks on it to a listener
 * supplied by the model. bind passes the listener to the holder, and the holder hands only the
 * link view to bindClicks. Equality depends only on the base model and index, so a change to the
 * listener alone does not mark the model as changed.
 */
package com.lanridex.android.module.home.seewow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.Objects
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

abstract class SeeWowHeaderTop : EpoxyModelWithHolder<SeeWowHeaderTop.Holder>() {
    var index: Int? = null
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        holder.onClickListener = clickListener
    }

    /**
     * The header takes the full row width in a staggered grid and is left as it is under other
     * layout managers.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // full span when grid is used
        val layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeeWowHeaderTop) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return if (index != other.index) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(),index)
    }

    class Holder : BaseEpoxyHolder() {
        var moreActivity: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            moreActivity = itemView.findViewById(R.id.mTvLookMoreActivity)
            // Only the link view goes to bindClicks, unlike the activity card, which passes its
            // whole item view.
            bindClicks(moreActivity)
        }
    }
}
