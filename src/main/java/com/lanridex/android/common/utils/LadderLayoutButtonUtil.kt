/*
 * Builds a pair of slanted LadderLayout vote buttons inside a FrameLayout. voteEnd splits the
 * width by the left share of votes, and voteHaveHand splits it in half. Both defer their work with
 * post, set the container height and build each side through getLadderLayoutButton. The left
 * button's bottom edge is 11dp narrower than its top, and the right button mirrors this. The right
 * button is moved by a left margin so that it starts where the left button's top ends.
 */
package com.lanridex.android.common.utils

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.view.LadderLayout
import com.lanridex.android.module.x5jpublisher.util.OperationUtils

class LadderLayoutButtonUtil {

    /**
     * Set only by getInstance. On a directly constructed instance, reading this lateinit in either
     * vote method throws.
     */
    private lateinit var activity: Context

    companion object {

        fun getInstance(activity: Context): LadderLayoutButtonUtil {
            val util = LadderLayoutButtonUtil()
            util.activity = activity
            return util
        }
    }

    /**
     * 投票结束
     */
    fun voteEnd(frameLayout: FrameLayout, leftText: String, rightText: String, mHeight: Int, textSize: Int,
                leftCount: String, joinCount: String, leftMargin1: Int, rightMargin1: Int) {
        // Deferred with post so that frameLayout.width is read after layout; read earlier, it can
        // still be 0, and every width below would be 0.
        frameLayout.post {
            // Both counts are decimal strings; a non-numeric value throws NumberFormatException
            // inside the posted block.
            val percent1 = leftCount.toLong()
            val percent2 = joinCount.toLong()
            val finalPercent = if (percent2 > 0) OperationUtils.div(percent1.toDouble(), percent2.toDouble(), 2).toFloat() else 0F

            val layoutParamsFrameLayout1 = frameLayout.layoutParams
            layoutParamsFrameLayout1.height = mHeight

            val leftLayoutWidth: Int
            // Clamps the left share to 10%–90% of the width; e.g. width 1000 with share 0.05 gives
            // 100, and with share 0.95 gives 900.
            if (finalPercent < 0.1) {
                leftLayoutWidth = (frameLayout.width * 0.1).toInt()
            } else if (finalPercent > 0.9) {
                leftLayoutWidth = (frameLayout.width * 0.9).toInt()
            } else {
                leftLayoutWidth = (frameLayout.width * finalPercent).toInt()
            }

            // With no participants the share is 0, which the clamp would turn into 10%, so this
            // overrides it to an even half.
            val finalleftLayoutWidth = if (percent2 == 0L) frameLayout.width / 2 else leftLayoutWidth

            // The left button's top spans the full left width and its bottom is 11dp shorter; its
            // label is aligned to the parent's left.
            val leftLayoutButton = getLadderLayoutButton(finalleftLayoutWidth,
                    finalleftLayoutWidth - (11).dp, mHeight, true, false, true,
                    leftText, textSize, RelativeLayout.ALIGN_PARENT_LEFT, leftMargin1, rightMargin1)
            leftLayoutButton.isFocusableInTouchMode = true
            leftLayoutButton.isClickable = true
            frameLayout.addView(leftLayoutButton, layoutParamsFrameLayout1)


            val rightLayoutWidth = frameLayout.width - finalleftLayoutWidth
            // The right button reverses the slant, with its top 11dp shorter than its width.
            val rightLayoutButton = getLadderLayoutButton(rightLayoutWidth - (11).dp,
                    rightLayoutWidth, mHeight, false, true, false,
                    rightText, textSize, RelativeLayout.ALIGN_PARENT_END, leftMargin1, rightMargin1)
            rightLayoutButton.isFocusableInTouchMode = true
            rightLayoutButton.isClickable = true
            frameLayout.addView(rightLayoutButton, layoutParamsFrameLayout1)
            (rightLayoutButton?.layoutParams as FrameLayout.LayoutParams).leftMargin = finalleftLayoutWidth
        }
    }

