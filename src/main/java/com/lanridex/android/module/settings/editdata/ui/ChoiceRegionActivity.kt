/*
 * Lets the user pick a region from a three-level list (province, city, district) or from the
 * device's current location, then submits the choice through the presenter. bindView sets up the
 * list controller, asks the presenter for the top-level list and starts a location lookup; the
 * presenter answers through showRegionList and, once saved, modifyComplete. Taps go to
 * onClickArea, which drills into child lists, tracking depth in controller.mLevel and chosen
 * indexes in mAreaPosition, while onBackPressed walks back up. A continuously reporting
 * AMapLocationClient keeps the latest good fix, whose adCode is submitted when the location row is
 * tapped.
 */
package com.lanridex.android.module.settings.editdata.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.AppUtils
import com.lanridex.android.common.utils.LocationUtils
import com.lanridex.android.data.response.RegionInfo
import com.lanridex.android.module.settings.editdata.contract.ChoiceRegionContract
import com.lanridex.android.module.settings.editdata.controller.ChoiceRegionController
import com.lanridex.android.module.settings.editdata.presenter.ChoiceRegionPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_choice_region.*

class ChoiceRegionActivity : BaseKtMvpActivity<ChoiceRegionContract.View, ChoiceRegionPresenter>(), ChoiceRegionContract.View {

    // Assigned only in initRecyclerView; every callback that touches the list or location text
    // needs that to have run first.
    private lateinit var controller: ChoiceRegionController
    // Top-level regions, kept so back navigation can restore level 0 and find a province's
    // children again.
    private var mAreaList = mutableListOf<RegionInfo>()
    // Selected index at each region level (province, city, district); -1 means none
    private val mAreaPosition = arrayOf(-1, -1, -1)

    // Latest successful fix; stays null until the listener receives errorCode 0.
    private var aMapLocation: AMapLocation? = null

    // The single live client; startLocation replaces it and onDestroy releases it.
    private var locationClient: AMapLocationClient? = null

    // Left empty, so errors reported through the view are not displayed.
    override fun showErrorView(msg: CharSequence?, icon: Int) {

    }

    override fun getContentViewLayout(): Int = R.layout.activity_choice_region

    override fun isVisibilityStatusBar(): Boolean = true

    override fun createPresenter(): ChoiceRegionPresenter = ChoiceRegionPresenter()

    // initRecyclerView must come before the region request and location lookup, because both end
    // up calling the controller.
    override fun bindView(savedInstanceState: Bundle?) {
        title_name.text = "选择你的地区"
        title_btn.visibility = View.INVISIBLE

        back.setOnClickListener {
            onBackPressed()
        }

        initRecyclerView()

        // The list comes back through showRegionList.
        presenter.getRegionList()

        getLocationInfo()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = layoutManager
        val controller = ChoiceRegionController(this)
        mRecyclerView.setController(controller)
        this.controller = controller
    }

    override fun showRegionList(regionInfo: List<RegionInfo>?) {
        // A null or empty result leaves whatever list is already shown.
        if (regionInfo.isNullOrEmpty()) return
        mAreaList.clear()
        this.mAreaList.addAll(regionInfo)
        this.controller.appendList(regionInfo as MutableList<RegionInfo>, true, false)
    }

