/*
 * Fills the rows of an evaluation detail screen from score data by writing into one view given at
 * construction. Every setter finds its child views by id in that view through containerView, so
 * the wrapped layout must hold the ids a setter uses, and setting view to null makes the setters
 * throw. Scores arrive as strings or tag percentages and are shown as stars, emoji labels,
 * percentage text and progress bars. Rows for question tags are inflated per tag, and their text
 * columns get fixed pixel widths so that rows stacked in one container line up.
 */
package com.lanridex.android.module.board.detail

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.view.StarBar
import com.lanridex.android.common.view.flowlayout.TagFlowLayout
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.response.OptionSocre
import com.lanridex.android.data.response.Question
import com.lanridex.android.data.response.Tag
import com.lanridex.android.module.board.score.ManyTagAdapter

import kotlin.math.roundToInt
import kotlin.text.toFloatOrNull

import kotlinx.android.extensions.LayoutContainer

class EvaluationTopScoreItem(context: Context?, scoreView: View) : LayoutContainer {
    /**
     * Backs containerView; it starts as the view given to the constructor and can be reassigned to
     * point the setters at another view.
     */
    var view: View? = scoreView

    /**
     * Set only by setManyQuestionItem; reading it before that call throws, and each later call
     * replaces it with a new adapter.
     */
    lateinit var tagAdapter: ManyTagAdapter

    override val containerView: View?
        get() = this.view

