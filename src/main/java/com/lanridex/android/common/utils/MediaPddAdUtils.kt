/*
 * Builds bid-request JSON for two ad slot kinds and turns a bid response into the app's
 * AdContentInfo model. A MediaAdType selects tag and template ids from mediaAdTypeMap.
 * getAdRequestParams combines those ids with app, device and screen details in nested maps and
 * serializes them with Gson, and getAdRequestBody wraps the string as an OkHttp JSON body.
 * mediaAdInfoToAdContentInfo reads only the first bid of the first seat bid and maps its creative,
 * tracking URLs and links onto a new AdContentInfo.
 */
package com.lanridex.android.common.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.lanridex.android.App
import com.lanridex.android.common.network.NetworkUtils
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.response.AdContentInfo
import com.lanridex.android.data.response.AdContentsExtra
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.MediaPddAdInfoBean
import com.lanridex.android.module.livebroadcast.common.utils.TCUtils
import io.realm.RealmList
import okhttp3.MediaType
import okhttp3.RequestBody
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object MediaPddAdUtils {

    enum class MediaAdType {
        SPLASH,
        FEED
    }

    private val adxId = "YOUR_ADX_ID"

    /**
     * Each Triple holds the tag id first and the template id second, and the public lookups read
     * only those two. Their non-null assertions need an entry for every MediaAdType, which both
     * current values have.
     */
    private val mediaAdTypeMap = mutableMapOf(
            Pair(MediaAdType.SPLASH, Triple("YOUR_SPLASH_TAG_ID", "YOUR_SPLASH_TEMPLATE_ID", "")),
            Pair(MediaAdType.FEED, Triple("YOUR_FEED_TAG_ID", "YOUR_FEED_TEMPLATE_ID", ""))
    )

    /**
     * 获取请求广告的请求体
     */
    @JvmStatic
    fun getAdRequestBody(type: MediaAdType): RequestBody {
        // Passes first then second of the Triple, so swapping them in the map would send the
        // template id as the tag id.
        return mediaAdTypeMap[type]!!.let {
            getAdRequestBody(it.first, it.second)
        }
    }

    /**
     * 获取请求广告接口的参数字符串
     */
    @JvmStatic
    fun getAdRequestParamsStr(type: MediaAdType): String {
        return mediaAdTypeMap[type]!!.let {
            getAdRequestParams(it.first, it.second)
        }
    }

    /**
     * 获取广告tagId
     */
    @JvmStatic
    fun getAdTagId(type: MediaAdType): String {
        return mediaAdTypeMap[type]!!.first
    }

    /**
     * [tagid] - 广告位id
     * [templateid] - 模板id
     */
    @JvmStatic
    private fun getAdRequestBody(tagid: String, templateid: String): RequestBody {
        val json = getAdRequestParams(tagid, templateid)
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)
    }

    @JvmStatic
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * Returns null when seatbid or the first seat bid's bid list is empty or null, when either
     * first element is null, or when the bid has no adm. Otherwise it fills the fields below from
     * that single bid. The declared crypto exceptions come from encrypting the price for the
     * impression URLs.
     */
    fun mediaAdInfoToAdContentInfo(mediaAdInfoBean: MediaPddAdInfoBean): AdContentInfo? {
        var adContentInfo: AdContentInfo? = null
        if (ListHelper.hasData(mediaAdInfoBean.seatbid) &&
                mediaAdInfoBean.seatbid?.get(0) != null
                && ListHelper.hasData(mediaAdInfoBean.seatbid?.get(0)?.bid)
                && mediaAdInfoBean.seatbid?.get(0)?.bid?.get(0) != null) {
            val bid = mediaAdInfoBean.seatbid?.get(0)?.bid?.get(0)
            AppUtils.getPddNurl(bid)
            val adm = bid?.adm
            if (adm != null) {
                adContentInfo = AdContentInfo()
                // A missing pddAdid falls back to 0.
                adContentInfo.id = bid?.pddAdid?.toLong() ?: 0
                //广告停留时间 默认5秒
                adContentInfo.showTime = 5
                adContentInfo.fullScreen = true
                adContentInfo.isPdd = true
                // 广告type
                adContentInfo.adType = 1
                // Each impression URL has its %%PRICE%% marker replaced by the bid price encrypted
                // with a fixed key. When iurl is null or empty, impressionUrls is not assigned.
                if (!bid?.iurl.isNullOrEmpty()) {
                    // 曝光上报Url 需替换%%PRICE%%
                    val iUrls = RealmList<String>()
                    bid?.iurl?.forEach {
                        iUrls.add(StringUtils.replaceDspUrlParam(it, "%%PRICE%%", AppUtils.pirceEncrypt("YOUR_PRICE_ENCRYPT_KEY", "${bid.price}")))
                    }
                    adContentInfo.impressionUrls = iUrls
                }
                // Click URLs are copied unchanged into a RealmList, again only when the list is
                // non-empty.
                if (!bid?.curl.isNullOrEmpty()) {
                    val cUrls = RealmList<String>()
                    bid?.curl?.forEach {
                        cUrls.add(it)
                    }
                    adContentInfo.clickUrls = cUrls
                }
                adContentInfo.title = adm.title
                // Missing height or width become 0, and the picture source is the first image URL,
                // or null when that list is empty.
                adContentInfo.pic = ImageInfo().apply {
                    h = adm.height ?: 0
                    w = adm.width ?: 0
                    src = adm.imageUrl?.firstOrNull()
                }
                adContentInfo.position = -1
                adContentInfo.startTime = System.currentTimeMillis()
                // End time is start plus 24 * 3600 * 1000 = 86,400,000 ms, so the ad stays valid
                // for one day.
                adContentInfo.endTime = System.currentTimeMillis() + 24 * 3600 * 1000
                // Extras name the router action and the businessAdGeneric page, and carry the
                // bid's deeplink as strId and its click URL as url.
                adContentInfo.extras = AdContentsExtra().apply {
                    actionName = "router"
                    page = "businessAdGeneric"
                    strId = bid?.deeplinkUrl
                    url = bid?.clickUrl
                }
            }
        }
        return adContentInfo
    }

    /**
     * 广告请求参数
     */
    @JvmStatic
    fun getAdRequestParams(tagid: String, templateid: String): String {
        val imei: String? = if (!TextUtils.isEmpty(AppUtils.getDeviceId(App.getApp()))) {
            AppUtils.getDeviceId(App.getApp())?.toLowerCase(Locale.getDefault())
        } else {
            null
        }
        AppUtils.getAndroidId(App.getApp())
        // The same oaid is sent twice, raw and as its MD5 hash from TCUtils.
        val oaid = DeviceUuidFactory.getInstance().deviceUUID
        // request_id is the current time in milliseconds, so two requests in the same millisecond
        // share an id. Exactly one impression is requested, with id "1", a 0.1 bid floor, one
        // template and content types 1 and 2.
        val params = mutableMapOf(Pair("adx_id", adxId),//广告平台提供
                Pair("request_id", System.currentTimeMillis().toString()),
                Pair("at", 2),//AuctionType 竞价方式
                Pair("imp", mutableListOf(
                        mutableMapOf(
                                Pair("id", "1"),
                                Pair("tagid", tagid),//不同位置的登记号不同
                                Pair("bidfloor", 0.1),//最低价格
                                Pair("templates", mutableListOf(
                                        mutableMapOf(
                                                Pair("template_id", templateid)
                                        )
                                )),//不同位置下具体的模板id
                                Pair("content_type", mutableListOf(1, 2))//支持的物料类型
                        ))),
                Pair("app", mutableMapOf(
                        Pair("name", "西五街"),
                        Pair("bundle", AppUtils.getPackageName(App.getApp())),//应用包名
                        Pair("version", AppUtils.getVersionName(App.getApp()))//应用版本号
                )),
                Pair("device", mutableMapOf(
                        Pair("ua", AppUtils.getUserAgent(App.getApp())),//ua
                        Pair("ip", NetworkUtils.getIPAddress(App.getApp())),
                        Pair("devicetype", 1),//设备的机器类型
                        Pair("make", AppUtils.getDeviceBrand()),//设备的厂商
                        Pair("model", AppUtils.getSystemModel()),//设备的型号
                        Pair("os", "android"),//系统类型
                        Pair("osv", AppUtils.getSystemVersion()),//操作系统版本号
                        Pair("h", ScreenUtils.getScreenHeight(App.getApp())),
                        Pair("w", ScreenUtils.getScreenWidth(App.getApp())),
                        Pair("carrier", TelephoneUtils.getSubscriptionOperatorType().toString()),//设备的运营商
                        Pair("oaid", oaid),
                        Pair("oaid_md5", TCUtils.md5(oaid))
                ))
        )
        val json = Gson().toJson(params)
        return json
    }
}
