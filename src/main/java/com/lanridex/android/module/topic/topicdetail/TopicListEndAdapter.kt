/*
 * Binds each ActivityVoteInfo to a card with a title, an optional rank label and an inner list.
 * The inner list gets one inflated row per boardList entry, each handed to
 * GoodsContrastEndListItemView. Backgrounds alternate between left and right drawables by row
 * parity. A tap anywhere on a card calls one shared listener.
 */
package com.lanridex.android.module.topic.topicdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.adapter.CommonAdapter
import com.lanridex.android.common.adapter.CommonViewHolder
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.data.response.ActivityVoteInfo

class TopicListEndAdapter(context:Context?, dataList:List<ActivityVoteInfo>?,layoutId:Int) : CommonAdapter<ActivityVoteInfo>(context,dataList,layoutId) {

    /**
     * item 事件
     */
    var mItemClickListener: (() -> Unit)? = null

    override fun bindData(holder: CommonViewHolder?, data: ActivityVoteInfo?, position: Int) {
       val llOrdinaryTopicBackground = holder?.getView<LinearLayout>(R.id.llOrdinaryTopicBackground)
       val tvTopicLeftName = holder?.getView<TextView>(R.id.tvTopicLeftName)
       val tvTopicLeftRank = holder?.getView<TextView>(R.id.tvTopicLeftRank)
       val llOrdinaryThreeLeftList = holder?.getView<LinearLayout>(R.id.llOrdinaryThreeLeftList)
        tvTopicLeftName?.text = data?.boardTitle
        // Holders are recycled, so rows added in an earlier binding must be cleared or they would
        // pile up under the new ones.
        llOrdinaryThreeLeftList?.removeAllViews()
        if (data?.boardRankTitle.isNullOrEmpty()){
            tvTopicLeftRank?.gone()
        } else {
            tvTopicLeftRank?.visibility = View.VISIBLE
        }
        tvTopicLeftRank?.text = data?.boardRankTitle
        // Odd positions (1, 3, …) get the right-hand drawables and even positions (0, 2, …) the
        // left-hand ones; position 3 gives 3 % 2 == 1, so it is right.
        if (position %2 == 1){
            llOrdinaryTopicBackground?.setBackground(App.getApp().resources.getDrawable(R.drawable.bg_topic_rank_right))
            llOrdinaryThreeLeftList?.setBackground(App.getApp().resources.getDrawable(R.drawable.bg_topic_rank_list_right))
        }else{
            llOrdinaryTopicBackground?.setBackground(App.getApp().resources.getDrawable(R.drawable.bg_topic_rank_left))
            llOrdinaryThreeLeftList?.setBackground(App.getApp().resources.getDrawable(R.drawable.bg_topic_rank_list_left))
        }
        data?.boardList?.forEachIndexed { index, boardInfo ->
            val itemView = LayoutInflater.from(App.getApp()).inflate(R.layout.holder_layout_ordinary_topic_style_end_list,null)
            // The second argument is true for even rows, matching the left drawables. The last two
            // flag the last and first entries: with three entries, index 2 is last and index 0 is
            // first, and a single entry gets both flags.
            GoodsContrastEndListItemView(itemView,position %2 != 1,boardInfo,index == data?.boardList?.size?.minus(1), index == 0)
            llOrdinaryThreeLeftList?.addView(itemView)
        }


        // The listener takes no arguments, so the click does not report which card was tapped; it
        // is read at click time and may be set after binding.
        holder?.itemView?.setOnClickListener {
            mItemClickListener?.invoke()
        }
    }
}
