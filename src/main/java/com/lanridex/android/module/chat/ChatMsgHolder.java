/*
 * Holds the views of one chat message row, bound by id through BindView annotations. In the
 * binding, the hint, resend and loading views are optional, so a row layout may leave them out.
 */
package com.lanridex.android.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

class ChatMsgHolder extends BaseEpoxyHolder {

  @BindView(R.id.msg_hint)
  TextView hintTv;
  @BindView(R.id.msg_resend)
  ImageView resendBtn;
  @BindView(R.id.msg_avatar)
  AvatarVipView avatarView;
  @BindView(R.id.msg_content)
  ExpandableTextView contentTv;
  @BindView(R.id.msg_new)
  View newLayout;
  @BindView(R.id.msg_time)
  TextView timeTv;
  @BindView(R.id.msg_loading)
  ProgressBar progressBar;

  /**
   * Set by the item model on each bind to the message's content, so code that has only the holder
   * can read the text.
   */
  String rawMsg;

  @Override
  protected void bindView(View itemView) {
    super.bindView(itemView);
    // Runs after the base binding has filled the fields; the resend button and avatar get click
    // handling and the content view gets long-click handling.
    bindClicks(resendBtn, avatarView);
    bindLongClicks(contentTv);
  }

}
