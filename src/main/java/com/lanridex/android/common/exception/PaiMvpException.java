/*
 * Thrown for a class that lacks the IView interface; the message is the class's simple name
 * followed by a fixed note saying so.
 */
package com.lanridex.android.common.exception;

public class PaiMvpException extends PaiException {

    public PaiMvpException(Class<?> cla) {
        super(cla.getSimpleName() + " 需要实现 IView 接口");
    }
}
