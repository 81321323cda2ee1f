/*
 * A search screen for goods and brands: text typed into mEdtSearch is throttled and, when
 * non-empty, sent to the presenter as a page-1 search, and each search is also recorded as an
 * analytics event. The presenter answers through showTreasureList or showTreasureMindData. A
 * suggestion list can fill the box with a title, and an endless-loading helper asks for later
 * pages. Tapping a result either opens a detail page or, when the screen was opened from the
 * publisher, hands the item back to X5jPublishManager and pops the back stack. The isSetTextInput
 * flag must be true while code writes the text, so that the watchers do not start a second search.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnEditorAction
import butterknife.OnFocusChange

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.BaseMvpFragment
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.emoji.Utils.KeyBoardUtils
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.SearchResultBean
import com.lanridex.android.data.response.SearchTreasurePageData
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.data.response.TreasureSearchMindInfo
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchController
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchItem
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchItem_
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchMindController
import com.lanridex.android.module.dresser.goodsbrandlist.contract.GoodsBrandSearchListContract
import com.lanridex.android.module.dresser.goodsbrandlist.presenter.GoodsBrandSearchListPresenter
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import com.lanridex.android.module.x5jpublisher.bean.TimelineData

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_goods_brand_search_list.*

class GoodsBrandSearchListFragment: BaseKtMvpFragment<GoodsBrandSearchListContract.View, GoodsBrandSearchListPresenter>(),
    GoodsBrandSearchListContract.View {


    // Controller for the suggestion list. Tapping a suggestion writes its title into the search
    // box and loads page 1 of the results.
    private var searchMindController: GoodsBrandSearchMindController? = null
    var treasureManage: LinearLayoutManager? = null
    // Last visible item position from the most recent exposure check.
    private var lastPosition = 0
    // Highest position already reported for exposure. It is -1 when nothing has been reported yet,
    // and it is reset to -1 on every page-1 load.
    private var exposureNum = -1
    private var cateId: String? = null
    // Set from the "from_page" argument. When true, tapping a goods item returns it to the
    // publisher instead of opening its detail page.
    private var fromPublish: Boolean = false
    // Only matters when fromPublish is true. It chooses between the two publisher values of
    // fromModule.
    private var fromPubTextEdt: Boolean = false
    // Becomes true once the list has been scrolled away from its top. Exposure reporting on
    // scroll-idle waits for this flag.
    private var isFirstExposure = false
    // True only while a suggestion title is being written into the box. Both text listeners skip
    // their work while it is set.
    private var isSetTextInput = false
    companion object {

        private val PAGE_TAG = GoodsBrandSearchListFragment::class.java.simpleName

        fun getPAGE_TAG(): String {
            return PAGE_TAG
        }

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, cateId: String?, fromPublish: Boolean?, fromPubTextEdt: Boolean?): GoodsBrandSearchListFragment {
            val fragment = GoodsBrandSearchListFragment()
            val bundle = Bundle()
            bundle.putString("KEY_ID", cateId)
            fromPublish?.let {
                bundle.putBoolean("from_page", fromPublish)
            }
            fromPubTextEdt?.let {
                bundle.putBoolean("extraInfo", fromPubTextEdt)
            }
            fragment.setArguments(bundle, saPageInfo)
            return fragment
        }
    }
    private var treasureSearchController: GoodsBrandSearchController? = null
    private var treasureSearchLoadingHelpers: RxEndlessLoadingHelpers? = null


    override fun getLayoutRes(): Int {
        return R.layout.fragment_goods_brand_search_list
    }

    // Reads the arguments first because later listeners use fromPublish and fromPubTextEdt. It
    // then wires the search box, the suggestion list, the paging helper and the result list.
    override fun bindView(root: View?) {
        arguments?.let {
            cateId = it.getString("KEY_ID")
            fromPublish = it.getBoolean("from_page")
            fromPubTextEdt = it.getBoolean("extraInfo")
        }
        // Closes the keyboard before popping, so the keyboard does not stay open over the previous
        // screen.
        mIvBack.setOnClickListener { v ->
            mContext?.let {
                KeyBoardUtils.closeKeybord(mEdtSearch, it)
            }
            fragmentManager?.popBackStack()
        }
        // Posted so that focus is requested after the view is attached. Gaining focus then
        // triggers editTextFocusChange, which opens the keyboard.
        mEdtSearch.post {
            mEdtSearch.isFocusable = true
            mEdtSearch.isFocusableInTouchMode = true
            mEdtSearch.requestFocus()
        }
        // This watcher only switches which views are visible. Searches are started by the
        // throttled stream below.
        mEdtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isSetTextInput) {
                    return
                }
                // Empty text hides the suggestions, results and empty layout, and clears the
                // suggestion view.
                if (TextUtils.isEmpty(mEdtSearch.text.toString())) {
                    searchMindList?.visibility = View.GONE
                    searchMindController?.clearMindView()
                    searchMindList?.visibility = View.GONE
                    treasureSearchList?.visibility = View.GONE
                    emptyLayout?.visibility = View.GONE
                } else {
                    // Before the result controller is built in bindView, non-empty text changes
                    // nothing here.
                    if (treasureSearchController == null) return
                    searchMindList?.visibility = View.GONE
                    treasureSearchList?.visibility = View.VISIBLE
                    emptyLayout?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // A tap on a box that already holds text shows the result list again.
        mEdtSearch.setOnClickListener { v ->
            val str = mEdtSearch.getText().toString()
            searchMindController?.getInputKeyword()
            if (str.isNotEmpty()) {
                searchMindList?.visibility = View.GONE
                treasureSearchList?.visibility = View.VISIBLE
                emptyLayout?.visibility = View.GONE
            }
        }
        // textChanges also emits the current text on subscribe, and setSearchThinkingView ignores
        // it when empty. The flag is paired with the text before throttling, so a value typed in
        // code stays marked even if the flag is cleared before delivery. With 300 ms and emitLast
        // true, typing "a", "ab" and "abc" in quick succession delivers "a" at once and "abc" when
        // the window ends.
        RxTextView.textChanges(mEdtSearch)
            .map { Pair(it, isSetTextInput) }
            .throttleLatest(300, TimeUnit.MILLISECONDS, true)
            .observeOn(AndroidSchedulers.mainThread())
            .compose<Pair<CharSequence, Boolean>>(bindToLifecycle<Pair<CharSequence, Boolean>>())
            .subscribe(ErrorSubscriber.log { pair ->
                 if (!pair.second) {
                     setSearchThinkingView(pair.first.toString())
                 }
            })
        // The 200 ms throttleFirst drops repeated taps, so a double tap opens the submit screen
        // once.
        RxView.clicks(submmit_btn)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .compose<Any>(bindToLifecycle<Any>())
            .subscribe(ErrorSubscriber.log {  param ->
                RouterHelper.openSubmitTreasureActivity(mContext, SaDataHelper.viewSaPageInfo(this))
            })

        searchMindList.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // Sets isSetTextInput around setText so the watcher and the Rx stream ignore this change.
        // It then searches directly and passes the tapped position as the analytics index.
        searchMindController = GoodsBrandSearchMindController { item_, holder, view, position ->
            item_ ?: return@GoodsBrandSearchMindController
            val title = item_.title()
            isSetTextInput = true
            mEdtSearch.setText(title)
            if (title != null) {
                mEdtSearch.setSelection(title.length)
            }
            isSetTextInput = false
            searchMindList?.visibility = View.GONE
            //加载精品页面
            loadTreasureSearchPage(mEdtSearch.text.toString(), 1, position)

        }.apply {
            searchMindList?.setController(this)
        }
        // Paused at once. showTreasureList later resets it with the server's next page number, and
        // loadTreasureSearchFailed pauses it again.
        treasureSearchLoadingHelpers = RxEndlessLoadingHelpers.create(treasureSearchList)
        treasureSearchLoadingHelpers?.also {
            it.pause()
            // Load-more requests always send index 0 for analytics.
            it.requestPage()?.subscribe(ErrorSubscriber.log { pageNo ->
                loadTreasureSearchPage(mEdtSearch.text.toString(), pageNo, 0)
            })
            // This callback dereferences treasureSearchController with !!, and that field is only
            // assigned further down in bindView.
            it.isEnd()?.subscribe(ErrorSubscriber.log { isEnd ->
                treasureSearchController!!.also {
                    if (isEnd) {
                        it.lastPage()
                    } else {
                        it.loadingState(LoadMoreState.HIDE)
                    }
                }
            })
        }
        treasureManage = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        treasureSearchList?.layoutManager = treasureManage
        // The first lambda handles taps on goods or brand items. The second opens the submit
        // screen.
        treasureSearchController = GoodsBrandSearchController( { item_: GoodsBrandSearchItem_?, holder: GoodsBrandSearchItem.Holder?, view: View?, position: Int ->
            if (item_?.treasureInfo() == null && item_?.brandListInfo() == null) return@GoodsBrandSearchController
            val treasureInfo: TreasureInfo? = item_.treasureInfo()
            val brandListInfo = item_.brandListInfo()
            // Goods items report their tapped position before acting.
            if (item_.isGood() && treasureInfo != null) {
                treasureInfo.let {
                    SaDataHelper.onSearchPosExposure(it.logPoints, true, position)
                    if (fromPublish) {
                        mContext?.let {
                            KeyBoardUtils.closeKeybord(mEdtSearch, it)
                        }
                        // The screen is popped before the duplicate check, so tapping an already
                        // linked item also closes the search and only shows a message.
                        fragmentManager?.popBackStack()
                        // The item takes the category id this screen was opened with before it is
                        // handed to the publisher.
                        treasureInfo.cateId = cateId
                        if (isAddTreasure(treasureInfo)) {
                            return@GoodsBrandSearchController
                        }
                        X5jPublishManager.mX5jpublishTreasureDataOutput.modify(treasureInfo)
                        X5jPublishManager.mX5jPublishActivityOnDestroy.modify(true)
                    } else {
                        RouterHelper.openLipstickShopDetailActivity(view?.context, treasureInfo.gid,
                                UserHelper.getInstance().getUserId(), null, null, SaDataHelper.viewSaPageInfo(this))
                    }
                }
            } else {
                brandListInfo?.let {
                    SaDataHelper.onSearchPosExposure(it.logPoints, true, position)
                    // Uses the Chinese brand name, and falls back to the French name when that is
                    // empty.
                    var brandName = brandListInfo.cnName
                    if (TextUtils.isEmpty(brandName)) {
                        brandName = brandListInfo.frName
                    }
                    RouterHelper.openBrandDetailActivity(view?.context, "", it.id, brandName, fromPublish, null, false, SaDataHelper.viewSaPageInfo(this))
                }
            }
        }, { item_, holder, view, position ->
            RouterHelper.openSubmitTreasureActivity(view?.context, SaDataHelper.viewSaPageInfo(this));
        })
        treasureSearchList?.setController(treasureSearchController!!)
        treasureSearchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Latches to true the first time the list is scrolled away from its top. It stays
                // true until the next page-1 load.
                if (!isFirstExposure && recyclerView.computeVerticalScrollOffset() > 0) {
                    isFirstExposure = true
                }
                //当停止滚动时，计算曝光数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isFirstExposure) {
                    setExposureList()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    // Reports only when the last visible position exceeds the stored high mark. For example, with
    // exposureNum -1 and the last visible position 5, it reports (-1, 5) and stores 5. Scrolling
    // back up to 3 then reports nothing.
    private fun setExposureList() {
        treasureSearchController ?: return
        treasureManage?.let {
            lastPosition = it.findLastVisibleItemPosition()
            if (lastPosition > exposureNum) {
                SaDataHelper.onSearchExposure(treasureSearchController!!, exposureNum, lastPosition)
                exposureNum = lastPosition
            }
        }
    }

    // Scans the publisher's linked items for one with the same gid. On a match it shows a message
    // and returns true.
    private fun isAddTreasure(bean: TreasureInfo): Boolean {
        var isAdd = false
        val publisherModel = TimelineData.instance().publisherModel
        var i = 0
        val length = publisherModel.treasureInfos.size - 1
        // An empty list makes length -1, so the method returns false before the loop.
        if (length < 0) {
            return isAdd
        }
        do {
            if (publisherModel.treasureInfos != null && bean.gid == (publisherModel.treasureInfos[i] as TreasureInfo).gid) {
                isAdd = true
                showMsg(getString(R.string.linked_treasure_exists))
                break
            }
        } while (i++ != length)

        return isAdd
    }

    // Starts a page-1 search for non-empty text, unless the text was written by code.
    private fun setSearchThinkingView(searchWorld: String) {
        if (isSetTextInput) {
            return
        }
        if (!TextUtils.isEmpty(searchWorld)) {
            loadTreasureSearchPage(searchWorld, 1, 0);

        }
    }

    @OnFocusChange(R.id.mEdtSearch)
    fun editTextFocusChange(hasFocus: Boolean) {
        val context = mContext ?: return
        if (hasFocus) {
            KeyBoardUtils.openKeybord(mEdtSearch, context)
        } else {
            KeyBoardUtils.closeKeybord(mEdtSearch, context)
        }

    }

    // The Enter key (IME_NULL) and the search action are consumed. Empty text only shows a
    // message, and any other action is left to the system.
    @OnEditorAction(R.id.mEdtSearch)
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        BaseMvpFragment.logger.log(Logger.Level.I, "setOnEditorActionListener: actionId={0}; event={1}", actionId, event)
        when (actionId) {
            EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH ->{
                    if (TextUtils.isEmpty(mEdtSearch.text.toString())) {
                        showMsg(R.string.no_search_keyword)
                    } else {
                        KeyBoardUtils.closeKeybord(mEdtSearch, mActivity)
                        loadTreasureSearchPage(mEdtSearch.text.toString(), 1, 0)
                    }
                    return true
                }
            else -> return false
        }

    }



    // Page 1 resets the exposure state, so a new result list is reported from its start.
    private fun loadTreasureSearchPage(searchWord: String, pageNo: Int, index: Int) {
        if (pageNo == 1) {
            isFirstExposure = false
            exposureNum = -1
        }
        // Publisher text-edit mode sends "publisherContactGoods", other publisher entries send
        // "publisherChooseImg", and all remaining uses send "dresser".
        var fromModule = if (fromPublish) {
            if (fromPubTextEdt) {
                "publisherContactGoods"
            } else {
                "publisherChooseImg"
            }
        } else {
            "dresser"
        }
        presenter.searchTreasureList(searchWord, pageNo, fromModule)
        // Each load, including each load-more page, records a search-result event with fixed
        // module and type codes and the given index.
        val searchResultBean = SearchResultBean()
        searchResultBean.setIndex(index)
        searchResultBean.setFirst(true)
        searchResultBean.setHistory(false)
        searchResultBean.setKeyword(searchWord)
        searchResultBean.setReferrerModule("195")
        searchResultBean.setType("1900")
        SaDataHelper.clickSearchResult(searchResultBean)
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
        
    }

    override fun createPresenter(context: Context?): GoodsBrandSearchListPresenter {
        return GoodsBrandSearchListPresenter()
    }

    // Without data, or when both the goods list and the brand list are empty, it goes to the
    // failure path for that page.
    override fun showTreasureList(pageData: SearchTreasurePageData?, pageNo: Int) {
        pageData?.let {
            if (ListHelper.isEmpty(it.pageContent) && ListHelper.isEmpty(it.getBrandList())) {
                loadTreasureSearchFailed(pageNo)
                return
            }
            emptyLayout?.visibility = View.GONE
            treasureSearchList?.visibility = View.VISIBLE
            treasureSearchController?.loadingState(LoadMoreState.HIDE)
            val page: PageData.Page = it.page
            val nextPageNo = page.nextPageNo
            val lastPage = page.lastPage()
            // Only page 1 sets the controller's search text and brand list. Later pages just
            // append goods.
            if (pageNo == 1) {
                treasureSearchController?.setSearchText(mEdtSearch.text.toString())
                if (ListHelper.hasData(it.getBrandList())) {
                    treasureSearchController?.setBrandList(it.getBrandList())
                }
            }
            treasureSearchController?.appendList(it.pageContent, pageNo, lastPage)
            // Rearms the paging helper with the server's next page number, then reports the items
            // that are visible right away.
            treasureSearchLoadingHelpers?.reset(nextPageNo)
            setExposureList()
            return
        } ?: let {
            loadTreasureSearchFailed(pageNo)
        }
    }

    override fun showTreasureMindData(treasureSearchMindInfo: TreasureSearchMindInfo?) {
        searchMindController?.setData(treasureSearchMindInfo)
    }

    // A failed later page pauses paging and shows the END footer while keeping the loaded items. A
    // failed page 1 shows the empty layout and clears the list.
    private fun loadTreasureSearchFailed(pageNo: Int) {
        dismissLoading()
        if (pageNo > 1) {
            treasureSearchLoadingHelpers?.pause()
            treasureSearchLoadingHelpers?.loadingFinish(false)
            treasureSearchController?.loadingState(LoadMoreState.END)
        } else {
            emptyLayout?.visibility = View.VISIBLE
            treasureSearchList?.visibility = View.GONE
            treasureSearchController?.clearList()
            treasureSearchController?.loadingState(LoadMoreState.HIDE)
        }

    }


}
