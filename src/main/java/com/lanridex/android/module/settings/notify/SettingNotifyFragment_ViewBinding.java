/*
 * Connects the eight switch fields of SettingNotifyFragment to views in an inflated layout and
 * later releases them. The constructor looks up each switch by id and assigns it straight into the
 * fragment's package-visible fields; unbind clears the same fields so the fragment no longer holds
 * the views. The binding keeps its target only between these two calls.
 */
package com.lanridex.android.module.settings.notify;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SettingNotifyFragment_ViewBinding implements Unbinder {
  private SettingNotifyFragment target;

  public SettingNotifyFragment_ViewBinding(SettingNotifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // Switch; the quoted text names the field in that error.
    target.notifyAllSwitch = Utils.findRequiredViewAsType(source, R.id.notify_all, "field 'notifyAllSwitch'", Switch.class);
    target.notifyPanSwitch = Utils.findRequiredViewAsType(source, R.id.notify_pan, "field 'notifyPanSwitch'", Switch.class);
    target.notifyNewFocusSwitch = Utils.findRequiredViewAsType(source, R.id.notify_new_focus, "field 'notifyNewFocusSwitch'", Switch.class);
    target.notifyCommentSwitch = Utils.findRequiredViewAsType(source, R.id.notify_comment, "field 'notifyCommentSwitch'", Switch.class);
    target.notifyAtSwitch = Utils.findRequiredViewAsType(source, R.id.notify_at, "field 'notifyAtSwitch'", Switch.class);
    target.notifyChatSwitch = Utils.findRequiredViewAsType(source, R.id.notify_chat, "field 'notifyChatSwitch'", Switch.class);
    target.notifyNewContentSwitch = Utils.findRequiredViewAsType(source, R.id.notify_new_content, "field 'notifyNewContentSwitch'", Switch.class);
    target.notifyGoodPushSwitch = Utils.findRequiredViewAsType(source, R.id.notify_good_content_push, "field 'notifyGoodPushSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingNotifyFragment target = this.target;
    // A second unbind fails instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifyAllSwitch = null;
    target.notifyPanSwitch = null;
    target.notifyNewFocusSwitch = null;
    target.notifyCommentSwitch = null;
    target.notifyAtSwitch = null;
    target.notifyChatSwitch = null;
    target.notifyNewContentSwitch = null;
    target.notifyGoodPushSwitch = null;
  }
}
