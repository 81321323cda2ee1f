/*
 * Binds one ranked collection card in an Epoxy list: a picture, a title, a "rankNum·测评" label, a
 * countdown to endTimeTimestamp and an optional review line. bind fills every view from the
 * model's fields, and onViewAttachedToWindow repeats the countdown setup so the remaining time is
 * recomputed whenever the card reappears. onViewDetachedFromWindow stops the timer, so it ticks
 * only while the card is attached. equals and hashCode use the same six fields, which decides
 * whether Epoxy sees two models as different. Holder sets up clicks on the item view when it is
 * bound.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.item

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.iwgang.countdownview.CountdownView

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.R
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageloader.strategy.DeviceRelateStrategy
import com.lanridex.android.common.view.list.BaseEpoxyHolder
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.TopRewardCollectionListBean

abstract class TopRankingCollectionItem : EpoxyModelWithHolder<TopRankingCollectionItem.Holder>() {
    var spTitle = ""
    var pictUrl = ""
    /**
     * Nullable and placed in a string template, so a null value shows as the text "null" before
     * "·测评".
     */
    var rankNum: String? = ""
    var index: Int = 0
    var info: TopRewardCollectionListBean? = null
    var listener: View.OnClickListener? = null
    /**
     * Epoch milliseconds compared with System.currentTimeMillis; null is treated as 0, which
     * counts as already expired and hides the countdown row.
     */
    var endTimeTimestamp: Long? = 0L
    var nickName: String? = ""
    var title: String? = ""
    /**
     * Shown only when title is null or blank.
     */
    var desc: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Hands the model's listener to the holder; Holder.bindView calls bindClicks on the item
        // view.
        holder.onClickListener = listener
        val imageInfo = ImageInfo(pictUrl)
        ImageLoader.loadImage(holder.containerView?.findViewById(R.id.mIvPic), imageInfo, true, DeviceRelateStrategy(80, 1f, 1f))
        holder.containerView!!.findViewById<TextView>(R.id.mTvSpTitle).text = spTitle
        holder.containerView!!.findViewById<TextView>(R.id.mTvRankNum).text = "${rankNum}·测评"
        // Remaining time in milliseconds, e.g. end 1_000_060_000 and now 1_000_000_000 give
        // 60_000, a one-minute countdown; zero or negative takes the expired branch.
        val duration = (endTimeTimestamp ?: 0L) - System.currentTimeMillis()
        // Set on every bind so a countdown that reaches zero while visible hides its own row.
        holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).setOnCountdownEndListener {
            val countdownLayout = holder.containerView!!.findViewById<LinearLayout>(R.id.mLlCountdown)
            countdownLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(countdownLayout, View.GONE)
        }
        // Stopping and zeroing here keeps a reused view from ticking on with the previous model's
        // time.
        if (duration <= 0) {
            val countdownLayout = holder.containerView!!.findViewById<LinearLayout>(R.id.mLlCountdown)
            countdownLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(countdownLayout, View.GONE)
            holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).stop()
            holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).allShowZero()
        } else {
            holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).start(duration)
            val countdownLayout = holder.containerView!!.findViewById<LinearLayout>(R.id.mLlCountdown)
            countdownLayout.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(countdownLayout, View.VISIBLE)
        }
        // The whole review block is hidden when there is no nickname, so title and desc are then
        // not shown at all.
        if (nickName.isNullOrBlank()) {
            val cePingLayout = holder.containerView!!.findViewById<ConstraintLayout>(R.id.mClCePing)
            cePingLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(cePingLayout, View.GONE)
        } else {
            val cePingLayout = holder.containerView!!.findViewById<ConstraintLayout>(R.id.mClCePing)
            cePingLayout.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(cePingLayout, View.VISIBLE)
            // Example: nickName "Ann", blank title, desc "nice" gives a bold dark "Ann 测评："
            // followed by "nice".
            val content = "<font color='#262626'><b>${nickName} 测评：</b></font>${if (title.isNullOrBlank()) desc else title}"
            holder.containerView!!.findViewById<TextView>(R.id.mTvTitle).text = Html.fromHtml(content)
        }
    }

    /**
     * Time has passed while the view was detached, so the duration is computed again instead of
     * reusing the value from bind.
     */
    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        val duration = (endTimeTimestamp ?: 0L) - System.currentTimeMillis()
        holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).setOnCountdownEndListener {
            val countdownLayout = holder.containerView!!.findViewById<LinearLayout>(R.id.mLlCountdown)
            countdownLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(countdownLayout, View.GONE)
        }
        if (duration <= 0) {
            val countdownLayout = holder.containerView!!.findViewById<LinearLayout>(R.id.mLlCountdown)
            countdownLayout.visibility = View.GONE
            VdsAgent.onSetViewVisibility(countdownLayout, View.GONE)
            holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).stop()
            holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).allShowZero()
        } else {
            holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).start(duration)
            val countdownLayout = holder.containerView!!.findViewById<LinearLayout>(R.id.mLlCountdown)
            countdownLayout.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(countdownLayout, View.VISIBLE)
        }
    }

    /**
     * Pairs with the attach handler, which restarts the countdown from the fresh remaining time.
     */
    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        holder.containerView!!.findViewById<CountdownView>(R.id.mCountdownView).stop()
    }

    /**
     * desc, info, index and listener are not compared, so two models that differ only in those
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopRankingCollectionItem
        if (!super.equals(other)) {
            return false
        }
        if (spTitle != other.spTitle) return false
        if (pictUrl != other.pictUrl) return false
        if (rankNum != other.rankNum) return false
        if (endTimeTimestamp != other.endTimeTimestamp) return false
        if (nickName != other.nickName) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Mixes the same fields as equals with the factor 31, so equal models get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + spTitle.hashCode()
        result = 31 * result + pictUrl.hashCode()
        result = 31 * result + (rankNum?.hashCode() ?: 0)
        result = 31 * result + (endTimeTimestamp?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }


    /**
     * The holder used by this model; bindView calls the base binding first, then bindClicks on the
     * item view.
     */
    class Holder : BaseEpoxyHolder() {
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            bindClicks(itemView)
        }
    }
}
