/*
 * Holds a configuration response read from JSON: a last-update timestamp, a channel name and a
 * list of name/value pairs whose values stay as raw strings, such as a comma-separated list of
 * numbers.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResConfigInfo {


    /**
     * config : [{"name":..., "value":...}]
     * lastUpdateTime : 1563009080
     * channel : debug
     */

    @SerializedName("lastUpdateTime")
    public long lastUpdateTime;
    @SerializedName("channel")
    public String channel;
    @SerializedName("config")
    public List<ConfigItem> config;

    public static class ConfigItem {
        /**
         * name : religion
         * value : 0,1,2,3,4,5,6,7,8,9,10
         */

        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }
}
