/*
 * Connects each view field of the article item's holder to the view with the matching id under a
 * root view, and clears those fields again on unbind. The constructor must be given an inflated
 * layout that contains all nine ids, because every lookup is required.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;

public class ChatMsgArticleReceiveItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgArticleReceiveItem.Holder target;

  public ChatMsgArticleReceiveItem$Holder_ViewBinding(ChatMsgArticleReceiveItem.Holder target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is missing or the view is
    // of another type.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.msg_avatar, "field 'avatarView'", AvatarVipView.class);
    target.newLayout = Utils.findRequiredView(source, R.id.msg_new, "field 'newLayout'");
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'timeTv'", TextView.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.msg_content, "field 'contentLayout'");
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'image'", RatioImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.id_video_icon_iv, "field 'videoIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatMsgArticleReceiveItem.Holder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder keeps no references to the old views.
    target.avatarView = null;
    target.newLayout = null;
    target.timeTv = null;
    target.contentLayout = null;
    target.image = null;
    target.title = null;
    target.avatar = null;
    target.nick = null;
    target.videoIcon = null;
  }
}