    // Level indexes mAreaPosition, so a level outside 0..2 throws and is swallowed by the catch
    // below. Example: tapping the province at position 3 that has children gives mAreaPosition [3,
    // -1, -1], sets mLevel to 1 and shows its cities; a region without children is submitted at
    // once by rid.
    override fun onClickArea(position: Int, bean: RegionInfo, level: Int) {
        try {
            this.mAreaPosition[level] = position
            when (level) {
                0 -> {
                    title_name.text = "选择你的地区"
                    // Clearing deeper picks keeps stale city or district indexes from outliving a
                    // new province choice.
                    this.mAreaPosition[1] = -1
                    this.mAreaPosition[2] = -1
                    if (bean.child.isNullOrEmpty()) {
                        setCity(bean.rid)
                    } else {
                        controller.mLevel = 1
                        this.controller.appendList(bean.child, true, false)
                    }
                }
                1 -> {
                    title_name.text = "设置地区"
                    this.mAreaPosition[2] = -1
                    if (bean.child.isNullOrEmpty()) {
                        setCity(bean.rid)
                    } else {
                        controller.mLevel = 2
                        this.controller.appendList(bean.child, true, false)
                    }
                }
                2 -> {
                    if (bean.child.isNullOrEmpty()) {
                        setCity(bean.rid)
                    } else {
                        // Children at the deepest level replace the list, but mLevel stays 2.
                        this.controller.appendList(bean.child, true, false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setCity(rid: String) {
        presenter.setCity(rid)
    }

    // Services off opens system location settings; a known fix is submitted directly; otherwise
    // permission is requested and location starts, with denial sending the user to the app's
    // settings page.
    override fun onClickLocation() {
        if (LocationUtils.isLocationEnabled()) {
            if (aMapLocation != null) {
                aMapLocation?.let {
                    // A null adCode is passed on as an empty string.
                    setCity(it.adCode ?: "")
                }
            } else {
                RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(ErrorSubscriber.log { grant ->
                            if (grant) {
                                this.controller.setLocationString("正在获取位置...")
                                startLocation()
                            } else {
                                this.controller.setLocationString("无法获取您的位置信息")
                                AppUtils.openAppDetailSetting(this)
                            }
                        })
            }
        } else {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // The outcome is handled in onActivityResult through this request code.
            startActivityForResult(intent, REQUEST_CODE_ENABLE_LOCATION_SERVICE)
        }
    }

    // The key argument is not used; the screen closes after the message.
    override fun modifyComplete(key: String?) {
        showMsg("已经改好了")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getLocationInfo is retried whatever resultCode the settings screen returned.
        if (requestCode == REQUEST_CODE_ENABLE_LOCATION_SERVICE) {
            getLocationInfo()
        }
    }

    // Going from level 2 to 1 reloads the children of the province stored in mAreaPosition[0],
    // which onClickArea set when drilling down.
    override fun onBackPressed() {
        title_name.text = "选择你的地区"
        when (controller.mLevel) {
            0 -> super.onBackPressed()
            1 -> {
                controller.mLevel = 0
                this.controller.appendList(mAreaList, true, false)
                // Posting defers the scroll until after the queued list update has been processed.
                mRecyclerView.post {
                    mRecyclerView.smoothScrollToPosition(0)
                }
            }
            2 -> {
                controller.mLevel = 1
                this.controller.appendList(mAreaList[mAreaPosition[0]].child, true, false)
            }
        }
    }

    // Unlike onClickLocation, a denial here only updates the text and services being off shows a
    // prompt rather than opening settings.
    private fun getLocationInfo() {
        if (LocationUtils.isLocationEnabled()) {
            if (!AppUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                RxPermissions(this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(ErrorSubscriber.log { grant ->
                            if (grant) {
                                this.controller.setLocationString("正在获取位置...")
                                startLocation()
                            } else {
                                this.controller.setLocationString("无法获取您的位置信息")
                            }
                        })
            } else {
                this.controller.setLocationString("正在获取位置...")
                startLocation()
            }
        } else {
            this.controller.setLocationString("打开定位服务")
        }
    }


    // Continuous mode, reporting every 2000 ms with a 30000 ms HTTP timeout; addresses are
    // requested so province, city, district and adCode are filled. setLocationProtocol is static
    // and affects every client.
    private fun getAMapLocationClientOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isGpsFirst = false
        option.httpTimeOut = 30000
        option.interval = 2000
        option.isNeedAddress = true
        option.isOnceLocation = false
        option.isOnceLocationLatest = false
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        option.isSensorEnable = false
        option.isWifiScan = true
        option.isLocationCacheEnable = true
        option.isMockEnable = false
        return option
    }

    private fun startLocation() {
        // Destroying the previous client first keeps repeated calls from leaving two clients
        // reporting.
        locationClient?.onDestroy()
        val mlocationClient = AMapLocationClient(applicationContext)
        locationClient = mlocationClient
        val mLocationOption = getAMapLocationClientOption()
        mlocationClient.setLocationOption(mLocationOption)
        // Runs on every report: each success overwrites aMapLocation and the shown text, a failure
        // keeps the earlier fix but shows the error text, and null reports are ignored.
        mlocationClient.setLocationListener { aMapLocation ->
            if (aMapLocation != null) {
                if (aMapLocation.errorCode == 0) {
                    this.aMapLocation = aMapLocation
                    this.controller.setLocationString("${aMapLocation.province} ${aMapLocation.city} ${aMapLocation.district}")
                } else {
                    controller.setLocationString("无法获取您的位置信息")
                }
            }
        }
        // Keeps reporting until the client is destroyed in onDestroy or replaced.
        mlocationClient.startLocation()
    }

    override fun onDestroy() {
        // Released before super.onDestroy so no further reports reach this activity.
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    companion object {
        const val ROUTE_PATH = "/setting/ChoiceRegionActivity"

        /**
         * Matched in onActivityResult to re-run the location lookup.
         */
        const val REQUEST_CODE_ENABLE_LOCATION_SERVICE = 241
    }
}
