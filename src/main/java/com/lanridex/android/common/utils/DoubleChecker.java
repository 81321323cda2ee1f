/*
 * Tells single calls from double calls: call() fires doubleCall when the previous call was under
 * maxDelayTime milliseconds ago and singleCall otherwise, then records now as the last call time.
 */
package com.lanridex.android.common.utils;

import com.annimon.stream.function.Consumer;

/**
 * 双击检测模版
 */
public class DoubleChecker {

    private Consumer<Long> singleCall;
    private Consumer<Long> doubleCall;

    private long maxDelayTime;
    private long callTime;

    public DoubleChecker(long maxDelayTime) {
        this.maxDelayTime = maxDelayTime;
    }

    public DoubleChecker singleCall(Consumer<Long> singleCall) {
        this.singleCall = singleCall;
        return this;
    }

    public DoubleChecker doubleCall(Consumer<Long> doubleCall) {
        this.doubleCall = doubleCall;
        return this;
    }

    public void call() {
        long now = System.currentTimeMillis();
        // callTime starts at 0, so the first call is single, and every call resets it, so three
        // quick calls give single, double, double.
        if (now - callTime < maxDelayTime) {
            if (doubleCall != null) {
                doubleCall.accept(now);
            }
        } else if (singleCall != null) {
            singleCall.accept(now);
        }
        callTime = now;
    }

}
