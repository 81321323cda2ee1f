/*
 * Gson response model holding two string values read from the keys skynet_model and
 * skynet_risk_level.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class Activation {
    @SerializedName("skynet_model")
    public String skynetModel;

    @SerializedName("skynet_risk_level")
    public String skynetRiskLevel;
}
