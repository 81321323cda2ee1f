/*
 * Holds a fixed table of nine platforms keyed by the strings "0" to "8" and looks entries up by
 * id. Each entry has an icon resource, display name, package name and URI prefix. A single shared
 * instance is created lazily under a lock. The table is filled once in init and never changed
 * afterward, so every lookup reads the same entries.
 */
package com.lanridex.android.common.utils

import com.lanridex.android.R
import com.lanridex.android.data.response.PlatformInfo

class PlatformInfoUtils {

    companion object {
        @Volatile
        private var instance: PlatformInfoUtils? = null

        @JvmStatic
        fun getInstance(): PlatformInfoUtils {
            // The first check skips locking once the instance exists. The second check, inside the
            // lock, keeps two racing threads from both constructing one, and @Volatile makes the
            // stored reference visible to other threads.
            instance ?: synchronized(this) {
                instance ?: PlatformInfoUtils().also { instance = it }
            }
            return instance!!
        }
    }

    private val mPlatformMap: MutableMap<String, PlatformInfo> = mutableMapOf()

    init {
        mPlatformMap["0"] = PlatformInfo(R.mipmap.icon_platform_tb,
                "淘宝",
                "com.taobao.taobao",
                "taobao://")
        mPlatformMap["1"] = PlatformInfo(R.mipmap.share_logo,
                "西五街",
                "com.lanridex.android",
                "x5japp://splash/open?page=articleDetail&numId=")
        mPlatformMap["2"] = PlatformInfo(R.mipmap.icon_top_reward_wb,
                "微博",
                "com.sina.weibo",
                "sinaweibo://detail?mblogid=")
        mPlatformMap["3"] = PlatformInfo(R.mipmap.icon_top_reward_blibli,
                "哔哩哔哩",
                "tv.danmaku.bili",
                "bilibili://video/")
        mPlatformMap["4"] = PlatformInfo(R.mipmap.icon_top_reward_xhs,
                "小红书",
                "com.xingin.xhs",
                "xhsdiscover://item/")
        mPlatformMap["5"] = PlatformInfo(R.mipmap.icon_top_reward_dy,
                "抖音",
                "com.ss.android.ugc.aweme",
                "snssdk1128://aweme/detail/")
        mPlatformMap["6"] = PlatformInfo(R.mipmap.icon_top_reward_lz,
                "绿洲",
                "com.sina.oasis",
                "oasis://status?id=")
        mPlatformMap["7"] = PlatformInfo(R.mipmap.icon_top_reward_ks,
                "快手",
                "com.smile.gifmaker",
                "kwai://work/")
        mPlatformMap["8"] = PlatformInfo(R.mipmap.icon_top_reward_wechat,
                "微信",
                "com.tencent.mm",
                "weixin://")
    }

    fun getPlatformInfo(platformId: String?): PlatformInfo? {
        // An unknown id returns null, and so does a null id, since no entry has a null key.
        return if (mPlatformMap.containsKey(platformId)) {
            mPlatformMap[platformId]
        } else {
            null
        }
    }

}
