/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: an ad
 * error, with a code and a message.
 */
package com.seldenix.union.ad.adinfo;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
