/*
 * Fills an already inflated row view from one ended ActivityVoteInfo entry at construction time,
 * setting the title, the participant count text and the image. The init block reads the
 * constructor flags isLast and isFirst, not the fields of the same names. It uses them to hide the
 * divider line on the last row and to add a 6.5dp top margin on the first row.
 */
package com.lanridex.android.module.topic.topicdetail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.data.response.ActivityVoteInfo
import kotlinx.android.extensions.LayoutContainer

class GoodsContrastEndListItemView(val itemView: View,isSingular:Boolean,boardBean: ActivityVoteInfo,isLast:Boolean,isFirst:Boolean) :
    View.OnClickListener, LayoutContainer {
    var view: View? = itemView
    var isFirst=false
    var isLast=false
    var isSingle=isSingular
    init {
       // Every lookup goes through containerView, which returns the view field; the !! makes
       // construction throw NullPointerException if the layout lacks any of these ids.
       containerView?.findViewById<TextView>(R.id.tvStyleEndListTitle)!!.setText(boardBean.title)
        containerView?.findViewById<TextView>(R.id.tvStyleEndListVote)!!.setText(boardBean.joinCountTxt+"人参与投票")
        ImageLoader.loadImage(containerView?.findViewById(R.id.mIvPic),boardBean.imgs,ImageLoader.MEDIUM_QUALITY)
        if(isLast){
            containerView?.findViewById<View>(R.id.viewTopicLine)!!.gone()
        }
        if(isFirst){
            (containerView?.findViewById<LinearLayout>(R.id.llOrdinaryStyleEnd)!!.layoutParams as LinearLayout.LayoutParams).topMargin=getDp(6.5)
        }
    }
    override fun onClick(view: View) {
    }

    override val containerView: View?
        get() = view
}
