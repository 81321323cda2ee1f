/*
 * Drives a search screen through its presenter. Text typed into the search box is throttled and
 * sent to `presenter.searchThink`, and the suggestions come back through `showSearchThink`. A
 * keyboard action or a suggestion click runs `search()`, which asks for result page 1;
 * `showSearchResult` then builds the list with section headers and feeds load-more. The shared
 * state is `mSearchedKeyword` and `mNextPageNo`, which tie later pages to the first query, plus
 * the title decoration, which is rebuilt on every first-page load.
 */
package com.lanridex.android.module.xwjgravitation.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.X5jLoadmoreView
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils
import com.lanridex.android.data.response.BrandListInfoBean
import com.lanridex.android.data.response.GravitationSearchThink
import com.lanridex.android.data.response.SearchBoard
import com.lanridex.android.data.response.SearchButtonWordBean
import com.lanridex.android.data.response.SearchThink
import com.lanridex.android.data.response.SearchTreasure
import com.lanridex.android.data.response.SearchTreasurePageData
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.livebroadcast.common.utils.SoftKeyBoardListener
import com.lanridex.android.module.xwjgravitation.adapter.CustomTitleData
import com.lanridex.android.module.xwjgravitation.adapter.CustomTitleDecoration
import com.lanridex.android.module.xwjgravitation.adapter.GravitationSearchResultAdapter
import com.lanridex.android.module.xwjgravitation.adapter.GravitationSearchThinkAdapter
import com.lanridex.android.module.xwjgravitation.contract.GravitationSearchContract
import com.lanridex.android.module.xwjgravitation.presenter.GravitationSearchPresenter
import kotlinx.android.synthetic.main.activity_gravitation_search.*

import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Implements the contract's View so the presenter can call `showSearchThink` and
 * `showSearchResult` back on this activity.
 */
class GravitationSearchActivity : BaseKtMvpActivity<GravitationSearchContract.View, GravitationSearchPresenter>(), GravitationSearchContract.View {

    companion object {
        const val ROUTE_PATH = "/xwjgravitation/ui/activity/GravitationSearchActivity"
        /**
         * Intent extra key for a Parcelable `SearchButtonWordBean`. Its title becomes the hint,
         * and its type and id decide where an empty-box search navigates.
         */
        const val SEARCH_KEY = "search_key"
    }

    private lateinit var mThinkAdapter: GravitationSearchThinkAdapter
    private lateinit var mResultAdapter: GravitationSearchResultAdapter
    /**
     * Holds the decoration now attached to the result list so the next first-page load can remove
     * it first; otherwise each search would stack another set of headers.
     */
    var rvResultDecoration: CustomTitleDecoration? = null

    /**
     * Stays null when the intent has no `SEARCH_KEY`. Searching with an empty box then only closes
     * the keyboard.
     */
    var mSearchKey: SearchButtonWordBean? = null

    /**
     * 下一页的页码
     */
    var mNextPageNo: Int = 0

    /**
     * Last non-empty keyword sent as a page-1 search. Load-more requests reuse it even if the box
     * has been edited since.
     */
    private var mSearchedKeyword: String = ""


    override fun bindView(savedInstanceState: Bundle?) {

        if (intent != null && intent.hasExtra(SEARCH_KEY)) {
            mSearchKey = intent.getParcelableExtra(SEARCH_KEY)
        }

        mSearchKey?.let {
            mEdtSearch.hint = it.getTitle();
        }

        // The adapters must exist before subscribing, because `textChanges` emits the current text
        // on subscription and the subscriber touches `mThinkAdapter` at once.
        initSearchThinkRV()
        initSearchResultRV()

        // `throttleLast` forwards only the newest text in each 300 ms window. For example, typing
        // "a", "ab" and "abc" within one window sends a single "abc" request.
        RxTextView.textChanges(mEdtSearch)
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log { keyword ->
                    logger.log(Logger.Level.I, "keyword $keyword")
                    if (!TextUtils.isEmpty(keyword.toString())) {
                        presenter.searchThink(keyword.toString())
                    } else {
                        logger.log(Logger.Level.I, "keyword $keyword setNewInstance")
                        // Clearing the box empties the suggestion list instead of asking for
                        // suggestions for "".
                        mThinkAdapter.setNewInstance(arrayListOf(), "")
                    }
                })

