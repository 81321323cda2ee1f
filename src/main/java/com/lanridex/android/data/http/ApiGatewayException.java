/*
 * Signals a failure reported by the API gateway or by the app's own error headers. It is keyed by
 * a string code rather than a number and can carry an optional payload. Its static message helper
 * passes through only this type's message and falls back otherwise.
 */
package com.lanridex.android.data.http;

import java.io.IOException;

public class ApiGatewayException extends IOException {

    private final String code;
    private Object data;

    /**
     * A null defaultMsg falls back to "Error".
     */
    public static String message(Throwable e, String defaultMsg) {
        if (e instanceof ApiGatewayException) {
            return e.getMessage();
        } else {
            return defaultMsg == null ? "Error" : defaultMsg;
        }
    }

    ApiGatewayException(String code, String message) {
        super(message);
        this.code = code;
    }

    public ApiGatewayException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ApiGatewayException(String code, String message, Object data,  Throwable cause) {
        super(message, cause);
        this.code = code;
        this.data = data;
    }

    ApiGatewayException(String code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    /**
     * 获得异常代码
     */
    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
