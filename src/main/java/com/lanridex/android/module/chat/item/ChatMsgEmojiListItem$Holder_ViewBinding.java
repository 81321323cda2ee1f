/*
 * Butter Knife binding that finds closeBtn and imageRecyclerView by id in a row's view, stores
 * them on a ChatMsgEmojiListItem.Holder, and clears them again on unbind.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;

public class ChatMsgEmojiListItem$Holder_ViewBinding implements Unbinder {
  private ChatMsgEmojiListItem.Holder target;

  public ChatMsgEmojiListItem$Holder_ViewBinding(ChatMsgEmojiListItem.Holder target, View source) {
    this.target = target;

    // Butter Knife throws an exception if the id is missing from the layout or the view has a
    // different type.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatMsgEmojiListItem.Holder target = this.target;
    // A binding can be cleared only once. A second unbind call throws, because target is null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.imageRecyclerView = null;
  }
}
