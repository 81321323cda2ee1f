/*
 * Binds a list of board entries into a HomeSceneView inside an Epoxy list, and makes the row span
 * every column when the list uses a staggered grid. bind passes the whole list to the scene view.
 * equals and hashCode include that list, so a changed list makes the model differ from its
 * previous one.
 */
package com.lanridex.android.module.xwjgravitation.item

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.NewTrendsBoardListBean
import com.lanridex.android.module.xwjgravitation.view.HomeSceneView

/**
 * 星尚
 */
@EpoxyModelClass
abstract class NewTrendsItem : EpoxyModelWithHolder<NewTrendsItem.Holder>(){

    @EpoxyAttribute
    @JvmField
    var mNewTrendsBoardList: List<NewTrendsBoardListBean>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // let is applied to a possibly null view, so a missing container or a missing
        // mHomeSceneView ends in a NullPointerException at !!.
        holder.containerView?.findViewById<HomeSceneView>(R.id.mHomeSceneView).let {
            it!!.setHomePageSceneData(mNewTrendsBoardList)
        }
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Other layout managers leave the params untouched, so the item keeps its normal width
        // there.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as NewTrendsItem
        if (mNewTrendsBoardList != other.mNewTrendsBoardList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null list adds 0, which keeps hashCode in step with equals, where two null lists count
        // as equal.
        result = 31 * result + (mNewTrendsBoardList?.hashCode() ?: 0)
        return result
    }
}
