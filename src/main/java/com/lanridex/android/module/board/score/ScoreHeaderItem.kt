/*
 * Renders the score header cell of an Epoxy list from one Top value. Each bind empties the two row
 * containers, then fills the score text, star bar, rating count and tag flow from topInfo. It then
 * inflates one row per score entry and one row per option into those containers. When the cell is
 * attached inside a staggered grid, it is stretched across the full width.
 */
package com.lanridex.android.module.board.score

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.view.StarBar
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.Top
import com.lanridex.android.module.board.detail.AttributeTagAdapter
import com.lanridex.android.module.board.detail.EvaluationTopScoreItem

/**
* Epoxy model for the score header: overall score, star bar, rating count,
* the per-score rows and the attribute items of [topInfo].
*/
@EpoxyModelClass(layout = R.layout.component_flow_score_header)
abstract class ScoreHeaderItem : EpoxyModelWithHolder<ScoreHeaderItem.Holder>() {

    /**
     * If null, the score text is null, the star mark is 0, and no rows are added.
     */
    @EpoxyAttribute
    var topInfo: Top? = null


    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is only stored on the holder; nothing else in this class uses it.
        holder.onClickListener = clickListener
        // The holder's views are reused across binds, so rows from the previous item must be
        // removed first, or rows would pile up on every rebind.
        holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_topScore)!!.removeAllViews()
        holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_attributeItem)!!.removeAllViews()
        val attributeLayout = holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_attributeItem)!!
        // The visibility change is also passed to VdsAgent.
        attributeLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(attributeLayout, View.VISIBLE)
        holder.containerView?.findViewById<TextView>(R.id.tvScoreItemScore)!!.text = topInfo?.cpscore

        // The score is parsed as a float and halved. For example, "8.6" gives 4.3, and a null or
        // unparsable score gives 0.
        holder.containerView?.findViewById<StarBar>(R.id.scoreBar)!!.setStarMark((topInfo?.cpscore?.toFloatOrNull() ?: 0f)/2)
        // The rating count is joined with a fixed suffix.
        holder.containerView?.findViewById<TextView>(R.id.tvScoreItemNum)!!.text = topInfo?.cpnum.toString() + "人评价"
        // The same optionSocre list also feeds the rows added below, so each option appears both
        // as a tag and as a row.
        val attributeTagAdapter = AttributeTagAdapter(App.getApp() as Context, topInfo?.optionSocre)
        holder.containerView?.findViewById<TagFlowLayout>(R.id.flAttributeTag)!!.adapter = attributeTagAdapter
        // Score rows ordered by their numeric key, highest first
        topInfo?.totalScoreList?.toList()?.sortedByDescending{it.first.toInt()}?.forEachIndexed{ i,it  ->
            val scoreView = LayoutInflater.from(App.getApp() as Context).inflate(R.layout.start_item, null)
            val scoreitem = EvaluationTopScoreItem(App.getApp() as Context, scoreView)
            // Keys must parse as integers for the sort. i is the position after sorting, so 0 is
            // the highest key. textWidth falls back to 0f when topInfo is null.
            scoreitem.setScoreBean(it.second, i, topInfo?.textWidth ?: 0f)
            holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_topScore)!!.addView(scoreView)
        }
        // Adds one inflated row for each option, in list order.
        topInfo?.optionSocre?.forEach {
            val evaluateDetailStarItem = LayoutInflater.from(App.getApp() as Context).inflate(R.layout.evaluate_detail_star_item, null)
            val starItem = EvaluationTopScoreItem(App.getApp() as Context, evaluateDetailStarItem)
            starItem.setAttributeItem(it)
            holder.containerView?.findViewById<LinearLayout>(R.id.ll_evaluationDetail_attributeItem)!!.addView(evaluateDetailStarItem)
        }
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutManager = holder.itemView.layoutParams
        // The full-span change applies only inside a StaggeredGridLayoutManager; other layouts
        // leave the cell unchanged.
        if (layoutManager is StaggeredGridLayoutManager.LayoutParams) {
            try {
                // If setting the span throws this exception, it is ignored and the cell keeps its
                // current span.
                layoutManager.isFullSpan = true
            } catch ( e: ArrayIndexOutOfBoundsException) {

            }

        }
    }

    /**
     * The holder only delegates to BaseEpoxyHolder, and bind reads views through containerView.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
        }
    }
}
