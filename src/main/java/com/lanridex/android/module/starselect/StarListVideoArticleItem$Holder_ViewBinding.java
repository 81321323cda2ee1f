/*
 * Wires the views of a star-list video item holder to the holder's fields and later clears them.
 * The constructor looks up each of nineteen view ids under the given root view and stores the
 * result in the matching holder field, casting where a concrete type is needed. unbind reverses
 * this and may run only once per binding.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;

public class StarListVideoArticleItem$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private StarListVideoArticleItem.Holder target;

  @UiThread
  public StarListVideoArticleItem$Holder_ViewBinding(StarListVideoArticleItem.Holder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing from the source layout or the view
    // has a different type. The quoted field name goes into that error message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_focus_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_focus_nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_focus_time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_focus_desc, "field 'desc'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_focus_like_num, "field 'likeNum'", TextView.class);
    // Views used only as click targets or containers are kept as plain View, so no cast is made.
    target.share = Utils.findRequiredView(source, R.id.item_focus_share, "field 'share'");
    target.defCommentLayout = Utils.findRequiredView(source, R.id.item_focus_comment_default, "field 'defCommentLayout'");
    target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.item_focus_comment_avatar, "field 'commentAvatar'", ImageView.class);
    target.blockBtn = Utils.findRequiredViewAsType(source, R.id.block_btn, "field 'blockBtn'", TextView.class);
    target.hotComment = Utils.findRequiredViewAsType(source, R.id.item_focus_hot_comment, "field 'hotComment'", TextView.class);
    target.hotCommentTag = Utils.findRequiredViewAsType(source, R.id.hot_comment_tag, "field 'hotCommentTag'", TextView.class);
    target.starKolIv = Utils.findRequiredViewAsType(source, R.id.star_kol_iv, "field 'starKolIv'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'marqueeView'", MarqueeView.class);
    target.commentLayout = Utils.findRequiredView(source, R.id.def_comment_layout, "field 'commentLayout'");
    target.bgTitle = Utils.findRequiredView(source, R.id.bg_title, "field 'bgTitle'");
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.item_star_video, "field 'videoPlayer'", VideoPlayerWithVolume.class);
    target.c5TvLayout = Utils.findRequiredView(source, R.id.c5tv_layout, "field 'c5TvLayout'");
    target.c5TvTv = Utils.findRequiredViewAsType(source, R.id.c5tv_tv, "field 'c5TvTv'", TextView.class);
    target.c5TVImage = Utils.findRequiredViewAsType(source, R.id.c5tv_image, "field 'c5TVImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StarListVideoArticleItem.Holder target = this.target;
    // The check and the clearing of target come before the field resets, so a second call fails at
    // once instead of nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the holder release the layout's views once the row is unbound.
    target.avatar = null;
    target.nick = null;
    target.time = null;
    target.desc = null;
    target.likeNum = null;
    target.share = null;
    target.defCommentLayout = null;
    target.commentAvatar = null;
    target.blockBtn = null;
    target.hotComment = null;
    target.hotCommentTag = null;
    target.starKolIv = null;
    target.marqueeView = null;
    target.commentLayout = null;
    target.bgTitle = null;
    target.videoPlayer = null;
    target.c5TvLayout = null;
    target.c5TvTv = null;
    target.c5TVImage = null;
  }
}
