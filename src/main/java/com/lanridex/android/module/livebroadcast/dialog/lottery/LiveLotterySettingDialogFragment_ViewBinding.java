/*
 * Binds the 22 views of the lottery settings dialog into fields of
 * LiveLotterySettingDialogFragment and releases them again. The constructor finds each view by
 * resource id in the source view and casts it to the declared type. It throws, naming the field,
 * when an id is missing or has the wrong type. unbind() nulls the same fields so the fragment no
 * longer holds the views. It must be called at most once per binding.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveLotterySettingDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means this binding has already been
   * released.
   */
  private LiveLotterySettingDialogFragment target;

  @UiThread
  public LiveLotterySettingDialogFragment_ViewBinding(LiveLotterySettingDialogFragment target,
      View source) {
    this.target = target;

    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.id_livelottery_history_tv, "field 'mTvHistory'", TextView.class);
    // Uses the same rule-icon id as the open-now dialog binding. The ids are resolved in each
    // dialog's own layout, so the two do not clash.
    target.mIvRule = Utils.findRequiredViewAsType(source, R.id.id_livelottery_rule_iv, "field 'mIvRule'", ImageView.class);
    target.mIvRuleNum = Utils.findRequiredViewAsType(source, R.id.id_livelottery_num_rule_iv, "field 'mIvRuleNum'", ImageView.class);
    target.mIvRuleTime = Utils.findRequiredViewAsType(source, R.id.id_livelottery_time_rule_iv, "field 'mIvRuleTime'", ImageView.class);
    // The two join options are plain TextViews; nothing here ties them together, so any choice
    // between them is managed by the fragment.
    target.mTvJoinAll = Utils.findRequiredViewAsType(source, R.id.id_livelottery_join_all_tv, "field 'mTvJoinAll'", TextView.class);
    target.mTvJoinAttention = Utils.findRequiredViewAsType(source, R.id.id_livelottery_join_attention_tv, "field 'mTvJoinAttention'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.id_livelottery_ok_tv, "field 'mTvOk'", TextView.class);
    // The three EditTexts hold the key, prize name and prize count the user types. Only the view
    // references are bound here, not their text.
    target.mEdtKey = Utils.findRequiredViewAsType(source, R.id.id_livelottery_key_edt, "field 'mEdtKey'", EditText.class);
    target.mEdtLotteryName = Utils.findRequiredViewAsType(source, R.id.id_livelottery_lotteryname_edt, "field 'mEdtLotteryName'", EditText.class);
    target.mEdtLotteryNum = Utils.findRequiredViewAsType(source, R.id.id_livelottery_lotterynum_edt, "field 'mEdtLotteryNum'", EditText.class);
    target.mTvLotteryTime = Utils.findRequiredViewAsType(source, R.id.id_lottery_time_tv, "field 'mTvLotteryTime'", TextView.class);
    target.mTvLotteryNameNumNotice = Utils.findRequiredViewAsType(source, R.id.id_livelottery_lotteryname_notice_tv, "field 'mTvLotteryNameNumNotice'", TextView.class);
    target.mTvRuleDetailLink = Utils.findRequiredViewAsType(source, R.id.id_livelottery_ruledetail_tv, "field 'mTvRuleDetailLink'", TextView.class);
    target.mCbFilter = Utils.findRequiredViewAsType(source, R.id.id_livelottery_filter_cb, "field 'mCbFilter'", CheckBox.class);
    // Four countdown option labels, bound one field each. A new option needs both a line here and
    // a matching null line in unbind().
    target.mTvOneMin = Utils.findRequiredViewAsType(source, R.id.id_livelottery_countdown_one_min_tv, "field 'mTvOneMin'", TextView.class);
    target.mTvThreeMin = Utils.findRequiredViewAsType(source, R.id.id_livelottery_countdown_three_min_tv, "field 'mTvThreeMin'", TextView.class);
    target.mTvFiveMin = Utils.findRequiredViewAsType(source, R.id.id_livelottery_countdown_five_min_tv, "field 'mTvFiveMin'", TextView.class);
    target.mTvTenMin = Utils.findRequiredViewAsType(source, R.id.id_livelottery_countdown_ten_min_tv, "field 'mTvTenMin'", TextView.class);
    // The list of join conditions; its adapter and layout manager are not set by this binding.
    target.mRvJoinCondition = Utils.findRequiredViewAsType(source, R.id.id_livelottery_join_condition_rv, "field 'mRvJoinCondition'", RecyclerView.class);
    // ConstraintLayout Groups set visibility for all the views they reference. Binding them lets
    // the fragment show or hide the countdown and lottery-time sections as units.
    target.mCountDownGroup = Utils.findRequiredViewAsType(source, R.id.id_livelottery_countdown_group, "field 'mCountDownGroup'", Group.class);
    target.mLotteryTimeGroup = Utils.findRequiredViewAsType(source, R.id.id_livelottery_lotterytime_group, "field 'mLotteryTimeGroup'", Group.class);
    target.mIvRuleCountDown = Utils.findRequiredViewAsType(source, R.id.id_livelottery_countdown_q_iv, "field 'mIvRuleCountDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLotterySettingDialogFragment target = this.target;
    // Rejects a second release instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked released before the fields are cleared.
    this.target = null;

    // Nulls every field that the constructor set, in the same order.
    target.mTvHistory = null;
    target.mIvRule = null;
    target.mIvRuleNum = null;
    target.mIvRuleTime = null;
    target.mTvJoinAll = null;
    target.mTvJoinAttention = null;
    target.mTvOk = null;
    target.mEdtKey = null;
    target.mEdtLotteryName = null;
    target.mEdtLotteryNum = null;
    target.mTvLotteryTime = null;
    target.mTvLotteryNameNumNotice = null;
    target.mTvRuleDetailLink = null;
    target.mCbFilter = null;
    target.mTvOneMin = null;
    target.mTvThreeMin = null;
    target.mTvFiveMin = null;
    target.mTvTenMin = null;
    target.mRvJoinCondition = null;
    target.mCountDownGroup = null;
    target.mLotteryTimeGroup = null;
    target.mIvRuleCountDown = null;
  }
}
