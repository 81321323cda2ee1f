/*
 * Connects a UserItem.Holder to its row view. The constructor looks up the six views by id, fills
 * the holder's fields, and attaches debounced click listeners to the follow button and the row
 * root, which call clickFollowBtn and clickView. Each click runs between NBSActionInstrumentation
 * enter and exit calls. unbind undoes all of this and may run only once per binding.
 */
package com.lanridex.android.module.search.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserItem$Holder_ViewBinding implements Unbinder {
  private UserItem.Holder target;

  private View followBtnView;

  private View sourceView;

  public UserItem$Holder_ViewBinding(final UserItem.Holder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, so the layout and the
    // field types must match.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarIv'", AvatarVipView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'nicknameTv'", TextView.class);
    target.adminTv = Utils.findRequiredViewAsType(source, R.id.user_admin, "field 'adminTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'descTv'", TextView.class);
    View view;
    // Fetched once as a plain View so that the same reference is cast into the field and kept in
    // followBtnView for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.user_follow_btn, "field 'followBtn' and method 'clickFollowBtn'");
    target.followBtn = Utils.castView(view, R.id.user_follow_btn, "field 'followBtn'", TextView.class);
    followBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);target.clickFollowBtn(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.followStatus = Utils.findRequiredViewAsType(source, R.id.user_follow_status, "field 'followStatus'", TextView.class);
    // The root source view itself takes the click, which serves the id-less @OnClick on clickView.
    view = source;
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);target.clickView(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserItem.Holder target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nicknameTv = null;
    target.adminTv = null;
    target.descTv = null;
    target.followBtn = null;
    target.followStatus = null;

    // The listeners are removed so that the views no longer call into the cleared holder.
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
