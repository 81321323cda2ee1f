/*
 * Shows brand lists one category at a time, with a horizontal category strip above the indexed
 * brand list and a header adapter that shows a goods list. bindView builds the listeners, the list
 * and the strip, then asks the presenter for categories. showCategoryList settles cateId and calls
 * loadData, which requests the brand list and picks a header list based on the `from` mode and
 * goodsId. The presenter's isHaveUserLikeList and isHaveMyDressList callbacks fall back to another
 * header list when one comes back empty. cateId is the shared selection that strip taps, reloads
 * and the search screen all read.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.annimon.stream.Stream
import com.funnywolf.hollowkit.utils.dp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.view.CenterLayoutManager
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.data.response.DresserCateListInfo
import com.lanridex.android.data.response.GoodsBrandListBean
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.dresser.dresserbox.DresserCateListItemController
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandListAdapter
import com.lanridex.android.module.dresser.goodsbrandlist.adapter.HotGoodsHeadAdapter
import com.lanridex.android.module.dresser.goodsbrandlist.contract.GoodsBrandListContract
import com.lanridex.android.module.dresser.goodsbrandlist.presenter.GoodsBrandListPresenter
import com.lanridex.android.module.home.my.MyAccountFragment
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import kotlinx.android.synthetic.main.activity_goods_brand_list.*
import java.util.concurrent.TimeUnit

@Route(path = GoodsBrandListActivity.ROUTE_PATH)
class GoodsBrandListActivity : BaseKtMvpActivity<GoodsBrandListContract.View, GoodsBrandListPresenter>(), GoodsBrandListContract.View {

    companion object {
        const val ROUTE_PATH = "/dresser/goodsbrandlist/GoodsBrandListActivity"
        /**
         * These are the values `from` can take: PUBLISH and PERSONAL_LIST allow adding goods, and
         * NORMAL shows the hot-goods header list.
         */
        const val NORMAL = 0
        const val PUBLISH = 1
        const val PERSONAL_LIST = 2

    }

    override fun createPresenter(): GoodsBrandListPresenter {
        return GoodsBrandListPresenter()
    }

    /**
     * This is filled from the "from_page" extra by the injector and stays NORMAL when that extra
     * is absent.
     */
    @JvmField
    var from = NORMAL

    @JvmField
    var fromPubTextEdit = false

    /**
     * This is the currently selected category; blank means showCategoryList will select the first
     * category it receives.
     */
    @JvmField
    var cateId: String? = ""

    /**
     * A non-blank value makes PUBLISH mode try the user-like list before the my-dress list.
     */
    @JvmField
    var goodsId: String? = ""

    private lateinit var mHotGoodsHeadAdapter: HotGoodsHeadAdapter

    private lateinit var mGoodsBrandListAdapter: GoodsBrandListAdapter

    private lateinit var mDresserCateListItemController: DresserCateListItemController

    private lateinit var mCenterLayoutManager: CenterLayoutManager

    private lateinit var mRecyclerView: SimpleRecyclerView

    //是否有猜你喜欢的列表
    private var isHaveUserLikeList = false
    //是否有我的列表
    private var isHaveMyDressList = false

    /**
     * The adapters are built before getCategoryList is called, so the presenter's callbacks never
     * reach an uninitialised lateinit adapter.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        mIvBack.setOnClickListener {
            finish()
        }

        if (!goodsId.isNullOrBlank()) {
            isHaveUserLikeList = true
        }

        initListener()
        initIndexableLayout()
        initCateList()
        presenter.getCategoryList()
    }

    private fun initListener() {
        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap opens the search screen only once.
        RxView.clicks(mTvSearch)
                .compose(bindToLifecycle())
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    toSearch()
                })

        // A true event closes this screen, and a false event keeps it open and shows the "linked
        // treasure exists" message.
        X5jPublishManager.mX5jPublishActivityOnDestroy.valueChange()
                .compose(bindToLifecycle())
                .subscribe {
                    when (it) {
                        true -> {
                            finish()
                        }
                        false -> {
                            showMsg(getString(R.string.linked_treasure_exists))
                        }
                    }
                }

        // The refresh subscription exists only in PUBLISH mode and reloads the my-dress list for
        // the cateId selected when the event fires.
        if (from == PUBLISH)
            MyAccountFragment.refreshOutput.valueChange()
                    .compose(bindToLifecycle())
                    .subscribe {
                        presenter.getMyDressList(cateId)
                    }
    }

    private fun isCanAddGoods() = from == PUBLISH || from == PERSONAL_LIST

    private fun toSearch(){
        // The search fragment replaces the container and is added to the back stack, so Back
        // returns to this list; commitAllowingStateLoss also lets the commit go through after
        // state has been saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, GoodsBrandSearchListFragment.newInstance(SaPageInfo(screenName, saReferrer), cateId, isCanAddGoods(), fromPubTextEdit), GoodsBrandSearchListFragment.getPAGE_TAG())
                .addToBackStack(GoodsBrandSearchListFragment.getPAGE_TAG())
                .commitAllowingStateLoss()
    }

    private fun initCateList() {
        mCenterLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Taps on items without info, or on the category already selected, are ignored; any other
        // tap reloads the data for the new category and scrolls the strip to it.
        mDresserCateListItemController = DresserCateListItemController { item, holder, view, position ->
            if (item?.info == null)
                return@DresserCateListItemController

            if (TextUtils.equals(cateId, item.info?.cateId))
                return@DresserCateListItemController

            cateId = item.info?.cateId
            loadData(cateId)
            selectCate(cateId, mDresserCateListItemController.getCategoryList())
        }
        mIndexableLayout.linearLayout?.also {
            // The strip is 97dp tall and is inserted at index 0, so it sits above the list inside
            // the indexable layout.
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 97.dp)
            mRecyclerView = SimpleRecyclerView(it.context).apply {
                setPadding(12.dp, 12.dp, 0, 0)
                setBackgroundColor(resources.getColor(R.color.white))
                layoutManager = mCenterLayoutManager
                setController(mDresserCateListItemController)
            }
            it.addView(mRecyclerView, 0, params)
        }
    }

    /**
     * This does nothing for an empty cateId or an empty list; otherwise it marks the category as
     * selected and scrolls the strip to its position.
     */
    private fun selectCate(cateId: String?, categoryList: List<out DresserCateListInfo>?) {
        if (TextUtils.isEmpty(cateId))
            return

        if (!ListHelper.hasData(categoryList))
            return

        mDresserCateListItemController.selectCate(cateId)

        // findIndexed pairs each match with its index in `first`; for example, a match at index 3
        // in a five-item list scrolls the strip to position 3.
        Stream.ofNullable(categoryList)
                .findIndexed { _, info ->
                    TextUtils.equals(cateId, info?.cateId)
                }.ifPresent {
                    if (it.first < ListHelper.size(categoryList))
                        mRecyclerView.smoothScrollToPosition(it.first)
                }
    }

    private fun initIndexableLayout() {
        mGoodsBrandListAdapter = GoodsBrandListAdapter(this)
        mIndexableLayout?.let {
            it.setIndexBarVisibility(false)
            it.setCompareMode(2)
            it.setOverlayStyle_MaterialDesign(it.resources.getColor(R.color.color_cccccc))
            // canScrollVertically(-1) is false only at the very top, so the index bar stays hidden
            // until the user scrolls down.
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.canScrollVertically(-1)) {
                        mIndexableLayout.setIndexBarVisibility(true)
                    } else {
                        mIndexableLayout.setIndexBarVisibility(false)
                    }
                }
            })

            it.setLayoutManager(LinearLayoutManager(this))
            it.setAdapter(mGoodsBrandListAdapter)
        }

        mHotGoodsHeadAdapter = HotGoodsHeadAdapter(" ", null, mutableListOf(""))

        // The mode and goodsId are copied into the header adapter only once, here, so later
        // changes to these fields do not reach it.
        mHotGoodsHeadAdapter.from = from
        mHotGoodsHeadAdapter.goodsId = goodsId ?: ""
        mIndexableLayout.addHeaderAdapter(mHotGoodsHeadAdapter)

        // The brand detail screen opens with the cateId selected at the time of the click, so it
        // matches the list being shown.
        mGoodsBrandListAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
            RouterHelper.openBrandDetailActivity(this,
                    cateId,
                    entity.id,
                    entity.cnName,
                    isCanAddGoods(),
                    null,
                    false,
                    SaDataHelper.nextSaPageInfo(this))
        }
    }

    /**
     * A null bean clears nothing extra but sets both counts to "0"; the scroll is posted so that
     * it runs after the new data has been laid out.
     */
    override fun showGoodsBrandList(data: GoodsBrandListBean?) {
        mGoodsBrandListAdapter.setDatas(data?.brandList)

        mHotGoodsHeadAdapter.brandNum = data?.total?.brandNum ?: "0"
        mHotGoodsHeadAdapter.goodsNum = data?.total?.goodsNum ?: "0"
        mHotGoodsHeadAdapter.notifyDataSetChanged()

        mIndexableLayout.recyclerView.post {
            mIndexableLayout.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * The header list is emptied in place and refilled, so a null or empty result leaves it empty
     * with the count showing "0" unless one is given.
     */
    override fun showHotGoodsList(hotGoodsList: List<TreasureInfo>?,totalNum: String?) {
        mHotGoodsHeadAdapter.treasureNum = totalNum ?: "0"

        mHotGoodsHeadAdapter.hotGoodsList.clear()

        if (!hotGoodsList.isNullOrEmpty()) {
            mHotGoodsHeadAdapter.hotGoodsList.addAll(hotGoodsList)
        }

        mHotGoodsHeadAdapter.notifyDataSetChanged()

        SaDataHelper.showGoodsBrandListAppViewExposure("关联商品页",isHaveUserLikeList)
    }

    /**
     * An empty result loads nothing, so the brand list stays empty.
     */
    override fun showCategoryList(categoryList: List<DresserCateListInfo>?) {
        if (categoryList.isNullOrEmpty())
            return

        //从类目列表全部回来才加载列表
        if (cateId.isNullOrBlank()) {
            // After isNullOrEmpty the list is known to be non-null and non-empty, so index 0
            // exists.
            cateId = categoryList.get(0)?.cateId
        }

        loadData(cateId)

        mDresserCateListItemController.setCategoryList(categoryList)

        selectCate(cateId, categoryList)
    }

    //是否有猜你喜欢的列表
    override fun isHaveUserLikeList(haveMyDressList: Boolean) {

        // The flag also drives getHotGoodsHeadDate; once it is false, later category changes in
        // PUBLISH mode skip the user-like request.
        this.isHaveUserLikeList = haveMyDressList

        mHotGoodsHeadAdapter.isHaveUserLikeList = haveMyDressList

        mHotGoodsHeadAdapter.notifyDataSetChanged()

        // In PUBLISH mode an empty user-like list falls back to the my-dress list for the current
        // category.
        if (!haveMyDressList && from == PUBLISH) {
            presenter?.getMyDressList(cateId)
        }

    }

    override fun isHaveMyDressList(haveMyDressList: Boolean) {
        isHaveMyDressList = haveMyDressList

        mHotGoodsHeadAdapter.isHaveMyDressList = haveMyDressList
        mHotGoodsHeadAdapter.notifyDataSetChanged()
        // In PERSONAL_LIST mode an empty my-dress list falls back to the hot-goods list; PUBLISH
        // mode has no such fallback.
        if (!haveMyDressList && from == PERSONAL_LIST) {
            presenter?.getHotGoodsList(cateId)
        }
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    private fun loadData(cateId: String?) {
        // A null category is passed to the header as "0", but the presenter still receives the
        // null.
        mHotGoodsHeadAdapter.catId = cateId ?: "0"
        presenter?.getGoodsBrandList(cateId)

        getHotGoodsHeadDate(cateId)
    }

    /**
     * Example: with from=PUBLISH and goodsId="g1", the first load requests getUserLikeList("g1").
     * If that comes back empty, the callback clears the flag and requests the my-dress list, and
     * every later category change then goes straight to getMyDressList.
     */
    private fun getHotGoodsHeadDate(cateId: String?) {
        if (from == PUBLISH) {
            if(goodsId.isNullOrBlank()) {
                presenter?.getMyDressList(cateId)
            } else {
                if (isHaveUserLikeList) {
                    presenter?.getUserLikeList(goodsId)
                } else {
                    presenter?.getMyDressList(cateId)
                }
            }
        } else if (from == PERSONAL_LIST) {
            presenter?.getMyDressList(cateId)
        } else {
            presenter?.getHotGoodsList(cateId)
        }
    }

    override fun getContentViewLayout() = R.layout.activity_goods_brand_list

    override fun isVisibilityStatusBar() = true
}
