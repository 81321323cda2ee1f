/*
 * Turns the router form of a push payload into a target page name, a tab string and a Bundle built
 * from its data object. Only String, Boolean, Integer, Long, Double and Parcelable values are
 * copied, so nested objects, arrays and JSON nulls are dropped.
 */
package com.lanridex.android.module.push;

import android.os.Bundle;
import android.os.Parcelable;

import com.annimon.stream.Stream;

import org.json.JSONObject;

/**
 * 推送内容自定义数据结构
 */
public class PushRouterInfo {
    public String page;
    public String tab;
    public Bundle data;

    public PushRouterInfo(JSONObject jsonObject) {
        // optString gives a string even for a missing key, so page and tab are never null.
        page = jsonObject.optString("page");
        tab = jsonObject.optString("tab");
        // A data key that is present but not an object still yields an empty Bundle, because
        // optJSONObject returns null and the stream is then empty.
        if (jsonObject.has("data")) {
            data = new Bundle();
            JSONObject dataJsonObject = jsonObject.optJSONObject("data");
            Stream.ofNullable(dataJsonObject == null ? null : dataJsonObject.keys())
                    .forEach(key -> {
                        Object obj = dataJsonObject.opt(key);
                        if (obj instanceof String) {
                            data.putString(key, (String) obj);
                        } else if (obj instanceof Boolean) {
                            data.putBoolean(key, (Boolean) obj);
                        } else if (obj instanceof Integer) {
                            data.putInt(key, (Integer) obj);
                        } else if (obj instanceof Long) {
                            data.putLong(key, (Long) obj);
                        } else if (obj instanceof Double) {
                            data.putDouble(key, (Double) obj);
                        } else if (obj instanceof Parcelable) {
                            data.putParcelable(key, (Parcelable) obj);
                        }
                    });
        }
    }
}
