/*
 * Binds and unbinds the five view fields of LotteryResultDialogFragment. The constructor looks up
 * each id in the inflated view and assigns the typed view to the fragment's package-private field,
 * and unbind clears those fields again.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LotteryResultDialogFragment_ViewBinding implements Unbinder {
    private LotteryResultDialogFragment target;

    @UiThread
    public LotteryResultDialogFragment_ViewBinding(LotteryResultDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has a
        // different type, naming the field through the description string.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_lottery_result_title_tv, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.id_lottery_result_desc_tv, "field 'mTvDesc'", TextView.class);
        target.mIvResult = Utils.findRequiredViewAsType(source, R.id.id_lottery_result_iv, "field 'mIvResult'", ImageView.class);
        target.mTvGiftsName = Utils.findRequiredViewAsType(source, R.id.id_lottery_result_giftsname_tv, "field 'mTvGiftsName'", TextView.class);
        target.mTvShowLucker = Utils.findRequiredViewAsType(source, R.id.id_lottery_result_showlucker_tv, "field 'mTvShowLucker'", TextView.class);

    }

    @Override
    public void unbind() {
        LotteryResultDialogFragment target = this.target;
        // A second call throws rather than doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view hierarchy is
        // gone.
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mIvResult = null;
        target.mTvGiftsName = null;
        target.mTvShowLucker = null;
    }
}