    /**
     * scoreText is a percentage string such as "12.5", shown as "12.5%"; index picks how many
     * stars show, and textWidth is the pixel width of the percentage column.
     */
    fun setScoreBean(scoreText: String, index: Int, textWidth: Float) {
        // All five stars are hidden first so a reused row keeps none from an earlier call; an
        // index outside 0..4 matches no branch and leaves every star hidden.
        containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star1).visibility =
            View.INVISIBLE
        containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star2).visibility =
            View.INVISIBLE
        containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star3).visibility =
            View.INVISIBLE
        containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star4).visibility =
            View.INVISIBLE
        containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star5).visibility =
            View.INVISIBLE
        // Index 0 shows all five stars; each higher index shows one star less, ending at star5
        when (index) {
            0 -> {
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star1).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star2).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star3).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star4).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star5).visibility =
                    View.VISIBLE
            }
            1 -> {
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star5).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star2).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star3).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star4).visibility =
                    View.VISIBLE
            }
            2 -> {
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star5).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star4).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star3).visibility =
                    View.VISIBLE
            }
            3 -> {
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star5).visibility =
                    View.VISIBLE
                containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star4).visibility =
                    View.VISIBLE
            }
            4 -> containerView!!.findViewById<ImageView>(R.id.iv_scoreItem_star5).visibility =
                View.VISIBLE
        }
        val tvScoreItemProportion = containerView!!.findViewById<TextView>(R.id.tvScoreItemProportion)
        // The height wraps its content. The width is then pinned to textWidth, so every row's
        // percentage column is equally wide; for example, 48.6f rounds to 49 px.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.width = textWidth.roundToInt()
        tvScoreItemProportion.layoutParams = layoutParams

        containerView!!.findViewById<TextView>(R.id.tvScoreItemProportion).setText("$scoreText%")
        try {
            // The bar takes the whole part of the number, so "12.5" gives 12; text that is not a
            // number throws NumberFormatException, which is swallowed and leaves the bar as it
            // was.
            containerView?.findViewById<ProgressBar>(R.id.pbScoreItemProgress)?.setProgress(
                scoreText.toFloat().toInt()
            )
        } catch (e: Exception) {
        }

    }

    /**
     * Maps optionSocre.score, read as a float, to a star mark, an emoji and a short label.
     */
    fun setAttributeItem(optionSocre: OptionSocre) {
        containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailStarItemTitle).setText(optionSocre.title)

        val score = optionSocre.score
        // A null score or one that does not parse as a float counts as 0, which lands in the
        // lowest band.
        val f = if (score != null) {
            val parsedScore = score.toFloatOrNull()
            if (parsedScore != null) {
                parsedScore
            } else {
                0.0f
            }
        } else {
            0.0f
        }
        // Half the score is the star mark, so a score of 7.0 gives 3.5.
        this.containerView!!.findViewById<StarBar>(R.id.sbEvaluationDetailStarItemStar).setStarMark(f / 2)
        // Bands are upper-inclusive: above 8, above 6 up to 8, above 4 up to 6, above 2 up to 4,
        // and everything else, so 8.0 takes the second emoji and 2.0 the last. "NaN" parses to
        // NaN, fails every comparison and also lands in the last band.
        if (f > 8.0f) {
            this.containerView!!.findViewById<ImageView>(R.id.ivEvaluationDetailStarItemFraction)
                .setImageResource(R.mipmap.icon_score_emoji1)
            this.containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailStarItemFraction)
                .setText("超赞")
        } else if (f > 6.0f && f <= 8.0f) {
            this.containerView!!.findViewById<ImageView>(R.id.ivEvaluationDetailStarItemFraction)
                .setImageResource(R.mipmap.icon_score_emoji2)
            this.containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailStarItemFraction)
                .setText("满意")
        } else if (f > 4.0f && f <= 6.0f) {
            this.containerView!!.findViewById<ImageView>(R.id.ivEvaluationDetailStarItemFraction)
                .setImageResource(R.mipmap.icon_score_emoji3)
            this.containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailStarItemFraction)
                .setText("一般")
        } else if (f > 2.0f && f <= 4.0f) {
            this.containerView!!.findViewById<ImageView>(R.id.ivEvaluationDetailStarItemFraction)
                .setImageResource(R.mipmap.icon_score_emoji4)
            this.containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailStarItemFraction)
                .setText("吐槽")
        } else {
            this.containerView!!.findViewById<ImageView>(R.id.ivEvaluationDetailStarItemFraction)
                .setImageResource(R.mipmap.icon_score_emoji5)
            this.containerView!!.findViewById<TextView>(R.id.tvEvaluationDetailStarItemFraction)
                .setText("糟糕")
        }
    }

    /**
     * Rebuilds the single-choice block: one inflated row per tag, each with the tag title, its
     * percentage and a progress bar, followed by the question title.
     */
    fun setSingleQuestionItem(question: Question, textWidth: Float, titleTextWidth: Float) {
        // Clearing first keeps repeated calls on a reused view from stacking rows.
        containerView!!.findViewById<LinearLayout>(R.id.ll_evaluationDetail_single).removeAllViews()
        // A null tag list leaves the block empty, but the title below is still set.
        question.tags?.let { tags ->
            for (tag in tags) {

                // Inflating with a null parent drops the row root's layout_ attributes, so addView
                // gives it the LinearLayout's default params.
                val scoreView = LayoutInflater.from(App.getApp() as Context)
                    .inflate(R.layout.baseholder_evaluation_detail_single_item, null)
                val titleView: TextView = scoreView.findViewById(R.id.tvEvaluationDetailSingleItemTitle)
                val progressText: TextView = scoreView.findViewById(R.id.tvEvaluationDetailSingleItemProgress)
                val progressBar: ProgressBar = scoreView.findViewById(R.id.pbEvaluationDetailSingleItem)
                titleView.setText(tag.title)
                progressText.setText("${tag.perNum}%")
                try {
                    // A null perNum yields progress 0; any exception from converting perNum is
                    // swallowed and leaves the bar unchanged.
                    progressBar.setProgress(tag.perNum?.toFloat()?.toInt() ?: 0)
                } catch (e: Exception) {
                }

                containerView!!.findViewById<LinearLayout>(R.id.ll_evaluationDetail_single).addView(scoreView)
                // Both widths are set after the row is added; textWidth fixes the percentage
                // column and titleTextWidth the title column, so every row's columns align, for
                // example 120.4f becomes 120 px.
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.width = textWidth.roundToInt()
                progressText.layoutParams = layoutParams
                val titleLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                titleLayoutParams.width = titleTextWidth.roundToInt()
                titleView.layoutParams = titleLayoutParams
            }

        }
        this.containerView!!.findViewById<TextView>(R.id.tv_evaluationDetail_singleTitle).text = question.title
    }

    /**
     * Each call sets the multiple-choice title, builds a new ManyTagAdapter over question.tags,
     * stores it in tagAdapter and hands it to the flow layout.
     */
    fun setManyQuestionItem(question: Question) {
        this.containerView!!.findViewById<TextView>(R.id.tv_evaluationDetail_manyTitle).text = question.title
        tagAdapter = ManyTagAdapter(App.getApp() as Context, question.tags)
        this.containerView!!.findViewById<TagFlowLayout>(R.id.fl_evaluationDetail_many).setAdapter(tagAdapter)
    }

    /**
     * Appends one row for tag to the self-adaption container without clearing it, so the caller
     * builds the list by calling once per tag, and calling again for the same tag adds a second
     * row.
     */
    fun setEvaluationDetailSelfAdaption(tag: Tag, textWidth: Float) {
        val scoreView = LayoutInflater.from(App.getApp() as Context)
            .inflate(R.layout.holder_evaluation_detail_slider_selfadaption_item2, null)
        val titleView: TextView = scoreView.findViewById(R.id.tvEvaluationDetailSelfAdaptionItemTitle)
        val progressText: TextView = scoreView.findViewById(R.id.tvEvaluationDetailSelfAdaptionProgress)
        val progressBar: ProgressBar = scoreView.findViewById(R.id.pbEvaluationDetailSelfAdaptionItem)
        titleView.text = tag.title
        progressText.text = "${tag.perNum}%"
        try {
            progressBar.progress = tag.perNum?.toFloat()?.toInt() ?: 0
        } catch (e: Exception) {
        }

        val selfAdaptionLayout = this.containerView!!.findViewById<LinearLayout>(R.id.llEvaluationDetailSelfAdaption)
        // The container is made visible on every call, and the change is also reported through
        // VdsAgent.
        selfAdaptionLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(selfAdaptionLayout,View.VISIBLE)
        this.containerView!!.findViewById<LinearLayout>(R.id.llEvaluationDetailSelfAdaption).addView(scoreView)

        // Only the percentage column uses the caller's textWidth; the title width comes from the
        // measured sample text below.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.width = textWidth.roundToInt()
        progressText.layoutParams = layoutParams
        val titleLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Title width is fixed to the width of this sample text at 11dp
        val paint =
            Paint()
        paint.setTextSize(ScreenUtils.dp2px(App.getApp() as Context, 11f).toFloat())
        // measureText returns a float pixel width, which is rounded to an int for the params.
        titleLayoutParams.width = paint.measureText("完全不沾").roundToInt()
        titleView.layoutParams = titleLayoutParams
    }

}
