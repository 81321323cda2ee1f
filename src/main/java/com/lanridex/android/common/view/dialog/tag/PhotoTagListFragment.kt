/*
 * Shows tag search results inside a bottom dialog, in one of three list setups chosen by the mode
 * read from the arguments: mode 0 is a three-column grid of grouped results, mode 3 is a
 * three-column paged grid, and any other value is a vertical paged list. Setting the search text
 * and calling startSearch sends a request through the presenter, which answers through showAllTag
 * or showSearchTag. Paging runs through RxEndlessLoadingHelpers: each requested page number goes
 * to loadPage, and showSearchTag resets the helper with the next page number. Picking a result
 * builds an ImageTagInfo, hands it to the listener, saves it with SharedUtils and dismisses the
 * parent dialog. When scrolling stops, the range of newly seen rows is reported as exposure.
 */
package com.lanridex.android.common.view.dialog.tag

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyController
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.BaseMvpFragment
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.SharedUtils
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.tag.newsearch.AllTagController
import com.lanridex.android.common.view.dialog.tag.newsearch.CommonTagController
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.ImageTagInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.PhotoTagListBean
import com.lanridex.android.data.response.SearchResultBean

import kotlinx.android.synthetic.main.fragment_photo_tag_list.*

import java.util.Random

import kotlin.jvm.JvmStatic

class PhotoTagListFragment : BaseKtMvpFragment<PhotoTagContract.View, PhotoTagPresenter>(), PhotoTagContract.View, View.OnClickListener {

    /**
     * Picks the list setup in initRecyclerView and the controller in getControl. loadPage also
     * sends it to the presenter as a string.
     */
    private var mode: Int = 0
    private lateinit var layoutManager: LinearLayoutManager

    private var commonTagController: CommonTagController? = null
    var allTagController: AllTagController? = null
    //商品列表
    private var shopTagController: ShopTagController? = null
    var tagInfo: ImageTagInfo? = null
    private var listener: PhotoTagBottomDialogFragment.OnTagSelectedListener? = null
    private var loadingHelpers: RxEndlessLoadingHelpers? = null
    private var searchText = ""
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Highest adapter position already reported as exposed. -1 means nothing has been reported
     * yet, and loadPage(1) sets it back to -1.
     */
    private var exposureNum = -1//用于记录曝光到哪一条
    private var lastPosition: Int = 0//用于记录当前看到了第几条

    /**
     * Stays false until the list has been scrolled down at least once, so the rows visible before
     * any scroll are not reported again from the scroll listener. loadPage(1) clears it.
     */
    private var isFirstExposure = false
    //第一次滚动的时候不记录

    private var isVisibleToUser = false

    /**
     * Rebuilt from scratch on every showAllTag call, with one entry per non-empty section.
     */
    private var allTagList = mutableListOf<TagListBean>()

