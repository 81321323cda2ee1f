/*
 * Shows one question as a cell of ScoreHolderBaseItem's two-column grid. bind clears and hides
 * both tag containers and sets the phrase title, then fills one container from the tags. For type
 * "1" the tags go into a TagFlowLayout through an adapter, and for other types each tag becomes
 * its own row sized with textWidth. With null or empty tags only the title shows.
 */
package com.lanridex.android.module.board.score

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.Question
import com.lanridex.android.module.board.detail.EvaluationTopScoreItem

@EpoxyModelClass(layout = R.layout.holder_evaluation_detail_slider_childe)
abstract class ScoreHolderItem3Child : EpoxyModelWithHolder<ScoreHolderItem3Child.Holder>() {
    /**
     * As an Epoxy attribute it is set through the parent's .textWidth(...) builder call; a null
     * value falls back to 0 when rows are built.
     */
    @EpoxyAttribute
    @JvmField
    var textWidth : Float? = 0f
    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var questionInfo : Question? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Cleared first because a recycled holder still holds the rows added by its previous bind,
        // which would otherwise pile up.
        holder.containerView!!.findViewById<LinearLayout>(R.id.llEvaluationDetailSliderChild).removeAllViews()

        holder.onClickListener = clickListener
        holder.containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailSliderChildTitle).text = questionInfo?.phraseTitle
        holder.containerView!!.findViewById<LinearLayout>(R.id.llEvaluationDetailSliderChild).visibility = View.GONE
        holder.containerView!!.findViewById<TagFlowLayout>(R.id.flEvaluationDetailSelfAdaptionItem).visibility = View.GONE
        questionInfo?.tags?.forEach {

            if (questionInfo?.type == "1"){
                holder.containerView!!.findViewById<TagFlowLayout>(R.id.flEvaluationDetailSelfAdaptionItem).visibility = View.VISIBLE

                // The adapter gets the whole tag list, so this runs once per tag and each pass
                // replaces the adapter with an equivalent one.
                var selfAdaptionAdapter = SelfAdaptionTagAdapter(App.getApp(),questionInfo?.tags)
                holder.containerView!!.findViewById<TagFlowLayout>(R.id.flEvaluationDetailSelfAdaptionItem).adapter = selfAdaptionAdapter
                holder.containerView!!.findViewById<TagFlowLayout>(R.id.flEvaluationDetailSelfAdaptionItem).visibility = View.VISIBLE
            }else{
                holder.containerView!!.findViewById<LinearLayout>(R.id.llEvaluationDetailSliderChild).visibility = View.VISIBLE

                // Non-"1" questions add one inflated row per tag, in tag order.
                val include = LayoutInflater.from(App.getApp()).inflate(R.layout.holder_evaluation_detail_slider_selfadaption_item, null)
                EvaluationTopScoreItem(App.getApp(),include).setEvaluationDetailSelfAdaption(it,textWidth?:0f)
                holder.containerView!!.findViewById<LinearLayout>(R.id.llEvaluationDetailSliderChild).addView(include)
            }
        }
    }
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
        }
    }
}
