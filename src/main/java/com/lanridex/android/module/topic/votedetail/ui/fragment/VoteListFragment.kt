/*
 * Shows a paged vertical list of vote entries for one vote and lets the user vote for the left or
 * right side of each entry. bindView sets up the RecyclerView, the endless-loading helper and the
 * paging controller, then asks the presenter for page 1. Later page numbers come from the helper's
 * requestPage stream and go back through loadPage, and the presenter answers through
 * showVoteListInfo. A vote tap sends the row index to the presenter, and
 * showActivityVoteSuccessResult updates that same row in place. The host activity must be a
 * VoteDetailActivity, because the code casts to it for topic data and callbacks.
 */
package com.lanridex.android.module.topic.votedetail.ui.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.TestingUrlUtils
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.response.ActivityVoteInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.topic.topicdetail.TopicStyleTwoFragment
import com.lanridex.android.module.topic.votedetail.contract.VoteListContract
import com.lanridex.android.module.topic.votedetail.item.VoteListItem_
import com.lanridex.android.module.topic.votedetail.presenter.VoteListPresenter
import com.lanridex.android.module.topic.votedetail.ui.activity.VoteDetailActivity
import kotlinx.android.synthetic.main.fragment_vote_list.*

class VoteListFragment : BaseKtMvpFragment<VoteListContract.View, VoteListPresenter>(), VoteListContract.View {

    // Sent to the presenter and to statistics as the vote id; loadPage turns null into an empty
    // string.
    var voteId: String? = ""
    // Read only when activityStatus is 2: tab 0 requests list "1", and any other tab requests list
    // "2".
    var tab:Int = 0
    // Also passed to every row model and used to choose the page label sent to statistics.
    var activityStatus: Int = 0
    // These three are assigned in initTopRecycler, so loadPage, showVoteListInfo and the vote
    // callbacks must not run before bindView.
    lateinit var loadingHelpers: RxEndlessLoadingHelpers
    lateinit var controller: SimplePagingController
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutRes(): Int  = R.layout.fragment_vote_list
    companion object {
        @JvmStatic
        fun newInstance(voteId:String, tab:Int,activityStatus:Int): VoteListFragment {
            // The values are set as plain fields on the new instance.
            val fragment = VoteListFragment()
            fragment.voteId = voteId
            fragment.activityStatus = activityStatus
            fragment.tab = tab
            return fragment
        }
    }
    // Empty, so a failed request changes nothing on screen.
    override fun showErrorView(errorMsg: CharSequence?, code: Int) {
    }

    override fun bindView(view: View?) {
        // initTopRecycler must run first, because loadPage reads the controller it creates.
        initTopRecycler()
        loadPage(1)
    }

    private fun initTopRecycler() {
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvVoteList.layoutManager = linearLayoutManager
        loadingHelpers = RxEndlessLoadingHelpers
                .create(rvVoteList)

        // Paused until showVoteListInfo calls reset with a next page number; emitted values are
        // converted to Int and loaded, so reset(2) after page 1 leads to loadPage(2).
        loadingHelpers.pause()
        loadingHelpers.requestPage()
                ?.subscribe(ErrorSubscriber.log {
                    // A null emission is ignored.
                    it?.toInt()?.let { pageNo -> loadPage(pageNo) }
                })

        // Each ActivityVoteInfo in the controller's list becomes one row, built with its position.
        this.controller = rvVoteList.buildModelsIndexed(ActivityVoteInfo::class.java, { index, voteInfo ->
            getVoteListItemModel(index, voteInfo)
        })
    }

    fun loadPage(page: Int) {
        // The first page shows no loading row; only appended pages do.
        if (page > 1) {
            this.controller.showLoading()
        }
        // When the activity has ended (status 2), the tab selects which result list to load
        presenter.taskList(this@VoteListFragment.voteId ?: "", if (activityStatus == 2) if (tab == 0) "1" else "2" else "" , page)
    }