        // `throttleLatest` with emitLast true runs the first action at once and folds repeated
        // presses inside 300 ms into one trailing search.
        RxTextView.editorActions(mEdtSearch)
                .throttleLatest(300, TimeUnit.MILLISECONDS, true)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    search()
                })

        mIvBacks.setOnClickListener {
            finish()
        }

        mRvSearchThink.setOnClickListener {
        }

        mThinkRvWarrper.setOnClickListener {
            showMsg("s")
        }

        // A visible keyboard reveals the suggestion panel. A hidden keyboard moves focus onto the
        // panel while it is still shown, so the edit box loses focus.
        val listener = SoftKeyBoardListener(this);
        listener.setListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

            override fun keyBoardShow(height: Int) {
                mThinkRvWarrper.visibility = View.VISIBLE
            }

            override fun keyBoardHide(height: Int) {
                if (mThinkRvWarrper.visibility == View.VISIBLE) {
                    mThinkRvWarrper.requestFocus()
                }
            }

        })
    }

    /**
     * 界面启动时,下拉词列表rv为空,强制弹出键盘
     */
    override fun onResume() {
        super.onResume()
        // The check runs on every resume, not only the first, so returning with the panel visible
        // and no suggestions also reopens the keyboard.
        if (mThinkRvWarrper.visibility == View.VISIBLE
                && mThinkAdapter.data != null
                && mThinkAdapter.data.size == 0) {
            mEdtSearch.postDelayed({
                mEdtSearch.requestFocus();
                KeyBoardUtils.openKeybord(mEdtSearch, context);
            }, 500)
        }
    }

    /**
     * 根据当前输入框输入的字符进行搜索
     */
    private fun search() {
        // The text is trimmed, so input of only spaces takes the empty branch.
        val keyword = mEdtSearch.text?.trim().toString()
        if (keyword!!.isNotEmpty()) {
            showLoading("", true)
            // The keyword is stored before the request so that later pages from load-more use the
            // same query.
            mSearchedKeyword = keyword
            presenter.searchTreasureList(keyword, 1);
        } else {
            // With an empty box, type "1", "2" or "3" opens its route with the default key's id;
            // any other type does nothing.
            if (mSearchKey != null) {
                //搜索框为空时,按默认搜索词的类型直接跳到相应的页面
                when (mSearchKey!!.getType()) {
                    "1" -> RouterHelper.openNewTrendsMoreListActivity(context, mSearchKey!!.getId(), SaDataHelper.nextSaPageInfo(this))
                    "2" -> RouterHelper.openBoardAllActivity(context, SaDataHelper.nextSaPageInfo(this), 0, mSearchKey!!.getId(), "")
                    "3" -> RouterHelper.openTreasureHourseDetailActivity(context, mSearchKey!!.getId(), SaDataHelper.nextSaPageInfo(this))
                }
            }
        }
        // Runs in both branches: the keyboard closes and focus moves to the results, which fires
        // `keyBoardHide`.
        KeyBoardUtils.closeKeybord(mEdtSearch, context);
        mRvSearchResult.requestFocus();
    }

    private fun initSearchThinkRV() {
        mThinkAdapter = GravitationSearchThinkAdapter();
        val manager = LinearLayoutManager(context);
        mRvSearchThink.layoutManager = manager;
        mRvSearchThink.adapter = mThinkAdapter;
        mThinkAdapter.setOnItemClickListener(thinkRVItemClickListener());
    }

    private fun initSearchResultRV() {
        mResultAdapter = GravitationSearchResultAdapter();
        val manager = LinearLayoutManager(context);
        mRvSearchResult.layoutManager = manager;
        mRvSearchResult.adapter = mResultAdapter;
        mResultAdapter.loadMoreModule.loadMoreView = X5jLoadmoreView()
        // Load-more does not fire when the first page is too short to fill the screen.
        mResultAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mResultAdapter.loadMoreModule.setOnLoadMoreListener {
            // A value of 0 or less means no next page is known, so the list is told there is no
            // more to load.
            if (mNextPageNo <= 0) {
                mResultAdapter.loadMoreModule.loadMoreEnd();
            } else {
                // Uses the keyword the first page was searched with, not the box's current text.
                val keyword = mSearchedKeyword
                presenter.searchTreasureList(keyword, mNextPageNo)
            }
        }
        mResultAdapter.setOnItemClickListener(resultRVItemClickListener());
    }

    /**
     * A suggestion of type "1", "3" or "6" opens its detail route directly. Any other type copies
     * its title into the box and runs `search()`, which makes that title the stored keyword. Items
     * that are not `SearchThink` are ignored.
     */
    fun thinkRVItemClickListener() = OnItemClickListener { adapter, view, position ->
        val item = adapter.data[position]
        if (item is SearchThink) {
            val data = item as SearchThink
            when (data.getType()) {
                "1" -> RouterHelper.openNewTrendsMoreListActivity(context, data.getId(), SaDataHelper.nextSaPageInfo(this));
                "3" -> RouterHelper.openTreasureHourseDetailActivity(context, data.getId(), SaDataHelper.nextSaPageInfo(this));
                "6" -> RouterHelper.openBoardDetailActivity(context, SaDataHelper.nextSaPageInfo(this), data.getId(), null, false);
                else -> {
                    mEdtSearch.setText(data.getTitle())
                    search();
                }
            }
        }
    }

    /**
     * Dispatches on the item's class. Brands and products use the view page info, while boards and
     * treasures use the next page info. Boards of type "3" or "4" open the trends list; other
     * boards open board detail.
     */
    fun resultRVItemClickListener() = OnItemClickListener { adapter, view, position ->
        val item = adapter.data[position]
        if (item is BrandListInfoBean) {
            val data = item as BrandListInfoBean
            com.lanridex.android.common.utils.RouterHelper.openBrandDetailActivity(context, "", data.id, data.cnName, false, null, false, SaDataHelper.viewSaPageInfo(this));
        } else if (item is TreasureInfo) {
            com.lanridex.android.common.utils.RouterHelper.openLipstickShopDetailActivity(context, item.gid, UserHelper.getInstance().userId, null, null, SaDataHelper.viewSaPageInfo(this));
        } else if (item is SearchBoard) {
            val data = item as SearchBoard
            if (data.type == "3" || data.type == "4") {
                RouterHelper.openNewTrendsMoreListActivity(context, data.getId(),  SaDataHelper.nextSaPageInfo(this))
            } else {
                RouterHelper.openBoardDetailActivity(context, SaDataHelper.nextSaPageInfo(this), data.id, null, false)
            }
        } else if (item is SearchTreasure) {
            RouterHelper.openTreasureHourseDetailActivity(context, item.getId(), SaDataHelper.nextSaPageInfo(this))
        }
    }

    override fun createPresenter(): GravitationSearchPresenter {
        return GravitationSearchPresenter();
    }

    /**
     * A null response or list leaves the current suggestions in place. The adapter also receives
     * the box's current trimmed text.
     */
    override fun showSearchThink(response: GravitationSearchThink?) {

        if (response != null && response.list != null) {
            val keyword = mEdtSearch.text?.trim().toString()
            mThinkAdapter.setNewInstance(response.list!!.toMutableList(), keyword)
        }
    }

    override fun showErrorView(msg: CharSequence, icon: Int) {
    }

    /**
     * Hides the suggestion panel and the loading view. `mNextPageNo` is reset to 0 before the page
     * is read, so a response without page info stops further load-more.
     */
    override fun showSearchResult(response: SearchTreasurePageData?, pageNo: Int) {
        mThinkRvWarrper.visibility = View.GONE;
        hideLoading();
        mNextPageNo = 0
        val page = response?.page
        val currentPageNo: Int
        if (page != null) {
            currentPageNo = page.currentPageNo
            mNextPageNo = page.nextPageNo
        } else {
            currentPageNo = 1
        }
        // Page 1 replaces the list with all sections and new headers and scrolls to the top. Later
        // pages append only `pageContent`, so boards, treasure lists and brands come from page 1
        // alone, and new products land after the last section.
        if (currentPageNo == 1) {
            val items = addResultRVDecoration(response);
            mResultAdapter.setNewInstance(items)
            mRvSearchResult.scrollToPosition(0)
            if (items.isEmpty()) {
                mEmptyLayout.visibility = View.VISIBLE
            } else {
                mEmptyLayout.visibility = View.GONE
            }
        } else if (response != null) {
            // On a later page, a null response or null `pageContent` adds nothing, but the
            // load-more state below is still updated.
            response.pageContent?.let { mResultAdapter.addData(it) }
        }
        // -1 marks the last page, and `loadMoreEnd(false)` shows the end view. Otherwise
        // `loadMoreComplete` lets the next scroll call the listener with `mNextPageNo`.
        if (mNextPageNo == -1) {
            mResultAdapter.loadMoreModule.loadMoreEnd(false);
        } else {
            mResultAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Flattens the response into one list in a fixed order: boards, treasure lists, brands, then
     * products. Each non-empty section gets a `CustomTitleData` whose `pos` is the index of its
     * first item. For example, 2 boards, no treasures, 3 brands and 5 products give titles at 0, 2
     * and 5 over 10 items.
     */
    private fun addResultRVDecoration(response: SearchTreasurePageData?): MutableList<MultiItemEntity> {
        val titlesList = mutableListOf<CustomTitleData>()
        val itemList = mutableListOf<MultiItemEntity>()
        if (response?.getBoardList() != null && response?.getBoardList()!!.isNotEmpty()) {
            CustomTitleData().let {
                it.title = "榜单"
                // `pos` is read before the section's items are added, so it points at the
                // section's first row.
                it.pos = itemList.size
                titlesList.add(it)
            }
            itemList.addAll(response?.getBoardList()!!)
        }
        if (response?.getTreasureList() != null && response?.getTreasureList()!!.isNotEmpty()) {
            CustomTitleData().let {
                it.title = "宝藏清单"
                it.pos = itemList.size
                titlesList.add(it)
            }
            itemList.addAll(response?.getTreasureList()!!)
        }
        if (response?.getBrandList() != null && response?.getBrandList()!!.isNotEmpty()) {
            CustomTitleData().let {
                it.title = "品牌"
                it.pos = itemList.size
                titlesList.add(it)
            }
            itemList.addAll(response?.getBrandList()!!)
        }

        if (response?.pageContent != null && response?.pageContent!!.isNotEmpty()) {
            CustomTitleData().let {
                it.title = "商品"
                it.pos = itemList.size
                titlesList.add(it)
            }
            itemList.addAll(response?.pageContent!!)
        }

        // Removes the old decoration before attaching the new one, so only the current title
        // positions are drawn.
        rvResultDecoration?.let { mRvSearchResult.removeItemDecoration(it) }
        rvResultDecoration = CustomTitleDecoration(this)
        rvResultDecoration?.setTitleBgColor(R.color.white)
        rvResultDecoration?.setTitleTextLeftMargin(12F)
        rvResultDecoration?.setTitleTextBold(true)
        rvResultDecoration?.setTitleTextColor(R.color.tv_26)
        rvResultDecoration?.setTitleTextSize(15F)
        rvResultDecoration?.setTitleHeight(44.5F)
        // The titles are set before the decoration is added, so the headers match the items
        // returned below.
        rvResultDecoration?.setTitles(titlesList)
        // The list may come back empty when every section is empty; the caller then shows
        // `mEmptyLayout`.
        mRvSearchResult.addItemDecoration(rvResultDecoration!!)
        return itemList;
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_gravitation_search
    }
}
