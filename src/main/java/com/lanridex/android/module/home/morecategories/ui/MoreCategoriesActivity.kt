/*
 * Lets the user manage home feed channels on two grids. The upper grid holds the user's channels,
 * which can be dragged into a new order or removed in edit mode. The lower grid lists other
 * channels, and tapping one adds it to the end of the upper list. Removing a channel animates a
 * snapshot of its cell flying toward the lower grid. The order is sent to the presenter as a
 * comma-separated id string, and on success the list is cached as JSON under a per-user key. On
 * finish, the tapped channel id, plus a copy of the list if a save was sent, is emitted through
 * refreshHomeChannel.
 */
package com.lanridex.android.module.home.morecategories.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.annimon.stream.Stream
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.funnywolf.hollowkit.utils.dp
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.data.http.PageCacheManager
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.FeedChannelInfo
import com.lanridex.android.data.response.PageData
import com.lanridex.android.module.home.morecategories.adapter.AddMyStreetAdapter
import com.lanridex.android.module.home.morecategories.adapter.ChannelAdapter
import com.lanridex.android.module.home.morecategories.contract.MoreCategoriesContract
import com.lanridex.android.module.home.morecategories.helper.ItemDragHelperCallback
import com.lanridex.android.module.home.morecategories.presenter.MoreCategoriesPresenter
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_more_categories.*

import java.util.concurrent.TimeUnit

