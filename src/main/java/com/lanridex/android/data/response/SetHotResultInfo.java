package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of comment/setHot. Marking a hot comment costs 街贝; when the user has too few,
 * integralEnough is false and the comment is not marked.
 */
public class SetHotResultInfo {
    @SerializedName("integral_enough")
    public boolean integralEnough;
}
