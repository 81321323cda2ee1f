/*
 * Fills the view fields of a ChatMsgTopicBlockH5SendItem.Holder from a row view and clears them
 * again on unbind. The constructor looks up each id in source. Required lookups throw when the
 * view is missing. hintTv, resendBtn and progressBar use optional lookups and stay null if the
 * layout lacks them. unbind may run only once per binding, because the second call finds target
 * already cleared and throws.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgTopicBlockH5SendItem$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private ChatMsgTopicBlockH5SendItem.Holder target;

  public ChatMsgTopicBlockH5SendItem$Holder_ViewBinding(ChatMsgTopicBlockH5SendItem.Holder target,
      View source) {
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    // These three status views are optional, so any holder code that reads them must check for
    // null first, as switchStatus does.
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
    target.resendBtn = Utils.findOptionalViewAsType(source, R.id.msg_resend, "field 'resendBtn'", ImageView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.msg_loading, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.numLayout = Utils.findRequiredView(source, R.id.num_layout, "field 'numLayout'");
    target.articleNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'articleNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.item_comment_num, "field 'commentNum'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.barrageLayout = Utils.findRequiredViewAsType(source, R.id.barrage_layout, "field 'barrageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatMsgTopicBlockH5SendItem.Holder target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind call hits the guard above.
    this.target = null;

    // Every field is nulled so the holder keeps no reference to views of a row it no longer shows.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
    target.resendBtn = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.numLayout = null;
    target.articleNum = null;
    target.commentNum = null;
    target.desc = null;
    target.barrageLayout = null;
  }
}
