/*
 * Lets the user pick a place for the post being published and stores the choice in TimelineData's
 * publisher model. At start it checks the fine-location permission, gets one AMap fix and runs a
 * 2000 m nearby POI search, caching the result in aroundPoi. The keyboard action runs a keyword
 * search, and clearing the box restores the cached nearby list or locates again. Each result list
 * gets an empty X5jPoiItem at index 0, which becomes the no-location row. hasNetwork guards every
 * network step.
 */
package com.lanridex.android.module.x5jpublisher.selectlocation

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.network.NetworkUtils
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.AppUtils
import com.lanridex.android.common.utils.ErrorNoticeUIHelper
import com.lanridex.android.data.http.ApiException
import com.lanridex.android.data.response.X5jPoiItem
import com.lanridex.android.module.x5jpublisher.bean.TimelineData
import com.lanridex.android.module.x5jpublisher.util.X5jLocationHelper
import kotlinx.android.synthetic.main.activity_select_location.*
import java.util.concurrent.TimeUnit

class SelectLocationActivity :
        BaseKtMvpActivity<SelectLocationContract.View, SelectLocationPresenter>(), Inputtips.InputtipsListener {
    /**
     * Left empty. This screen reports errors through ErrorNoticeUIHelper on mLocationWarrper and
     * through short messages instead.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_select_location
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_name).text = "添加地址"
        if (!AppUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showMsg("请开启位置权限")
            finish()
            return
        }
        // The adapter must exist before hasNetwork runs below, because hasNetwork writes into it
        // when offline.
        initSearchResultRV()
        // throttleLast keeps only the newest text in each 300 ms window and delivers it on
        // RxJava's computation scheduler. That is why showAroundPoi switches to the UI thread.
        RxTextView.textChanges(mEdtSearch)
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log { sequence: CharSequence ->
                    // The initial emission of the empty text is skipped
                    if (defaultChange) {
                        defaultChange = false
                        return@log
                    }
                    logger.log(Logger.Level.I, "keyword " + sequence)
                    // Typing reacts only when the box is cleared. A non-empty keyword is searched
                    // only on the editor action below.
                    if (TextUtils.isEmpty(sequence.toString())) {
                        showAroundPoi()
                    }
                })

        // With emitLast set to true, throttleLatest passes the first action at once and the last
        // action of a burst when the 300 ms window ends. Both arrive off the main thread.
        RxTextView.editorActions(mEdtSearch)
                .throttleLatest(300, TimeUnit.MILLISECONDS, true)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log { action: Int ->
                    val charSequence = mEdtSearch.text
                    val keyword = charSequence?.trim().toString()
                    if (!TextUtils.isEmpty(keyword)) {
                        runOnUiThread { search(keyword, false) }
                    } else {
                        showAroundPoi()
                    }
                })

        if (hasNetwork()) {
            startLocation()
        }
    }

    /**
     * Holds the nearby results from the last around search, placeholder included. They are reused
     * when the search box is cleared.
     */
    private var aroundPoi: MutableList<X5jPoiItem>? = null
    /**
     * Stays true until the first textChanges emission, which RxBinding sends on subscribe with the
     * current text.
     */
    var defaultChange = true
    private fun initSearchResultRV() {
        // The adapter reads the current selection only once, here. A click writes to the shared
        // model and closes the screen, so this value never needs refreshing.
        location = TimelineData.instance().publisherModel.location
        locationAdapter = LocationAdapter(location)
        mRvLocation.layoutManager = LinearLayoutManager(context)
        mRvLocation.adapter = locationAdapter
        locationAdapter.setOnItemClickListener { _, _, position ->
            TimelineData.instance().publisherModel.location = if (position == 0) null else locationAdapter.data[position]
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    var location: X5jPoiItem? = null
    private lateinit var locationAdapter: LocationAdapter

    override fun createPresenter(): SelectLocationPresenter {
        return SelectLocationPresenter()
    }

    /**
     * Each call builds a new client, destroyed at its first answer. A fix triggers the 2000 m nearby
     * search, and a null or failed fix ends loading with an error message.
     */
    private fun startLocation() {
        if (!hasNetwork()) {
            return
        }
        showLoading("", true)
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        val mLocationClient = AMapLocationClient(applicationContext)

        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener { location: AMapLocation? ->
            mLocationClient.onDestroy()
            if (location != null && location.errorCode == 0) {
                curLatitude = location.latitude
                curLongitude = location.longitude
                logger.log(Logger.Level.I, "curLatitude " + curLatitude + " curLongitude " + curLongitude)
                // curLatitude and curLongitude must be set before this call, because search reads
                // them to build its bound.
                search("", true)
            } else {
                dismissLoading()
                showMsg("定位失败")
            }
        }

        mLocationClient.startLocation()
    }

    /**
     * Checks connectivity and, when offline, also changes the UI. It shrinks the list to the
     * placeholder row, hides the empty view and shows a retry view. The retry action repeats the
     * current keyword search or the nearby list once the network is back.
     */
    private fun hasNetwork(): Boolean {
        val hasNetwork = NetworkUtils.isConnected(context)
        if (!hasNetwork) {
            mEmptyWarrper.visibility = View.GONE
            val locationList = ArrayList<X5jPoiItem>()
            locationList.add(0, X5jPoiItem())
            locationAdapter.setNewInstance(locationList)
            ErrorNoticeUIHelper.showErrorUICus(context, mLocationWarrper, ApiException(0, 0, "", null)) {
                if (hasNetwork()) {
                    loading("", true)
                    val charSequence = mEdtSearch.text
                    val keyword = charSequence?.trim().toString()
                    if (keyword.isEmpty()) {
                        showAroundPoi()
                    } else {
                        search(keyword, false)
                    }
                }
            }
        }
        return hasNetwork
    }

    var curLatitude: Double = 0.0
    var curLongitude: Double = 0.0

    private fun search(keyWord: String, around: Boolean) {
        if (!hasNetwork()) {
            return
        }

        // Empty type and city arguments are passed. pageNum 0 with pageSize 50 requests a first
        // page of at most 50 results.
        val query = PoiSearch.Query(keyWord, "", "")
        query.pageSize = 50
        query.pageNum = 0
        var poiSearch: PoiSearch? = null
        // If the PoiSearch constructor throws, the error is printed and no search runs.
        try {
            poiSearch = PoiSearch(context, query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (poiSearch != null) {
            if (around) {
                // For example, a fix at (lat, lon) limits results to a 2000 m circle around that
                // point. Keyword searches set no bound.
                poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(curLatitude, curLongitude), 2000)
            }
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(poiResult: PoiResult?, rescode: Int) {
                    // The retry view from hasNetwork is removed on every answer, whether it
                    // succeeded or not.
                    ErrorNoticeUIHelper.removeErrorUI(mLocationWarrper)
                    dismissLoading()
                    // 1000 is AMap's success code.
                    if (rescode != 1000 || poiResult == null || poiResult.pois.isNullOrEmpty()) {
                        locationAdapter.setNewInstance(mutableListOf<X5jPoiItem>().apply {
                            add(0, X5jPoiItem())
                        })
                        mEmptyWarrper.visibility = View.VISIBLE
                    } else {
                        mEmptyWarrper.visibility = View.GONE
                        val locationList = X5jLocationHelper.converToAmapPoiItem(poiResult.pois).toMutableList()
                        logger.log(Logger.Level.I, "query poiResult " + Gson().toJson(locationList))
                        logger.log(Logger.Level.I, "query toString " + poiResult.toString())
                        // The empty item at index 0 shifts each POI down one position. This
                        // matches the adapter's row-0 placeholder and the click handler's position
                        // check.
                        locationList.add(0, X5jPoiItem())
                        if (around) {
                            // Only around results are cached, so clearing the box after a keyword
                            // search brings back the nearby list.
                            aroundPoi = locationList
                        }

                        locationAdapter.setNewInstance(locationList)

                        // postDelayed puts off the jump to the top by 100 ms, so it runs after the
                        // new list has been applied.
                        mRvLocation.postDelayed({
                            mRvLocation.scrollToPosition(0)
                        }, 100)
                    }
                }

                override fun onPoiItemSearched(poiItem: PoiItem, rescode: Int) {}
            })

            poiSearch.searchPOIAsyn()
        }
    }

    override fun onGetInputtips(t: MutableList<Tip>?, rescode: Int) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on the UI thread because the throttled Rx subscribers call it. A null or empty cache
     * means no around search has succeeded yet, so a new fix is requested.
     */
    private fun showAroundPoi() {
        runOnUiThread {
            if (aroundPoi.isNullOrEmpty()) {
                startLocation()
            } else {
                ErrorNoticeUIHelper.removeErrorUI(mLocationWarrper)
                mEmptyWarrper.visibility = View.GONE
                locationAdapter.setNewInstance(aroundPoi)

                mRvLocation.postDelayed({
                    mRvLocation.scrollToPosition(0)
                }, 100)
            }
        }
    }

    companion object {
        /**
         * A compile-time constant path that names this screen.
         */
        const val ROUTE_PATH = "/x5jpublisher/SelectLocationActivity"
    }
}
