package com.lanridex.android.data.response;

/**
 * Answer of clockin/getPrize: 1 when the reward was paid, 0 or -1 when it had expired.
 */
public class PrizeBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
