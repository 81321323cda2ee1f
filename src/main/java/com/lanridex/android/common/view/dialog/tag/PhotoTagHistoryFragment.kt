/*
 * Shows a product grid with a header row of saved photo tags, used inside a
 * PhotoTagBottomDialogFragment. Tags come from SharedUtils' stored history and are rebuilt into
 * the header whenever the page is bound, becomes visible, or clearTagHistoryOutput emits true.
 * Tapping a history tag or a product builds an ImageTagInfo, saves it to history, passes it to the
 * listener and dismisses the parent dialog. Product pages arrive through showShopSearchResult and
 * are appended to the SimplePagingController, while RxEndlessLoadingHelpers turns scrolling into
 * page requests and drives the footer state.
 */
package com.lanridex.android.common.view.dialog.tag

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.base.annotions.PhotoTagType
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.SharedUtils
import com.lanridex.android.common.view.RxEndlessLoadingHelpers
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.list.LoadMoreState
import com.lanridex.android.common.view.list.SimplePagingController
import com.lanridex.android.data.response.ContentInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.ImageTagInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.PhotoTagListBean
import com.lanridex.android.data.response.TreasureInfo
import com.lanridex.android.module.dresser.branddetail.BrandDetailLisptickItem_
import com.lanridex.android.module.x5jpublisher.X5jPublishManager
import kotlinx.android.synthetic.main.fragment_photo_tag_history.*
import java.util.Random

/**
 * 标签历史
 */
class PhotoTagHistoryFragment : BaseKtMvpFragment<PhotoTagContract.View, PhotoTagPresenter>(), PhotoTagContract.View {

    companion object {
        /**
         * Shared across all instances: any emission of true makes every bound instance reload its
         * history header.
         */
        var clearTagHistoryOutput = Output.create<Boolean>()

        @JvmStatic
        fun newInstance(): PhotoTagHistoryFragment {
            return PhotoTagHistoryFragment()
        }
    }

    /**
     * Built in initRecyclerView, so it is null until bindView has run; most uses go through safe
     * calls for that reason.
     */
    private var controller: SimplePagingController? = null

    /**
     * Receives every tag chosen on this page, whether from history or from a product tile.
     */
    private var listener: PhotoTagBottomDialogFragment.OnTagSelectedListener? = null
    /**
     * Filled only by loadTagHistory from SharedUtils and handed to the header model by reference.
     */
    private var tagHistoryList: MutableList<ImageTagInfo> = ArrayList()
    lateinit var loadingHelpers: RxEndlessLoadingHelpers
    /**
     * Set true after the user confirms deletion and read by the header the next time models are
     * built.
     */
    private var isCleanData = false
    /**
     * Set true once a non-empty product page arrives, and passed to the header model.
     */
    private var isShopLable = false
    private var isLastPage = false
    private var nextPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(context: Context): PhotoTagPresenter {
        return PhotoTagPresenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_photo_tag_history
    }

    fun setTagSelectedListener(onTagSelectedListener: PhotoTagBottomDialogFragment.OnTagSelectedListener?) {
        listener = onTagSelectedListener
    }

    /**
     * The grid and controller must exist before loadTagHistory, because the header is attached
     * through the controller.
     */
    override fun bindView(root: View) {
        initRecyclerView()
        loadTagHistory()

        // bindToLifecycle ends the subscription with this fragment, and toMain lets the reload
        // touch views.
        clearTagHistoryOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .subscribe(ErrorSubscriber.log { isClear: Boolean ->
                if (isClear) {
                    loadTagHistory()
                }
            })

        // Requests the first product page directly, because the endless-loading helper starts
        // paused.
        loadPage(1)
    }

    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    /**
     * 展示所有标签，非本页接口回调
     */
    override fun showAllTag(photoTagBean: PhotoTagListBean) {

    }

    override fun showShopSearchResult(pageData: PageData<ContentInfo>) {
        val pageContent = pageData.pageContent
        // An empty page shows the empty view only when there is also no history and it is the
        // first page; an empty later page leaves the list as it is.
        if (ListHelper.isEmpty(pageContent)) {
            if (tagHistoryList.size == 0 && pageData.page.currentPageNo == 1) {
                // 搜索结果为空，没有历史记录
                llPhotoTagHistoryEmpty.visibility = View.VISIBLE
                rvPhotoTagHistory.visibility = View.GONE
            }
            return
        }
        isShopLable = true;
        // nextPage keeps the server's next page number, and nextPageNo falls back to 0 when page
        // is null.
        pageData.page?.let { nextPage = it.nextPageNo }
        isLastPage = true
        val nextPageNo = pageData.page?.nextPageNo ?: 0
        // A missing page object counts as the last page, so no further loading is requested.
        isLastPage = (pageData.page?.lastPage() ?: true)
        controller?.appendList(pageData.pageContent, pageData.page)

        // Resets the helper to the next page; for example nextPageNo 3 makes the next scroll to
        // the end request page 3.
        loadingHelpers.reset(nextPageNo)
    }

