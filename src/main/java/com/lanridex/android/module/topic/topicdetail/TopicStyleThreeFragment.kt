/*
 * Shows a two-sided vote challenge for a topic, built from a ResTopicDetailInfo passed in the
 * fragment arguments. bindView calls setTopicDetailInfo, which sizes two side-by-side image panels
 * once layout is done. It then uses activityStatus and joinType to choose between the open-vote
 * buttons and the result bar, and fills in the date and title. Taps on either side go to the
 * presenter's activityVote; its success callback writes new counts and the chosen side back into
 * the same activityVoteInfo object, then redraws through setDate and voteEnd. That mutable
 * activityVoteInfo is the only shared state, so the write-back has to happen before the redraw.
 */
package com.lanridex.android.module.topic.topicdetail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.funnywolf.hollowkit.utils.dp
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.utils.DateTimeUtils
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.LadderLayoutButtonUtil
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.view.LadderLayout
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.response.ResTopicDetailInfo
import kotlinx.android.synthetic.main.layout_ordinary_topic_style_three.*

class TopicStyleThreeFragment : BaseKtMvpFragment<StyleFragmentContract.View, StyleFragmentPresenter>(), StyleFragmentContract.View {
    // Read once from the arguments under the same key getInstance writes. It is null if the
    // fragment was built without that key. Every later access returns this one object, so the
    // count updates made after a vote stay for the fragment's life.
    private val topicDetailInfo: ResTopicDetailInfo? by lazy { arguments?.getParcelable<ResTopicDetailInfo>("topicDetailInfo") }
    override fun createPresenter(context: Context?): StyleFragmentPresenter {
        return StyleFragmentPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_ordinary_topic_style_three
    }

