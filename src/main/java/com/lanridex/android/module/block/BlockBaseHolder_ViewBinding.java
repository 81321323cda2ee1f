/*
 * Connects a list-item holder to the views of its layout: the constructor looks each view up by
 * resource id inside the given root view and stores it in a matching holder field. Later, unbind
 * clears each field the constructor set, so the holder no longer refers to that view tree. The two
 * calls form a pair: construct once per root view, then unbind at most once, since a second unbind
 * throws.
 */
package com.lanridex.android.module.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;

/**
 * Implements the ButterKnife Unbinder contract, so the owner keeps this object and calls unbind
 * when the item's views are released.
 */
public class BlockBaseHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; non-null from construction until unbind, and its null value is
   * what marks the bindings as already cleared.
   */
  private BlockBaseHolder target;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if source has no view with that id
   * or, for the typed form, the view is not of the expected class. The layout inflated for this
   * holder must therefore contain every required id, or binding fails right away.
   */
  public BlockBaseHolder_ViewBinding(BlockBaseHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_focus_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_focus_nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_focus_time, "field 'time'", TextView.class);
    // Lookups without a class argument, such as location, share, brandLayout or audioBox, keep the
    // plain View type and are only used as whole containers or click targets.
    target.location = Utils.findRequiredView(source, R.id.item_content_location, "field 'location'");
    target.locationName = Utils.findRequiredViewAsType(source, R.id.item_content_location_name, "field 'locationName'", TextView.class);
    target.locationCity = Utils.findRequiredViewAsType(source, R.id.item_content_location_city, "field 'locationCity'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_focus_desc, "field 'desc'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_focus_like_num, "field 'likeNum'", TextView.class);
    target.share = Utils.findRequiredView(source, R.id.item_focus_share, "field 'share'");
    target.follow = Utils.findRequiredViewAsType(source, R.id.item_focus_follow, "field 'follow'", TextView.class);
    target.blockBtn = Utils.findRequiredViewAsType(source, R.id.block_btn, "field 'blockBtn'", TextView.class);
    target.blockOwnVisible = Utils.findRequiredViewAsType(source, R.id.item_block_ownvisible, "field 'blockOwnVisible'", TextView.class);
    target.defCommentLayout = Utils.findRequiredView(source, R.id.item_focus_comment_default, "field 'defCommentLayout'");
    target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.item_focus_comment_avatar, "field 'commentAvatar'", AvatarVipView.class);
    target.topicLayout = Utils.findRequiredViewAsType(source, R.id.item_block_topic_layout, "field 'topicLayout'", TagLayout.class);
    target.brandLayout = Utils.findRequiredView(source, R.id.item_focus_brand_layout, "field 'brandLayout'");
    target.brandIv = Utils.findRequiredViewAsType(source, R.id.item_focus_brand_iv, "field 'brandIv'", ImageView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.item_focus_brand_tv, "field 'brandTv'", TextView.class);
    target.hotComment = Utils.findRequiredViewAsType(source, R.id.item_focus_hot_comment, "field 'hotComment'", TextView.class);
    target.hotCommentTag = Utils.findRequiredViewAsType(source, R.id.hot_comment_tag, "field 'hotCommentTag'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'marqueeView'", MarqueeView.class);
    target.commentLayout = Utils.findRequiredView(source, R.id.def_comment_layout, "field 'commentLayout'");
    // The only optional lookup here: when the layout lacks item_plain_text_emotion,
    // plainTextEmotion is left null instead of throwing, so holder code must null-check it before
    // use.
    target.plainTextEmotion = Utils.findOptionalViewAsType(source, R.id.item_plain_text_emotion, "field 'plainTextEmotion'", X5jImageView.class);
    target.itemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'itemGoodsTitle'", TextView.class);
    target.audioBox = Utils.findRequiredView(source, R.id.audio_box, "field 'audioBox'");
    target.play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'play'", ImageView.class);
    target.waveSeekBar = Utils.findRequiredViewAsType(source, R.id.audioWaveSeekBar, "field 'waveSeekBar'", AudioWaveSeekBar.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.audio_time, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing the views makes a repeated
    // unbind hit the exception, not clear an already released holder again.
    BlockBaseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the detached views be garbage-collected even if the holder
    // object itself lives on.
    target.avatar = null;
    target.nick = null;
    target.time = null;
    target.location = null;
    target.locationName = null;
    target.locationCity = null;
    target.desc = null;
    target.likeNum = null;
    target.share = null;
    target.follow = null;
    target.blockBtn = null;
    target.blockOwnVisible = null;
    target.defCommentLayout = null;
    target.commentAvatar = null;
    target.topicLayout = null;
    target.brandLayout = null;
    target.brandIv = null;
    target.brandTv = null;
    target.hotComment = null;
    target.hotCommentTag = null;
    target.marqueeView = null;
    target.commentLayout = null;
    target.plainTextEmotion = null;
    target.itemGoodsTitle = null;
    target.audioBox = null;
    target.play = null;
    target.waveSeekBar = null;
    target.timeText = null;
  }
}
