/*
 * ButterKnife binding for the rank row holder. The constructor fills the holder's six view fields
 * from the row view and attaches two click listeners, one on the follow button and one on the row
 * root. Each listener forwards to the holder's method between the instrumentation enter and exit
 * calls. unbind undoes all of this and may be called only once.
 */
package com.lanridex.android.module.search.rank.jieyou;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class XWJSearchRankJieYouItem$Holder_ViewBinding implements Unbinder {
  private XWJSearchRankJieYouItem.Holder target;

  /**
   * Kept so unbind can remove the listener it set here.
   */
  private View followBtnView;

  /**
   * The row's root view, kept for the same reason.
   */
  private View sourceView;

  public XWJSearchRankJieYouItem$Holder_ViewBinding(final XWJSearchRankJieYouItem.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or belongs to a view of another
    // type, and the error message names the field.
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.user_index, "field 'indexTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatarIv'", AvatarVipView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'nicknameTv'", TextView.class);
    target.authTv = Utils.findRequiredViewAsType(source, R.id.user_auth, "field 'authTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'descTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.user_follow_btn, "field 'followBtn' and method 'clickFollowBtn'");
    target.followBtn = Utils.castView(view, R.id.user_follow_btn, "field 'followBtn'", TextView.class);
    followBtnView = view;
    // The debouncing base class ignores clicks that arrive before its queued re-enable has run on
    // the main thread, so a double tap within that window is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);target.clickFollowBtn(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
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
    XWJSearchRankJieYouItem.Holder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTv = null;
    target.avatarIv = null;
    target.nicknameTv = null;
    target.authTv = null;
    target.descTv = null;
    target.followBtn = null;

    // Removing the listeners drops their references to the holder.
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
