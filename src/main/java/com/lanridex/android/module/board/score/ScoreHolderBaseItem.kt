/*
 * Renders one scale section (a Center) as an Epoxy model in one of two layouts. bind first resets
 * the holder's views and then picks a layout from the question list. A single question, or two
 * questions with distinct non-null titles, are inflated one by one into a LinearLayout. Any other
 * count goes into a two-column staggered grid, where a SimplePagingController builds one
 * ScoreHolderItem3Child per question. Before either layout is filled, the widest percent label
 * (and, for rows, the widest tag title) is measured so those widths can be handed to the rows or
 * children.
 */
package com.lanridex.android.module.board.score

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.common.view.viewpagerofbottomsheet.ScreenUtils
import com.lanridex.android.data.response.Center
import com.lanridex.android.data.response.Question
import com.lanridex.android.module.board.detail.EvaluationTopScoreItem

/**
 * 多题量表问法二
 */
@EpoxyModelClass(layout = R.layout.holder_evaluation_detail_baseholder_item)
abstract class ScoreHolderBaseItem : EpoxyModelWithHolder<ScoreHolderBaseItem.Holder>() {
    /**
     * Created anew on each bind that takes the grid path and never assigned on the row path, so
     * reading it before such a bind throws.
     */
    lateinit var gridLayoutManager: StaggeredGridLayoutManager
    lateinit var controller: SimplePagingController

    /**
     * Running maximum of the measured percent-label width. bind only raises it and never resets
     * it, so it keeps the widest value this instance has measured across binds; it is passed to
     * grid children and to non-"1" rows.
     */
    var textWidth : Float? = 0f
    /**
     * Widest tag title, measured only on the row path and passed only to rows whose question type
     * is not "1".
     */
    var titleTextWidth : Float? = 0f

    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var centerInfo : Center? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.onClickListener = clickListener
        //标题
        holder.containerView!!.findViewById<TextView>(R.id.tv_evaluationDetail_title).text= centerInfo?.title
        // Both containers start hidden and the row container is emptied, so a recycled holder
        // shows nothing from its previous binding until one branch makes its own container
        // visible.
        holder.containerView!!.findViewById<LinearLayout>(R.id.ll_baseHolder_evaluationDetail).visibility = View.GONE
        //先隐藏原来的
        holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.rvBaseHolderScore).visibility = View.GONE
        holder.containerView!!.findViewById<LinearLayout>(R.id.ll_baseHolder_evaluationDetail).removeAllViews()

        // 两道不同的题或只有一道题时逐题展示，否则用两列网格展示
        if (!((centerInfo?.question?.size?:0 == 2 && !isIdentical())||centerInfo?.question?.size?:0==1)){
            centerInfo?.question?.forEach { item1 ->
                item1.tags?.forEach {
                    val str = it.perNum + "%"
                    val ps: Paint = Paint()
                    // On the grid path percent labels are measured at 12.1dp, converted through
                    // dp2px.
                    ps.textSize = ScreenUtils.dp2px(App.getApp(), 12.1f).toFloat()
                    if (textWidth!! < ps.measureText(str)) {
                        textWidth = ps.measureText(str)
                    }
                }
            }

            gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.rvBaseHolderScore).layoutManager = gridLayoutManager
            holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.rvBaseHolderScore).isNestedScrollingEnabled = false

            // textWidth must already be final here because getEvaluationDetailModel copies it into
            // every child model. Each question's index becomes part of its child id.
            controller = holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.rvBaseHolderScore).buildModelsIndexed(Question::class.java) { position, item ->
                getEvaluationDetailModel(position, item)
            }
            controller.appendList(centerInfo?.question)
            holder.containerView!!.findViewById<SimpleRecyclerView>(R.id.rvBaseHolderScore).visibility = View.VISIBLE

        }else{
            centerInfo?.question?.forEach { question ->
                question.tags?.forEach { tag ->
                    val str = tag.perNum + "%"
                    val ps: Paint = Paint()
                    ps.textSize = ScreenUtils.dp2px(App.getApp(), 12.2f).toFloat()
                    if (textWidth!! < ps.measureText(str)) {
                        textWidth = ps.measureText(str)
                    }

                    // Tag titles are measured at 12dp to find the widest title among all tags of
                    // all questions.
                    val titleStr = tag.title
                    val ps1: Paint = Paint()
                    ps1.textSize = ScreenUtils.dp2px(App.getApp(), 12f).toFloat()
                    if (titleTextWidth!! < ps1.measureText(titleStr)) {
                        titleTextWidth = ps1.measureText(titleStr)
                    }
                }
            }
            centerInfo?.question?.forEach { question ->
                val include = if (question.type =="1") {
                    LayoutInflater.from(App.getApp()).inflate(
                        R.layout.baseholder_evaluation_detail_many_item,
                        null
                    )
                } else {
                    LayoutInflater.from(App.getApp()).inflate(
                        R.layout.holder_evaluation_detail_slider_childe_item,
                        null
                    )
                }

                if (question.type =="1") {
                    EvaluationTopScoreItem(App.getApp(), include)
                        .setManyQuestionItem(question)
                } else {
                    // Only non-"1" rows receive the measured percent and title widths.
                    EvaluationTopScoreItem(App.getApp(), include)
                        .setSingleQuestionItem(question, textWidth?:0f,titleTextWidth?:0f)
                }
                // Visibility is set inside the loop, so the row container stays hidden when the
                // question list is empty or null.
                holder.containerView!!.findViewById<LinearLayout>(R.id.ll_baseHolder_evaluationDetail).visibility = View.VISIBLE
                holder.containerView!!.findViewById<LinearLayout>(R.id.ll_baseHolder_evaluationDetail)
                    .addView(include)
            }
        }


    }


    private fun getEvaluationDetailModel(position: Int, questionInfo: Question): EpoxyModel<*> {
        // The id joins the grid position with a fixed suffix, e.g. position 3 gives "3_baseItem",
        // keeping ids distinct within one controller.
        return ScoreHolderItem3Child_()
            .id("${position}_baseItem")
            .questionInfo(questionInfo)
            .textWidth(textWidth)
    }


    //两道题内容一样的问题
    //多题量表前两道题去重
    private fun isIdentical():Boolean{
        // Counts distinct non-null titles. A null title is skipped and a duplicate collapses, and
        // either one makes the set smaller than the list. Example: titles "A","A" give set size 1
        // against list size 2, so the result is true.
        val list = centerInfo?.question!!
        val landscapes = mutableSetOf<String>()
        for (item in list) {
            if (item.title == null)continue
            item.title?.let { landscapes.add(it) }
        }
        return (landscapes.size != list.size)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Applies only when this model's own view is laid out by a StaggeredGridLayoutManager, and
        // then makes it span every column instead of one.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            //已知position,和视图的大小 和id  则可以控制 当前视图跨行或者跨列
            try {
                layoutParams.isFullSpan = true
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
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

        other as ScoreHolderBaseItem

        // Beyond super's checks only centerInfo is compared. clickListener and the measured widths
        // are ignored, so Epoxy's diff treats models with equal centerInfo as unchanged.
        if (centerInfo != other.centerInfo) return false

        return true
    }
    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mirrors equals, so equal models produce equal hashes.
        result = 31 * result + (centerInfo?.hashCode() ?: 0)
        return result
    }
}
