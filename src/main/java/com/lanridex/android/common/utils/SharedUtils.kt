/*
 * Persists app settings and a per-user search history in Android SharedPreferences, spread over
 * three separate stores. The instance methods put/get read and write a private file named by
 * FILE_NAME through `sp`, which exists only after getInstance(context) has run. The search-history
 * methods keep a JSON array of ImageTagInfo in a "search_history" file, opened from the context
 * that getInstance last stored in mContext. The companion properties and flag accessors go
 * straight to the default preferences of App.getApp() and need no setup, so a value written
 * through put() is not visible through them, and the reverse.
 */
package com.lanridex.android.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanridex.android.App
import com.lanridex.android.data.response.ImageTagInfo

/**
 * Android系统本地存储的工具类
 */
class SharedUtils private constructor() {

    /**
     * 根据不同的key存入不同的value
     */
    fun put(key: String?, value: Any?) {
        // Only Int, String, Boolean, Float and Long are stored; any other type, including null,
        // matches no branch and is ignored without error. Each branch writes with apply(), so
        // reads from memory see the value at once while the disk write happens asynchronously.
        when (value) {
            is Int -> {
                // `sp` stays null until getInstance(context) has been called, and `!!` then throws
                // NullPointerException; the same holds for every reader below.
                sp!!.edit().putInt(key, value).apply()
            }
            is String -> {
                sp!!.edit().putString(key, value).apply()
            }
            is Boolean -> {
                sp!!.edit().putBoolean(key, value).apply()
            }
            is Float -> {
                sp!!.edit().putFloat(key, value).apply()
            }
            is Long -> {
                sp!!.edit().putLong(key, value).apply()
            }
        }
    }

    /**
     * 获取int值
     */
    fun getInt(key: String?, defValue: Int): Int {
        // Returns defValue when the key is missing; if the key holds another type, the platform
        // throws ClassCastException.
        return sp!!.getInt(key, defValue)
    }

    /**
     * 获取String 值
     */
    fun getString(key: String?, defValue: String?): String? {
        return sp!!.getString(key, defValue)
    }

