/*
 * Epoxy model for one recommended user. bind shows the avatar with its VIP type, the nickname, a
 * follow button styled by isFollow, and up to four video cover tiles taken from articles. The
 * fields are package-level state set through the builder before binding. The holder receives
 * clickListener on bind, and its bindView registers clicks on the root, avatar, name, button and
 * the four tiles. Equality covers every display field except clickListener, so swapping only the
 * listener does not mark the model changed.
 */
package com.lanridex.android.module.video.c5tv;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.VideoInfo;

import java.util.List;

abstract class C5TvRecFollowSubItem extends EpoxyModelWithHolder<C5TvRecFollowSubItem.Holder> {
  String avatar;
  String nick;
  boolean isFollow;
  String uid;
  int idType;
  List<ArticleDetailInfo> articles;
  View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    // Set on every bind because Epoxy reuses holders across models, so a recycled holder must
    // report to the current model's listener.
    holder.onClickListener = clickListener;
    holder.avatarVipView.setAvatarUrl(avatar).setVipType(idType);
    holder.userName.setText(nick);
    holder.followBtn.setBackgroundResource(isFollow ? R.drawable.bg_c5tv_hava_follow : R.drawable.bg_c5tv_follow_no);
    holder.followBtn.setText(isFollow ? holder.getContext().getString(R.string.is_follow) : holder.getContext().getString(R.string.focus));
    // Four or more articles fall to default and show all tiles. From three down to one, the
    // trailing tiles become INVISIBLE, so the row keeps its spacing; with two, tiles 1 and 2 show
    // and 3 and 4 are invisible. With zero, every tile is GONE and the row collapses.
    switch (ListHelper.size(articles)) {
      default:
        setImagesVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        break;
      case 3:
        setImagesVis(holder, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        break;
      case 2:
        setImagesVis(holder, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        break;
      case 1:
        setImagesVis(holder, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        break;
      case 0:
        setImagesVis(holder, View.GONE, View.GONE, View.GONE, View.GONE);
        break;
    }
    // zip stops at the shorter stream, so at most four covers load; with six articles only the
    // first four are used. A null article list gives an empty stream, and an article without a
    // video passes a null cover URL.
    Stream.zip(Stream.ofNullable(articles), Stream.ofNullable(holder.imageViews), Pair::new)
        .forEach(infoViewPair -> {
          ArticleDetailInfo detailInfo = infoViewPair.first;
          X5jImageView imageView = infoViewPair.second;
          if (imageView != null && detailInfo != null) {
            VideoInfo video = detailInfo.video;
            ImageLoader.loadImage(imageView, video != null ? video.cover : null, ImageLoader.MEDIUM_QUALITY);
          }
        });
  }

  /**
   * Expects exactly four image views, in layout order.
   */
  private void setImagesVis(Holder holder, int visibility1, int visibility2, int visibility3, int visibility4) {
    holder.imageViews.get(0).setVisibility(visibility1);
    holder.imageViews.get(1).setVisibility(visibility2);
    holder.imageViews.get(2).setVisibility(visibility3);
    holder.imageViews.get(3).setVisibility(visibility4);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof C5TvRecFollowSubItem)) return false;
    if (!super.equals(o)) return false;
    C5TvRecFollowSubItem that = (C5TvRecFollowSubItem) o;
    // clickListener is left out on purpose, so a new lambda on each rebuild does not count as a
    // data change.
    return isFollow == that.isFollow &&
        idType == that.idType &&
        Objects.equal(avatar, that.avatar) &&
        Objects.equal(nick, that.nick) &&
        Objects.equal(uid, that.uid) &&
        Objects.equal(articles, that.articles);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), avatar, nick, isFollow, uid, idType, articles);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_user_avatar)
    AvatarVipView avatarVipView;
    @BindView(R.id.item_user_username)
    TextView userName;
    @BindView(R.id.item_follow)
    TextView followBtn;
    @BindViews({R.id.item_rec_video1, R.id.item_rec_video2, R.id.item_rec_video3, R.id.item_rec_video4})
    List<X5jImageView> imageViews;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // Registers the root view and all seven child views, whose ids are what the click handler
      // switches on to pick an action.
      bindClicks(new View[]{itemView, avatarVipView, userName, followBtn, imageViews.get(0), imageViews.get(1), imageViews.get(2), imageViews.get(3)});
    }
  }
}
