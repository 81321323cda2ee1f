/*
 * Plays the same role as MediaAdUtils for a bidding exchange with a different request and response
 * shape. Each MediaAdType maps to a (tagid, impType, width and height) entry. getAdRequestBody
 * builds a one-impression bid request and wraps it as JSON. mediaAdInfoToAdContentInfo turns the
 * first bid of the response into an AdContentInfo. Network and carrier codes from device helpers
 * are remapped to the values this request uses, and the signed-in user id is attached.
 */
package com.lanridex.android.common.utils

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.lanridex.android.App
import com.lanridex.android.common.network.NetworkUtils
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.AdContentInfo
import com.lanridex.android.data.response.AdContentsExtra
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.MediaAdxAdInfoBean
import com.lanridex.android.module.livebroadcast.common.utils.TCUtils
import io.realm.RealmList
import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * adx 广告工具类
 */
object MediaAdxAdUtils {

    /**
     * POP takes the place of MediaAdUtils' HOME_WINDOW; all four constants need map entries
     * because the lookups use !!.
     */
    enum class MediaAdType { SPLASH, FEED, POP, BANNER }

    /**
     * Each entry is (tagid, impType, Pair(width, height)); for example BANNER sends impType "1"
     * with width 1095 and height 195.
     */
    private val mediaAdTypeMap = mutableMapOf<MediaAdType, Triple<String, String, Pair<Int, Int>>>().apply {
        this[MediaAdType.SPLASH] = Triple("YOUR_SPLASH_TAG_ID", "5", Pair(1125, 2436))
        this[MediaAdType.FEED] = Triple("YOUR_TAG_ID", "2", Pair(540, 870))
        this[MediaAdType.POP] = Triple("YOUR_TAG_ID", "4", Pair(780, 1050))
        this[MediaAdType.BANNER] = Triple("YOUR_TAG_ID", "1", Pair(1095, 195))
    }

    const val adxUrl = "https://bid-adx.vlion.cn/main?media=YOUR_MEDIA_ID"

