/*
 * Carries the upload token that Gson reads from the JSON key uploadToken into the token field.
 */
package com.lanridex.android.data.response;

import com.google.gson.annotations.SerializedName;

public class ResUploadToken {
    @SerializedName("uploadToken")
    public String token;

    @Override
    public String toString() {
        return "ResUploadToken{" +
                "token='" + token + '\'' +
                '}';
    }
}
