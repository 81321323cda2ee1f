/*
 * Maps each media kind to an int code; UNKNOW and IMAGE both carry 0.
 */
package com.lanridex.android.module.x5jpublisher.domain;

public enum X5jPublisherMediaType {
    UNKNOW(0), IMAGE(0), PLAINTEXT(4), VIDEO(2);

    public int type = 0;

    X5jPublisherMediaType(int type) {
        this.type = type;
    }
}
