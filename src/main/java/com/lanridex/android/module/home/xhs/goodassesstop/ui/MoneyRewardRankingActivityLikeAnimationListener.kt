/*
 * Hides the activity's two +1 labels once the like animation ends; the start and repeat callbacks
 * do nothing.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.ui

import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R

class MoneyRewardRankingActivityLikeAnimationListener internal constructor(private val activity: MoneyRewardRankingActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        val zanAddOne = activity.findViewById<TextView>(R.id.mTvZanAddOne)
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        zanAddOne.visibility = View.INVISIBLE
        // Reports each visibility change to VdsAgent right after it is made, for both labels.
        VdsAgent.onSetViewVisibility(zanAddOne, View.INVISIBLE)
        val bottomAddOne = activity.findViewById<TextView>(R.id.mTvBottomAddOne)
        bottomAddOne.visibility = View.INVISIBLE
        VdsAgent.onSetViewVisibility(bottomAddOne, View.INVISIBLE)
    }
}