    // The row id comes from the position, so row 3 gets "3_voteList".
    private fun getVoteListItemModel(index: Int, voteInfo: ActivityVoteInfo): EpoxyModel<*> {
        return VoteListItem_()
                .id("${index}_voteList")
                .joinCount(voteInfo?.joinCount)
                .leftCount(voteInfo?.leftCount)
                .rightCount(voteInfo?.rightCount)
                .joinCountTxt(voteInfo?.joinCountTxt)
                .leftCountTxt(voteInfo?.leftCountTxt)
                .rightCountTxt(voteInfo?.rightCountTxt)
                .leftTxt(voteInfo?.leftTxt)
                .rightTxt(voteInfo?.rightTxt)
                .jumpUrl(voteInfo?.jumpUrl)
                .imgs(voteInfo?.imgs)
                .imageConfig(voteInfo?.contentImgConfig)
                .activityStatus(activityStatus)
                .rank(voteInfo?.rank)
                .joinType(voteInfo?.joinType)
                .index(index)
                .title(voteInfo?.title)
                .clickListener(View.OnClickListener { view ->
                    when (view?.id) {
                        // The right view votes with type 2 and the left view with type 1. The
                        // index is passed along so the success callback updates the same row.
                        R.id.viewRight -> {
                            presenter.activityVote(voteInfo.voteId?:"", voteInfo.id?:"", index, 2)
                        }
                        R.id.viewLeft -> {
                            presenter.activityVote(voteInfo.voteId?:"", voteInfo.id?:"", index, 1)
                        }
                        R.id.llVoteListName, R.id.mIvPic -> {
                            // A row without a jump URL ignores taps on its name and image.
                            if (voteInfo.jumpUrl.isNullOrEmpty()) {
                                return@OnClickListener
                            }
                            // Only URLs that pass isLink are logged and opened in a web-view
                            // dialog; any other URL shows a message.
                            if(TestingUrlUtils.isLink(voteInfo.jumpUrl)){
                                SaDataHelper.onClickTopicDetail(
                                        (activity as VoteDetailActivity).getTopicName(),
                                        (activity as VoteDetailActivity).getTopicId(),
                                        if(activityStatus == 2) "榜单结果页" else "投票详情页",
                                        "",
                                        voteId,
                                        "goods",
                                        "",
                                        voteInfo.title
                                )
                                DialogFragmentHelper.showWebviewDialog(childFragmentManager, this@VoteListFragment, voteInfo.jumpUrl)
                            }else{
                                showMsg("url地址不正确")
                            }
                        }
                    }
                })
    }

    override fun createPresenter(context: Context?): VoteListPresenter {
        return VoteListPresenter()
    }

    override fun showVoteListInfo(pageData: PageData<ActivityVoteInfo>) {
        // An empty first page returns before reset, so the paging helper gets no next page number.
        // An empty later page still goes through appendList and reset so its loading row is cleared.
        if (ListHelper.isEmpty(pageData.pageContent) && this.controller.getList<ActivityVoteInfo>().isEmpty()) {
            return
        }
        val page = pageData.page
        // If the response has no page info, 0 is passed to reset.
        val nextPageNo = page?.nextPageNo ?: 0
        this.controller.appendList(pageData.pageContent, page)
        loadingHelpers.reset(nextPageNo)
    }

    private fun getCurrentVoteInfo(index: Int): ActivityVoteInfo {
        // Reads the controller's current list directly at the position captured when the row was
        // built.
        return this.controller.getList<ActivityVoteInfo>()[index]
    }

    override fun showActivityVoteSuccessResult(buttonType: Int, index: Int) {
        getCurrentVoteInfo(index)?.let { voteInfo ->
            voteInfo.joinCountTxt = FormatUtils.formatCount(voteInfo.joinCountTxt, 1)
            voteInfo.joinCount = FormatUtils.formatCount1(voteInfo.joinCount, 1)
            // Type 1 updates the left side and type 2 the right side, and joinType stores the same
            // value as a string; any other type changes only the totals.
            when(buttonType) {
                1 -> {
                    voteInfo.joinType = "1"
                    voteInfo.leftCountTxt = FormatUtils.formatCount(voteInfo.leftCountTxt, 1)
                    voteInfo.leftCount = FormatUtils.formatCount1(voteInfo.leftCount, 1)
                }
                2 -> {
                    voteInfo.joinType = "2"
                    voteInfo.rightCountTxt = FormatUtils.formatCount(voteInfo.rightCountTxt, 1)
                    voteInfo.rightCount = FormatUtils.formatCount1(voteInfo.rightCount, 1)
                }
            }
            // The success dialog's callback calls clickPubMethod on the host activity.
            DialogFragmentHelper.showVoteSuccessFragment(childFragmentManager){
                (activity as VoteDetailActivity).clickPubMethod()
            }
            // The change is made to the list item itself, so requestModelBuild redraws the row
            // from it. The same object is then passed to the topic page's shared event.
            voteInfo.buttonType = buttonType
            this.controller.requestModelBuild()
            TopicStyleTwoFragment.activityVoteInfoEvent.modify(voteInfo)

            // Logs the vote as "vote_01" for left or "vote_02" for right, with the same page label
            // rule as the link tap.
            SaDataHelper.onClickTopicDetail(
                    (activity as VoteDetailActivity).getTopicName(),
                    (activity as VoteDetailActivity).getTopicId(),
                    if(activityStatus == 2) "榜单结果页" else "投票详情页",
                    "",
                    voteId,
                    if (buttonType == 1) "vote_01" else "vote_02",
                    "",
                    voteInfo.title
            )
        }
    }
}
