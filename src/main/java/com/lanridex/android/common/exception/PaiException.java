/*
 * Unchecked base exception; both constructors pass straight to RuntimeException, so callers need
 * not declare it.
 */
package com.lanridex.android.common.exception;

public class PaiException extends RuntimeException {

    public PaiException(String detailMessage) {
        super(detailMessage);
    }

    public PaiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