class MoreCategoriesActivity : BaseKtMvpActivity<MoreCategoriesContract.View, MoreCategoriesPresenter>(), MoreCategoriesContract.View{
    /**
     * The user's channels in display order. This class changes this list directly and then
     * notifies mChannelAdapter, which was given the same list.
     */
    private var mMyChannelItems : MutableList<FeedChannelInfo> = mutableListOf()
    private var mAddMyStreetList : MutableList<FeedChannelInfo> = mutableListOf()
    private lateinit var mChannelAdapter : ChannelAdapter
    private lateinit var mAddMyStreetAdapter: AddMyStreetAdapter
    private lateinit var mGridLayoutManager : GridLayoutManager
    private val delayHandler = Handler(Looper.myLooper()!!)
    /**
     * Set to true once a save of the channel order has been sent. finish uses it to decide whether
     * to emit the list.
     */
    private var isChanged = false
    /**
     * Id of the channel the user tapped outside edit mode. It stays null if the screen is closed
     * any other way.
     */
    private var id_2 : String? = null
    override fun createPresenter(): MoreCategoriesPresenter {
        return MoreCategoriesPresenter()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_more_categories
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    /**
     * Both adapters are created before showFeedChannels runs. That call notifies mChannelAdapter,
     * and reading an uninitialized lateinit field would throw. The cached channels are shown at
     * once, and the list of other channels is then requested from the presenter.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
        initListener()
        initMyStreetRecyclerView()
        initAddMyStreetRecyclerView()
        showFeedChannels( PageCacheManager.getFeedChannels(UserHelper.getInstance().userId))
        presenter.getFeedChannelsMoreList()
    }

    /**
     * Errors are not displayed on this screen, so this method does nothing.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    private fun initListener(){
        mIvClose.setOnClickListener {
            finish()
        }
        // throttleFirst ignores taps within 500 ms of the previous one, so a double tap cannot
        // toggle edit mode twice.
        RxView.clicks(mTvEdit).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ErrorSubscriber.log({
                    setEditMode()
                }))

    }

    /**
     * Toggles edit mode and redraws every cell, so the adapter can show or hide its edit state.
     * Leaving edit mode saves the current order, which covers reordering by drag and removals made
     * while editing.
     */
    fun setEditMode() {
        mChannelAdapter.isEditMode = !mChannelAdapter.isEditMode
        if (mChannelAdapter.isEditMode){
            mTvEdit.text = "完成"
            SaDataHelper.trackViewAppClick(mTvEdit, "首页-发现页-更多-编辑按钮", null)
        }
        else{
            mTvEdit.text = "编辑"
            selectNav(true)
        }
        mChannelAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a comma-joined id string, for example ids 5, 8 and 13 give "5,8,13". The request goes
     * out only when the index reaches the last position. An empty list sends nothing and shows no
     * loading.
     */
    fun selectNav(showLoading : Boolean){
        if (ListHelper.hasData(mMyChannelItems)){
            if (showLoading){
                loading("", true)
            }
            var jqids = ""
            Stream.ofNullable(mMyChannelItems)
                    .filter { info -> info != null }
                    .forEachIndexed { i, info ->
                        if (info != null){
                            if (i == mMyChannelItems.size-1){
                                jqids += info.id
                                isChanged = true
                                presenter.selectNav(jqids)
                            }else{
                                jqids += "${info.id},"
                            }
                        }
                    }
        }
    }

    /**
     * Appends the cached channels rather than replacing the list. Channels marked fixNav cannot be
     * dragged.
     */
    private fun showFeedChannels(data: PageData<FeedChannelInfo>?) {
        if (data == null || !ListHelper.hasData(data.pageContent)){
            return
        }
        Stream.ofNullable(data.pageContent)
                .filter { info -> info != null }
                .forEachIndexed{ i, info ->
                    if (info != null){
                        info.isDraggable = !info.fixNav
                        mMyChannelItems.add(info)
                    }
                }
        mChannelAdapter.notifyDataSetChanged();
    }

    private fun initAddMyStreetRecyclerView(){
        // The lower grid has 3 columns. Tapping a cell moves that channel into the user's list.
        mGridLayoutManager = GridLayoutManager(this, 3)
        mRvAddMyStreet.layoutManager = mGridLayoutManager
        mAddMyStreetAdapter = AddMyStreetAdapter()
        mRvAddMyStreet.adapter = mAddMyStreetAdapter
        mAddMyStreetAdapter.setOnItemClickListener { adapter, view, i ->
            moveOtherToMy(i)
        }

    }

    private fun initMyStreetRecyclerView(){
        // The upper grid has 4 columns. The ItemTouchHelper is passed to the adapter so the
        // adapter can start drags itself.
        val manager = GridLayoutManager(this, 4)
        mRvMyStreet.layoutManager = manager
        val itemDragHelperCallback = ItemDragHelperCallback()
        val mItemTouchHelper = ItemTouchHelper(itemDragHelperCallback)
        mItemTouchHelper.attachToRecyclerView(mRvMyStreet)
        mChannelAdapter = ChannelAdapter(this,mItemTouchHelper,mMyChannelItems)
        mRvMyStreet.adapter = mChannelAdapter
        mChannelAdapter.setOnMyChannelItemClickListener(object : ChannelAdapter.OnMyChannelItemClickListener{
            override fun onItemClick(v: View, position: Int) {
                //如果是不可编辑状态，则退出当前Activity
                if (!mChannelAdapter.isEditMode){
                    id_2 = mMyChannelItems[position]?.id
                    if (!id_2.isNullOrBlank()){
                        finish()
                    }
                }

            }

            override fun onDeleteClick(v: View, position: Int) {
                // The lower list is scrolled to the top so its first cell can serve as the target.
                // The post defers the work until after that scroll has been laid out.
                mRvAddMyStreet.scrollToPosition(0)
                mRvAddMyStreet.post(Runnable{
                    // The removed cell's view is looked up before moveMyToOther removes its item,
                    // so the snapshot still shows that channel.
                    val child = manager.findViewByPosition(position)
                    val moveTo = mRvAddMyStreet.layoutManager?.findViewByPosition(0)
                    val location = IntArray(2)
                    // If the first cell of the lower grid is a visible child, it is the target.
                    // Otherwise the cell flies to the section label, offset 10 dp lower.
                    if (mRvAddMyStreet.indexOfChild(moveTo)>= 0){
                        moveMyToOther(position)
                        moveTo?.getLocationOnScreen(location)
                        child?.let { startAnimation(mRvMyStreet,it,location[0].toFloat(), location[1].toFloat()) }
                    }else {
                        moveMyToOther(position)
                        mTvAddMyStreet.getLocationOnScreen(location)
                        child?.let { startAnimation(mRvMyStreet,it, location[0]!!.toFloat(), location[1].toFloat()+10.dp) }
                    }

                })

            }

        })
    }

    private fun moveMyToOther(position: Int){
        // A position past the end, for example from a stale click, is ignored.
        if (position > mMyChannelItems.size-1){
            return
        }
        val deleteChannel = mMyChannelItems[position]
        mMyChannelItems.removeAt(position)
        mChannelAdapter.notifyItemRemoved(position)
        // Rebinds every item after the removed one so that their stored positions match the
        // shortened list.
        mChannelAdapter.notifyItemRangeChanged(position, mMyChannelItems.size - position)
        // The removed channel goes to the head of the lower list, and the section is shown again
        // if it was hidden.
        mAddMyStreetAdapter.addData(0,deleteChannel)
        mAddMyStreetLayout.visibility = if(ListHelper.hasData(mAddMyStreetAdapter.data)) View.VISIBLE else View.GONE
    }

    private fun moveOtherToMy(position: Int) {
        if (position > mAddMyStreetAdapter.data.size -1){
            return
        }
        val channel = mAddMyStreetAdapter.data[position]
        // Added channels go to the end of the user's list. The order is saved at once, unlike
        // removals, which are saved when edit mode is left.
        mMyChannelItems.add(channel)
        mChannelAdapter.notifyItemInserted(mMyChannelItems.size - 1)
        mAddMyStreetAdapter.removeAt(position)
        mAddMyStreetLayout.visibility = if(ListHelper.hasData(mAddMyStreetAdapter.data)) View.VISIBLE else View.GONE
        selectNav(true)
        SaDataHelper.trackViewAppClick(mTvEdit, "首页-发现页-更多-添加按钮", null)
    }

    /**
     * Copies the cell into a bitmap through its drawing cache. The old cache is destroyed first so
     * the copy is not stale. The copy is placed in an ImageView in parent, using the cell's screen
     * coordinates as margins.
     */
    private fun addMirrorView(parent: ViewGroup, parentView: RecyclerView, clickView: View): ImageView {
        clickView.destroyDrawingCache()
        clickView.isDrawingCacheEnabled = true
        var mirrorView = ImageView(parentView.context)
        val bitmap = Bitmap.createBitmap(clickView.drawingCache)
        mirrorView.setImageBitmap(bitmap)
        clickView.isDrawingCacheEnabled = false
        val locations = IntArray(2)
        clickView.getLocationOnScreen(locations)
        val params = FrameLayout.LayoutParams(bitmap.width, bitmap.height)
        params.setMargins(locations[0], locations[1], 0, 0)
        parent.addView(mirrorView, params)
        return mirrorView
    }

    private fun startAnimation(activityRoot: RecyclerView, view: View, moveToX: Float, moveToY: Float){
        var mirrorView = addMirrorView(mFlContent, activityRoot, view)
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        // The X offset is measured from the cell's left edge within its parent, and the Y offset
        // from its screen position. For example, a target at x=300 with view.left=100 moves the
        // copy 200 px.
        val translateAnimator = getTranslateAnimator(moveToX - view.left.toFloat(), moveToY -  locations[1].toFloat())
        // The real cell is hidden while its copy moves, so only one is seen.
        view.visibility = View.INVISIBLE
        mirrorView.startAnimation(translateAnimator)
        translateAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Because fillAfter keeps the copy at the target position, it must be removed
                // here. Then the real cell is shown again.
                mFlContent.removeView(mirrorView)
                if (view.visibility == View.INVISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    private fun getTranslateAnimator(targetX: Float, targetY: Float): TranslateAnimation {
        // Moves from the view's own position by the absolute offsets, linearly, over ANIM_TIME,
        // which is 360 ms.
        val translateAnimator = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE,
                targetX, Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, targetY)
        translateAnimator.duration = ANIM_TIME
        translateAnimator.interpolator = LinearInterpolator()
        translateAnimator.fillAfter = true
        return translateAnimator
    }

    /**
     * Replaces the lower list. If no data arrives, the whole section is hidden.
     */
    override fun showFeedChannelsMoreList(data: PageData<FeedChannelInfo>?) {
        if (data == null || !ListHelper.hasData(data.pageContent)){
            mAddMyStreetLayout.visibility = View.GONE
            return
        }

        mAddMyStreetLayout.visibility = View.VISIBLE
        mAddMyStreetAdapter.setList(data.pageContent)
    }

    override fun selectNavResult(isSuccess: Boolean) {
        if (isSuccess){
            // On success the current list is wrapped in the response shape and turned into JSON.
            // An empty list is stored as an empty string.
            val content = if(ListHelper.hasData(mMyChannelItems)){
                val response = BaseResponse<PageData<FeedChannelInfo>>()
                val data = PageData<FeedChannelInfo>()
                data.pageContent  = mMyChannelItems
                response.data = data
                val gson = Gson()
                gson.toJson(response)
            }else{
                ""
            }
            val preferences = RxSharedPreferences.create(MMKV.mmkvWithID(PageCacheManager.SP_PG_CACHE))
            val userId = UserHelper.getInstance().userId
            // The key is the prefix followed by the user id, for example "cache_feed_channels42"
            // for user 42. A blank id leaves the prefix alone.
            val key = "cache_feed_channels${if (userId.isNullOrBlank()) "" else userId}"
            val spKey = preferences.getString(key)
            if (spKey != null){
                // The value is written only when it differs from the stored one.
                if (!TextUtils.equals(spKey.get(),content)){
                    spKey.set(content)
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Emits the tapped id, which may be null. A snapshot of the list is sent only if a save
        // was sent, and null otherwise.
        refreshHomeChannel.modify(Pair(id_2,if(isChanged) mMyChannelItems.toList() else null))
        // No enter animation is used, and the screen leaves with picture_anim_up_out.
        overridePendingTransition(0, R.anim.picture_anim_up_out)
    }

    companion object {
        const val ANIM_TIME = 360L
        const val ROUTE_PATH = "/block/MoreCategoriesActivity"
        /**
         * This stream is shared and outlives the activity. finish pushes into it each time the
         * screen closes.
         */
        val refreshHomeChannel = Output.create<Pair<String?,List<FeedChannelInfo>?>>()

    }
}
