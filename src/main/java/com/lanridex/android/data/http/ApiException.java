/*
 * Carries an app-level error code, an optional HTTP status, an attached payload and the raw JSON
 * text alongside the message and cause. It extends IOException so it can be thrown through I/O
 * error paths. The static message helper shows this type's own message and a fallback for any
 * other throwable.
 */
package com.lanridex.android.data.http;

import android.text.TextUtils;

import java.io.IOException;

public class ApiException extends IOException{

    private final int code;
    /**
     * Stays 0 when the exception is built through a constructor that takes no HTTP status.
     */
    private int httpCode;
    private Object data;
    private String json;

    /**
     * Returns e's message whenever e is an ApiException, even if that message is null; otherwise
     * defaultMsg, or "Error" when defaultMsg is null too.
     */
    public static String message(Throwable e, String defaultMsg) {
        if (e instanceof ApiException) {
            return e.getMessage();
        } else {
            return defaultMsg == null ? "Error" : defaultMsg;
        }
    }

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
    public ApiException(int code,int httpCode, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.httpCode = httpCode;
    }
    public ApiException(int code,int httpCode, String message,Object data, Throwable cause) {
        super(message, cause);
        this.httpCode = httpCode;
        this.code = code;
        this.data = data;
    }

    public ApiException(int code,int httpCode, String message,Object data,String json, Throwable cause) {
        super(message, cause);
        this.httpCode = httpCode;
        this.code = code;
        this.data = data;
        // Newlines are removed from non-empty JSON so it stays on one line; null or empty text is
        // stored unchanged.
        this.json = TextUtils.isEmpty(json)?json: json.replace("\n", "");
    }

    ApiException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    /**
     * 获得异常代码
     */
    public int getCode() {
        return code;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public Object getData() {
        return data;
    }

    public String getJson() {
        return json;
    }
}
