/*
 * Holds one flag that Gson fills into isReward from the JSON key is_hate.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class HateResultInfo  {
    @SerializedName("is_hate")
    public boolean isReward;
}
