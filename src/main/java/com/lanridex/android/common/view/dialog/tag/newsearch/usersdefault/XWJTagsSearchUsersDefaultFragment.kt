/*
 * Shows a header of saved history tags above pages of users the current user follows, and turns a
 * click on either into an ImageTagInfo for the host. bindView sets up the recycler and paging
 * controller, fills the header from SharedUtils and requests page 1 directly. Later page numbers
 * come from RxEndlessLoadingHelpers into loadPage, and the presenter returns each page to
 * showFollowUserList. That method appends the page and resets the helper to the next page number.
 * The header reads isEditing and tagHistoryList on every model build, so changes to them show only
 * after requestModelBuild.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.BaseMvpFragment
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.SharedUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.ImageTagInfo
import com.lanridex.android.data.response.UserFollowListInfo
import com.lanridex.android.data.response.UserPageInfo
import java.util.ArrayList
import java.util.Random

class XWJTagsSearchUsersDefaultFragment : BaseKtMvpFragment<XWJTagsSearchUsersDefaultContract.View, XWJTagsSearchUsersDefaultPresenter>(), XWJTagsSearchUsersDefaultContract.View {
    /**
     * 页码控制
     */
    lateinit var loadingHelpers: RxEndlessLoadingHelpers

    /**
     * 控制器
     */
    private var controller: SimplePagingController? = null

    /**
     * Passed into the header model on each build; set true by deleteToggle and false by
     * deleteDone.
     */
    var isEditing = false

    /**
     * Called by onDeleteHistoryTag with the tapped tag; history is re-read from SharedUtils right
     * after, so the header shows whatever storage holds once this returns.
     */
    var deleteItemClick: ((ImageTagInfo) -> Unit)? = null

    /**
     * Receives the tag built from a history tag, a user row or clickPositionText; while null, the
     * user row and clickPositionText paths build no tag.
     */
    var onItemClick: ((ImageTagInfo) -> Unit)? = null

    /**
     * 历史标签
     */
    private var tagHistoryList: List<ImageTagInfo> = ArrayList()

    private var isCleanData = false

    /**
     * Last header built by getShopHeaderModel; it stays null until the controller first builds the
     * header.
     */
    private var headerModel: XWJHistoryTagsItem_? = null

    /**
     * initRecyclerView must come first: loadTagHistory needs the controller, and
     * showFollowUserList uses the lateinit loadingHelpers, which throws if it is read before
     * assignment.
     */
    override fun bindView(root: View) {
        initRecyclerView()
        loadTagHistory()
        loadPage(1)
    }

    fun loadPage(pageNo: Int) {
        // Without a logged-in user id no request is made.
        val userId = UserHelper.getInstance().userId?.toLong() ?: return
        presenter.loadFollowList(userId, pageNo)
    }

    /**
     * Builds a type 1 tag placed on the right; content is the text followed by the color, so
     * "Shirt" with color "Red" gives "ShirtRed", and an empty color adds nothing.
     */
    override fun clickPositionText(index: Int, contentInfo: ContentInfo) {
        onItemClick?.let {
            val info = ImageTagInfo()
            info.direction = "right"
            info.type = 1
            info.id = contentInfo.id
            info.content = contentInfo.content + (if (contentInfo.color.isNullOrEmpty()) "" else contentInfo.color)
            info.brandName = contentInfo.brandName
            info.color = contentInfo.color
            // Type 3 content takes its picture from pict.src; every other type uses pic.
            info.pic = if (contentInfo.type == 3) {
                contentInfo.pict?.src
            } else {
                contentInfo.pic
            }
            info.catId = contentInfo.cat
            info.setRandomCoordinate(Random())
            it.invoke(info)
        }
    }

    /**
     * 初始化视图
     */
    private fun initRecyclerView() {
        this.loadingHelpers = RxEndlessLoadingHelpers.create(view?.findViewById(R.id.rvPhotoTagHistory))
        // Page 1 is requested by bindView itself; each result then calls reset with the following
        // page number.
        loadingHelpers.pause()
        // Each page number the helper asks for goes to loadPage; null emissions are dropped.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log {
            it?.let { it1 -> loadPage(it1) }
        })
        // At the end the footer shows the last-page state using the the_end text set below;
        // otherwise the footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log {
            if (it) {
                controller?.lastPage()
            } else {
                controller?.loadingState(LoadMoreState.HIDE)
            }
        })
        // The non-null assertion throws if the fragment view or rvPhotoTagHistory is missing; null
        // list items produce no model.
        this.controller = view?.findViewById<SimpleRecyclerView>(R.id.rvPhotoTagHistory)!!.buildModels(UserPageInfo::class.java) {
            if (it == null) {
                null
            } else {
                getUserModel(it)
            }
        }
        this.controller?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
    }

    /**
     * 获取历史标签
     */
    private fun loadTagHistory() {
        // Re-read on every call so deletions and tags saved elsewhere appear; with no activity the
        // previous list is kept.
        activity?.let {
            this.tagHistoryList = SharedUtils.getInstance(it).historyList
        }
        controller?.createHeader {
            getShopHeaderModel()
        }
        view?.findViewById<SimpleRecyclerView>(R.id.rvPhotoTagHistory)?.visibility = View.VISIBLE
        // Refreshes the model from the previous build before the rebuild replaces it.
        headerModel?.updateUI()
        controller?.requestModelBuild()
    }

    /**
     * 点击某条关键词
     *
     * @param index 第几条
     * @param imageTagInfo 实体
     */
    private fun onSelectedHistoryTag(index: Int, imageTagInfo: ImageTagInfo) {
        // Callback exceptions are logged as warnings instead of propagating; index is not used.
        try {
            onItemClick?.invoke(imageTagInfo)
        } catch (e: Exception) {
            BaseMvpFragment.logger.log(Logger.Level.W, e, "添加标签")
        }
    }

    /**
     * 删除某条记录
     *
     * @param index 第几条
     * @param imageTagInfo 实体
     */
    private fun onDeleteHistoryTag(index: Int, imageTagInfo: ImageTagInfo?) {
        // A null tag is ignored and the history is not reloaded.
        imageTagInfo ?: return
        try {
            deleteItemClick?.invoke(imageTagInfo)
            loadTagHistory()
        } catch (e: Exception) {
            BaseMvpFragment.logger.log(Logger.Level.W, e, "删除标签")
        }
    }

    /**
     * 获取第一行浏览记录
     *
     * @return XWJHistoryTagsItem_
     */
    private fun getShopHeaderModel(): XWJHistoryTagsItem_ {
        // The header spans a full row, using the controller's span count, or 3 if there is no
        // controller. Clicks are routed by the clicked view's id to the three header buttons, and
        // any other view does nothing.
        val model = XWJHistoryTagsItem_()
                .id("history")
                .mode(0)
                .imageTagInfoList(tagHistoryList)
                .isCleanData(isCleanData)
                .isEditing(isEditing)
                .spanSizeOverride { _, _, _ ->
                    controller?.spanCount ?: 3
                }
                .itemClickListener { index, imageTagInfo -> onSelectedHistoryTag(index, imageTagInfo) }
                .itemDeleteListener { index, imageTagInfo -> onDeleteHistoryTag(index, imageTagInfo) }
                .clickListener { model, parentView, clickedView, position ->
                    when (clickedView.id) {
                        R.id.topic_search_history_delete -> {
                            deleteToggle(clickedView.context, parentView)
                        }
                        R.id.topic_search_history_delete_all -> {
                            deleteAllHistory(clickedView.context, parentView)
                        }
                        R.id.topic_search_history_delete_done -> {
                            deleteDone(clickedView.context, parentView)
                        }
                        else -> {
                        }
                    }
                }
        headerModel = model
        return model
    }

    /**
     * Enters edit mode: the holder's views change at once, and the rebuild carries isEditing=true
     * into the model so a rebuilt header stays in edit mode.
     */
    private fun deleteToggle(context: Context, holder: XWJHistoryTagsItem.Holder?) {
        holder ?: return
        isEditing = true
        holder.deleteBtn?.visibility = View.GONE
        holder.deleteContainer?.visibility = View.VISIBLE
        controller?.requestModelBuild()
    }

    private fun deleteAllHistory(context: Context, holder: XWJHistoryTagsItem.Holder?) {
        // Only the positive button clears both stored history and the in-memory list; the rebuild
        // then shows an empty header.
        childFragmentManager ?: return
        DialogFragmentHelper.showConfirmDialog(childFragmentManager, null, "是否删除全部历史记录？", true, DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity?.let {
                    SharedUtils.getInstance(it).cleanHistory()
                }
                tagHistoryList = ArrayList()
                controller?.requestModelBuild()
            }
        }, null)
    }

    /**
     * Undoes deleteToggle: shows the delete button again, hides the edit container and rebuilds
     * with isEditing=false.
     */
    private fun deleteDone(context: Context, holder: XWJHistoryTagsItem.Holder?) {
        holder ?: return
        isEditing = false
        holder.deleteBtn?.visibility = View.VISIBLE
        holder.deleteContainer?.visibility = View.GONE
        controller?.requestModelBuild()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible the history header is reloaded.
        if (isVisibleToUser) {
            loadTagHistory()
        }
    }

    companion object {
        /**
         * Tag string equal to the class's simple name.
         */
        val TagID = XWJTagsSearchUsersDefaultFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): XWJTagsSearchUsersDefaultFragment {
            return XWJTagsSearchUsersDefaultFragment()
        }

        /**
         * 创建带模式参数的实例
         */
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo, mode: Int): XWJTagsSearchUsersDefaultFragment {
            val fragment = XWJTagsSearchUsersDefaultFragment()
            val bundle = Bundle()
            // The mode is stored under "KEY_ID", and the page info goes to the base class's
            // setArguments together with the bundle.
            bundle.putInt("KEY_ID", mode)
            fragment.setArguments(bundle, saPageInfo)
            return fragment
        }
    }

    override fun createPresenter(context: Context): XWJTagsSearchUsersDefaultPresenter {
        return XWJTagsSearchUsersDefaultPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_photo_tag_history
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    /**
     * A missing page or nextPageNo gives 0. For example, page 1 returning nextPageNo 2 appends its
     * users and calls reset(2), so the next scroll request loads page 2.
     */
    override fun showFollowUserList(pageData: UserFollowListInfo, pageNo: Int) {
        dismissLoading()
        hideErrorView()
        val nextPageNo = pageData?.page?.nextPageNo ?: 0
        controller?.appendList(pageData?.pageContent, pageData?.page)
        loadingHelpers.reset(nextPageNo)
    }

    /**
     * Keyed by uid, and isSelect is always false. A click builds a type 1 right-side tag with the
     * uid as id, the avatar as picture and the nickname as content.
     */
    private fun getUserModel(userInfo: UserPageInfo): EpoxyModel<*> {
        return XWJTagsSearchUserItem_()
                .id(userInfo.uid)
                .owner(UserHelper.getInstance().userId)
                .uid(userInfo.uid)
                .honorPic(userInfo.honorPic)
                .avatar(userInfo.avatar)
                .nickname(userInfo.nick)
                .fansCount(userInfo.fansNum)
                .articleCount(userInfo.articleNum)
                .isFollow(userInfo.isFollow)
                .followMe(userInfo.followMe)
                .isAdmin(userInfo.isAdmin)
                .isSelect(false)
                .clickListener { _ ->
                    onItemClick?.let {
                        val info = ImageTagInfo()
                        info.direction = "right"
                        info.id = userInfo.uid
                        info.pic = userInfo.avatar
                        info.content = userInfo.nick
                        info.type = 1
                        info.setRandomCoordinate(Random())
                        it.invoke(info)
                    }
                }
    }
}
