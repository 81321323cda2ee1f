/*
 * Stores preset words as one JSON string in an MMKV instance named PRESET_WORDS, read and written
 * through RxSharedPreferences under PRESET_WORDS_KEY. getPresetWords falls back to a built-in list
 * whenever nothing usable is stored. setPresetWords writes an empty string for a null or empty
 * list, so the next read returns the defaults again.
 */
package com.lanridex.android.common.utils

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanridex.android.data.response.PresetWordsBean
import com.tencent.mmkv.MMKV

/**
 * 管理预设文字的文件
 */
class PresetWordsUtils {

    companion object {
        const val PRESET_WORDS = "preset_words"

        const val PRESET_WORDS_KEY = "preset_words_key"

        @JvmStatic
        val instance: PresetWordsUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PresetWordsUtils()
        }
    }

    private val mGson: Gson by lazy {
        Gson()
    }

    /**
     * Returns a new mutable list on each call, so callers may change it without touching storage.
     */
    fun getPresetWords(): MutableList<PresetWordsBean> {
        val localJson = RxSharedPreferences.create(MMKV.mmkvWithID(PRESET_WORDS))
                .getString(PRESET_WORDS_KEY)
        val list = arrayListOf<PresetWordsBean>()
        if (localJson.get().isNullOrBlank()) {
            list.addAll(getDefaultList())
        } else {
            // 解析
            val cacheList = mGson.fromJson<List<PresetWordsBean>>(localJson.get(),
                    object : TypeToken<List<PresetWordsBean>>() {}.type)
            // A stored JSON array that parses to null or to no items also falls back to the
            // defaults.
            if (cacheList.isNullOrEmpty()) {
                list.addAll(getDefaultList())
            } else {
                list.addAll(cacheList)
            }
        }
        return list
    }

    fun setPresetWords(list: List<PresetWordsBean>?) {
        val localJson = RxSharedPreferences.create(MMKV.mmkvWithID(PRESET_WORDS))
                .getString(PRESET_WORDS_KEY)
        if (list.isNullOrEmpty()) {
            localJson.set("")
        } else {
            localJson.set(mGson.toJson(list))
        }
    }

    private fun getDefaultList(): ArrayList<PresetWordsBean> {
        val defaultList = arrayListOf("聊点什么", "我有话说", "来互暖吧", "举手发言")
        val list = arrayListOf<PresetWordsBean>()
        for (index in defaultList.indices) {
            // Ids are one-based strings: the four defaults get "1" to "4" in order.
            list.add(PresetWordsBean((index + 1).toString(), defaultList[index]))
        }
        return list
    }

}
