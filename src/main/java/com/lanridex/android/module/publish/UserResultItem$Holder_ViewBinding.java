/*
 * Connects a UserResultItem.Holder to an item view: it looks up the avatar, nickname and select
 * icon views, and routes clicks on the root view to the holder's onClick through a debouncing
 * listener. unbind undoes both steps and can run only once.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserResultItem$Holder_ViewBinding implements Unbinder {
  private UserResultItem.Holder target;

  private View viewSource;

  public UserResultItem$Holder_ViewBinding(final UserResultItem.Holder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has a different type, so the layout must
    // contain all three views.
    target.itemUserAvatar = Utils.findRequiredViewAsType(source, R.id.item_user_avatar, "field 'itemUserAvatar'", AvatarVipView.class);
    target.itemUserNick = Utils.findRequiredViewAsType(source, R.id.item_user_nick, "field 'itemUserNick'", TextView.class);
    target.selectUser = Utils.findRequiredViewAsType(source, R.id.select_user, "field 'selectUser'", ImageView.class);
    // The click listener goes on the root view itself, which is kept in viewSource so unbind can
    // detach it.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserResultItem.Holder target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUserAvatar = null;
    target.itemUserNick = null;
    target.selectUser = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
