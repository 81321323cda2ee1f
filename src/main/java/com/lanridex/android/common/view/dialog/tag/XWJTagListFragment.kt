/*
 * Shows tag search results inside a bottom dialog, with the list layout and Epoxy controller
 * chosen by the integer mode read from the arguments. Mode 0 shows a three-column list of grouped
 * user, goods and brand results, mode 3 a three-column paged goods list, and any other value a
 * paged vertical list. Searches go to PhotoTagPresenter, which answers through showAllTag,
 * showSearchTag or showSeWords. Picking a tag passes an ImageTagInfo to the listener, saves it
 * through SharedUtils and dismisses the parent dialog. A child history fragment stays visible
 * until a page load hides it, and visible item ranges are reported to SaDataHelper after loads and
 * after scrolling.
 */
package com.lanridex.android.common.view.dialog.tag

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyController
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.BaseMvpFragment
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.SharedUtils
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.tag.newsearch.AllTagController
import com.lanridex.android.common.view.dialog.tag.newsearch.CommonTagController
import com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault.XWJTagsSearchUsersDefaultFragment
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.ImageTagInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.PhotoTagListBean
import com.lanridex.android.data.response.SearchResultBean

import kotlinx.android.synthetic.main.fragment_photo_tag_list.*

import java.util.ArrayList
import java.util.Random

/**
 * @description 搜索列表，用于搜索分为全部，用户，商品，品牌
 */
class XWJTagListFragment : BaseKtMvpFragment<PhotoTagContract.View, PhotoTagPresenter>(), PhotoTagContract.View, View.OnClickListener {

    /**
     * Keyword sent with every page request, shown in the title view, and used as the analytics
     * keyword when a result is clicked.
     */
    private var searchText = ""
    private var commonTagController: CommonTagController? = null
    private var shopTagController: ShopTagController? = null
    private var allTagController: AllTagController? = null
    private var tagInfo: ImageTagInfo? = null

    fun getSearchText() = searchText
    fun setSearchText(value: String) {
        searchText = value
    }

    fun getTagInfo() = tagInfo
    fun setTagInfo(value: ImageTagInfo?) {
        tagInfo = value
    }

    /**
     * Read from the "KEY_ID" argument in onCreate; it picks the layout and controller and is also
     * sent to the presenter as the search type string.
     */
    private var mode = 0  // 3  -- 商品
    private var layoutManager: LinearLayoutManager? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Created only in the non-zero modes; in mode 0 it stays null, so every ?. call on it does
     * nothing.
     */
    private var loadingHelpers: RxEndlessLoadingHelpers? = null
    private var listener: PhotoTagBottomDialogFragment.OnTagSelectedListener? = null
    /**
     * Set once the list has moved away from its top, and cleared again by loadPage(1).
     */
    private var isFirstExposure: Boolean = false

    /**
     * Last visible adapter position found by the latest exposure check.
     */
    private var lastPosition: Int = 0
    /**
     * Starts at -1 so that position 0 counts as not yet reported. It grows while scrolling and
     * goes back to -1 when page 1 loads.
     */
    private var exposureNum: Int = -1

    /**
     * mode must be set here, before bindView calls initRecyclerView; if reading the arguments
     * throws, the error is logged and mode stays 0, which selects the grouped list.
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

    override fun createPresenter(context: Context?): PhotoTagPresenter {
        return PhotoTagPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_photo_tag_list
    }

    /**
     * 初始化 recyclerview 监听
     */
    override fun bindView(root: View) {
        initRecyclerView()
        llPhotoAddTag.setOnClickListener(this)
        addHistoryFragment()
    }

    /**
     * The history fragment is added once under its tag; later calls show the existing one and push
     * a back-stack entry. Its item clicks go through itemCLick like a search result, and deletes
     * remove the entry through SharedUtils using that fragment's activity.
     */
    private fun addHistoryFragment() {
        val tag = XWJTagsSearchUsersDefaultFragment.TagID
        val allowSearch = childFragmentManager.findFragmentByTag(tag)
        if (allowSearch == null) {
            var fragment = XWJTagsSearchUsersDefaultFragment()
            fragment.onItemClick = {
                itemCLick(it)
            }
            fragment.deleteItemClick = {
                fragment.activity?.run {
                    SharedUtils.getInstance(this).delete(it)
                }
            }
            childFragmentManager.beginTransaction().add(R.id.test_fragment_container, fragment, tag).commit()
        } else {
            childFragmentManager.beginTransaction().show(allowSearch).addToBackStack("show $tag").commit()
        }
    }