    /**
     * 聚合型 淘优+ 提示词标签
     */
    override fun showSearchTag(tab: String, pageData: PageData<ContentInfo>) {

    }

    /**
     * 传递小二提示词
     */
    override fun showSeWords(content: String) {

    }


    /**
     * 路由进来统一请求，这个方法作为普通listener回调
     */
    fun loadPage(pageNo: Int) {

    }


    private fun getShopModel(goodsIndex: Int, treasureInfo: ContentInfo): EpoxyModel<*> {
        // The id joins index and content id, so the same product at two positions still gets
        // distinct models.
        return BrandDetailLisptickItem_()
            .id("${goodsIndex}_${treasureInfo.id}")
            .title(treasureInfo.content)
            .imageInfo(treasureInfo.pict)
            .index(goodsIndex)
            .brandName(treasureInfo.brandName)
            .listener(View.OnClickListener {
                // Publishes the product as a TreasureInfo before the tag is recorded and the
                // dialog closes.
                var info = TreasureInfo()
                info.gid = treasureInfo.id
                info.title = treasureInfo.content
                info.cateId = treasureInfo.cat
                info.pic = treasureInfo.pict
                info.color = treasureInfo.color
                info.brandName = treasureInfo.brandName
                info.isToast = "isToast"
                X5jPublishManager.mX5jpublishTreasureDataOutput.modify(info)
                clickPositionText(goodsIndex, treasureInfo);
            })
            .isLast((controller!!.getList<Any>().size - 3) <= goodsIndex)
            .lipstickTags(when {
                // Shows the first tag's title, or an empty string when there are no tags.
                treasureInfo.tag == null -> ""
                treasureInfo.tag!!.size > 0 -> treasureInfo.tag!![0]?.title
                else -> ""
            })
            .lipstickColor(treasureInfo.color)
    }

    override fun clickPositionText(index: Int, contentInfo: ContentInfo) {
        val info = ImageTagInfo();
        info.direction = "right";
        info.type = 3;
        info.id = contentInfo.id;
        // The colour is appended with no separator, so content "Lipstick" with colour "red"
        // becomes "Lipstickred".
        info.content =
            contentInfo.content + (if ((contentInfo.color.isNullOrEmpty())) "" else contentInfo.color)
        info.brandName = contentInfo.brandName
        info.color = contentInfo.color
        // Type 3 content takes its picture from pict.src; every other type uses pic.
        info.pic = (if ((contentInfo.type ?: 0) == 3) contentInfo.pict?.src else contentInfo.pic)
        info.catId = contentInfo.cat
        // Places the new tag at a random spot on the photo.
        info.setRandomCoordinate(Random());

        // Saving adds the tag to the stored history that loadTagHistory reads back later.
        SharedUtils.getInstance(requireActivity()).save(info);
        if (listener != null) {
            listener!!.onSelected(info);
        }
        // parent is null when this fragment is not hosted by the bottom dialog, and then nothing
        // is dismissed.
        parent?.dismissAllowingStateLoss();
    }

    override fun clickMore(tab: String) {
    }

    /**
     * 初始化商品列表组件
     */
    private fun initRecyclerView() {
        // Three columns; the header spans the controller's span count, which defaults to 3.
        val layoutManager = GridLayoutManager(activity, 3)
        rvPhotoTagHistory?.layoutManager = layoutManager

        loadingHelpers = RxEndlessLoadingHelpers.create(rvPhotoTagHistory)
        // Kept paused so that scrolling does not request pages before the first page has arrived.
        loadingHelpers.pause();
        loadingHelpers.requestPage()
            .subscribe(ErrorSubscriber.log { integer ->
                if (integer != null) {
                    loadPage(integer)
                }
            })
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log { isEnd: Boolean ->
            if (isEnd) {
                // At the end the footer shows the end message; otherwise the loading footer is
                // hidden.
                controller?.lastPage()
            } else {
                controller?.loadingState(LoadMoreState.HIDE)
            }
        })
        // 禁止下拉刷新
        rvPhotoTagHistory.setRefreshEnabled(false)

