/*
 * Fills every view field of MyFocusBaseHolder from the given item view and clears them all on
 * unbind. The constructor does all the lookups at once, so the holder's fields are usable as soon
 * as the binding exists. unbind drops each reference again and may run only once.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.record.AudioWaveSeekBar;

public class MyFocusBaseHolder_ViewBinding implements Unbinder {
  private MyFocusBaseHolder target;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class for the typed ones,
   * throws, and the quoted field name is used in that error.
   */
  public MyFocusBaseHolder_ViewBinding(MyFocusBaseHolder target, View source) {
    this.target = target;

    target.blockBtn = Utils.findRequiredViewAsType(source, R.id.block_btn, "field 'blockBtn'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_focus_avatar, "field 'avatar'", AvatarVipView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.item_focus_nick, "field 'nick'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_focus_time, "field 'time'", TextView.class);
    // Fields typed as a plain View, such as location, goodsLayout, topicLayout, audioBox, share,
    // commentBox, follow and mutualFollow, use findRequiredView with no cast.
    target.location = Utils.findRequiredView(source, R.id.item_content_location, "field 'location'");
    target.locationName = Utils.findRequiredViewAsType(source, R.id.item_content_location_name, "field 'locationName'", TextView.class);
    target.locationCity = Utils.findRequiredViewAsType(source, R.id.item_content_location_city, "field 'locationCity'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_focus_desc, "field 'desc'", TextView.class);
    target.goodsCardBox = Utils.findRequiredViewAsType(source, R.id.goods_card_box, "field 'goodsCardBox'", LinearLayout.class);
    target.goodsLayout = Utils.findRequiredView(source, R.id.item_focus_goods_layout, "field 'goodsLayout'");
    target.topicCardBox = Utils.findRequiredViewAsType(source, R.id.topic_card_box, "field 'topicCardBox'", LinearLayout.class);
    target.topicLayout = Utils.findRequiredView(source, R.id.item_focus_topic_layout, "field 'topicLayout'");
    target.play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'play'", ImageView.class);
    target.audioBox = Utils.findRequiredView(source, R.id.audio_box, "field 'audioBox'");
    // waveSeekBar and the two avatar fields are custom view classes, so the layout must use
    // exactly those classes at these ids.
    target.waveSeekBar = Utils.findRequiredViewAsType(source, R.id.audioWaveSeekBar, "field 'waveSeekBar'", AudioWaveSeekBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_focus_like_num, "field 'likeNum'", TextView.class);
    target.share = Utils.findRequiredView(source, R.id.item_focus_share, "field 'share'");
    target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.item_focus_comment_avatar, "field 'commentAvatar'", AvatarVipView.class);
    target.commentBox = Utils.findRequiredView(source, R.id.comment_box, "field 'commentBox'");
    target.commentDefTv = Utils.findRequiredViewAsType(source, R.id.item_focus_comment_def, "field 'commentDefTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentTv'", TextView.class);
    target.showAllBtn = Utils.findRequiredViewAsType(source, R.id.see_all_btn, "field 'showAllBtn'", TextView.class);
    target.follow = Utils.findRequiredView(source, R.id.item_focus_follow, "field 'follow'");
    target.mutualFollow = Utils.findRequiredView(source, R.id.item_focus_mutual_follow, "field 'mutualFollow'");
  }

  @Override
  public void unbind() {
    MyFocusBaseHolder target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fields set in the constructor are set back to null here, so the holder no longer
    // keeps the views once unbound.
    target.blockBtn = null;
    target.avatar = null;
    target.nick = null;
    target.time = null;
    target.location = null;
    target.locationName = null;
    target.locationCity = null;
    target.desc = null;
    target.goodsCardBox = null;
    target.goodsLayout = null;
    target.topicCardBox = null;
    target.topicLayout = null;
    target.play = null;
    target.audioBox = null;
    target.waveSeekBar = null;
    target.title = null;
    target.timeText = null;
    target.likeNum = null;
    target.share = null;
    target.commentAvatar = null;
    target.commentBox = null;
    target.commentDefTv = null;
    target.commentTv = null;
    target.showAllBtn = null;
    target.follow = null;
    target.mutualFollow = null;
  }
}
