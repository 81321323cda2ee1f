/*
 * Epoxy model for a received image chat message. Its attribute fields carry the sender's avatar,
 * pendant and honor picture, a time label, the image url and a click listener, and bind copies
 * them into a Butter Knife bound Holder. equals and hashCode use only the message, avatar,
 * pendant, honor picture, time and image, so a change to iView or clickListener alone does not
 * make two models differ.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.module.chat.ChatReceivedMsgItem;

import java.util.Objects;

@EpoxyModelClass
public abstract class ChatMsgImgReceiveItem
    extends EpoxyModelWithHolder<ChatMsgImgReceiveItem.Holder> {
  /**
   * Each attribute is set through the matching ChatMsgImgReceiveItemBuilder setter.
   */
  @EpoxyAttribute
  ChatMsg chatMsg;
  @EpoxyAttribute
  String avatar;
  @EpoxyAttribute
  String pendant;
  @EpoxyAttribute
  String honorPic;
  @EpoxyAttribute
  String time;
  @EpoxyAttribute
  String img;
  @EpoxyAttribute
  IView iView;

  @EpoxyAttribute
  View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    // The click listener is handed to the holder before any view is filled.
    holder.onClickListener = clickListener;
    holder.avatarView.setAvatarUrl(avatar).setVipType(
        honorPic).setPendantUrl(pendant);
    // The time label is formatted into timeTv by ChatReceivedMsgItem rather than set directly.
    ChatReceivedMsgItem.setTimeLine(holder.timeTv,time);
    // An empty or null img skips loading and leaves the image view as it was.
    if (!TextUtils.isEmpty(img)) {
      ImageLoader.loadImage(holder.image,img,ImageLoader.MEDIUM_QUALITY);
    }
  }



  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.msg_avatar)
    AvatarVipView avatarView;
    @BindView(R.id.msg_new)
    View newLayout;
    @BindView(R.id.msg_time)
    TextView timeTv;
    @BindView(R.id.msg_hint)
    TextView hintTv;
    @BindView(R.id.msg_content)
    View contentLayout;
    @BindView(R.id.image)
    RatioImageView image;

    @Override
    protected void bindView(View rootView) {
      super.bindView(rootView);
      bindClicks(rootView, avatarView);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // The getClass comparison means only objects of the exact same runtime class can be equal.
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;
    ChatMsgImgReceiveItem that = (ChatMsgImgReceiveItem) o;
    // chatMsg is compared with its own equals, so the meaning of "same message" depends on
    // ChatMsg.
    return Objects.equals(chatMsg, that.chatMsg) &&
        Objects.equals(avatar, that.avatar) &&
        Objects.equals(pendant, that.pendant) &&
        Objects.equals(honorPic, that.honorPic) &&
        Objects.equals(time, that.time) &&
        Objects.equals(img, that.img);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal models also have equal hash codes.
    return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, img);
  }
}
