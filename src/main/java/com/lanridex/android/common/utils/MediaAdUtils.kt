/*
 * Builds JSON ad requests for four fixed ad slots and turns an ad response bean into the app's
 * AdContentInfo model. Each MediaAdType maps to a (pid, width, height) triple in mediaAdTypeMap.
 * The public type-based methods look up that triple and forward to pid-based private versions, so
 * every slot shares one request shape and one conversion. Request JSON combines the slot size with
 * app and device data read through App.getApp() and helper utilities. The two DSP switch readers
 * take values from ConfigHelper and fall back to 0 when the config is missing.
 */
package com.lanridex.android.common.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridex.android.App
import com.lanridex.android.common.network.NetworkUtils
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.common.view.expandabletextview.model.UUIDUtils
import com.lanridex.android.data.response.AdContentInfo
import com.lanridex.android.data.response.AdContentsExtra
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.MediaAdInfoBean
import com.lanridex.android.module.livebroadcast.common.utils.TCUtils
import io.realm.RealmList
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody

object MediaAdUtils {

    /**
     * Each constant must have an entry in mediaAdTypeMap, since every lookup below uses !! and
     * would throw NullPointerException for a missing key.
     */
    enum class MediaAdType { SPLASH, FEED, HOME_WINDOW, BANNER }

    /**
     * The value triple is (pid, slot width, slot height); for example FEED sends its pid with w =
     * 540 and h = 870 in the pls block of the request.
     */
    private val mediaAdTypeMap = mutableMapOf<MediaAdType, Triple<String, Int, Int>>().apply {
        this[MediaAdType.SPLASH] = Triple("YOUR_SPLASH_PID", 1125, 2436)
        this[MediaAdType.FEED] = Triple("YOUR_FEED_PID", 540, 870)
        this[MediaAdType.HOME_WINDOW] = Triple("YOUR_HOME_WINDOW_PID", 780, 1050)
        this[MediaAdType.BANNER] = Triple("YOUR_BANNER_PID", 1095, 195)
    }

    @JvmStatic
    fun getAdRequestBody(type: MediaAdType): RequestBody =
        mediaAdTypeMap[type]!!.let { getAdRequestBody(it.first, it.second, it.third) }

    /**
     * Returns the same JSON text that getAdRequestBody wraps, without the RequestBody.
     */
    @JvmStatic
    fun getAdRequestParamsStr(type: MediaAdType): String =
        mediaAdTypeMap[type]!!.let { getAdRequestParams(it.first, it.second, it.third) }

    @JvmStatic
    fun getAdPid(type: MediaAdType): String = mediaAdTypeMap[type]!!.first

