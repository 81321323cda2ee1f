/*
 * Shows the bottom row of an evaluation detail list as an Epoxy model that spans every column of a
 * staggered grid. On each bind it passes its click listener to the holder and hands the row's
 * LinearLayout to an optional callback, so outside code can fill that layout.
 */
package com.lanridex.android.module.board.detail

import android.widget.LinearLayout

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

abstract class EvaluationBottomItem : EpoxyModelWithHolder<EvaluationBottomItem.Holder>() {


    @EpoxyAttribute
     var clickListener: android.view.View.OnClickListener? = null

    @EpoxyAttribute
     var callBack:IGetLinearLayoutInstance? = null



    override fun bind(holderEvaluationBottomItem: Holder) {
        super.bind(holderEvaluationBottomItem)
        holderEvaluationBottomItem.onClickListener = this.clickListener
        // Without a callback nothing else happens; with one, the holder's container view must
        // already be bound, or the !! throws.
        if (callBack!= null){
            callBack!!.getLinearLayoutInstance(holderEvaluationBottomItem.containerView!!.findViewById(R.id.llEvaluationBottom))
        }
    }

    override fun onViewAttachedToWindow(holderEvaluationBottomItem: Holder) {
        super.onViewAttachedToWindow(holderEvaluationBottomItem)
        val layoutParams = holderEvaluationBottomItem.itemView.getLayoutParams()
        // Only staggered-grid params carry a span flag; under other layout managers the row's
        // params stay untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            try{
                val p = layoutParams
                p.isFullSpan = true
            }catch (e:ArrayIndexOutOfBoundsException){
            }
        }
    }

     class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: android.view.View) {
            super.bindView(itemView)
        }

    }

    interface IGetLinearLayoutInstance{
        fun getLinearLayoutInstance(llEvaluationBottom: LinearLayout);
    }
}