    /**
     * Looks up the slot entry, builds the JSON and wraps it with a JSON UTF-8 media type.
     */
    @JvmStatic
    fun getAdRequestBody(type: MediaAdType): RequestBody =
        mediaAdTypeMap[type]!!.let { getAdRequestParams(it.first, it.second, it.third.first, it.third.second) }.let {
            // Only the ad type is written to logcat at info level; the request JSON is not.
            Log.i("=======", type.name)
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), it)
        }

    @JvmStatic
    fun getAdRequestParams(tagid: String, impType: String, width: Int, height: Int) : String {

        // The millisecond timestamp string serves as both the request id and the impression id, so
        // two requests built in the same millisecond share an id.
        val ts = System.currentTimeMillis().toString()
        val packageName = AppUtils.getPackageName(App.getApp())
        // Remaps the helper's network code as 1 to 2, 2 to 6, 3 to 7 and any other value to 3; a
        // helper result of 2 is sent as connectiontype 6.
        var network = NetworkUtils.getNetworkType()
        when (network) {
            1 -> network = 2
            2 -> network = 6
            3 -> network = 7
            else -> network = 3
        }

        val subscriptionOperatorType = TelephoneUtils.getSubscriptionOperatorType()

        // Operator codes other than 1, 2 and 3 are sent as "unknown".
        var subscriptionOperatorTypeString = "unknown"
        when (subscriptionOperatorType) {
            1 -> subscriptionOperatorTypeString = "mobile" // 移动
            2 -> subscriptionOperatorTypeString = "unicom" // 联通
            3 -> subscriptionOperatorTypeString = "telecom" // 电信
        }

        // The device id is lowercased with the default locale when present; otherwise did stays an
        // empty string and didmd5 is computed from it.
        var dId: String? = ""
        if (!TextUtils.isEmpty(AppUtils.getDeviceId(App.getApp()))) {
            dId = AppUtils.getDeviceId(App.getApp())?.lowercase(Locale.getDefault())
        }

        var androidId = AppUtils.getAndroidId(App.getApp())

        // Read once so that oaId and oaIdMd5 come from the same value.
        val deviceUuidFactory = DeviceUuidFactory.getInstance().getDeviceUUID()

        return Gson().toJson(mutableMapOf<String, Any>().apply {
            this["id"] = ts // 唯一标识ID
            this["test"] = 0 // 是否使用测试资源
            this["tmax"] = 1000 // 竞价超时时间
            this["imp"] = mutableListOf<MutableMap<String, Any>>().apply {
                this.add(mutableMapOf<String, Any>().apply {
                    this["id"] = ts // 资源的唯一标识
                    this["tagid"] = tagid; // 资源ID
                    this["impType"] = impType // 资源类型
                    this["width"] = width // 资源宽度
                    this["height"] = height // 资源高度
                    this["bidfloor"] = 10 // 资源底价
                    this["deepLink"] = 1
                    this["secure"] = 1
                })
            }
            this["app"] = mutableMapOf<String, Any?>().apply {
                this["id"] = packageName //媒体id
                this["name"] = "示例应用" //媒体名称
                this["bundle"] = packageName //包名
                this["ver"] = AppUtils.getVersionName(App.getApp())
            }
            this["device"] = mutableMapOf<String, Any?>().apply {
                this["os"] = "android"// 操作系统
                this["osv"] = AppUtils.getSystemVersion() // 操作系统版本
                this["ip"] = NetworkUtils.getIPAddress(App.getApp()) // 设备ip地址
                this["ua"] = AppUtils.getUserAgent(App.getApp()) // 设备UA
                this["w"] = ScreenUtils.getScreenWidth(App.getApp()) //屏幕宽度
                this["h"] = ScreenUtils.getScreenHeight(App.getApp()) //屏幕高度
                this["make"] = AppUtils.getDeviceBrand() // 设备制造商
                this["model"] = AppUtils.getSystemModel() // 设备型号
                this["devicetype"] = 4 // 设备类型
                this["connectiontype"] = network // 网络连接方式
                this["carrier"] = subscriptionOperatorTypeString // 移动运营商
                this["did"] = dId // 设备号
                this["didmd5"] = TCUtils.md5(dId) // 设备号MD5
                this["oaId"] = deviceUuidFactory
                this["oaIdMd5"] = TCUtils.md5(deviceUuidFactory)
                this["androidId"] = androidId
                this["androidIdMd5"] = TCUtils.md5(androidId)
            }
            this["user"] = mutableMapOf<String, Any?>().apply {
                // Sends UserHelper's current userId at the time the request is built.
                this["id"] = UserHelper.getInstance().userId
            }
        })
    }

    /**
     * Reads seatbid[0].bid[0][0], so bid holds lists of bid objects. Each level is checked with
     * ListHelper.hasData before indexing, and any empty or null level, or a null first bid, yields
     * null.
     */
    @JvmStatic
    fun mediaAdInfoToAdContentInfo(mediaAdInfoBean: MediaAdxAdInfoBean): AdContentInfo? =
        if (ListHelper.hasData(mediaAdInfoBean.seatbid) && mediaAdInfoBean.seatbid?.get(0) != null
                && ListHelper.hasData(mediaAdInfoBean.seatbid?.get(0)?.bid) && ListHelper.hasData(mediaAdInfoBean.seatbid?.get(0)?.bid?.get(0))
        ) mediaAdInfoBean.seatbid?.get(0)?.bid?.get(0)?.get(0)?.let {
            AdContentInfo().apply {
                // A null impid becomes 0; otherwise the id is the impid text parsed as a Long, so
                // "123" gives 123.
                id = (it.impid ?: "0").toLong()
                showTime = 5; /*秒*/
                fullScreen = true; isAdx = true; adType = 1;
                // A missing price becomes 0.
                price = it.price ?: 0
                // Trackers are copied only when non-empty; inside forEach, it is each URL,
                // shadowing the bid.
                if (!it.imptrackers.isNullOrEmpty())
                    impressionUrls = RealmList<String>().apply {
                        it.imptrackers?.forEach { this.add(it) }
                    }
                if (!it.clicktrackers.isNullOrEmpty())
                    clickUrls = RealmList<String>().apply {
                        it.clicktrackers?.forEach { this.add(it) }
                    }
                title = it.title
                // pic is set only when the first image exists; otherwise it keeps its default.
                if (ListHelper.hasData(it.image)) {
                    val imageBean = it.image?.get(0)
                    imageBean?.let {
                        pic = ImageInfo().apply {
                            h = it.height ?: 0
                            w = it.width ?: 0
                            src = it.url
                        }
                    }
                }
                position = -1
                startTime = System.currentTimeMillis()
                // Valid for one day (86,400,000 ms) from conversion.
                endTime = System.currentTimeMillis() + (1000 * 60 * 60 * 24)
                // Uses the same router target as the MediaAdUtils conversion, with the deeplink as
                // strId and ldp as the landing url; no trackUrl is set here.
                extras = AdContentsExtra().apply {
                    actionName = "router"
                    page = "businessAdGeneric"
                    strId = it.deeplink
                    url = it.ldp
                }
            }
        } else null

}
