/*
 * Binds the holder's image field to the iv_image view when constructed, and nulls that field again
 * on unbind.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ChatMsgEmojiPicItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgEmojiPicItem.Holder target;

  public ChatMsgEmojiPicItem$Holder_ViewBinding(ChatMsgEmojiPicItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatMsgEmojiPicItem.Holder target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
