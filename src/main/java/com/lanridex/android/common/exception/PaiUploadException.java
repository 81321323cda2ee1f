/*
 * Upload failure carrying details from a Qiniu ResponseInfo. Its text form and status code are
 * copied at construction, so later changes to the response object do not alter them.
 */
package com.lanridex.android.common.exception;

import com.qiniu.android.http.ResponseInfo;

public class PaiUploadException extends PaiException {

    private final String responseInfo;
    private final int statusCode;

    public PaiUploadException(String detailMessage, ResponseInfo responseInfo) {
        super(detailMessage);
        this.responseInfo = String.valueOf(responseInfo);
        // The status code is read from ResponseInfo's public statusCode field.
        this.statusCode = responseInfo.statusCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
