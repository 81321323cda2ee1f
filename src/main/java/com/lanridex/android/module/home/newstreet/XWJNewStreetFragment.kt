/*
 * Builds a home tab that shows up to four hot articles and up to four map entries, each map entry
 * having a collapsible list of resources, all taken from one ResNewJieQuEntity. bindView sets up
 * the refresh header and adds the announcement child fragment. It then shows any cached entity,
 * wires the throttled click streams and creates the four list controllers, in that order.
 * lazyLoadData and pull-to-refresh ask the presenter for fresh data, and showNewJieQuInfo takes an
 * entity and stores it in dataInfo, which every click handler reads by index. Because the cache is
 * shown before the controllers exist, that first pass lays out the rows but leaves the resource
 * lists unfilled.
 */
package com.lanridex.android.module.home.newstreet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.BaseMvpFragment
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FlutterNativeParamsHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.glide.GlideUtils
import com.lanridex.android.common.utils.glide.ImageConfigImpl
import com.lanridex.android.common.utils.ktext.isVisible
import com.lanridex.android.common.view.TypefaceHelper
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.common.view.list.SimpleRecyclerView
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.BlockChannelInfo
import com.lanridex.android.data.response.HotArticle
import com.lanridex.android.data.response.ResNewJieQuEntity
import com.lanridex.android.data.response.WowMap
import com.lanridex.android.data.response.WowResource
import com.lanridex.android.module.home.newstreet.eventannouncement.XWJEventAnnouncementFragment
import com.lanridex.android.module.home.newstreet.wowmap.XWJWowMapResourceBrandHeader_
import com.lanridex.android.module.home.newstreet.wowmap.XWJWowMapResourceItem_
import com.lanridex.android.module.push.PushIntentService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_new_street.*
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

/**
 * 新街区Fragment
 */
