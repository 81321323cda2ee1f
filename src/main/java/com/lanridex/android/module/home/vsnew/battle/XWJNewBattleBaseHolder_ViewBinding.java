/*
 * Fills the battle holder's view fields from one item's root view and clears them again. The
 * constructor looks up each id in source. Required lookups throw when the id is absent or the view
 * is not the expected class. itemGoodsTitle uses the optional finder and is left null when
 * missing. unbind nulls every field the constructor set and refuses a second call, so a holder
 * bound here should be unbound exactly once.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.marquee.MarqueeView;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;

public class XWJNewBattleBaseHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private XWJNewBattleBaseHolder target;

  public XWJNewBattleBaseHolder_ViewBinding(XWJNewBattleBaseHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message when a lookup fails. Each
    // class argument must match the field's declared type in the holder, or the lookup fails at
    // bind time.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_focus_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_focus_nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_focus_time, "field 'time'", TextView.class);
    // location, defCommentLayout, brandLayout, commentLayout and audioBox are plain View fields,
    // so only their presence is checked.
    target.location = Utils.findRequiredView(source, R.id.item_content_location, "field 'location'");
    target.locationName = Utils.findRequiredViewAsType(source, R.id.item_content_location_name, "field 'locationName'", TextView.class);
    target.locationCity = Utils.findRequiredViewAsType(source, R.id.item_content_location_city, "field 'locationCity'", TextView.class);
    target.pointView = Utils.findRequiredViewAsType(source, R.id.item_point, "field 'pointView'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_focus_desc, "field 'desc'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_focus_like_num, "field 'likeNum'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.item_focus_comment, "field 'share'", TextView.class);
    target.battleButton = Utils.findRequiredViewAsType(source, R.id.item_battle_button, "field 'battleButton'", TextView.class);
    target.battleComment = Utils.findRequiredViewAsType(source, R.id.item_battle_comment, "field 'battleComment'", TextView.class);
    target.defCommentLayout = Utils.findRequiredView(source, R.id.item_focus_comment_default, "field 'defCommentLayout'");
    // These three ids are the same ones the holder's marquee listener looks up inside each marquee
    // child, so the row layout and the marquee item layout share them.
    target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.item_focus_comment_avatar, "field 'commentAvatar'", AvatarVipView.class);
    target.topicLayout = Utils.findRequiredViewAsType(source, R.id.item_block_topic_layout, "field 'topicLayout'", TagLayout.class);
    target.brandLayout = Utils.findRequiredView(source, R.id.item_focus_brand_layout, "field 'brandLayout'");
    target.brandIv = Utils.findRequiredViewAsType(source, R.id.item_focus_brand_iv, "field 'brandIv'", ImageView.class);
    target.brandTv = Utils.findRequiredViewAsType(source, R.id.item_focus_brand_tv, "field 'brandTv'", TextView.class);
    target.hotComment = Utils.findRequiredViewAsType(source, R.id.item_focus_hot_comment, "field 'hotComment'", TextView.class);
    target.hotCommentTag = Utils.findRequiredViewAsType(source, R.id.hot_comment_tag, "field 'hotCommentTag'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_layout, "field 'marqueeView'", MarqueeView.class);
    target.commentLayout = Utils.findRequiredView(source, R.id.def_comment_layout, "field 'commentLayout'");
    // The only optional lookup: layouts without item_goods_title still bind, and the holder marks
    // this field Nullable.
    target.itemGoodsTitle = Utils.findOptionalViewAsType(source, R.id.item_goods_title, "field 'itemGoodsTitle'", TextView.class);
    // The four audio views are required, so every layout bound with this class must contain them.
    target.audioBox = Utils.findRequiredView(source, R.id.audio_box, "field 'audioBox'");
    target.play =  Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'play'", ImageView.class);
    target.waveSeekBar =  Utils.findRequiredViewAsType(source, R.id.audioWaveSeekBar, "field 'waveSeekBar'", AudioWaveSeekBar.class);
    target.timeText =  Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    XWJNewBattleBaseHolder target = this.target;
    // Repeating unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is treated as released from here
    // on.
    this.target = null;

    target.avatar = null;
    target.nick = null;
    target.time = null;
    target.location = null;
    target.locationName = null;
    target.locationCity = null;
    target.pointView = null;
    target.desc = null;
    target.likeNum = null;
    target.share = null;
    target.battleButton = null;
    target.battleComment = null;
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
    target.itemGoodsTitle = null;
    target.audioBox = null;
    target.play = null;
    target.waveSeekBar = null;
    target.timeText= null;
  }
}
