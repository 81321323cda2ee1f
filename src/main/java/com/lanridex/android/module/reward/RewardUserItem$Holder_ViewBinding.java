/*
 * Connects the five views of one reward-user row to RewardUserItem.Holder, and clears them on
 * unbind. Every lookup is required, so a layout lacking any of these ids fails when the row is
 * bound.
 */
package com.lanridex.android.module.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class RewardUserItem$Holder_ViewBinding implements Unbinder {
  private RewardUserItem.Holder target;

  public RewardUserItem$Holder_ViewBinding(RewardUserItem.Holder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_reward_user, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick_reward_user, "field 'tvNick'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num_reward_user, "field 'tvNum'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral_reward_user, "field 'tvIntegral'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon_reward_user, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardUserItem.Holder target = this.target;
    // Unbinding the same holder twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNick = null;
    target.tvNum = null;
    target.tvIntegral = null;
    target.ivIcon = null;
  }
}
