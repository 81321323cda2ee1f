/*
 * Connects the views of a chat-share dialog layout to the fields of ShowChatSendDialogFragment,
 * and sends taps on its two buttons to the fragment's onClickCancel and onClickOK. The constructor
 * does every lookup and listener hookup at once against the given root view. unbind later reverses
 * this by nulling each field and detaching both listeners. The two clickable views are kept in
 * fields of their own because unbind needs them after the fragment's references are gone, and
 * unbind may run only once per binding.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShowChatSendDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null doubles as the marker that the bindings were already
   * released.
   */
  private ShowChatSendDialogFragment target;

  /**
   * Holds the cancel view so that unbind can remove its click listener.
   */
  private View view2131297393;

  /**
   * Holds the confirm view so that unbind can remove its click listener.
   */
  private View view2131297395;

  public ShowChatSendDialogFragment_ViewBinding(final ShowChatSendDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id, so a layout missing any of these views
    // fails at bind time instead of leaving a null field. The quoted string only names the field
    // in that error.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", AvatarVipView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", TextView.class);
    target.commonChatLayout = Utils.findRequiredView(source, R.id.common_chat_layout, "field 'commonChatLayout'");
    target.chatContentImage = Utils.findRequiredViewAsType(source, R.id.chat_content_image, "field 'chatContentImage'", X5jImageView.class);
    target.chatContentTitle = Utils.findRequiredViewAsType(source, R.id.chat_content_title, "field 'chatContentTitle'", TextView.class);
    target.chatContentUser = Utils.findRequiredView(source, R.id.chat_content_user, "field 'chatContentUser'");
    target.chatContentUserAvatar = Utils.findRequiredViewAsType(source, R.id.chat_content_user_avatar, "field 'chatContentUserAvatar'", AvatarVipView.class);
    target.chatContentUserNick = Utils.findRequiredViewAsType(source, R.id.chat_content_user_nick, "field 'chatContentUserNick'", TextView.class);
    target.shareUserLayout = Utils.findRequiredView(source, R.id.share_user_layout, "field 'shareUserLayout'");
    target.shareUserAvatar = Utils.findRequiredViewAsType(source, R.id.share_user_avatar, "field 'shareUserAvatar'", AvatarVipView.class);
    target.shareUserNick = Utils.findRequiredViewAsType(source, R.id.share_user_nick, "field 'shareUserNick'", TextView.class);
    target.shareUserDesc = Utils.findRequiredViewAsType(source, R.id.share_user_desc, "field 'shareUserDesc'", TextView.class);
    // One lookup serves both the field and the click hookup, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'mTvCancle' and method 'onClickCancel'");
    target.mTvCancle = Utils.castView(view, R.id.dialog_negative, "field 'mTvCancle'", TextView.class);
    view2131297393 = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous one has
    // reset it, so a double tap reaches onClickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls bracket the fragment callback, so the click is
        // recorded around the fragment's handling.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickCancel(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'mTvOk' and method 'onClickOK'");
    target.mTvOk = Utils.castView(view, R.id.dialog_positive, "field 'mTvOk'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClickOK(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second unbind call
    // finds null and throws instead of touching the views again.
    ShowChatSendDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userNick = null;
    target.commonChatLayout = null;
    target.chatContentImage = null;
    target.chatContentTitle = null;
    target.chatContentUser = null;
    target.chatContentUserAvatar = null;
    target.chatContentUserNick = null;
    target.shareUserLayout = null;
    target.shareUserAvatar = null;
    target.shareUserNick = null;
    target.shareUserDesc = null;
    target.mTvCancle = null;
    target.mTvOk = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer reach the fragment through them.
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
