package com.lanridex.android.module.livebroadcast.common.utils;

import com.lanridex.android.common.rx.Output;

/**
 * Values the live screens share while a room is open.
 */
public class TCConstants {

    /**
     * Milliseconds the phone's clock runs ahead of the live server's (set when a room is created
     * or entered).
     */
    public static long mServerTimeDelay = 0L;

    /**
     * The current lottery bag's countdown text ("mm:ss"), for the open-now dialog.
     */
    public static final Output<String> mCurLotteryCountDownOutput = Output.create();
}
