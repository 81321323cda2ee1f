/*
 * Connects a LiveUserDetailDialogFragment to the views of its layout through ButterKnife. The
 * constructor looks up fourteen views by resource ID in the source view and writes them into the
 * fragment's fields. unbind later clears those fields. The order of calls is fixed: construct
 * once, then unbind at most once, because unbind checks the stored target reference.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class LiveUserDetailDialogFragment_ViewBinding implements Unbinder {
  private LiveUserDetailDialogFragment target;

  public LiveUserDetailDialogFragment_ViewBinding(LiveUserDetailDialogFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the ID is absent from source, naming
    // the field from the description string. The AsType variants also fail when the found view is
    // not of the given class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    // banpostTitle, bottomBtns and the three layout fields are plain View, so they are looked up
    // with no type check.
    target.banpostTitle = Utils.findRequiredView(source, R.id.banpost_title, "field 'banpostTitle'");
    target.banpostBtn = Utils.findRequiredViewAsType(source, R.id.banpost_btn, "field 'banpostBtn'", TextView.class);
    target.reportBtn = Utils.findRequiredViewAsType(source, R.id.report_btn, "field 'reportBtn'", TextView.class);
    // The field recyclerView is filled from the article_list ID, not from an ID matching its name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.article_list, "field 'recyclerView'", SimpleRefreshRecyclerView.class);
    target.bottomBtns = Utils.findRequiredView(source, R.id.bottom_btns, "field 'bottomBtns'");
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'followBtn'", TextView.class);
    target.sendLayout = Utils.findRequiredView(source, R.id.send_Layout, "field 'sendLayout'");
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", TextView.class);
    target.blackLayout = Utils.findRequiredView(source, R.id.black_Layout, "field 'blackLayout'");
    target.blackBtn = Utils.findRequiredViewAsType(source, R.id.black_btn, "field 'blackBtn'", TextView.class);
    target.nowordLayout = Utils.findRequiredView(source, R.id.noword_Layout, "field 'nowordLayout'");
    target.nowordBtn = Utils.findRequiredViewAsType(source, R.id.noword_btn, "field 'nowordBtn'", TextView.class);
    target.userpageBtn = Utils.findRequiredViewAsType(source, R.id.userpage_btn, "field 'userpageBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveUserDetailDialogFragment target = this.target;
    // target is cleared before the fields, so a second call fails here instead of nulling the
    // fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the destroyed layout.
    target.avatar = null;
    target.banpostTitle = null;
    target.banpostBtn = null;
    target.reportBtn = null;
    target.recyclerView = null;
    target.bottomBtns = null;
    target.followBtn = null;
    target.sendLayout = null;
    target.sendBtn = null;
    target.blackLayout = null;
    target.blackBtn = null;
    target.nowordLayout = null;
    target.nowordBtn = null;
    target.userpageBtn = null;
  }
}
