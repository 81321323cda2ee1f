/*
 * Extends the paged response from PageData with curr_list, a separate list of lottery history
 * entries.
 */
package com.lanridex.android.data.response;

import java.util.List;

public class LiveLotteryHistoryWarrper<C> extends PageData<C> {
    public List<LiveLotteryHistory> curr_list;

    public LiveLotteryHistoryWarrper() {
    }

    public LiveLotteryHistoryWarrper(List<LiveLotteryHistory> curr_list) {
        this.curr_list = curr_list;
    }


}
