/*
 * Gson request body with four string entries under bili, douyin, wechatCode and xhs, and one
 * nested SinaInfo object under sina.
 */
package com.lanridex.android.data.request;

import com.google.gson.annotations.SerializedName;

public class ReqAuthOuterInfo {
    @SerializedName("bili")
    public String bili;

    @SerializedName("douyin")
    public String douyin;

    @SerializedName("sina")
    public SinaInfo sina;

    /**
     * Serialized as a JSON object under the "sina" key, with its fields mapped to access_token,
     * gender, iconurl, name and uid.
     */
    public static class SinaInfo {
        @SerializedName("access_token")
        public String accessToken;
        @SerializedName("gender")
        public String gender;
        @SerializedName("iconurl")
        public String iconurl;
        @SerializedName("name")
        public String name;
        @SerializedName("uid")
        public String uid;
    }

    @SerializedName("wechatCode")
    public String wechatCode;

    @SerializedName("xhs")
    public String xhs;
}
