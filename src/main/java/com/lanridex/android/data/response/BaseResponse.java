/*
 * Generic envelope that Gson fills from each JSON response. It holds a status code taken from
 * either "code" or "status", a typed data payload, an event string, extra entries and a message.
 */
package com.lanridex.android.data.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述:统一的响应对象
 */

public class BaseResponse<D> {

    @SerializedName(value = "code",alternate = "status")
    public int code;

    @SerializedName("data")
    public D data;

    @SerializedName("event")
    public String event;

    @SerializedName("extra")
    public List<ExtraInfo> extra;

    @SerializedName("msg")
    public String msg;

    /**
     * The output lists code, data, extra and msg but leaves out event.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("BaseResponse")
                .add("code", code)
                .add("data", data)
                .add("extra", extra)
                .add("msg", msg)
                .toString();
    }
}