        // Each ContentInfo at position goodsIndex becomes one product tile through getShopModel.
        controller = rvPhotoTagHistory?.buildModelsIndexed(ContentInfo::class.java) { goodsIndex, contentInfo ->
            getShopModel(goodsIndex, contentInfo)
        }
        controller?.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload)
        controller?.let {
            rvPhotoTagHistory?.setController(it)
        }
    }

    /**
     * 加载历史记录
     */
    private fun loadTagHistory() {
        // The fragment must be attached to an activity here, because a null result is forced with
        // !!.
        tagHistoryList = activity?.let { SharedUtils.getInstance(it).historyList }!!
        // The header lambda runs on each model build, so it picks up the current list and flags.
        controller?.createHeader {
            getShopHeaderModel()
        }
        controller?.requestModelBuild()
    }

    private fun onSelectedHistoryTag(i: Int, imageTagInfo: ImageTagInfo?) {
        if (imageTagInfo == null) {
            return
        }
        // Dismissing comes first, so the dialog closes even if a later step throws; any exception
        // is only logged at warning level.
        try {
            parent?.dismissAllowingStateLoss()
            // Only type 3 tags carry product data, and they are rebuilt into a TreasureInfo and
            // published.
            if (imageTagInfo.type == 3) {
                val info = TreasureInfo()
                info.cateId = imageTagInfo.catId
                info.gid = imageTagInfo.id
                info.color = imageTagInfo.color
                info.pic = ImageInfo(imageTagInfo.pic);
                info.brandName = imageTagInfo.brandName
                info.title = imageTagInfo.content
                X5jPublishManager.mX5jpublishTreasureDataOutput.modify(info)
            }
            if (listener != null) {
                listener!!.onSelected(imageTagInfo)
            }
            activity?.let {
                // Saving the chosen tag again records it in the stored history.
                SharedUtils.getInstance(it).save(imageTagInfo)
            }
        } catch (e: Exception) {
            logger?.log(Logger.Level.W, e, "添加标签")
        }
    }

    /**
     * Flags are read when the model is created, so callers set them before requesting a model
     * build.
     */
    private fun getShopHeaderModel(): PhotoTagHistoryItem_ {
        return PhotoTagHistoryItem_()
            .id("history")
            .mode(PhotoTagType.TAG)
            .imageTagInfoList(tagHistoryList)
            .isShopLable(isShopLable)
            .isCleanData(isCleanData)
            .spanSizeOverride { _, _, _ -> controller?.spanCount ?: 3 }
            .itemClickListener { position, data ->
                onSelectedHistoryTag(position, data)
            }
            .clickListener { _, _, clickedView, _ ->
                when (clickedView.id) {
                    // Only the delete button is handled; clicks on other views in the header do
                    // nothing.
                    R.id.topic_search_history_delete -> {
                        // 删除所有历史
                        deleteAllHistory(clickedView.context)
                    }
                }
            }
    }

    /**
     * 删除所有历史记录
     */
    private fun deleteAllHistory(context: Context) {
        if (childFragmentManager != null) {
            DialogFragmentHelper.showConfirmDialog(
                childFragmentManager,
                null,
                "是否删除全部历史记录？",
                true,
                DialogInterface.OnClickListener { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The flag is set before the rebuild so the header is built in its cleared
                        // state.
                        isCleanData = true
                        activity?.let {
                            SharedUtils.getInstance(it).cleanHistory()
                        }
                        controller?.requestModelBuild()
                        // The empty view replaces the grid only when the controller holds no
                        // products.
                        if (controller != null && controller!!.getList<Any>() != null && controller!!.getList<Any>().size == 0) {
                            // 搜索结果为空，没有历史记录
                            llPhotoTagHistoryEmpty.visibility = View.VISIBLE
                            rvPhotoTagHistory.visibility = View.GONE
                        }
                    }
                }, null
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads each time the page becomes visible, so tags saved from another page show up.
        if (isVisibleToUser) {
            loadTagHistory()
        }
    }

    /**
     * A safe cast: it is null when the parent fragment is missing or is of another type.
     */
    private val parent: PhotoTagBottomDialogFragment?
        get() = parentFragment as? PhotoTagBottomDialogFragment
}