    fun getSearchText(): String = searchText
    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }


    /**
     * newInstance stores the mode under "KEY_ID". If reading it throws, the failure is logged and
     * mode stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.run {
                mode = getInt("KEY_ID")
            }
        } catch (e: Exception) {
            BaseMvpFragment.logger.log(Logger.Level.W, e, "getArguments")
        }
    }

    fun setTagSelectedListener(listener: PhotoTagBottomDialogFragment.OnTagSelectedListener?) {
        this.listener = listener
    }

    override fun bindView(root: View) {
        initRecyclerView()
        llPhotoAddTag.setOnClickListener(this)
        // searchText may have been set before the view existed. startSearch does nothing while it
        // is empty.
        startSearch(searchText)
    }

    private fun initRecyclerView() {
        if (mode == 0) {//全部
            val layoutManager = GridLayoutManager(activity, 3)
            recyclerview.layoutManager = layoutManager
            allTagController = AllTagController(this) { _, _, _, _ ->

            }
            recyclerview.setController(allTagController!!)

        } else if (mode == 3) {
            gridLayoutManager = GridLayoutManager(activity, 3)
            recyclerview.layoutManager = gridLayoutManager

            shopTagController = ShopTagController(this)
            recyclerview.setController(shopTagController!!)
            shopTagController?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
            // A pull-to-refresh pauses the paging helper and reloads from page 1, which also
            // resets the exposure state.
            recyclerview.setOnRefreshListener {
                loadingHelpers?.pause()
                loadPage(1)
            }
            // The helper is paused as soon as it is created. Until showSearchTag calls reset after
            // a result arrives, the page numbers it emits are what drive loadPage.
            loadingHelpers = RxEndlessLoadingHelpers.create(recyclerview, 10)
            loadingHelpers?.pause()
            loadingHelpers?.requestPage()?.subscribe(ErrorSubscriber.log<Int> { pageNo ->
                loadPage(pageNo)
            })
            // When the helper reports the end, the footer switches to the last-page state.
            // Otherwise the loading footer is hidden.
            loadingHelpers?.isEnd()?.subscribe(ErrorSubscriber.log<Boolean> { end ->
                if (end) {
                    shopTagController?.lastPage()
                } else {
                    shopTagController?.loadingState(LoadMoreState.HIDE)
                }
            })

        } else {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerview.layoutManager = layoutManager
            commonTagController = CommonTagController(this)
            recyclerview.setController(commonTagController!!)
            commonTagController?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
            recyclerview.setOnRefreshListener {
                loadingHelpers?.pause()
                loadPage(1)
            }
            loadingHelpers = RxEndlessLoadingHelpers.create(recyclerview, 10)
            loadingHelpers?.pause()
            loadingHelpers?.requestPage()?.subscribe(ErrorSubscriber.log<Int> { pageNo ->
                loadPage(pageNo)
            })
            loadingHelpers?.isEnd()?.subscribe(ErrorSubscriber.log<Boolean> { end ->
                if (end) {
                    commonTagController?.lastPage()
                } else {
                    commonTagController?.loadingState(LoadMoreState.HIDE)
                }
            })
        }
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The flag turns on at the first scroll-state change that finds a vertical offset
                // above 0. From then on, every return to idle reports exposure.
                if (!isFirstExposure) {//第一次滚动的时候不记录
                    if (recyclerView.computeVerticalScrollOffset() > 0) {
                        isFirstExposure = true
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isFirstExposure) {//第一次下滑不记录
                        setExposureList()
                    }
                }

            }
        })
    }
    //曝光埋点
    private fun setExposureList() {
        // Reports only positions beyond the last reported one. Example: exposureNum is -1 and the
        // last visible row is 7, so (-1, 7) is sent and exposureNum becomes 7. Scrolling back up
        // to row 5 then sends nothing.
        if (getControl() != null) {
            if (recyclerview.layoutManager != null) {
                val layoutManager = recyclerview.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    lastPosition = layoutManager.findLastVisibleItemPosition()
                } else if (layoutManager is GridLayoutManager) {
                    lastPosition = layoutManager.findLastVisibleItemPosition()
                }
                if (lastPosition > exposureNum) {
                    SaDataHelper.onSearchExposure(getControl(), exposureNum, lastPosition)
                    exposureNum = lastPosition
                }
            }

        }

    }
    /**
     * Gives the controller that is active for the current mode, using the same split as
     * initRecyclerView.
     */
    fun getControl(): EpoxyController? {
        return if (mode == 0) {//全部
            allTagController
        } else if (mode == 3) {//商品
            shopTagController
        } else {
            commonTagController
        }
    }

    /**
     * For pages after the first, the loading footer is shown. Only the controller built for this
     * mode is non-null, so only one footer appears. For page 1, the exposure state is reset so
     * reporting starts over for the fresh list.
     */
    fun loadPage(pageNo: Int) {
        if (pageNo > 1) {
            commonTagController?.showLoading()
            shopTagController?.showLoading()
        } else if (pageNo == 1) {
            isFirstExposure = false
            exposureNum = -1
        }
        presenter?.publishSearchTag(searchText, mode.toString(), pageNo)
    }

    /**
     * Returns null when this fragment is not hosted by the tag dialog. Every dismiss and tab
     * switch below then does nothing.
     */
    private fun getParent(): PhotoTagBottomDialogFragment? {
        if (parentFragment is PhotoTagBottomDialogFragment) {
            return parentFragment as PhotoTagBottomDialogFragment?
        }
        return null
    }

    /**
     * Updates the title only when the view exists. searchText is stored either way.
     */
    fun setCustomTagInfo(text: String) {
        searchText = text
        view?.findViewById<TextView>(R.id.tvPhotoTagTitle)?.apply {
            this.text = text
        }

    }

    /**
     * 开始搜索
     */
    fun startSearch(text: String) {
        // The text is stored even when it is empty, but no request is made in that case.
        searchText = text
        if (searchText.isEmpty()) {
            return
        }
        // Mode 0 uses the grouped index search, answered by showAllTag. Every other mode loads
        // page 1 of the paged search.
        if (mode == 0) {
            presenter?.publishSearchTagIndex(text)
        } else {
            loadPage(1)
        }
    }

    override fun showSeWords(content: String) {//显示找相似
        // Builds a custom tag of type 0 from the typed text, with a random position. The listener
        // receives it, it is saved, and the parent dialog closes.
        val info = ImageTagInfo()
        info.direction = "right"
        //t为0
        info.type = 0
        info.content = content
        info.setRandomCoordinate(Random())
        listener?.onSelected(info)
        activity?.let {
            SharedUtils.getInstance(it).save(info)
        }
        getParent()?.dismissAllowingStateLoss()
    }
    override fun showAllTag(photoTagBean: PhotoTagListBean) {
        // The grouped list has no paging, so pull-to-refresh is turned off.
        recyclerview.isRefreshEnabled = false
        allTagController?.clearList()
        allTagList.clear()
        // Sections are added in a fixed order: goods, brand, user. A section is added only when
        // its content list is non-empty. A missing total counts as 0.
        if (photoTagBean.goods?.content != null && photoTagBean.goods?.content!!.size > 0) {
            val tagType = "商品"
            val total = photoTagBean.goods?.total ?: 0
            val contentInfoList = photoTagBean.goods?.content

            val tagListBean = TagListBean(tagType, total, contentInfoList)

            allTagList.add(tagListBean)
        }
        if (photoTagBean.brand?.content != null && photoTagBean.brand?.content!!.size > 0) {
            val tagType = "品牌"
            val total = photoTagBean.brand?.total ?: 0
            val contentInfoList = photoTagBean.brand?.content
            val tagListBean = TagListBean(tagType, total, contentInfoList)
            allTagList.add(tagListBean)
        }

        if (photoTagBean.user?.content != null && photoTagBean.user?.content!!.size > 0) {
            val tagType = "用户"
            val total = photoTagBean.user?.total ?: 0
            val contentInfoList = photoTagBean.user?.content
            val tagListBean = TagListBean(tagType, total, contentInfoList)
            allTagList.add(tagListBean)
        }
        // With no sections at all, the empty view and the add-tag option are shown, with the
        // search text as the title.
        if (allTagList.size == 0) {
            llPhotoTagCustomEmpty.visibility = View.VISIBLE
            rlPhotoTagList.visibility = View.GONE
            llPhotoTagListAdd.visibility = View.VISIBLE
            tvPhotoTagTitle.text = searchText
        } else {
            llPhotoTagCustomEmpty.visibility = View.GONE
            llPhotoTagListAdd.visibility = View.GONE
            rlPhotoTagList.visibility = View.VISIBLE
        }
        // The whole grouped result is appended as page 1 with the final-page flag set. Exposure is
        // then reported right away for the rows already visible.
        allTagController?.appendList(allTagList, 1, true)
        setExposureList()
    }

    override fun showSearchTag(tab: String, pageData: PageData<ContentInfo>) {
        // An empty result shows the empty view only on page 1. An empty later page still goes
        // through the append path below.
        if (ListHelper.isEmpty(pageData.pageContent) && pageData.page.currentPageNo == 1) {
            llPhotoTagCustomEmpty.visibility = View.VISIBLE
            llPhotoTagListAdd.visibility = View.VISIBLE
            tvPhotoTagTitle.text = searchText
            rlPhotoTagList.visibility = View.GONE
            return
        }
        llPhotoTagCustomEmpty.visibility = View.GONE
        llPhotoTagListAdd.visibility = View.GONE
        rlPhotoTagList.visibility = View.VISIBLE
        // Only the common controller is cleared here. The shop controller gets currentPage == 1
        // through appendList instead.
        if (pageData.page.currentPageNo == 1) {//第一页将数据清空
            commonTagController?.clearList()
        }
        val currentPage = pageData.page.currentPageNo
        val nextPage = pageData.page.nextPageNo
        val lastPage = pageData.page.lastPage()
        if (currentPage == 1) {//切换tab和第一次加载，都要将视图移动到起始位置
            recyclerview.smoothScrollToPosition(0)
        }

        // tab is parsed as an Int. A non-numeric value throws NumberFormatException.
        if (tab.toInt() == 3) {
            shopTagController?.appendList(pageData.pageContent, currentPage == 1, lastPage)
        } else {
            commonTagController?.appendList(pageData.pageContent, currentPage == 1, lastPage)
        }
        // Hands the next page number back to the paging helper, so the next request uses it.
        loadingHelpers?.reset(nextPage)
        recyclerview.requestLayout()
        setExposureList()

    }

    override fun showShopSearchResult(pageData: PageData<ContentInfo>) {

    }

    override fun clickMore(tab: String) {
        when (tab) {
            "商品" -> {
                // The section labels map to the parent's tab and pager indexes 1, 2 and 3. Both
                // are set so that they stay in step. Any other label does nothing.
                getParent()?.tabLayout?.currentTab = 1
                getParent()?.viewpager?.currentItem = 1
            }
            "品牌" -> {
                getParent()?.tabLayout?.currentTab = 2
                getParent()?.viewpager?.currentItem = 2
            }
            "用户" -> {
                getParent()?.tabLayout?.currentTab = 3
                getParent()?.viewpager?.currentItem = 3
            }
        }

    }

    override fun clickPositionText(index: Int, contentInfo: ContentInfo) {
        getParent()?.dismissAllowingStateLoss()
        val info = ImageTagInfo()
        info.direction = "right"
        info.type = contentInfo.type ?: 0
        info.id = contentInfo.id
        info.brandName = contentInfo.brandName
        info.color = contentInfo.color
        // Type 3 takes its picture from pict.src. Every other type, null included since null
        // counts as 0, uses pic.
        info.pic = if (contentInfo.type ?: 0 == 3) contentInfo.pict?.src else contentInfo.pic
        // A non-empty color is appended to the content with no separator. For example, content
        // "shirt" and color "red" give "shirtred".
        info.content = contentInfo.content + if (contentInfo.color.isNullOrEmpty()) "" else contentInfo.color
        info.catId = contentInfo.cat
        info.setRandomCoordinate(Random())
        listener?.onSelected(info)
        getParent()?.activity?.let {
            SharedUtils.getInstance(it).save(info)
        }
        // Records the click for statistics with the position, the current search text and the item
        // type. A null type becomes the string "null".
        val searchResultBean = SearchResultBean()
        searchResultBean.index = index
        searchResultBean.first = true
        searchResultBean.history = false
        searchResultBean.keyword = searchText
        searchResultBean.referrerModule = "196"
        searchResultBean.type = contentInfo.type.toString()
        SaDataHelper.clickSearchResult(searchResultBean)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // When the page becomes visible, the title is refreshed from the stored search text.
        if (this.isVisibleToUser) {
            setCustomTagInfo(searchText)
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    private fun showMsg() {
        val context = context
        // The toast appears only while the fragment has a context and is visible to the user.
        if (context != null && isVisibleToUser) {
            PaiToast.builder().buildText(context.getString(R.string.error_tag_no_search_result)).setTime(1).show(context)
        }
    }

    override fun createPresenter(context: Context?): PhotoTagPresenter {
        return PhotoTagPresenter()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llPhotoAddTag -> {
                // The current search text is passed to the presenter's seWords.
                presenter.seWords(searchText)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_photo_tag_list

    }

    companion object {

        /**
         * Key for the photo tag.
         */
        const val PHOTO_TAG = "photoTag"
        //清楚标签历史
        @JvmField
        var clearTagHistoryOutput = Output.create<Boolean>()

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, mode: Int): PhotoTagListFragment {
            val fragment = PhotoTagListFragment()
            val bundle = Bundle().apply {
                putInt("KEY_ID", mode)
            }
            // The mode goes under "KEY_ID", which onCreate reads back. The page info is passed
            // separately to setArguments.
            fragment.setArguments(bundle, saPageInfo)
            return fragment
        }
    }

}