    /**
     * 左右各占一半
     */
    fun voteHaveHand(frameLayout: FrameLayout, leftText: String, rightText: String, mHeight: Int, textSize: Int) {
        frameLayout.post {
            // Example with width 1000 and 11dp as 33px: the left button is 500 over 467 and the
            // right is 467 over 500, with its margin 467 + 33 = 500.
            val leftLayoutWidth = frameLayout.width / 2
            val rightLayoutWidth = frameLayout.width / 2
            val middleWidth = 11
            val finalleftLayoutWidth = rightLayoutWidth - middleWidth.dp
            val layoutParamsFrameLayout = frameLayout.layoutParams
            layoutParamsFrameLayout.height = mHeight

            val leftLayoutButton = getLadderLayoutButton(leftLayoutWidth,
                    finalleftLayoutWidth, mHeight, true, false, true,
                    leftText, textSize, RelativeLayout.CENTER_IN_PARENT, 0, 0)
            frameLayout.addView(leftLayoutButton, layoutParamsFrameLayout)
            (leftLayoutButton?.layoutParams as FrameLayout.LayoutParams).width = leftLayoutWidth


            val rightLayoutButton = getLadderLayoutButton(finalleftLayoutWidth,
                    leftLayoutWidth, mHeight, false, true, false,
                    rightText, textSize, RelativeLayout.CENTER_IN_PARENT, 0, 0)
            frameLayout.addView(rightLayoutButton, layoutParamsFrameLayout)
            (rightLayoutButton?.layoutParams as FrameLayout.LayoutParams).leftMargin = finalleftLayoutWidth + middleWidth.dp

        }
    }

    /**
     * Assembles one button: a LadderLayout sized topWidth over bottomWidth by mHeight, holding a
     * cropped background image under a white label whose margins are given in dp.
     */
    private fun getLadderLayoutButton(topWidth: Int,
                                      bottomWidth: Int,
                                      mHeight: Int,
                                      leftRect: Boolean,
                                      rightRect: Boolean,
                                      isLeft: Boolean,
                                      buttonText: String,
                                      textSize: Int,
                                      gravity: Int,
                                      leftMargin: Int,
                                      rightMargin: Int
    ): LadderLayout {

        val mLayout = LadderLayout(activity!!)
        mLayout.setViewSize(topWidth, bottomWidth, mHeight)
        mLayout.setLeftRect(leftRect)
        mLayout.setRightRect(rightRect)
        mLayout.init()

        // 投票结果背景图
        val resultImageView = ImageView(activity!!)
        resultImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        mLayout.addView(resultImageView)

        // 投票结果
        val voteResultTextView = TextView(activity!!)
        mLayout.addView(voteResultTextView)
        // This cast relies on LadderLayout giving the just-added TextView
        // RelativeLayout.LayoutParams.
        val layoutParamsMenuDesc = voteResultTextView.layoutParams as RelativeLayout.LayoutParams
        voteResultTextView.text = buttonText
        layoutParamsMenuDesc.leftMargin = leftMargin.dp
        layoutParamsMenuDesc.rightMargin = rightMargin.dp
        // gravity is ALIGN_PARENT_LEFT, ALIGN_PARENT_END or CENTER_IN_PARENT from the callers and
        // is combined with vertical centring.
        layoutParamsMenuDesc.addRule(gravity)
        layoutParamsMenuDesc.addRule(RelativeLayout.CENTER_VERTICAL)
        voteResultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        voteResultTextView.setTextColor(App.getApp().resources.getColor(R.color.white))

        // Both callers pass true only for the left button, which selects the left drawable.
        if (isLeft) {
            resultImageView.setBackgroundResource(R.drawable.bg_topic_rank_button_left)
        } else {
            resultImageView.setBackgroundResource(R.drawable.bg_topic_rank_button_right)
        }
        // Reassigning the edited params applies the margins and rules through a new layout pass.
        voteResultTextView.layoutParams = layoutParamsMenuDesc

        return mLayout
    }
}
