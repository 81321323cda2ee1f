/*
 * Holds a Gson-decoded response whose seven fields are all strings, with no Parcelable support.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

public class DianyanResp {

    @SerializedName("data")
    public String data;
    @SerializedName("msg")
    public String msg;
    @SerializedName("result")
    public String result;
    @SerializedName("token")
    public String token;
    @SerializedName("uri")
    public String uri;
    @SerializedName("yys")
    public String yys;
    @SerializedName("state")
    public String state;

    @Override
    public String toString() {
        // Builds text such as DianyanResp{data=..., msg=..., ...} through Guava's helper. state is
        // listed before token, not in field order.
        return MoreObjects.toStringHelper("DianyanResp")
                .add("data", data)
                .add("msg", msg)
                .add("result", result)
                .add("state", state)
                .add("token", token)
                .add("uri", uri)
                .add("yys", yys)
                .toString();
    }
}
