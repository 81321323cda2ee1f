/*
 * Wires sixteen views of an article row into StarListArticleItem.Holder and later releases them.
 * The constructor looks each one up under the given source view, checking the type wherever the
 * field needs more than View, and unbind sets every field back to null. The holder's bind code can
 * use these fields only between the two calls.
 */
package com.lanridex.android.module.starselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.marquee.MarqueeView;

/**
 * Connects Holder fields to views in the inflated item layout by resource ID.
 */
public class StarListArticleItem$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  private StarListArticleItem.Holder target;

  /**
   * Each lookup throws if the ID is missing or the view has another type. The quoted name is the
   * field shown in that error.
   */
  public StarListArticleItem$Holder_ViewBinding(StarListArticleItem.Holder target,
      View source) {
    this.target = target;

    // Typed lookups return the view cast to the named class, so the holder's fields receive
    // AvatarVipView, TextView and the others directly, without a cast.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_focus_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_focus_nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_focus_time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_focus_desc, "field 'desc'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_focus_like_num, "field 'likeNum'", TextView.class);
    // share, defCommentLayout, bgTitle and commentLayout use the untyped lookup, so any view class
    // in the layout fits these plain View fields.
    target.share = Utils.findRequiredView(source, R.id.item_focus_share, "field 'share'");
    target.defCommentLayout = Utils.findRequiredView(source, R.id.item_focus_comment_default, "field 'defCommentLayout'");
    target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.item_focus_comment_avatar, "field 'commentAvatar'", ImageView.class);
    target.blockBtn = Utils.findRequiredViewAsType(source, R.id.block_btn, "field 'blockBtn'", TextView.class);
    target.hotComment = Utils.findRequiredViewAsType(source, R.id.item_focus_hot_comment, "field 'hotComment'", TextView.class);
    target.hotCommentTag = Utils.findRequiredViewAsType(source, R.id.hot_comment_tag, "field 'hotCommentTag'", TextView.class);
    target.starKolIv = Utils.findRequiredViewAsType(source, R.id.star_kol_iv, "field 'starKolIv'", ImageView.class);
    target.bgTitle = Utils.findRequiredView(source, R.id.bg_title, "field 'bgTitle'");
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'marqueeView'", MarqueeView.class);
    target.commentLayout = Utils.findRequiredView(source, R.id.def_comment_layout, "field 'commentLayout'");
    // The image must be an X5jImageView; if the layout puts a plain ImageView here, the lookup
    // fails with a type error.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_star_image, "field 'image'", X5jImageView.class);
  }

  /**
   * Clears the view references so the holder no longer holds the layout. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    StarListArticleItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call, even though the fields
    // are already null by then.
    this.target = null;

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
    target.bgTitle = null;
    target.marqueeView = null;
    target.commentLayout = null;
    target.image = null;
  }
}