    /**
     * Does nothing before the history fragment is added; otherwise each call hides it and pushes a
     * back-stack entry, which happens on every loadPage.
     */
    private fun hideHistoryFragment() {
        val tag = XWJTagsSearchUsersDefaultFragment.TagID
        val allowSearch = childFragmentManager.findFragmentByTag(tag)
        if (allowSearch == null) {
        } else {
            childFragmentManager.beginTransaction().hide(allowSearch).addToBackStack("hide $tag").commit()
        }
    }

    /**
     * 初始化 recyclerview 监听
     */
    private fun initRecyclerView() {
        when (mode) {
            0 -> {
                val manager = GridLayoutManager(activity, 3)
                recyclerview.layoutManager = manager
                // The item callback passed here is empty.
                allTagController = AllTagController(this) { item_, holder, view, i ->
                }
                recyclerview.setController(allTagController!!)
            }
            3 -> {
                gridLayoutManager = GridLayoutManager(activity, 3)
                recyclerview.layoutManager = gridLayoutManager
                shopTagController = ShopTagController(this)
                recyclerview.setController(shopTagController!!)
                shopTagController?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
                // Pull-to-refresh pauses endless loading and reloads page 1; showSearchTag later
                // calls reset with the next page number.
                recyclerview.setOnRefreshListener {
                    loadingHelpers?.pause()
                    loadPage(1)
                }
                // The helper is paused right away, so no page is requested until a search calls
                // loadPage. Page numbers it emits go to loadPage, and its end flag switches the
                // footer between the last-page state and hidden.
                loadingHelpers = RxEndlessLoadingHelpers.create(recyclerview, 10)
                loadingHelpers?.pause()
                loadingHelpers?.requestPage()?.subscribe(ErrorSubscriber.log { loadPage(it) })
                loadingHelpers?.isEnd()?.subscribe(ErrorSubscriber.log {
                    if (it) {
                        shopTagController?.lastPage()
                    } else {
                        shopTagController?.loadingState(LoadMoreState.HIDE)
                    }
                })
            }
            else -> {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                recyclerview.layoutManager = layoutManager
                commonTagController = CommonTagController(this)
                recyclerview.setController(commonTagController!!)
                commonTagController?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)

                // Same refresh and endless-loading wiring as mode 3, but driving the common
                // controller.
                recyclerview.setOnRefreshListener {
                    loadingHelpers?.pause()
                    loadPage(1)
                }

                loadingHelpers = RxEndlessLoadingHelpers.create(recyclerview, 10)
                loadingHelpers?.pause()
                loadingHelpers?.requestPage()?.subscribe(ErrorSubscriber.log { loadPage(it) })
                loadingHelpers?.isEnd()?.subscribe(ErrorSubscriber.log {
                    if (it) {
                        commonTagController?.lastPage()
                    } else {
                        commonTagController?.loadingState(LoadMoreState.HIDE)
                    }
                })
            }
        }
        recyclerview.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A positive vertical offset means the list has left its top, and only then do
                // idle scroll states trigger exposure reports.
                if (!isFirstExposure && recyclerView.computeVerticalScrollOffset() > 0) {
                    //有滑动过页面，开始统计曝光
                    isFirstExposure = true
                }
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    if (isFirstExposure) {
                        setExposureList()
                    }
                }
            }
        })
    }

    /**
     * Reports only positions not reported before. If the last visible item is 7 and exposureNum is
     * -1, the range (-1, 7) is sent and 7 is stored. A later stop at 12 sends (7, 12). Scrolling
     * back to 5 sends nothing. Nothing happens while no controller exists.
     */
    private fun setExposureList() {
        if (null != getControl()) {
            if (null != recyclerview.layoutManager) {
                val layoutManager = recyclerview.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    lastPosition = layoutManager.findLastVisibleItemPosition()
                } else if (layoutManager is GridLayoutManager) {
                    lastPosition = layoutManager.findLastVisibleItemPosition()
                }
                //添加子Item 曝光埋点
                if (lastPosition > exposureNum) {
                    SaDataHelper.onSearchExposure(getControl(), exposureNum, lastPosition)
                    exposureNum = lastPosition
                }
            }
        }
    }

    /**
     * Returns the controller that matches mode, or null before initRecyclerView has created it.
     */
    fun getControl(): EpoxyController? {
        return when (mode) {
            0 -> {
                allTagController
            }
            3 -> {
                shopTagController
            }
            else -> {
                commonTagController
            }
        }
    }

    /**
     * Page 1 resets the exposure state so the new results are reported from the start. Later pages
     * show the loading footer; only the controller for the current mode exists, so the other call
     * does nothing. A pageNo below 1 matches neither branch but is still requested.
     */
    fun loadPage(pageNo: Int) {
        hideHistoryFragment()
        when {
            pageNo > 1 -> {
                commonTagController?.showLoading()
                shopTagController?.showLoading()
            }
            pageNo == 1 -> {
                isFirstExposure = false
                exposureNum = -1
            }
        }
        presenter?.publishSearchTag(searchText, mode.toString(), pageNo)
    }

    /**
     * Returns null when the fragment is not hosted in PhotoTagBottomDialogFragment, which makes
     * dismissing and tab switching do nothing.
     */
    private fun getParent(): PhotoTagBottomDialogFragment? {
        val fragment = parentFragment
        return if (null != fragment && fragment is PhotoTagBottomDialogFragment) {
            fragment
        } else {
            null
        }
    }

    /**
     * 设置已选择的内容
     */
    fun setCustomTagInfo(text: String) {
        // searchText is always updated; the title changes only while the view exists.
        searchText = text
        view?.findViewById<TextView>(R.id.tvPhotoTagTitle)?.text = searchText
    }

    /**
     * 显示查看已经选择的内容和显示更多内容
     */
    fun startSearch(text: String) {
        searchText = text
        // Mode 0 runs the index search, answered by showAllTag; every other mode loads page 1,
        // answered by showSearchTag.
        if (mode == 0) {
            presenter?.publishSearchTagIndex(searchText)
        } else {
            loadPage(1)
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    /**
     * Builds a free-text tag of type 0 from the returned words, with direction "right" and a
     * random position, then handles it as a selection.
     */
    override fun showSeWords(content: String) {
        val info = ImageTagInfo()
        info.direction = "right"
        info.type = 0
        info.content = content
        info.setRandomCoordinate(Random())
        itemCLick(info)
    }

    /**
     * Order matters: the listener gets the tag first, then it is saved to the history store, and
     * the dialog is dismissed last with state loss allowed.
     */
    private fun itemCLick(tagInfo: ImageTagInfo) {
        listener?.onSelected(tagInfo)
        activity?.run {
            SharedUtils.getInstance(this).save(tagInfo)
        }
        getParent()?.dismissAllowingStateLoss()
    }

    /**
     * 首次启动获取到标签信息
     */
    override fun showAllTag(photoTagBean: PhotoTagListBean) {
        // Pull-to-refresh is turned off for the grouped list. The list is then rebuilt in user,
        // goods, brand order, and groups with null or empty content are skipped; a missing total
        // counts as 0.
        recyclerview.setRefreshEnabled(false)
        allTagController?.clearList()
        allTagList?.clear()
        // The group titles built here are the same strings that clickMore matches to pick a tab.
        if (null != photoTagBean.user && null != photoTagBean.user?.content && photoTagBean.user?.content?.size!! > 0) {
            val numUser = photoTagBean.user?.total ?: 0
            val allTagUserBean = TagListBean("用户", numUser, photoTagBean.user?.content)
            allTagList?.add(allTagUserBean)
        }

        if (null != photoTagBean.goods?.content && photoTagBean.goods?.content?.size!! > 0) {
            val numGoods = photoTagBean.goods?.total ?: 0
            val allTagShopBean = TagListBean("商品", numGoods, photoTagBean.goods?.content)
            allTagList?.add(allTagShopBean)
        }

        if (null != photoTagBean.brand?.content && photoTagBean.brand?.content?.size!! > 0) {
            val numBrand = photoTagBean.brand?.total ?: 0
            val allTagBrandBean = TagListBean("品牌", numBrand, photoTagBean.brand?.content)
            allTagList?.add(allTagBrandBean)
        }

        llPhotoTagListAdd.visibility = View.GONE
        rlPhotoTagList.visibility = View.VISIBLE
        allTagController?.appendList(allTagList, 1, true)
        setExposureList()
    }

    /**
     * Reused between calls and cleared at the start of showAllTag.
     */
    private var allTagList: MutableList<TagListBean>? = ArrayList()

    override fun clickPositionText(index: Int, contentInfo: ContentInfo) {
        val info = ImageTagInfo()
        info.direction = "right"
        // A missing type defaults to 1.
        info.type = contentInfo.type ?: 1
        info.id = contentInfo.id
        // The color is appended with no separator, so content "Tee" with color "Red" gives
        // "TeeRed"; a null or empty color adds nothing.
        info.content = contentInfo.content + if (null != contentInfo.color && !contentInfo.color.isEmpty()) {
            contentInfo.color
        } else {
            ""
        }
        info.brandName = contentInfo.brandName
        info.color = contentInfo.color
        // Goods (type 3) take their picture from pict.src; all other types take pic.
        info.pic = if (null != contentInfo.type && contentInfo.type == 3) {//是商品
            contentInfo.pict?.src
        } else {
            contentInfo.pic
        }
        info.catId = contentInfo.cat
        info.setRandomCoordinate(Random())
        itemCLick(info)

        //发送统计埋点
        var searchResultBean = SearchResultBean()
        // The analytics event is sent after the tag has already been selected and the dialog
        // dismissed.
        searchResultBean.setIndex(index)
        //选择的第几条结果
        searchResultBean.setFirst(true)
        //是否有历史记录
        searchResultBean.setHistory(false)
        //关键词
        searchResultBean.setKeyword(searchText)
        //来源页面
        searchResultBean.setReferrerModule("196")
        searchResultBean.setType(contentInfo.type.toString())
        SaDataHelper.clickSearchResult(searchResultBean)
    }

    /**
     * Maps a group title to a tab and page in the parent: user to 1, goods to 2, brand to 3; any
     * other title is ignored.
     */
    override fun clickMore(tab: String) {
        when (tab) {
            "用户" -> {
                getParent()?.tabLayout?.currentTab = 1
                getParent()?.viewpager?.currentItem = 1
            }
            "商品" -> {
                getParent()?.tabLayout?.currentTab = 2
                getParent()?.viewpager?.currentItem = 2
            }
            "品牌" -> {
                getParent()?.tabLayout?.currentTab = 3
                getParent()?.viewpager?.currentItem = 3
            }
        }
    }

    override fun showSearchTag(tab: String, pageData: PageData<ContentInfo>) {
        llPhotoTagCustomEmpty.visibility = View.GONE
        llPhotoTagListAdd.visibility = View.GONE
        rlPhotoTagList.visibility = View.VISIBLE
        // On page 1 the common list is cleared and the list scrolls to the top, and the page-1
        // flag is also passed to appendList.
        when (pageData.page.currentPageNo) {
            1 -> {
                commonTagController?.clearList()
            }
        }
        val page = pageData.page
        val num = page.currentPageNo
        val nextPageNo = page.nextPageNo
        val isLastPage = page.lastPage()
        if (num == 1) {
            recyclerview.smoothScrollToPosition(0)
        }
        // tab must be numeric, because toInt throws on any other string; "3" sends the page to the
        // goods controller.
        if (tab.toInt() == 3) {
            shopTagController?.appendList(pageData.pageContent, num == 1, isLastPage)
        } else {
            commonTagController?.appendList(pageData.pageContent, num == 1, isLastPage)
        }
        // Tells the endless helper which page to emit next, so the next scroll-triggered request
        // continues from there.
        loadingHelpers?.reset(nextPageNo)
        recyclerview.requestLayout()

        setExposureList()
    }

    override fun showShopSearchResult(pageData: PageData<ContentInfo>) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llPhotoAddTag -> {
                // Asks the presenter about the typed text; the answer comes back through
                // showSeWords as a free-text tag.
                presenter.seWords(searchText)
            }
        }
    }

    /**
     * Updated by setUserVisibleHint and used by showMsg so the toast appears only on the visible
     * tab.
     */
    private var isVisibleToUser: Boolean = false;

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Each time this tab becomes visible, the title is refreshed from the shared search text.
        if (isVisibleToUser) {
            setCustomTagInfo(searchText)
        }
    }

    /**
     * Shows the no-result toast only when a context exists and this tab is visible.
     */
    private fun showMsg() {
        context?.let {
            if (isVisibleToUser) {
                PaiToast.builder().buildText(it.getString(R.string.error_tag_no_search_result)).setTime(1).show(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, mode: Int): XWJTagListFragment {
            // The mode is stored under "KEY_ID", the key onCreate reads back; the page info goes
            // into the base class's two-argument setArguments.
            val fragment = XWJTagListFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_ID", mode)
            fragment.setArguments(bundle, saPageInfo)
            return fragment
        }
    }
}
