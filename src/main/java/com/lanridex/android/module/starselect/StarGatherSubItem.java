/*
 * Epoxy model that shows one article tile in the star gather list: bind loads the article image,
 * writes one caption from nick and title or desc, and sets the avatar and its vip type. The
 * Holder's views are found by ButterKnife ids, and the image and avatar are handed to bindClicks
 * next to the listener that bind places on the holder. Equality covers idType, imageInfo and the
 * text fields, so only those drive Epoxy rebinding.
 */
package com.lanridex.android.module.starselect;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public abstract class StarGatherSubItem extends EpoxyModelWithHolder<StarGatherSubItem.Holder> {

  @EpoxyAttribute
  View.OnClickListener listener;
  @EpoxyAttribute
  ImageInfo imageInfo;
  @EpoxyAttribute
  String avatar;
  @EpoxyAttribute
  String nick;
  @EpoxyAttribute
  String title;
  @EpoxyAttribute
  String desc;
  @EpoxyAttribute
  int idType;

  @EpoxyAttribute
  ArticleDetailInfo info;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = listener;
    ImageLoader.loadImage(holder.articleImage, imageInfo, ImageLoader.MEDIUM_QUALITY);
    // title wins over desc; if both are empty titleInfo stays empty.
    String titleInfo = "";
    if (!TextUtils.isEmpty(title)) {
      titleInfo = title;
    } else if (!TextUtils.isEmpty(desc)) {
      titleInfo = desc;
    }
    StringBuilder sb = new StringBuilder();
    // Caption cases: nick "Ann" with title "Trip" gives "Ann | Trip"; if only one is non-empty it
    // stands alone; if both are empty the builder stays empty.
    if (!TextUtils.isEmpty(nick) && !TextUtils.isEmpty(titleInfo)) {
      sb.append(nick).append(" | ").append(titleInfo);
    }
    if (!TextUtils.isEmpty(nick) && TextUtils.isEmpty(titleInfo)) {
      sb.append(nick);
    }
    if (TextUtils.isEmpty(nick) && !TextUtils.isEmpty(titleInfo)) {
      sb.append(titleInfo);
    }
    // Visibility is set back to VISIBLE on every bind because holders are reused and an earlier
    // bind may have hidden the name; VdsAgent is told of each change.
    holder.userName.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility((View) holder.userName, View.VISIBLE);
    if (TextUtils.isEmpty(nick) && TextUtils.isEmpty(titleInfo)) {
      holder.userName.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility((View) holder.userName, View.GONE);
    }
    holder.userName.setText(sb);
    holder.avatarVipView.setAvatarBorder(avatar, 1);
    holder.avatarVipView.setVipType(idType);
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.avatar_vip_view) AvatarVipView avatarVipView;
    @BindView(R.id.user_name) TextView userName;
    @BindView(R.id.item_article_image) ImageView articleImage;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // Only the image and avatar go to bindClicks; the name text does not.
      bindClicks(itemView, articleImage, avatarVipView);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StarGatherSubItem)) return false;
    if (!super.equals(o)) return false;

    StarGatherSubItem subItem = (StarGatherSubItem) o;

    // listener and info are not compared, so changing only them leaves two models equal.
    return idType == subItem.idType
        && Objects.equal(imageInfo, subItem.imageInfo)
        && Objects.equal(avatar, subItem.avatar)
        && Objects.equal(nick, subItem.nick)
        && Objects.equal(title, subItem.title)
        && Objects.equal(desc, subItem.desc);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), imageInfo, avatar, nick, title, desc, idType);
  }
}