class XWJNewStreetFragment : BaseKtMvpFragment<XWJNewStreetContract.View, XWJNewStreetPresenter>(), XWJNewStreetContract.View {
    /**
     * Child fragment added in bindView. It is held so that showNewJieQuInfo can pass it the
     * activity list once its view exists.
     */
    private var mEventAnnouncementFragment: XWJEventAnnouncementFragment? = null
    /**
     * The last non-null entity given to showNewJieQuInfo. The article, map and toggle handlers
     * look up their row by index here, so a tap always acts on the most recent data; before any
     * data arrives they simply return.
     */
    private var dataInfo: ResNewJieQuEntity? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_new_street
    }

    /**
     * Order matters here: initCache runs before setupHotMap creates the controllers. Cached data
     * therefore reaches handleWowMapList with null controllers, while setupRecyclerView can
     * already read dataInfo to add brand headers.
     */
    override fun bindView(root: View?) {
        mRefreshLayout?.apply {
            setEnableHeaderTranslationContent(false)
            // Header inset and rebound settings only shape the pull-to-refresh animation; content
            // is not translated while pulling.
            setHeaderInsetStart(27.5f)
            setReboundInterpolator(DecelerateInterpolator(0.6f))
        }

        // The announcement fragment gets its own page info from this fragment and is attached with
        // commitAllowingStateLoss, so the add is not rejected if the state has already been saved.
        XWJEventAnnouncementFragment.newInstance(SaDataHelper.nextSaPageInfo(this)).also { fragment ->
            childFragmentManager.beginTransaction().add(com.sun.easysnackbar.R.id.container, fragment).commitAllowingStateLoss()
            mEventAnnouncementFragment = fragment
        }

        title_name.setTypeface(TypefaceHelper.getInstance().hyYakuHei)

        // A pull re-requests the same data as the first lazy load; showNewJieQuInfo ends the
        // refresh animation when a result comes in.
        mRefreshLayout.setOnRefreshListener {
            BaseMvpFragment.logger.log(Logger.Level.D, TAG + " setOnRefreshListener refreshData")
            loadData()
        }
        initCache()
        setupHotCard()
        setupHotMap()
    }

    /**
     * Each list is created with the index of its map entry, so list N pairs with controllerN and
     * with wow_map_list[N].
     */
    private fun initRecyclerView() {
        setupRecyclerView(map_RecyclerView1, 0)
        setupRecyclerView(map_RecyclerView2, 1)
        setupRecyclerView(map_RecyclerView3, 2)
        setupRecyclerView(map_RecyclerView4, 3)
    }

    /**
     * One controller per map column, set in setupRecyclerView. They stay null until bindView
     * reaches setupHotMap, and handleResourceList skips all list work while they are null.
     */
    private var controller1: SimplePagingController? = null
    private var controller2: SimplePagingController? = null
    private var controller3: SimplePagingController? = null
    private var controller4: SimplePagingController? = null

    /**
     * Items are built through getModel, and the controller is stored in the field chosen by
     * position. The brand header is added here only if dataInfo is already set (from the cache),
     * because setWowMapItem cannot add it while the controller is still null.
     */
    private fun setupRecyclerView(recyclerView: SimpleRecyclerView, position: Int) {
        recyclerView.setRefreshEnabled(false)
        // Padding is given in raw pixels. handleResourceList adds these same values to its dp
        // height.
        recyclerView.setPadding(0, 4, 0, 10)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val simpleController = recyclerView.buildModelsIndexed(WowResource::class.java) { index, resourceInfo ->
            getModel(index, resourceInfo)
        }

        when (position) {
            0 -> controller1 = simpleController
            1 -> controller2 = simpleController
            2 -> controller3 = simpleController
            3 -> controller4 = simpleController
        }

        // getOrNull keeps a short or missing list from throwing; with no entry the brand image is
        // empty and the header is cleared.
        val wowMapInfo = dataInfo?.wow_map_list?.getOrNull(position)
        val brandImg = wowMapInfo?.brand_img ?: ""
        if (brandImg.isNotEmpty()) {
            simpleController?.createHeader {
                XWJWowMapResourceBrandHeader_()
                    .id(wowMapInfo!!.jq_id)
                    .brandImg(brandImg)
            }
        } else {
            simpleController?.createHeader(null)
        }

    }

    /**
     * Index of the last map column the user toggled, set in toggleShowResourceList. Item click
     * tracking reports it one-based, so it names the open column rather than the item's own row.
     */
    private var currentPosition:Int = 0
    /**
     * index is not used. Each item is keyed by the resource id, and a tap does nothing unless the
     * resource carries extras, which are handed to the push page opener.
     */
    private fun getModel(index: Int, resourceInfo: WowResource): EpoxyModel<*> {
        return XWJWowMapResourceItem_()
            .id(resourceInfo.id)
            .dataInfo(resourceInfo)
            .clickListener { _ ->
                val extras = resourceInfo.extras ?: return@clickListener
                PushIntentService.handleActionOpenPage(mContext, SaDataHelper.nextSaPageInfo(this), extras)

                // 埋点
                try {
                    val properties = JSONObject()
                    // For example, after column 2 (position 1) has been opened, any item tap
                    // reports position_var "2".
                    properties.put("position_var", "${currentPosition + 1}")
                    properties.put("positonName_var", resourceInfo.activity_name)
                    GioDataHelper.track("map_click", properties)
                } catch (jsonException: JSONException) {
                }
            }
    }

    private fun setupHotCard() {
        mTvTitle.setTypeface(TypefaceHelper.getInstance().hyYakuHei)

        // Title width is the screen width minus the fixed widths beside it (51+20+68+10+36 =
        // 185dp, converted to px), so long titles stop before the icon and score.
        val rowTitleMaxWidth = ScreenUtils.getScreenWidth(App.getApp()) - ScreenUtils.dp2px(App.getApp(), 51f + 20f + 68f + 10f + 36f)
        row_title1.maxWidth = rowTitleMaxWidth
        row_title2.maxWidth = rowTitleMaxWidth
        row_title3.maxWidth = rowTitleMaxWidth
        row_title4.maxWidth = rowTitleMaxWidth

        // Each click stream is bound to the fragment lifecycle and throttled to the first tap per
        // second, so quick double taps open only one page. The same pattern repeats for every
        // button below.
        RxView.clicks(mTvLookAllHot)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    // 埋点
                    try {
                        val properties = JSONObject()
                        properties.put("positonName_var", "热门讨论-全部")
                        GioDataHelper.track("discussion_click", properties)
                    } catch (jsonException: JSONException) {
                    }


                    RouterHelper.openHotDiscussionActivity(mContext, SaDataHelper.nextSaPageInfo(this))
                })
        RxView.clicks(mTvLookAllStreet)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    // 埋点
                    try {
                        val properties = JSONObject()
                        properties.put("positonName_var", "See Wow地图-更多")
                        GioDataHelper.track("map_click", properties)
                    } catch (jsonException: JSONException) {
                    }

                    // 打开新街区
                    val nativeBaseParams = FlutterNativeParamsHelper.getInstance().getNativeBaseParams(context) as HashMap<String, Any>
                    val options = FlutterBoostRouteOptions.Builder()
                            .pageName("block_new_page")
                            .arguments(nativeBaseParams)
                            .build()
                    FlutterBoost.instance().open(options)
                })

        // Rows 1 to 4 map to indexes 0 to 3 of hot_article_list, which openArticleDetailActivity
        // reads when tapped.
        RxView.clicks(hotrouw1)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openArticleDetailActivity(0) })
        RxView.clicks(hotrouw2)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openArticleDetailActivity(1) })
        RxView.clicks(hotrouw3)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openArticleDetailActivity(2) })
        RxView.clicks(hotrouw4)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openArticleDetailActivity(3) })
    }

    /**
     * The recycler views must exist before handleWowMapList runs with network data, since that
     * method reads controller1..4.
     */
    private fun setupHotMap() {
        initRecyclerView()

        // The announcement image and the announcement button track the same event and open the
        // same page.
        RxView.clicks(gonggao_image)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    // 埋点
                    try {
                        val properties = JSONObject()
                        properties.put("positonName_var", "街区公告")
                        GioDataHelper.track("map_click", properties)
                    } catch (jsonException: JSONException) {
                    }

                    RouterHelper.openTopicHomeActivity(mContext, SaDataHelper.nextSaPageInfo(this))
                })
        RxView.clicks(gonggao_button)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    // 埋点
                    try {
                        val properties = JSONObject()
                        properties.put("positonName_var", "街区公告")
                        GioDataHelper.track("map_click", properties)
                    } catch (jsonException: JSONException) {
                    }

                    RouterHelper.openTopicHomeActivity(mContext, SaDataHelper.nextSaPageInfo(this))
                })

        // map_button taps open the block list for that entry, while taps on map_col below expand
        // or collapse its resource list.
        RxView.clicks(map_button1)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openBlockHomeListActivity(0) })
        RxView.clicks(map_button2)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openBlockHomeListActivity(1) })
        RxView.clicks(map_button3)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openBlockHomeListActivity(2) })
        RxView.clicks(map_button4)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { openBlockHomeListActivity(3) })

        RxView.clicks(map_col1)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { toggleShowResourceList(0) })
        RxView.clicks(map_col2)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { toggleShowResourceList(1) })
        RxView.clicks(map_col3)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { toggleShowResourceList(2) })
        RxView.clicks(map_col4)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log { toggleShowResourceList(3) })
    }

    /**
     * Silently returns if there is no article at that index or the fragment has no context.
     * Tracking runs only after a successful lookup.
     */
    private fun openArticleDetailActivity(position: Int) {
        val hotArticle = dataInfo?.hot_article_list?.getOrNull(position) ?: return
        val context = context ?: return
        openArticleOrVideo(
                context,
                SaDataHelper.viewSaPageInfo(this),
                hotArticle.type,
                hotArticle.id
        )

        // 埋点
        try {
            val properties = JSONObject()
            properties.put("position_var", "${position + 1}")
            properties.put("noteID_var", hotArticle.id)
            properties.put("noteName_var", hotArticle.title)
            // Type "2" is reported as video and any other value as article, matching the branch in
            // openArticleOrVideo.
            properties.put("noteType_var", if ("2" == hotArticle.type) "视频" else "文章")
            GioDataHelper.track("discussion_click", properties)
        } catch (jsonException: JSONException) {
        }

    }

    /**
     * Works like an accordion: at most one list is open at a time. get(position) is not
     * bounds-checked, unlike getOrNull in setupRecyclerView.
     */
    private fun toggleShowResourceList(position: Int) {
        val wowMapInfo = dataInfo?.wow_map_list?.get(position) ?: return
        // Counts resources plus one for a brand header. For example, 0 resources with a non-empty
        // brand_img gives 1, so the toggle still runs; 0 resources and no brand_img gives 0, so
        // the tap is ignored.
        if (wowMapInfo.resource_list.size + (if (wowMapInfo.brand_img.isNullOrEmpty()) 0 else 1) == 0) {
            return
        }

        currentPosition = position
        when (position) {
            0 -> {
                // The clicked list's state is read before the other lists are closed, so a second
                // tap on an open column closes it.
                val mapVisible = !map_RecyclerView1.isVisible()
                setResourceListStatus(map_RecyclerView2, map_arrow2, false)
                setResourceListStatus(map_RecyclerView3, map_arrow3, false)
                setResourceListStatus(map_RecyclerView4, map_arrow4, false)
                setResourceListStatus(map_RecyclerView1, map_arrow1, mapVisible)
            }
            1 -> {
                val mapVisible = !map_RecyclerView2.isVisible()
                setResourceListStatus(map_RecyclerView1, map_arrow1, false)
                setResourceListStatus(map_RecyclerView3, map_arrow3, false)
                setResourceListStatus(map_RecyclerView4, map_arrow4, false)
                setResourceListStatus(map_RecyclerView2, map_arrow2, mapVisible)
            }
            2 -> {
                val mapVisible = !map_RecyclerView3.isVisible()
                setResourceListStatus(map_RecyclerView1, map_arrow1, false)
                setResourceListStatus(map_RecyclerView2, map_arrow2, false)
                setResourceListStatus(map_RecyclerView4, map_arrow4, false)
                setResourceListStatus(map_RecyclerView3, map_arrow3, mapVisible)
            }
            3 -> {
                val mapVisible = !map_RecyclerView4.isVisible()
                setResourceListStatus(map_RecyclerView1, map_arrow1, false)
                setResourceListStatus(map_RecyclerView2, map_arrow2, false)
                setResourceListStatus(map_RecyclerView3, map_arrow3, false)
                setResourceListStatus(map_RecyclerView4, map_arrow4, mapVisible)
            }
        }
    }

    /**
     * Arrow icons follow visibility: the top arrow when the list is open, the down arrow when it
     * is closed.
     */
    private fun setResourceListStatus(recyclerView: SimpleRecyclerView, arrow: ImageView, visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        arrow.setImageResource(if (visible) R.mipmap.street_map_arrow_top else R.mipmap.street_map_arrow_down)
    }

    private fun openBlockHomeListActivity(position: Int) {
        // Tracking is sent before navigation, with a one-based position.
        val wowMapInfo = dataInfo?.wow_map_list?.get(position) ?: return

        // 埋点
        try {
            val properties = JSONObject()
            properties.put("position_var", "${position + 1}")
            properties.put("blockName_var", wowMapInfo.jq_name)
            GioDataHelper.track("map_click", properties)
        } catch (jsonException: JSONException) {
        }

        // Builds the channel info from the id, name and background only; the other fields are left
        // null.
        val blockChannelInfo = BlockChannelInfo(
                wowMapInfo.jq_id.toInt(),
                wowMapInfo.jq_name,
                null,
                null,
                wowMapInfo.background,
                null
        )
        RouterHelper.openBlockHomeListActivity(
                mContext,
                SaDataHelper.nextSaPageInfo(this),
                blockChannelInfo
        )
    }

    /**
     * type and id arrive as strings. If either fails to parse, or there is no page info, nothing
     * opens. For example, type "2" with id "123" opens the video player for 123, type "1" opens
     * the article detail, and type "abc" returns. Any exception from the router is swallowed.
     */
    private fun openArticleOrVideo(context: Context, pageInfo: SaPageInfo?, type: String?, id: String?) {
        try {
            val finalType = type?.toIntOrNull()
            val finalId = id?.toLongOrNull()
            if (finalType == null || finalId == null || pageInfo == null) {
                return
            }
            // 如果是视频
            if (finalType == 2) {
                RouterHelper.openVideoPlayer(context, pageInfo, finalId, null, false, "Others")
            } else {
                RouterHelper.openArticleDetail(context, pageInfo, finalId, "Others")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The first data request is deferred to the base class's lazy load instead of bindView, so
     * only the cache is shown at bind time.
     */
    override fun lazyLoadData() {
        loadData()
    }

    private fun initCache() {
        // Shows a cached entity right away, flagged as cache.
        PageCacheManager.getNewJieQuInfo()?.let {
            showNewJieQuInfo(it, true)
        }
    }

    private fun loadData() {
        // presenter is nullable, so this does nothing if no presenter is attached.
        presenter?.getNewJieQuInfo()
    }

    override fun createPresenter(context: Context?): XWJNewStreetPresenter {
        return XWJNewStreetPresenter()
    }

    /**
     * The refresh animation is ended and the error view hidden before the null check, so even an
     * empty result stops the spinner.
     */
    override fun showNewJieQuInfo(infoData: ResNewJieQuEntity?, isCache: Boolean) {
        mRefreshLayout.finishRefresh()
        hideErrorView()

        if (infoData == null)
            return

        // dataInfo is replaced only when the entity is not null, so a null result keeps the
        // previous data usable by the click handlers.
        dataInfo = infoData
        handleHotArticleList(infoData.hot_article_list)
        // The cache is shown from bindView, before the announcement fragment has its view; its
        // list then comes with the network answer (or the cache read again when that fails).
        mEventAnnouncementFragment?.takeIf { it.view != null }?.showActivityList(infoData.hot_activity_list)
        handleWowMapList(infoData.wow_map_list)
    }

    // ------------------------ 热门动态处理 ------------------------
    /**
     * 处理热门文章列表
     */
    private fun handleHotArticleList(hotArticleList: List<HotArticle>) {
        // Only indexes 0 to 3 are shown. If fewer articles arrive, the remaining rows keep what
        // they showed before, because nothing clears them.
        hotArticleList.forEachIndexed { index, hotArticle ->
            when (index) {
                0 -> setHotArticleItem(hotArticle, row_title1, row_icon1, row_renqi1)
                1 -> setHotArticleItem(hotArticle, row_title2, row_icon2, row_renqi2)
                2 -> setHotArticleItem(hotArticle, row_title3, row_icon3, row_renqi3)
                3 -> setHotArticleItem(hotArticle, row_title4, row_icon4, row_renqi4)
            }
        }
    }

    /**
     * 客户端根据服务端返回的字段 设置到对应的视图上
     */
    private fun setHotArticleItem(articleInfo: HotArticle, titleView: TextView,
                                  iconView: ImageView, numView: TextView) {
        val title = articleInfo.title
        // For example, a score of 356 shows as "356人气".
        val renqi = "${articleInfo.renqi_socre}人气"
        // The tag string is mapped to a tag type and then to a drawable. An unknown tag leaves the
        // row's previous icon in place.
        val type = XWJCommentTagsEnum.getTypeFromString(articleInfo.hotTagType)
        val imageForType = type?.let { XWJCommentTagsEnum.imageForType(it) }

        titleView.text = title
        imageForType?.also {
            iconView.setBackgroundResource(imageForType)
        }
        numView.text = renqi
    }

    // ------------------------ Wow地图处理 ------------------------
    /**
     * 处理服务端返回的Wow地图列表，只展示前4条
     */
    private fun handleWowMapList(wowMapList: List<WowMap>) {
        // 默认全部隐藏
        map_item1.visibility = View.GONE
        // Every refresh hides all four entries and collapses their lists, so extra rows from older
        // data disappear and no list stays open.
        map_item2.visibility = View.GONE
        map_item3.visibility = View.GONE
        map_item4.visibility = View.GONE
        map_button1.visibility = View.GONE
        map_button2.visibility = View.GONE
        map_button3.visibility = View.GONE
        map_button4.visibility = View.GONE
        map_RecyclerView1.visibility = View.GONE
        map_RecyclerView2.visibility = View.GONE
        map_RecyclerView3.visibility = View.GONE
        map_RecyclerView4.visibility = View.GONE

        // Entries past the fourth are ignored; each shown entry uses its own set of views and
        // controller.
        wowMapList.forEachIndexed { index, wowMap ->
            when (index) {
                0 -> setWowMapItem(
                        wowMap,
                        map_item1, map_title1, map_icon1, map_arrow1,
                        map_col1, map_activity1, map_button1,
                        map_RecyclerView1, controller1
                )
                1 -> setWowMapItem(
                        wowMap,
                        map_item2, map_title2, map_icon2, map_arrow2,
                        map_col2, map_activity2, map_button2,
                        map_RecyclerView2, controller2
                )
                2 -> setWowMapItem(
                        wowMap,
                        map_item3, map_title3, map_icon3, map_arrow3,
                        map_col3, map_activity3, map_button3,
                        map_RecyclerView3, controller3
                )
                3 -> setWowMapItem(
                        wowMap,
                        map_item4, map_title4, map_icon4, map_arrow4,
                        map_col4, map_activity4, map_button4,
                        map_RecyclerView4, controller4
                )
            }
        }
    }

    /**
     * 客户端根据服务端返回的字段 设置到对应的视图上
     */
    private fun setWowMapItem(wowMapInfo: WowMap, mapItem: LinearLayout,
                              titleView: TextView, iconView: ImageView, arrowView: ImageView,
                              brandLayout: LinearLayout, brandActivityView: TextView, brandLocationView: ImageView,
                              resourceListView: SimpleRecyclerView, controller: SimplePagingController?) {
        // The location button is shown together with its entry, undoing the reset in
        // handleWowMapList.
        mapItem.visibility = View.VISIBLE
        brandLocationView.visibility = View.VISIBLE

        val title = wowMapInfo.jq_name
        val imageUrl = wowMapInfo.pict_url
        // Only resoure_status "1" counts as a brand and switches the bubble background and
        // activity label.
        val isBrand = wowMapInfo.resoure_status == "1"
        val resourceList = wowMapInfo.resource_list

        // 标题
        titleView.text = title
        // 箭头
        arrowView.setImageResource(R.mipmap.street_map_arrow_down)
        // 头部图标
        loadImage(iconView, imageUrl)
        // 品牌
        updateMapStatus(brandLayout, brandActivityView, isBrand)

        // 品牌子数据列表
        val brandImg = wowMapInfo.brand_img ?: ""
        // The header is set or cleared on every update, so an entry that loses its brand image
        // also loses its old header.
        if (brandImg.isNotEmpty()) {
            controller?.createHeader {
                XWJWowMapResourceBrandHeader_()
                    .id(wowMapInfo.jq_id)
                    .brandImg(brandImg)
            }

        } else {
            controller?.createHeader(null)
        }
        // 子数据列表
        handleResourceList(controller, resourceListView, resourceList)

    }

    /**
     * 加载头部图标
     */
    private fun loadImage(imageView: ImageView, imageUrl: String?) {
        // Loads the round icon through Glide with a default placeholder while loading or when the
        // URL is null.
        GlideUtils.getInstance().loadRoundTransImage(
                context,
                ImageConfigImpl.builder()
                        .imageView(imageView)
                        .url(imageUrl)
                        .placeholder(R.mipmap.street_map_default_icon)
                        .build())
    }

    /**
     * 设置是否是品牌
     */
    private fun updateMapStatus(mapIcon: LinearLayout, mapActivityView: TextView, isBrand: Boolean) {
        mapIcon.setBackgroundResource(if (isBrand) R.mipmap.street_map_paopao_big else R.mipmap.street_map_paopao_nor)
        mapActivityView.visibility = if (isBrand) View.VISIBLE else View.GONE
    }

    /**
     * 设置子数据列表
     */
    private fun handleResourceList(
            controller: SimplePagingController?,
            resourceListView: SimpleRecyclerView,
            resourceList: List<WowResource>?
    ) {
        // The controller gets the new list and rebuilds its models before the height is computed;
        // with a null controller only the size step below runs.
        controller?.refreshList(resourceList)
        controller?.requestModelBuild()

        var resouceListViewHeight = 0f
        // All sizes here are in dp. Width is 166 and items are 150 wide, so the ratio
        // itemWidth/150 is 1: a header adds 24 and each resource adds 42.
        val resouceListViewWidth = 100f + 50f + 16f
        val itemWidth = resouceListViewWidth - 16
        if (controller?.headerCreator != null) {
            // headerCreator is non-null only after createHeader was given a builder, so a cleared
            // header adds no height.
            resouceListViewHeight += itemWidth / 150 * 20 + 4
        }
        if (resourceList != null) {
            // For example, a header plus 2 resources gives 24 + 84 = 108, then the padding (4 +
            // 10) makes 122.
            resouceListViewHeight += (itemWidth / 150 * 38 + 4) * resourceList.size
        }
        // 注意 这句话必须放置到以上代码的后面
        if (resouceListViewHeight > 0) {
            resouceListViewHeight += resourceListView.paddingTop + resourceListView.paddingBottom
        }
        // The height is capped at 140, so longer lists scroll. For example, a header plus 3
        // resources gives 150 + 14 = 164, which becomes 140. An empty list stays at 0.
        resouceListViewHeight = if (resouceListViewHeight > 140f) 140f else resouceListViewHeight

        // 宽高单位为dp
        setRecyclerViewSize(resourceListView, resouceListViewWidth, resouceListViewHeight)
        // The list is always left collapsed after an update, matching the down arrow set in
        // setWowMapItem; toggleShowResourceList opens it.
        resourceListView.visibility = View.GONE
    }

    /**
     * Converts the dp size to pixels using the application context and writes it back through
     * layoutParams so the view re-measures.
     */
    private fun setRecyclerViewSize(recyclerView: SimpleRecyclerView, width: Float, height: Float) {
        // 设置具体宽高值（单位px）
        val layoutParams = recyclerView.layoutParams
        layoutParams.width = ScreenUtils.dp2px(App.getApp(), width)
        layoutParams.height = ScreenUtils.dp2px(App.getApp(), height)
        recyclerView.layoutParams = layoutParams
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    /**
     * The only factory shown: it stores the page info in the arguments bundle so tracking calls
     * can read it later.
     */
    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo): XWJNewStreetFragment {
            return XWJNewStreetFragment().apply {
                setArguments(Bundle(), saPageInfo)
            }
        }
    }
}
