/*
 * Binds the ten views of the lottery "open now" dialog into fields of
 * LiveLotteryOpenNowDialogFragment and later releases them. The constructor looks up each view by
 * resource id in the given source view and casts it to the declared type. unbind() clears the same
 * fields so the fragment stops holding references to the views. Each binding can be released once;
 * a second unbind() call throws.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveLotteryOpenNowDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind(), and that null is how a repeated
   * unbind() is detected.
   */
  private LiveLotteryOpenNowDialogFragment target;

  @UiThread
  public LiveLotteryOpenNowDialogFragment_ViewBinding(
      LiveLotteryOpenNowDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name is used only in that error message, so a layout change that drops an
    // id fails here rather than later with a null field.
    target.mIvRule = Utils.findRequiredViewAsType(source, R.id.id_livelottery_rule_iv, "field 'mIvRule'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvOpennow = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_tv, "field 'mTvOpennow'", TextView.class);
    target.mJoinConditionGroup = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_join_warrper_group, "field 'mJoinConditionGroup'", Group.class);
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_condition_tv, "field 'mTvCondition'", TextView.class);
    target.mTvSenderDesc = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_sender_tv, "field 'mTvSenderDesc'", TextView.class);
    target.mTvLotteryNum = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_num_tv, "field 'mTvLotteryNum'", TextView.class);
    target.mTvLotteryName = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_name_tv, "field 'mTvLotteryName'", TextView.class);
    target.mTvLotteryCountdown = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_time_tv, "field 'mTvLotteryCountdown'", TextView.class);
    target.mTvLotteryComplete = Utils.findRequiredViewAsType(source, R.id.id_dialog_livelottery_opennow_condition_complet_tv, "field 'mTvLotteryComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLotteryOpenNowDialogFragment target = this.target;
    // Guards against a second unbind(), which would otherwise run silently on an already-cleared
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step failed, the binding would
    // still count as released.
    this.target = null;

    // Every field set in the constructor is nulled here. A view added to the constructor needs a
    // matching line in this list.
    target.mIvRule = null;
    target.mTvTitle = null;
    target.mTvOpennow = null;
    target.mJoinConditionGroup = null;
    target.mTvCondition = null;
    target.mTvSenderDesc = null;
    target.mTvLotteryNum = null;
    target.mTvLotteryName = null;
    target.mTvLotteryCountdown = null;
    target.mTvLotteryComplete = null;
  }
}
