/*
 * Carries a tips string and a day count from the JSON keys "tips" and "day", with a toString that
 * prints both.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ConfigBindInfo {
    @SerializedName("tips")
    public String tips;

    @SerializedName("day")
    public int day;

    @Override
    public String toString() {
        return "ConfigBindInfo{" +
                "tips='" + tips + '\'' +
                ", day=" + day +
                '}';
    }
}
