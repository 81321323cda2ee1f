/*
 * Fills the five view fields of RewardItem.Holder from the item layout. Each lookup throws if its
 * id is absent or, for the typed ones, if the view has another type. unbind nulls the fields, and
 * a second call throws because target is already cleared.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;

public class RewardItem$Holder_ViewBinding implements Unbinder {
  private RewardItem.Holder target;

  @UiThread
  public RewardItem$Holder_ViewBinding(RewardItem.Holder target, View source) {
    this.target = target;

    // vSelect and constraintLayout are plain Views; RewardItem.bind only toggles their visibility.
    target.vSelect = Utils.findRequiredView(source, R.id.v_select_reward_item, "field 'vSelect'");
    target.constraintLayout = Utils.findRequiredView(source, R.id.cl_integral_reward_item, "field 'constraintLayout'");
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral_reward_item, "field 'tvIntegral'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift_reward_item, "field 'ivGift'", RatioImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text_reward_item, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSelect = null;
    target.constraintLayout = null;
    target.tvIntegral = null;
    target.ivGift = null;
    target.tvText = null;
  }
}
