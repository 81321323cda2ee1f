/*
 * Fills one goods-comparison vote card and switches it between an open two-side ballot and a
 * result bar. At construction, joinType picks the state: "0" shows the vote button, and "1" or "2"
 * calls addView to show results. setJoinData then writes the chosen-side label and the participant
 * count. After a vote, setViewVisibilityAndData writes the new counts into the same bean and
 * reruns setJoinData and addView, so the card switches to results without being rebuilt. Drawing
 * through LadderLayoutButtonUtil is skipped when activity is null.
 */
package com.lanridex.android.module.topic.topicdetail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.funnywolf.hollowkit.utils.getDp
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.utils.LadderLayoutButtonUtil
import com.lanridex.android.data.response.ActivityVoteInfo
import kotlinx.android.extensions.LayoutContainer

class GoodsContrastItemView(private val activity: Activity?, private val view: View, listBean: ActivityVoteInfo,position:Int) :
    View.OnClickListener, LayoutContainer {
    var index: Int =position
    /**
     * This is the same ActivityVoteInfo instance passed in, so the changes made in
     * setViewVisibilityAndData are visible to any other holder of listBean.
     */
    var bean: ActivityVoteInfo = listBean
    init {
        // Any other joinType, null included, matches no branch, so neither button area changes
        // visibility here.
        when(listBean.joinType){
            "0"->{
                containerView?.findViewById<RelativeLayout>(R.id.rlTopicStyleVoteButton)!!.visibility = View.VISIBLE
                if(activity!=null){
                LadderLayoutButtonUtil.getInstance(activity).voteHaveHand(
                    containerView?.findViewById<FrameLayout>(R.id.rlTopicStyleButton)!!,
                    listBean.leftTxt?:"",
                    listBean.rightTxt?:"",
                    getDp(26),
                    14
                )
                }
            }
            //0未参与投票，1左侧选项，2右侧选项
            "1"->{
                addView()
            }
            "2"->{
                addView()
            }
        }
        setJoinData()
        ImageLoader.loadImage(containerView?.findViewById(R.id.mIvPic),listBean.imgs,ImageLoader.MEDIUM_QUALITY)
        containerView?.findViewById<TextView>(R.id.tvGoodsContrastTitle)!!.setText(listBean.title)
        // Posted so that it runs after layout, when the image width is known, since a view's width
        // is 0 before layout. It then sets both the card container height and the image height to
        // that width, which makes the picture square.
        containerView?.findViewById<X5jImageView>(R.id.mIvPic)!!.post(Runnable {
            var lp = containerView?.findViewById<LinearLayout>(R.id.llGoodsContrast)!!.layoutParams
            lp.height = containerView?.findViewById<X5jImageView>(R.id.mIvPic)!!.width
            containerView?.findViewById<LinearLayout>(R.id.llGoodsContrast)!!.layoutParams = lp
            var layoutParams: ViewGroup.LayoutParams = containerView?.findViewById<X5jImageView>(R.id.mIvPic)!!.layoutParams
            layoutParams.height = containerView?.findViewById<X5jImageView>(R.id.mIvPic)!!.width//宽和高一样
            layoutParams.width = containerView?.findViewById<X5jImageView>(R.id.mIvPic)!!.width
            containerView?.findViewById<X5jImageView>(R.id.mIvPic)!!.layoutParams = layoutParams
        })
    }
    override fun onClick(view: View) {
    }
    /**
     * Only joinType "1" or "2" reveals a label: for example, "1" with leftTxt "A" shows " 我选择A ".
     * The count line is rewritten in every case, so joinCountTxt "12" gives "12人参与". Labels that
     * are already visible are not hidden here.
     */
    private fun setJoinData(){
        if(bean.joinType=="0"){
        }else{
            when(bean.joinType){
                //0未参与投票，1左侧选项，2右侧选项
                "1"->{
                    containerView?.findViewById<TextView>(R.id.tvOrdinaryStyleLeftButtonText)!!.visibility = View.VISIBLE
                    containerView?.findViewById<TextView>(R.id.tvOrdinaryStyleLeftButtonText)!!.text = " 我选择"+bean.leftTxt+" "
                }
                "2"->{
                    containerView?.findViewById<TextView>(R.id.tvOrdinaryStyleRightButtonText)!!.visibility = View.VISIBLE
                    containerView?.findViewById<TextView>(R.id.tvOrdinaryStyleRightButtonText)!!.text = " 我选择"+bean.rightTxt+" "
                }
            }
        }
        containerView?.findViewById<TextView>(R.id.tvGoodsContrastParticipate)!!.text = bean.joinCountTxt+"人参与"
    }
    /**
     * Hides the vote button and shows the result bar. voteEnd receives the count texts, leftCount
     * and joinCount, and each null field is replaced by an empty string.
     */
    private fun addView(){
        containerView?.findViewById<RelativeLayout>(R.id.rlTopicStyleVoteButton)!!.visibility = View.GONE
        containerView?.findViewById<LinearLayout>(R.id.llOrdinaryVote)!!.visibility = View.VISIBLE
        if(activity!=null){
        LadderLayoutButtonUtil.getInstance(activity).voteEnd(
            containerView?.findViewById<FrameLayout>(R.id.rlTopicStyleResultButton)!!,
            bean.leftCountTxt ?:"",
            bean.rightCountTxt?:"",
            getDp(16),
            12,
            bean.leftCount?:"",
            bean.joinCount?:"",
            6,
            10
        )
        }
    }

    override val containerView: View?
        get() = view

    /**
     * Applies a vote result: isLeft true sets joinType to "1" and false sets it to "2", before the
     * labels and the result bar are redrawn.
     */
    fun setViewVisibilityAndData(joinCountTxt:String,leftCountTxt:String,rightCountTxt:String,joinCount:String,leftCount:String,rightCount:String,isLeft:Boolean){
        bean.leftCountTxt=leftCountTxt
        bean.rightCountTxt=rightCountTxt
        bean.joinCountTxt=joinCountTxt
        bean.leftCount=leftCount
        bean.rightCount=rightCount
        bean.joinCount=joinCount
        if(isLeft){
            bean.joinType="1"
        }else{
            bean.joinType="2"
        }
        setJoinData()
        addView()
    }
}
