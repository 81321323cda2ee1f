/*
 * Checked exception whose message is the given strings joined with no separator; for example,
 * ("load", "failed") gives "loadfailed".
 */
package com.lanridex.android.common.exception;

import com.annimon.stream.Stream;

/**
 * 自定义异常上报
 */
public class PaiReportException extends Exception {

    private String message;

    public PaiReportException(Throwable cause, String... messages) {
        super(cause);
        StringBuilder stringBuilder = new StringBuilder();
        // A null array yields an empty message instead of an exception.
        Stream.ofNullable(messages).forEach(stringBuilder::append);
        message = stringBuilder.toString();
    }

    /**
     * Replaces the text the cause would otherwise supply, so the cause's own message is reachable
     * only through getCause.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
