/*
 * Describes one article tile. bind loads the image at medium quality, hands the click listener to
 * the holder, and builds a caption from nick and a title that falls back to desc, hiding the
 * caption when both are empty. Equality covers the base model, image, nick, title, desc and
 * idType.
 */
package com.lanridex.android.module.home.focus.findfriend;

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
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;

public abstract class FindFriendRecUserSubItem extends EpoxyModelWithHolder<FindFriendRecUserSubItem.Holder> {

  @EpoxyAttribute
  ImageInfo imageInfo;

  @EpoxyAttribute
  String nick;

  @EpoxyAttribute
  String title;

  @EpoxyAttribute
  String desc;

  @EpoxyAttribute
  int idType;

  @EpoxyAttribute
  View.OnClickListener listener;

  @EpoxyAttribute
  ArticleDetailInfo info;


  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = listener;
    ImageLoader.loadImage(holder.articleImage, imageInfo, ImageLoader.MEDIUM_QUALITY);

    // Falls back to the description when there is no title
    String _title = "";
    if (!TextUtils.isEmpty(title)) {
      _title = title;
    } else if (!TextUtils.isEmpty(desc)) {
      _title = desc;
    }

    // Caption rules, traced: nick "Ann" with title "Hi" gives "Ann | Hi"; only nick gives "Ann";
    // only title gives "Hi"; neither gives an empty string, and the view is hidden below.
    StringBuilder builder = new StringBuilder();
    if (!TextUtils.isEmpty(nick) && !TextUtils.isEmpty(_title)) {
      builder.append(nick).append(" | ").append(_title);
    }
    if (!TextUtils.isEmpty(nick) && TextUtils.isEmpty(_title)) {
      builder.append(nick);
    }
    if (TextUtils.isEmpty(nick) && !TextUtils.isEmpty(_title)) {
      builder.append(_title);
    }
    // Visibility is reset to VISIBLE first because a reused holder may still be GONE from an
    // earlier tile. VdsAgent is told of each change made to the view.
    holder.userName.setVisibility(View.VISIBLE);
    VdsAgent.onSetViewVisibility(holder.userName, View.VISIBLE);
    if (TextUtils.isEmpty(nick) && TextUtils.isEmpty(_title)) {
      holder.userName.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(holder.userName, View.GONE);
    }
    holder.userName.setText(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FindFriendRecUserSubItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    FindFriendRecUserSubItem that = (FindFriendRecUserSubItem) o;

    // listener and info are not compared, so changing only them keeps the models equal and the
    // hash the same.
    return idType == that.idType
        && Objects.equal(imageInfo, that.imageInfo)
        && Objects.equal(nick, that.nick)
        && Objects.equal(title, that.title)
        && Objects.equal(desc, that.desc);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), imageInfo, nick, title, desc, idType);
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.item_article_image)
    ImageView articleImage;

    @BindView(R.id.user_name)
    TextView userName;

    /**
     * After the base view binding, the image view is passed to bindClicks together with the row
     * view.
     */
    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView, articleImage);
    }
  }
}
