/*
 * Shows a topic's vote activity from the ResTopicDetailInfo stored in the fragment arguments,
 * choosing a layout from activityVoteInfo.activityStatus. For status 1 it inflates one item view
 * per vote entry and keeps a matching GoodsContrastItemView in lists, in the same order as the
 * entries. For status 2 it shows the entries in a two-column grid through TopicListEndAdapter.
 * Vote results posted on the shared activityVoteInfoEvent are matched by id to an entry index, and
 * that index's item view is updated. bindView builds the views before subscribing, so lists is
 * filled before any result arrives.
 */
package com.lanridex.android.module.topic.topicdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.data.response.ActivityVoteInfo
import com.lanridex.android.data.response.ResTopicDetailInfo
import kotlinx.android.synthetic.main.layout_ordinary_topic_style_two.*

class TopicStyleTwoFragment :
        BaseKtMvpFragment<StyleFragmentContract.View, StyleFragmentPresenter>(),
        StyleFragmentContract.View, View.OnClickListener {

    // The Output lives in the companion, so one stream is shared by every instance that subscribes
    // to it; a value pushed there reaches each bound fragment.
    companion object {
        //刷新活动了
        var activityVoteInfoEvent: Output<ActivityVoteInfo> = Output.create()

        /**
         * Stores the info under the same "topicDetailInfo" key that the lazy topicDetailInfo
         * delegate reads.
         */
        fun getInstance(topicDetailInfo: ResTopicDetailInfo): TopicStyleTwoFragment {
            val contentTwoFragment = TopicStyleTwoFragment()
            contentTwoFragment.arguments = Bundle().apply { putParcelable("topicDetailInfo", topicDetailInfo) }
            return contentTwoFragment
        }
    }

    // Read once, on first access; it is null if the fragment was built without arguments, and then
    // every branch below does nothing.
    private val topicDetailInfo: ResTopicDetailInfo? by lazy { arguments?.getParcelable<ResTopicDetailInfo>("topicDetailInfo") }

    private var topicStyleEndAdapter: TopicListEndAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    // Index i holds the view for entry i of activityVoteInfo.lists; it stays empty unless the
    // status is 1.
    private  val lists:MutableList<GoodsContrastItemView>? = mutableListOf()
    override fun bindView(root: View?) {
        setTopicDetailInfo()
        llTopicStyleConduct.setOnClickListener(this)
        llOrdinaryEndList.setOnClickListener(this)
        rlTopicStyleTop.setOnClickListener(this)

        // A null id becomes "", which matches no entry, and a null buttonType becomes -1; either
        // case leads showActivityVoteSuccessResult to change nothing.
        activityVoteInfoEvent.valueChange().compose(bindToLifecycle<ActivityVoteInfo>()).compose(PaiRxScheduler.toMain<ActivityVoteInfo>())
                .subscribe(ErrorSubscriber.log<ActivityVoteInfo> { activityVoteInfo ->
                    val index = getCurrentActivityVoteInfo(activityVoteInfo.id ?: "")
                    showActivityVoteSuccessResult(activityVoteInfo.buttonType
                            ?: -1, index, getGoodsContrastItemView(index))
                })

    }


    // Both sections are hidden first, so only the branch for the current status is shown; any
    // status other than 1 or 2 leaves both hidden.
    private fun setTopicDetailInfo() {
        llTopicStyleConduct.visibility = View.GONE
        llOrdinaryEndList.visibility = View.GONE
        when (topicDetailInfo?.activityVoteInfo?.activityStatus) {
            1 -> {
                llTopicStyleConduct.visibility = View.VISIBLE
                // Clearing the container and lists together keeps the two aligned by index if this
                // runs again.
                llOrdinaryTopicItemview.removeAllViews()
                lists?.clear()
                topicDetailInfo?.activityVoteInfo?.lists?.let {
                    it.forEachIndexed { index, activityInfo ->
                        val itemView = LayoutInflater.from(activity).inflate(R.layout.holder_goodscontrast_itemview, null)
                        llOrdinaryTopicItemview.addView(itemView)
                        val goodsContrastItemView = GoodsContrastItemView(activity, itemView, activityInfo, index)
                        lists?.add(goodsContrastItemView)
                    }
                }
            }
            2 -> {
                // Two columns per row.
                gridLayoutManager = GridLayoutManager(activity, 2)
                recyclerView.layoutManager = gridLayoutManager
                llOrdinaryEndList.visibility = View.VISIBLE

                topicStyleEndAdapter = TopicListEndAdapter(activity, topicDetailInfo?.activityVoteInfo?.lists, R.layout.layout_ordinary_topic_style_left_end)
                recyclerView.adapter = topicStyleEndAdapter
                // The clicked item is ignored; any click opens the detail for the whole activity,
                // as onClick does.
                topicStyleEndAdapter?.mItemClickListener = {
                    RouterHelper.openVoteDetailActivity(context,
                            topicDetailInfo?.activityVoteInfo?.id,
                            topicDetailInfo?.activityVoteInfo?.activityStatus ?: -1,
                            SaDataHelper.nextSaPageInfo(this))
                }
            }
            else -> {
            }
        }
    }


    // Linear scan that returns the first entry whose id equals voteId; the return works from
    // inside forEachIndexed because it is inline. It returns -1 if nothing matches or the info or
    // list is null.
    private fun getCurrentActivityVoteInfo(voteId: String): Int {
        topicDetailInfo?.activityVoteInfo?.lists?.forEachIndexed { index, activityVoteInfo ->
            if (activityVoteInfo?.id == voteId) {
                return index
            }
        }
        return -1
    }

    // getOrNull yields null for -1 or any index past the end, instead of throwing.
    private fun getGoodsContrastItemView(index: Int): GoodsContrastItemView? {
       return lists?.getOrNull(index)
    }


    /**
     * 展示文案状态修改
     */
    override fun showActivityVoteSuccessResult(buttonType: Int, index: Int, goodsContrastItemView: GoodsContrastItemView?) {
        // Returns early when the id matched no entry or no view exists at that index.
        if (goodsContrastItemView == null||index==-1) return
        when (buttonType) {
            // For type 1, joinCountTxt/joinCount and leftCountTxt/leftCount go through
            // FormatUtils, while rightCountTxt and rightCount are passed as they are, with "" for
            // null; the last argument is true.
            1 -> {
                val leftTitle =
                    FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.joinCountTxt, 1)
                val leftPercentage = FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.joinCount, 1)
                val rightTitle =
                    FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.leftCountTxt, 1)
                val rightPercentage = FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.leftCount, 1)
                val center =
                    topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.rightCountTxt ?: ""
                val centerPercentage =
                    topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.rightCount ?: ""
                goodsContrastItemView?.setViewVisibilityAndData(leftTitle, rightTitle, center, leftPercentage, rightPercentage, centerPercentage, true)

            }
            // For type 2, joinCount and rightCount values are formatted, leftCountTxt and
            // leftCount are passed as they are, and the last argument is false; other types change
            // nothing.
            2 -> {
                val leftTitle =
                    FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.joinCountTxt, 1)
                val leftPercentage = FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.joinCount, 1)
                val rightTitle =
                    topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.leftCountTxt ?: ""
                val rightPercentage = topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.leftCount ?: ""
                val center =
                        FormatUtils.formatCount(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.rightCountTxt, 1)
                val centerPercentage =
                        FormatUtils.formatCount1(topicDetailInfo?.activityVoteInfo?.lists?.get(index)?.rightCount, 1)
                goodsContrastItemView?.setViewVisibilityAndData(leftTitle, rightTitle, center, leftPercentage, rightPercentage, centerPercentage, false)

            }

            else -> {
            }
        }
    }


    // Errors from the presenter are not shown.
    override fun showErrorView(errorMsg: CharSequence?, errorResource: Int) {

    }

    override fun createPresenter(context: Context?): StyleFragmentPresenter {
        return StyleFragmentPresenter()
    }


    // All three views open the same vote detail; a missing status is sent as -1.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llTopicStyleConduct,
            R.id.llOrdinaryEndList,
            R.id.rlTopicStyleTop -> {
                RouterHelper.openVoteDetailActivity(this.context,
                        topicDetailInfo?.activityVoteInfo?.id, topicDetailInfo?.activityVoteInfo?.activityStatus
                        ?: -1, SaDataHelper.nextSaPageInfo(this))
            }
        }
    }

    // Layout that supplies the synthetic view references used above.
    override fun getLayoutRes(): Int {
        return R.layout.layout_ordinary_topic_style_two

    }

}
