/*
 * Connects the ChatMsgTopicBlockH5ReceiveItem.Holder fields to views found by id inside a row
 * view, and clears them again on unbind. The constructor does all lookups at once, and unbind may
 * be called only once per binding.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgTopicBlockH5ReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgTopicBlockH5ReceiveItem.Holder target;

  public ChatMsgTopicBlockH5ReceiveItem$Holder_ViewBinding(ChatMsgTopicBlockH5ReceiveItem.Holder target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the field in its message, if the id is missing or the
    // view has the wrong type. hintTv uses the optional lookup and stays null when msg_hint is
    // absent from the layout.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    target.hintTv = Utils.findOptionalViewAsType(source, R.id.msg_hint, "field 'hintTv'", TextView.class);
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
    ChatMsgTopicBlockH5ReceiveItem.Holder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer references the row's views.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.hintTv = null;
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
