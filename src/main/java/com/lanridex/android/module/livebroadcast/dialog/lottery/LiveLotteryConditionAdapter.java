/*
 * Binds lottery condition beans to list rows: each row shows the bean's name in one text view and
 * switches that view's background and text color on the bean's enable flag, so enabled conditions
 * stand out from disabled ones.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.LiveLotteryConditionBean;

import java.util.List;

public class LiveLotteryConditionAdapter extends BaseQuickAdapter<LiveLotteryConditionBean, BaseViewHolder> {
    public LiveLotteryConditionAdapter(int layoutResId, List<LiveLotteryConditionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLotteryConditionBean item) {
        // The same enable flag drives both the background and the text color, keeping the pair
        // consistent.
        helper.setBackgroundResource(R.id.id_item_livelottery_condition_tv, item.enable ? R.drawable.btn_corner_00d3c9 : R.drawable.shape_btn_f1f1f1);
        helper.setTextColorRes(R.id.id_item_livelottery_condition_tv, item.enable ? R.color.white : R.color.sobot_right_msg_text_color);
        helper.setText(R.id.id_item_livelottery_condition_tv, item.name);

    }
}
