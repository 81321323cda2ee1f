/*
 * Feeds the lottery history list with two row kinds, header tags and lottery entries, chosen by
 * each item's type, and supports load-more paging through the library's module. Entry rows show
 * the condition description, the formatted end time and the join count.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.text.format.DateFormat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.LiveLotteryHistory;

import java.util.List;

public class LiveLotteryHistoryAdapter extends BaseMultiItemQuickAdapter<LiveLotteryHistory, BaseViewHolder> implements LoadMoreModule {

    public LiveLotteryHistoryAdapter(List<LiveLotteryHistory> data) {
        super(data);
        // 1: header tag, 0: content
        addItemType(1, R.layout.item_lottery_history_tag);
        addItemType(0, R.layout.item_lottery_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLotteryHistory item) {
        // Type 1 items only carry a title tag; every other item is bound as a lottery entry.
        if (item.getItemType() != 1) {
            String tagName = LiveLotterySettingDialogFragment.LotteryCondition.getConditionDesc(item.condition);
            helper.setText(R.id.id_lotteryhistory_key_tv, getContext().getString(R.string.text_livelottery_condition_desc, tagName));
            // end_time is in seconds, so multiplying by 1000L gives milliseconds as a long; for
            // example, 1700000000 becomes 1700000000000 without int overflow.
            String time = DateFormat.format("yyyy.MM.dd HH:mm", item.end_time * 1000L).toString();
            helper.setText(R.id.id_lotteryhistory_time_tv, time);

            helper.setText(R.id.id_lotteryhistory_num_tv, getContext().getString(R.string.text_joinnum, item.dog_nums));
        } else {
            helper.setText(R.id.id_lottery_history_tag, item.titleTag);
        }
    }
}