    // All view setup runs from here; the synthetic view references used below need the inflated
    // layout.
    override fun bindView(view: View?) {
        setTopicDetailInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun setTopicDetailInfo() {
        //挑战赛数据
        if (topicDetailInfo?.activityVoteInfo?.pkUrl?.size == 2) {
            // The width is still zero before layout, so the sizing is posted to run after the
            // background is measured.
            rlOrdinaryTopicBackground.post {
                val width = rlOrdinaryTopicBackground.width
                // The panel sizes are fixed fractions of the measured width, with integer
                // division. For width 636: mWidth = 348, mWidth2 = 288, mHeight = 348*132/174 =
                // 264.
                val mWidth = width * 174 / 318
                val mWidth2 = rlOrdinaryTopicBackground.width * 144 / 318
                val mHeight = mWidth * 132 / 174
                var layoutParams = flOrdinaryTopicStyleLine.layoutParams
                layoutParams.height = mHeight
                flOrdinaryTopicStyleLine.layoutParams = layoutParams
                // Each addView call below gets its own params object.
                layoutParams = rlOrdinaryTopicBackground.layoutParams
                layoutParams.height = mHeight
                // The right panel gets top width mWidth2 and bottom width mWidth, and is shifted
                // right by mWidth2. With width 636 that is top 288, bottom 348, left margin 288.
                val rightLadderLayout = topicDetailInfo?.activityVoteInfo?.pkUrl?.get(1)?.let {
                    getLadderLayout(
                            mWidth2, mWidth, mHeight,
                            false, true, false,
                            it.src ?: ""
                    )
                }
                // If pkUrl[1].src is null, an empty url is used and the image stays blank.
                rlOrdinaryTopicBackground.addView(rightLadderLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mHeight))
                (rightLadderLayout?.layoutParams as FrameLayout.LayoutParams).leftMargin = mWidth2
                // The left panel's bottom width is mWidth2 minus the difference between the two
                // widths. With width 636 that is 288 - (348 - 288) = 228, with top width 348.
                val leftLadderLayout = topicDetailInfo?.activityVoteInfo?.pkUrl?.get(0)?.let {
                    getLadderLayout(
                            mWidth, mWidth2 - (mWidth - mWidth2), mHeight, true,
                            false, true,
                            it.src
                    )
                }
                rlOrdinaryTopicBackground.addView(leftLadderLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mHeight));
                (leftLadderLayout?.layoutParams as FrameLayout.LayoutParams).width = mWidth
            }
        } else {
            // Without exactly two pkUrl entries the vote block is hidden, but the status handling
            // below still runs and can change child views.
            llTopicStyleVote.visibility = View.GONE
        }
        // Status 0 hides the vote block and 2 shows results. Status 1 depends on joinType: "0"
        // shows the vote buttons, while "1" and "2" show results. Any other status or joinType
        // leaves the views as the layout set them.
        when (topicDetailInfo?.activityVoteInfo?.activityStatus) {
            0 -> llTopicStyleVote.visibility = View.GONE
            1 // 进行中
            -> when (topicDetailInfo?.activityVoteInfo?.joinType) {
                "0" -> { //未投票
                    rlTopicStyleVoteResultButton.visibility = View.GONE
                    rlTopicStyleVoteButton.visibility = View.VISIBLE
                    voteHaveHand()
                }
                "1",
                "2" -> { //已投票
                    voteEnd()
                }
            }
            2 -> voteEnd()
        }
        setDate()
        tvOrdinaryStyleTitle.text = topicDetailInfo?.activityVoteInfo?.title
    }

    @SuppressLint("SetTextI18n")
    private fun setDate() {
        // endTime must match the yyyy-MM-dd HH:mm:ss pattern, and it is shown again as yyyy/M/d
        // HH:mm.
        val date = DateTimeUtils.stringToLong(topicDetailInfo?.activityVoteInfo?.endTime, "yyyy-MM-dd HH:mm:ss")
        // Only statuses 1 and 2 set the text; for any other status the date line keeps its
        // previous content.
        when (topicDetailInfo?.activityVoteInfo?.activityStatus) {
            1 -> tvOrdinaryStyleDate.text = "截止日期：" + DateTimeUtils.getRuleTime("yyyy/M/d HH:mm", date) + " | " + topicDetailInfo?.activityVoteInfo?.joinCountTxt + "人参与"
            2 -> tvOrdinaryStyleDate.text = "投票已于：" + DateTimeUtils.getRuleTime("yyyy/M/d HH:mm", date) + "结束 | " + topicDetailInfo?.activityVoteInfo?.joinCountTxt + "人参与"
        }
    }

    /**
     * 投票结束对应的处理
     */
    private fun voteEnd() {
        // joinType "1" labels the left side as the user's choice and "2" the right side. The
        // result bar below is shown whatever the joinType is.
        when (topicDetailInfo?.activityVoteInfo?.joinType) {
            "1" -> {
                tvOrdinaryStyleLeftButtonText.visibility = View.VISIBLE
                tvOrdinaryStyleLeftButtonText.text = " 我已投票 "
            }
            "2" -> {
                tvOrdinaryStyleRightButtonText.visibility = View.VISIBLE
                tvOrdinaryStyleRightButtonText.text = " 我已投票 "
            }
        }
        rlTopicStyleVoteButton.visibility = View.GONE
        rlTopicStyleVoteResultButton.visibility = View.VISIBLE
        llOrdinaryVote.visibility = View.VISIBLE
        activity?.let {
            // Missing count fields become empty strings before they reach the result-bar builder.
            // Nothing is drawn if the fragment is detached, because activity is then null.
            LadderLayoutButtonUtil.getInstance(it).voteEnd(rlTopicStyleResultButton,
                    topicDetailInfo?.activityVoteInfo?.leftCountTxt ?: "", topicDetailInfo?.activityVoteInfo?.rightCountTxt ?: "",
                    16.dp, 12,
                    topicDetailInfo?.activityVoteInfo?.leftCount ?: "", topicDetailInfo?.activityVoteInfo?.joinCount ?: "", 6, 10)
        }

    }

    /**
     * 未投票按钮的投票
     */
    private fun voteHaveHand() {
        activity?.let {
            LadderLayoutButtonUtil.getInstance(it).voteHaveHand(
                    rlTopicStyleButton,
                    topicDetailInfo?.activityVoteInfo?.leftTxt ?: "", topicDetailInfo?.activityVoteInfo?.rightTxt ?: "",
                    32.dp, 14)
        }
        // Both tap areas are set to the same 32dp height as the buttons drawn just above, so the
        // taps line up with the visible buttons.
        val leftLayoutParams = viewLeft.layoutParams as LinearLayout.LayoutParams
        leftLayoutParams.height = 32.dp
        val rightLayoutParams = viewRight.layoutParams as LinearLayout.LayoutParams
        rightLayoutParams.height = 32.dp
        viewLeft.layoutParams = leftLayoutParams
        viewRight.layoutParams = rightLayoutParams
        // The last argument tells the presenter which side was picked: 1 for left, 2 for right. A
        // missing id or taskId is sent as an empty string.
        viewLeft.setOnClickListener {
            presenter.activityVote(topicDetailInfo?.activityVoteInfo?.id ?: "", topicDetailInfo?.activityVoteInfo?.taskId
                    ?: "", 0, 1);
        }
        viewRight.setOnClickListener {
            presenter.activityVote(topicDetailInfo?.activityVoteInfo?.id ?: "", topicDetailInfo?.activityVoteInfo?.taskId
                    ?: "", 0, 2);
        }
    }

    /**
     * @param topWidth:上宽
     * @param bottomWidth:下宽
     * @param mHeight：矩形高
     * @param leftRect：左边矩形
     * @param rightRect：右边矩形
     * @param isLeft：是否是左边
     * @param url：图片
     */
    private fun getLadderLayout(topWidth: Int, bottomWidth: Int, mHeight: Int, leftRect: Boolean, rightRect: Boolean, isLeft: Boolean, url: String): LadderLayout? {
        // The setters must come before init, since init is called only after the size and edge
        // flags are set.
        val ladderLayout = LadderLayout(activity)
        ladderLayout.setViewSize(topWidth, bottomWidth, mHeight);
        ladderLayout.setLeftRect(leftRect)
        ladderLayout.setRightRect(rightRect)
        ladderLayout.init();
        val imgVote = ImageView(activity)
        imgVote.scaleType = ImageView.ScaleType.CENTER_CROP
        ladderLayout.addView(imgVote)
        // This cast relies on addView having given the image RelativeLayout params.
        val ivSignLayoutParams = imgVote.layoutParams as RelativeLayout.LayoutParams
        ivSignLayoutParams.topMargin = 2.dp
        ivSignLayoutParams.bottomMargin = 2.dp
        ivSignLayoutParams.leftMargin = 1.dp
        ivSignLayoutParams.rightMargin = 1.dp
        // An empty url skips the Glide load, so the image stays blank.
        if (url.isNotEmpty()) {
            GlideUtils.getInstance().loadImage(activity, ImageConfigImpl
                    .builder()
                    .imageView(imgVote)
                    .url(url)
                    .build())
        }
        return ladderLayout
    }

    override fun showErrorView(msg: CharSequence?,
                               icon: Int) {
    }

    // buttonType 1 increases the left and total counts and 2 the right and total. The other side
    // keeps its stored values, with "0" used for a missing raw count. Any other buttonType changes
    // no counts but still redraws.
    override fun showActivityVoteSuccessResult(buttonType: Int, index: Int, goodsContrastItemView: GoodsContrastItemView?) {
        rlTopicStyleVoteButton.visibility = View.GONE
        when (buttonType) {
            1 -> { //左边票数
                setViewVisibilityAndData(FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.joinCountTxt,
                        1),
                        FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.leftCountTxt, 1),
                        topicDetailInfo?.activityVoteInfo?.rightCountTxt ?: "",
                        FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.joinCount, 1),
                        FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.leftCount, 1),
                        topicDetailInfo?.activityVoteInfo?.rightCount ?: "0", true)
            }
            2 -> { //右边票数
                setViewVisibilityAndData(FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.joinCountTxt,
                        1),
                        topicDetailInfo?.activityVoteInfo?.leftCountTxt ?: "",
                        FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.rightCountTxt, 1),
                        FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.joinCount, 1),
                        topicDetailInfo?.activityVoteInfo?.leftCount ?: "0",
                        FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.rightCount, 1), false)
            }
        }
        // These run after the counts are written back, so the date line and the result bar read
        // the updated totals and joinType.
        setDate()
        voteEnd()
        // The dialog callback casts the host to OrdinaryTopDetailActivity and throws if the
        // fragment sits in any other activity.
        DialogFragmentHelper.showVoteSuccessFragment(childFragmentManager) { (activity as OrdinaryTopDetailActivity).clickPubMethod() }
    }

    private fun setViewVisibilityAndData(joinConutTxt: String, leftCountTxt: String, rightCountTxt: String, joinConut: String, leftCount: String, rightCount: String, isLeft: Boolean) {
        // The formatted strings replace the fields on the shared info object in place; nothing is
        // written if activityVoteInfo is null.
        topicDetailInfo?.activityVoteInfo?.leftCountTxt = leftCountTxt
        topicDetailInfo?.activityVoteInfo?.rightCountTxt = rightCountTxt
        topicDetailInfo?.activityVoteInfo?.joinCountTxt = joinConutTxt
        topicDetailInfo?.activityVoteInfo?.leftCount = leftCount
        topicDetailInfo?.activityVoteInfo?.rightCount = rightCount
        topicDetailInfo?.activityVoteInfo?.joinCount = joinConut
        // Setting joinType to the chosen side makes the following voteEnd call label that side as
        // voted.
        if (isLeft)
            topicDetailInfo?.activityVoteInfo?.joinType = "1"
        else
            topicDetailInfo?.activityVoteInfo?.joinType = "2"

    }

    companion object {
        /**
         * The info is kept in the arguments, so an instance the system recreates gets it back.
         */
        fun getInstance(topicDetailInfo: ResTopicDetailInfo): TopicStyleThreeFragment {
            val topicStyleThreeFragment = TopicStyleThreeFragment()
            // The key must match the one read by the lazy topicDetailInfo delegate.
            topicStyleThreeFragment.arguments = Bundle().apply { putParcelable("topicDetailInfo", topicDetailInfo) }
            return topicStyleThreeFragment
        }
    }
}
