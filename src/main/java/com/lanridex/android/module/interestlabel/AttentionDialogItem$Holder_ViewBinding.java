/*
 * Binds the four views of one attention dialog row to a Holder's fields by id and clears them on
 * unbind. No base binding is chained, so unbind only nulls these fields.
 */
package com.lanridex.android.module.interestlabel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class AttentionDialogItem$Holder_ViewBinding implements Unbinder {
  private AttentionDialogItem.Holder target;

  @UiThread
  public AttentionDialogItem$Holder_ViewBinding(AttentionDialogItem.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row layout lacks the id or the view's
    // type differs.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.id_attention_item_pic_iv, "field 'mIv'", AvatarVipView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_attention_item_name_tv, "field 'mTvTitle'", TextView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.id_attention_item_action_tv, "field 'actionTv'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.id_attention_item_check_cb, "field 'mCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionDialogItem.Holder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
    target.actionTv = null;
    target.mCb = null;
  }
}
