/*
 * Connects the dialog fragment's four annotated view fields to the views found by id in its
 * inflated layout, and clears them again on unbind. Binding happens once in the constructor, and
 * unbind may run only once.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveLotteryHistoryDetailDialogFragment_ViewBinding implements Unbinder {
    private LiveLotteryHistoryDetailDialogFragment target;

    public LiveLotteryHistoryDetailDialogFragment_ViewBinding(LiveLotteryHistoryDetailDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if a view id is absent or has another
        // type, so the layout and these fields must stay in step.
        target.mRvHistoryDetail = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_detail_rv, "field 'mRvHistoryDetail'", RecyclerView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_detail_back_tv, "field 'mTvBack'", TextView.class);
        target.mTvHistoryCondition = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_detail_rule_tv, "field 'mTvHistoryCondition'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_detail_time_tv, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveLotteryHistoryDetailDialogFragment target = this.target;
        // A second unbind throws, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so any later unbind call hits the
        // check above.
        this.target = null;

        target.mRvHistoryDetail = null;
        target.mTvBack = null;
        target.mTvHistoryCondition = null;
        target.mTvTime = null;
    }
}
