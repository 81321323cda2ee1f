package com.lanridex.android.module.home.seewow

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.common.base.Objects
import com.lanridex.android.common.view.list.BaseEpoxyHolder

/**
 * Closing row of the SeeWow header: it ends the activity cards and heads the picked articles
 * below them, across the whole width of the grid. It shows no data; equality rests on the base
 * model and index.
 */
abstract class SeeWowHeaderBottom : EpoxyModelWithHolder<SeeWowHeaderBottom.Holder>() {
    @JvmField
    var index: Int? = null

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
        if (other !is SeeWowHeaderBottom) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return index == other.index
    }

    override fun hashCode(): Int {
        return Objects.hashCode(super.hashCode(), index)
    }

    class Holder : BaseEpoxyHolder()
}
