package com.lanridex.android.module.livebroadcast.audience;

/**
 * Lets an action through at most {@code counts} times in each {@code seconds}-second window (the
 * like button's messages).
 */
public class TCFrequeControl {

    private int mCounts = 1;
    private long mWindowMillis = 1000L;
    private long[] mTimes = new long[1];
    private int mNext;

    public void init(int counts, int seconds) {
        mCounts = Math.max(1, counts);
        mWindowMillis = Math.max(1, seconds) * 1000L;
        mTimes = new long[mCounts];
        mNext = 0;
    }

    /**
     * True, and counted, when fewer than {@code counts} actions passed in the last window.
     */
    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        // mTimes[mNext] is the oldest of the last mCounts passes
        long oldest = mTimes[mNext];
        if (oldest != 0 && now - oldest < mWindowMillis) {
            return false;
        }
        mTimes[mNext] = now;
        mNext = (mNext + 1) % mCounts;
        return true;
    }
}