    /**
     * Wraps the JSON from getAdRequestParams with a JSON UTF-8 media type; each call rebuilds the
     * params from current device state.
     */
    @JvmStatic
    private fun getAdRequestBody(pid: String, plsW: Int, plsH: Int): RequestBody =
        getAdRequestParams(pid, plsW, plsH).let {
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), it)
        }

    /**
     * Resolves the slot's pid and delegates; the type only affects the generated id, not which
     * fields are copied.
     */
    @JvmStatic
    fun mediaAdInfoToAdContentInfo(
            type: MediaAdType,
            mediaAdInfoBean: MediaAdInfoBean
    ): AdContentInfo? = mediaAdTypeMap[type]!!.let { mediaAdInfoToAdContentInfo(pid = it.first, mediaAdInfoBean = mediaAdInfoBean) }

    /**
     * Returns null when the bean has no image or its imgUrls list is null or empty. Otherwise it
     * fills a full-screen DSP ad, shown for 5 seconds, that lasts one day from now.
     */
    @JvmStatic
    private fun mediaAdInfoToAdContentInfo(
            pid: String?,
            mediaAdInfoBean: MediaAdInfoBean
    ): AdContentInfo? =
            if (mediaAdInfoBean.img?.imgUrls.isNullOrEmpty()) null
            else AdContentInfo().apply {
                // The id is computed from the pid alone, so it does not change with the ad content
                // returned for the slot.
                id =
                        TCUtils.getNumMD5(pid?.encodeToByteArray()).toLong()
                showTime = 5; /*秒*/
                fullScreen = true; isDsp = true; adType = 1;
                // Tracking lists are copied into a RealmList only when present and non-empty,
                // otherwise the field keeps its default; the urls label lets the inner lambda
                // reach the source list while this is the new RealmList.
                mediaAdInfoBean.impressionUrls?.apply urls@{
                    if (isNotEmpty()) impressionUrls = RealmList<String>().apply {
                        this@urls.forEach { add(it) }
                    }
                }
                mediaAdInfoBean.clickUrls?.apply urls@{
                    if (isNotEmpty()) clickUrls = RealmList<String>().apply {
                        this@urls.forEach { add(it) }
                    }
                }
                title = mediaAdInfoBean.title
                pic = ImageInfo().apply {
                    // Missing image sizes fall back to 0.
                    h = mediaAdInfoBean.img?.height ?: 0
                    w = mediaAdInfoBean.img?.width ?: 0
                    // Index 0 cannot be out of range here because the check above already rejected
                    // an empty imgUrls.
                    src = mediaAdInfoBean.img?.imgUrls?.let { it[0] }
                }
                position = -1
                startTime = System.currentTimeMillis()
                // Valid for 86,400,000 ms (24 hours); startTime and endTime each call
                // currentTimeMillis, so they can differ by a few milliseconds.
                endTime = System.currentTimeMillis() + (1000 * 60 * 60 * 24)
                // Click routing goes to the businessAdGeneric page via the router action, carrying
                // the deeplink as strId and the landing URL as url; evokeTrackUrls become trackUrl
                // under the same non-empty rule.
                extras = AdContentsExtra().apply {
                    actionName = "router"
                    page = "businessAdGeneric"
                    strId = mediaAdInfoBean.deeplink
                    url = mediaAdInfoBean.landingUrl
                    mediaAdInfoBean.evokeTrackUrls?.apply urls@{
                        if (isNotEmpty()) trackUrl = RealmList<String>().apply {
                            this@urls.forEach { add(it) }
                        }
                    }
                }
            }

    /**
     * Reads the dspStatus config string (default "0") and parses it as an Int; an empty string
     * also yields 0, so despite the nullable return type the result is never null.
     */
    @JvmStatic
    fun getDspOpenStatus(): Int? =
            ConfigHelper.getInstance().getConfigString("dspStatus", "0").takeIf {
                !TextUtils.isEmpty(it)
            }?.let { it.toInt() } ?: 0

    /**
     * [positionTypeMap]: 标志 DSP 各个广告位的开关 此配置放在 dspConfig 中 如果 Map 中不存在该位置 或 该位置的值为 null 则均认为对此类广告位开关关闭
     * @param adType 广告位类型
     */
    @JvmStatic
    fun getDSPConfigWithADType(adType: Int): Int =
        ConfigHelper.getInstance().getConfigItemJson("dspConfig",
            object : TypeToken<Map<String, Map<String, Long>>>() {}).let {
            if (it == null) 0 // 没有配置 默认认为该类型广告位没开
            else {
                // This return is non-local: it exits getDSPConfigWithADType itself, because let is
                // inline.
                val positionTypeMap = it["positionTypeMap"] ?: return 0 // 如果 Map 中不存在该位置 或 该位置的值为 null
                // Keys are the ad type as a decimal string; with positionTypeMap {"3": 1}, adType
                // 3 returns 1 and adType 4 returns 0.
                positionTypeMap[adType.toString()]?.toInt() ?: 0
            }
        }

    /**
     * Builds the request JSON: a per-call id from UUIDUtils, the slot in pls, app identity, and a
     * device block filled from current system, network and screen helpers.
     */
    @JvmStatic
    fun getAdRequestParams(pid: String, plsW: Int, plsH: Int) : String {

        // Read once because it is written both raw and as an MD5 hash below.
        val androidId = AppUtils.getAndroidId(App.getApp())

        return Gson().toJson(
                mutableMapOf<String, Any>().apply {
                    this["id"] = UUIDUtils.getUuid()
                    this["pls"] = mutableMapOf<String, Any>().apply {
                        this["pid"] = pid
                        this["w"] = plsW
                        this["h"] = plsH
                    }
                    this["app"] = mutableMapOf<String, Any>().apply {
                        this["name"] = "示例应用"
                        this["apk_name"] = AppUtils.getPackageName(App.getApp())
                        this["ver"] = AppUtils.getVersionName(App.getApp())
                    }
                    this["device"] = mutableMapOf<String, Any>().apply {
                        this["ip"] = NetworkUtils.getIPAddress(App.getApp())
                        this["ua"] = AppUtils.getUserAgent(App.getApp())
                        this["os"] = 1
                        this["osv"] = AppUtils.getSystemVersion()
                        this["w"] = ScreenUtils.getScreenWidth(App.getApp())
                        this["h"] = ScreenUtils.getScreenHeight(App.getApp())
                        this["brand"] = AppUtils.getDeviceBrand()
                        this["model"] = AppUtils.getSystemModel()
                        this["carrier"] = TelephoneUtils.getSubscriptionOperatorType()
                        this["network"] = NetworkUtils.getNetworkType()
                        this["mac"] = NetworkUtils.getMacFromHardware(App.getApp())
                        this["android_id"] = androidId
                        this["android_id_md5"] = TCUtils.md5(androidId)
                        this["oaid"] = DeviceUuidFactory.getInstance().getDeviceUUID()
                    }
                }
        )
    }


}
