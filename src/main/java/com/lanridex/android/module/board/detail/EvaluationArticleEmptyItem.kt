/*
 * Epoxy model for an empty article list. On bind, it passes an optional click listener to its
 * holder, whose bindView passes the tvEvaluationAddArticle view to bindClicks. When the item is
 * attached inside a staggered grid, it is marked full-span so it stretches across every column.
 * Under other layout managers the span step is skipped.
 */
package com.lanridex.android.module.board.detail

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_evaluation_article_empty)
abstract class EvaluationArticleEmptyItem : EpoxyModelWithHolder<EvaluationArticleEmptyItem.Holder>() {
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null


    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a null listener replaces one left by an earlier bind.
        holder.onClickListener = clickListener
    }


    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Only StaggeredGridLayoutManager params carry isFullSpan, so other layouts are left as
        // they are.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            try {
                layoutParams.isFullSpan = true
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
        }
    }


    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Looks the view up through containerView; if containerView is null, null is passed.
            bindClicks(
                containerView?.findViewById(R.id.tvEvaluationAddArticle))
        }
    }
}
