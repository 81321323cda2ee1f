/*
 * Connects a SelectLoggerItem.Holder to the views of one row. The constructor looks up six child
 * views by id under the given root and stores them in the holder's fields, and unbind clears them
 * again. Each lookup throws, naming the field, if the id is absent or the view has a different
 * type.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;

public class SelectLoggerItem$Holder_ViewBinding implements Unbinder {
  private SelectLoggerItem.Holder target;

  public SelectLoggerItem$Holder_ViewBinding(SelectLoggerItem.Holder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.id_selectlogger_item_pic_iv, "field 'mIv'", AvatarVipView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.id_selectlogger_item_desc_tv, "field 'mTvDesc'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_selectlogger_item_name_tv, "field 'mTvName'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.id_selectlogger_item_fans_tv, "field 'mTvFans'", TextView.class);
    target.mLlPlatformsWarrper = Utils.findRequiredViewAsType(source, R.id.id_selectlogger_item_platform_warrper_ll, "field 'mLlPlatformsWarrper'", LinearLayout.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.id_selectlogger_item_check_cb, "field 'mCbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SelectLoggerItem.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.mIv = null;
    target.mTvDesc = null;
    target.mTvName = null;
    target.mTvFans = null;
    target.mLlPlatformsWarrper = null;
    target.mCbCheck = null;
  }
}