    /**
     * 获取boolean 值
     */
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return sp!!.getBoolean(key, defValue)
    }

    /**
     * 根据不同的key、defaultValue获取不同的值
     */
    fun <T> get(key: String?, defaultValue: T?): T? {
        // The branch follows the runtime type of defaultValue, so get("k", 0) reads an Int and
        // get("k", "") reads a String. A null default also matches `is String?`, so get("k", null)
        // reads a string. A Long, Double or other default falls to else and returns null even when
        // the key holds a value, and the final cast to T is unchecked.
        return when (defaultValue) {
            is String? -> sp!!.getString(key, defaultValue)
            is Int -> sp!!.getInt(key, defaultValue)
            is Boolean -> sp!!.getBoolean(key, defaultValue)
            is Float -> sp!!.getFloat(key, defaultValue)
            else -> null
        } as T?
    }

    /**
     * 搜索历史
     */
    fun save(imageTagInfo: ImageTagInfo) {
        // History lives in its own file, separate from FILE_NAME, and mContext must have been set
        // by getInstance or `!!` throws.
        val sp = mContext!!.getSharedPreferences("search_history", Context.MODE_PRIVATE)
        // Appending the current userId gives each user a separate key, so a change of user
        // switches to another list.
        val saveString = sp.getString("KEY_PEOPLE_LIST_DATA" + UserHelper.getInstance().userId, "")
        val gson = Gson()
        var list: MutableList<ImageTagInfo>
        if ("" !== saveString) {
            val type = object : TypeToken<List<ImageTagInfo?>?>() {}.type
            // For a List type, Gson builds an ArrayList, which is what lets this cast and the
            // removals below work.
            list = gson.fromJson<List<ImageTagInfo>>(saveString, type) as MutableList<ImageTagInfo>
            // Any exception thrown during this pass is caught and discarded, and the list is saved
            // in whatever state the pass reached.
            try {
                // 去掉内容相同的记录，并只保留前10条
                val it: MutableIterator<ImageTagInfo> = list.iterator()
                // i counts the entries kept so far.
                var i = 0
                while (it.hasNext()) {
                    val searchContent = imageTagInfo.content
                    val item = it.next()
                    // An entry is dropped when its trimmed content equals the new item's (two null
                    // contents also match) or when 10 entries have already been kept. For example,
                    // 12 stored entries with no duplicate keep the first 10 and drop the last 2,
                    // and after the insert below the list holds 11.
                    if (searchContent?.trim() == item.content?.trim() || i > 9) {
                        it.remove()
                    } else {
                        i += 1
                    }
                }
            } catch (e: Exception) {
            }
        } else { //否则，新建一个list
            // Nothing is stored yet, so the new item starts a fresh list.
            list = ArrayList()
        }
        //将元素保存到链表头部
        list.add(0, imageTagInfo)
        // The new item was inserted at index 0, so the stored array runs from newest to oldest.
        val listStr = gson.toJson(list)
        val editor = sp.edit()
        editor.putString("KEY_PEOPLE_LIST_DATA" + UserHelper.getInstance().userId, listStr)
        // commit() writes synchronously and returns only after the disk write, unlike the apply()
        // calls elsewhere in this class.
        editor.commit()
    }

    /**
     * 删除搜索历史人的数据
     */
    fun delete(imageTagInfo: ImageTagInfo) {
        // Unlike save, delete returns without doing anything when mContext is unset.
        val sp = mContext?.getSharedPreferences("search_history", Context.MODE_PRIVATE) ?: return
        val saveString = sp.getString("KEY_PEOPLE_LIST_DATA" + UserHelper.getInstance().userId, "")
        val gson = Gson()
        val list: MutableList<ImageTagInfo>
        // When nothing is stored there is nothing to delete, and nothing is written.
        if ("" != saveString) {
            val type = object : TypeToken<List<ImageTagInfo?>?>() {}.type
            list = gson.fromJson<List<ImageTagInfo>>(saveString, type) as MutableList<ImageTagInfo>
            try {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    // Matching is on trimmed id, and the break removes only the first match, so
                    // later entries with the same id stay.
                    if (imageTagInfo.id.trim().equals(iterator.next().id.trim())) {
                        iterator.remove()
                        break
                    }
                }
            } catch (e: Exception) {
                // An exception during the scan is printed, and the list is still written back.
                e.printStackTrace()
            }
            // The list is written back even when no id matched, which leaves the stored content
            // unchanged.
            val listStr = gson.toJson(list)
            val editor = sp.edit()
            editor.putString("KEY_PEOPLE_LIST_DATA" + UserHelper.getInstance().userId, listStr)
            editor.commit()
        }
    }

    /**
     * 查询搜索历史人的数据
     */
    val historyList: MutableList<ImageTagInfo> get() {
        // Reads the current user's list without changing it, and throws if mContext is unset.
        val sp = mContext!!.getSharedPreferences("search_history", Context.MODE_PRIVATE)
        val saveString = sp.getString("KEY_PEOPLE_LIST_DATA" + UserHelper.getInstance().userId, "")
        var list: MutableList<ImageTagInfo> = ArrayList()
        val gson = Gson()
        if ("" !== saveString) {
            val type = object : TypeToken<List<ImageTagInfo?>?>() {}.type
            val dataList = gson.fromJson<List<ImageTagInfo?>>(saveString, type)
            if (dataList != null) {
                // Only entries whose type is 1 are returned. Null entries fail that test, so the
                // `!!` in map never meets a null. Entries of other types stay stored but are not
                // returned here.
                list = dataList.filter { it?.type == 1 }.map { it!! }.toMutableList()
            }
        }
        // The result is a fresh list, so changes to it are not saved unless they go through save
        // or delete.
        return list
    }

    /**
     * 清除搜索历史
     */
    fun cleanHistory() {
        // clear() empties the whole search_history file, removing the lists of every user and not
        // just the current one; with no mContext, nothing happens.
        val sp = mContext?.getSharedPreferences("search_history", Context.MODE_PRIVATE)
        val editor = sp?.edit()
        editor?.clear()
        editor?.commit()
    }

    companion object {
        /**
         * 应用的本地缓存文件名称
         */
        const val FILE_NAME = "maigoo"

        /**
         * Replaced on every getInstance call, so the context passed last is the one the history
         * methods use.
         */
        var mContext: Context? = null

        /**
         * 用户第一次登陆存本地
         */
        @JvmStatic
        var authInfo: String?
            get() = getSharedPreferences().getString("authInfo", "")
            set(bean) = getSharedPreferences().edit().putString("authInfo", bean).apply()

        /**
         * 开奖时间存本地
         */
        @JvmStatic
        var openLotteryTime: String?
            get() = getSharedPreferences().getString("time", "")
            set(time) = getSharedPreferences().edit().putString("time", time).apply()

        /**
         * 用户积分
         */
        var integral: Long
            get() = getSharedPreferences().getLong("integral", 0)

            set(bean) = getSharedPreferences().edit().putLong("integral", bean).apply()

        /**
         * 是否有订单信息
         */
        @JvmStatic
        var orderList: Boolean
            get() = getSharedPreferences().getBoolean("isOrder", false)
            set(isOrder) = getSharedPreferences().edit().putBoolean("isOrder", isOrder).apply()

        /**
         * 是否有未读消息
         */
        @JvmStatic
        var noReadMessage: Int
            get() = getSharedPreferences().getInt("noReadMessage", 0)
            set(noReadMessage) = getSharedPreferences().edit().putInt("noReadMessage", noReadMessage).apply()

        fun getOrderConfirm(): Boolean {
            // The order-confirm flag is stored under "isFirst", which logOut resets to false.
            return getSharedPreferences().getBoolean("isFirst", false)!!
        }

        fun setOrderConfirm(isFirst: Boolean) {
            getSharedPreferences().edit().putBoolean("isFirst", isFirst).apply()
        }

        /**
         * 用户绑定的地址
         */
        @JvmStatic
        var address: String?
            get() = getSharedPreferences().getString("address", "")
            set(address) = getSharedPreferences().edit().putString("address", address).apply()


        /**
         * 首页展示的照片
         */
        @JvmStatic
        var imageInfo: String?
            get() = getSharedPreferences().getString("imageInfo", "")
            set(imageInfo) = getSharedPreferences().edit().putString("imageInfo", imageInfo).apply()

        /**
         * 首页获取数据时间
         */
        @JvmStatic
        var dateTime: Long
            get() = getSharedPreferences().getLong("dateTime", 0)
            set(time) = getSharedPreferences().edit().putLong("dateTime", time).apply()

        /**
         * Account客服中心引导页
         */
        fun getAccountCustomserviceGuide(): Boolean {
            // Defaults to false, so the guide counts as not yet shown until
            // setAccountCustomserviceGuide(true) is stored.
            return getSharedPreferences().getBoolean("hasShowCustomserviceGuide", false)!!
        }

        fun setAccountCustomserviceGuide(hasShow: Boolean) {
            getSharedPreferences().edit().putBoolean("hasShowCustomserviceGuide", hasShow).apply()
        }

        /**
         * 调整界面的引导页
         */
        @JvmStatic
        var adjustmentVisible: Boolean
            get() = getSharedPreferences().getBoolean("adjustmentVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("adjustmentVisible", visible).apply()

        /**
         * 画布界面的引导页
         */
        @JvmStatic
        var canvasVisible: Boolean
            get() = getSharedPreferences().getBoolean("canvasVisible", false)!!
            set(visible) = getSharedPreferences().edit().putBoolean("canvasVisible", visible).apply()

        /**
         * 首页title的引导页
         */
        @JvmStatic
        var titleVisible: Boolean
            get() = getSharedPreferences().getBoolean("titleVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("titleVisible", visible).apply()

        /**
         * 引导页是否显示过，如果显示过则不显示
         */
        @JvmStatic
        var guideVisible: Boolean
            get() = getSharedPreferences().getBoolean("guideVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("guideVisible", visible).apply()

        /**
         * 滤镜界面的引导页
         */
        @JvmStatic
        var filterVisible: Boolean
            get() = getSharedPreferences().getBoolean("filterVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("filterVisible", visible).apply()

        /**
         * 贴纸的引导页
         */
        @JvmStatic
        var stickerVisible: Boolean
            get() = getSharedPreferences().getBoolean("stickerVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("stickerVisible", visible).apply()

        /**
         * 裁剪界面的引导页
         */
        @JvmStatic
        var tailoringVisible: Boolean
            get() = getSharedPreferences().getBoolean("tailoringVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("tailoringVisible", visible).apply()

        /**
         * 画布缩放的引导页
         */
        @JvmStatic
        var canvasZoom: Boolean
            get() = getSharedPreferences().getBoolean("canvasZoom", false)
            set(visible) = getSharedPreferences().edit().putBoolean("canvasZoom", visible).apply()

        /**
         * 标签保存本地
         */
        @JvmStatic
        var stickerInfo: String?
            get() = getSharedPreferences().getString("stickerInfo", "")
            set(stickerInfo) = getSharedPreferences().edit().putString("stickerInfo", stickerInfo).apply()

        /**
         * 边框的引导
         */
        @JvmStatic
        var frameVisible: Boolean
            get() = getSharedPreferences().getBoolean("frameVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("frameVisible", visible).apply()

        /**
         * 修改边框的引导
         */
        @JvmStatic
        var updateFrameVisible: Boolean
            get() = getSharedPreferences().getBoolean("updateFrameVisible", false)
            set(visible) = getSharedPreferences().edit().putBoolean("updateFrameVisible", visible).apply()

        /**
         * 画布上的部分引导
         */
        @JvmStatic
        var canvasGuideVisible: Boolean
            get() = getSharedPreferences().getBoolean("canvasGuideVisible", false)
            set(visible) {
                getSharedPreferences().edit().putBoolean("canvasGuideVisible", visible).apply()
            }

        fun getAccountClockGuide(): Boolean {
            // Defaults to false, so the clock guide counts as not yet shown on a fresh install.
            return getSharedPreferences().getBoolean("hasShowClockGuide", false)
        }

        fun setAccountClockGuide(hasShow: Boolean) {
            getSharedPreferences().edit().putBoolean("hasShowClockGuide", hasShow).apply()
        }

        /**
         * 退出登录
         */
        @JvmStatic
        fun logOut() {
            // One batched edit resets the login-related keys: authInfo, address, time, isOrder,
            // isFirst and integral. The guide flags, noReadMessage, imageInfo, dateTime,
            // stickerInfo, hasAppeventActive and the search history in its own file are all kept.
            getSharedPreferences().edit().putString("authInfo", "").putString("address", "")
                    .putString("time", "").putBoolean("isOrder", false).putBoolean("isFirst", false).putLong("integral", 0)
                    .apply()
        }

        /**
         * 是否展示进入活动界面
         */
        @JvmStatic
        var hasAppeventActive: Boolean
            get() = getSharedPreferences().getBoolean("hasAppeventActive", false)
            set(hasAppeventActive) = getSharedPreferences().edit().putBoolean("hasAppeventActive", hasAppeventActive).apply()

        /**
         * 初始化SharedUtils,必须要用这个方法拿到SharedPreferences
         */
        fun getInstance(context: Context): SharedUtils {
            // Each call replaces mContext, but `sp` is created only on the first call, from the
            // application context, so later contexts do not change which file put/get use.
            mContext = context
            if (sp == null) {
                sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            }
            // Every call returns the same eagerly created instance.
            return instance
        }

        /**
         * 获取sharedPreferences
         */
        fun getSharedPreferences(): SharedPreferences {
            // Goes through App.getApp() rather than mContext, so these accessors work before
            // getInstance and always use the default preferences file, not FILE_NAME.
            return PreferenceManager.getDefaultSharedPreferences(App.getApp())
        }

        /**
         * Null until the first getInstance call; put and the get methods read it.
         */
        private var sp: SharedPreferences? = null
        private val instance = SharedUtils()
    }
}
