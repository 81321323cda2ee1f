/*
 * Binds one VideoPlayerAdapter.Holder to the views of a single list item. The constructor finds
 * every view by id under source and casts it to the field's type, and unbind nulls those same
 * fields. No listeners are attached here, so unbind only releases view references. Each lookup
 * throws if its id is absent under source or the view has another class, so the item layout must
 * contain all of these ids. The holder is the only shared state, and unbind may run only once.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CusSeekbar;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.common.view.video.VideoPlayerWithProgress;

public class VideoPlayerAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private VideoPlayerAdapter.Holder target;

  /**
   * source is the item's root view. Lookups are scoped to it, so ids that the activity also binds
   * resolve here from this item's root.
   */
  public VideoPlayerAdapter$Holder_ViewBinding(VideoPlayerAdapter.Holder target, View source) {
    this.target = target;

    // Cast to VideoPlayerWithProgress. A layout that puts another view class under this id fails
    // here, not at first use.
    target.player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'player'", VideoPlayerWithProgress.class);
    target.contentBox = Utils.findRequiredView(source, R.id.video_player_content_box, "field 'contentBox'");
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.video_player_content_short, "field 'contentTv'", TextView.class);
    // Fields bound with findRequiredView keep only the View type, so no class check is made for
    // them.
    target.contentGoodsLayout = Utils.findRequiredView(source, R.id.video_player_content_goods_layout, "field 'contentGoodsLayout'");
    // This card is the view that ContentGoodsHideListener sets to GONE when its animation ends.
    target.contentGoodsCard = Utils.findRequiredView(source, R.id.id_video_player_card_warrper_fl, "field 'contentGoodsCard'");
    target.treasureCard = Utils.findRequiredView(source, R.id.treasure_card, "field 'treasureCard'");
    target.voteCard = Utils.findRequiredView(source, R.id.vote_card, "field 'voteCard'");
    // X5jImageView is checked by class, so the detail_image id must belong to that custom image
    // view.
    target.contentGoodsImage = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'contentGoodsImage'", X5jImageView.class);
    target.contentGoodsTitle = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'contentGoodsTitle'", TextView.class);
    target.contentGoodsNum = Utils.findRequiredViewAsType(source, R.id.detail_content_num, "field 'contentGoodsNum'", TextView.class);
    target.publishTimeLayout = Utils.findRequiredView(source, R.id.publish_time_layout, "field 'publishTimeLayout'");
    target.lotterEnter = Utils.findRequiredView(source, R.id.lotter_enter, "field 'lotterEnter'");
    // video_publish_time is the same id that VideoPublishTimeItem.Holder binds as timeTv. Each
    // binding searches only under its own root.
    target.publishTimeTv = Utils.findRequiredViewAsType(source, R.id.video_publish_time, "field 'publishTimeTv'", TextView.class);
    // Bound as a MarqueeView, while commentTvUp below is bound as a plain View.
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.video_player_comment, "field 'commentTv'", MarqueeView.class);
    target.commentTvUp = Utils.findRequiredView(source, R.id.video_player_comment_up, "field 'commentTvUp'");
    target.commentBtn = Utils.findRequiredViewAsType(source, R.id.video_player_footer_comment, "field 'commentBtn'", TextView.class);
    // The like icon is a LottieAnimationView; likeBtn below is a separate TextView.
    target.likeIconBtn = Utils.findRequiredViewAsType(source, R.id.video_detail_like_icon, "field 'likeIconBtn'", LottieAnimationView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.video_player_footer_like, "field 'likeBtn'", TextView.class);
    target.collectBtn = Utils.findRequiredViewAsType(source, R.id.video_player_footer_collect, "field 'collectBtn'", TextView.class);
    target.footerLayout = Utils.findRequiredView(source, R.id.video_player_footer_box, "field 'footerLayout'");
    // avatarIv and contentAvatarIv, like nickTv and contentNickTv, use distinct ids and are bound
    // to distinct fields of the same types.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.video_player_avatar, "field 'avatarIv'", AvatarVipView.class);
    target.templateTip = Utils.findRequiredViewAsType(source, R.id.template_tip, "field 'templateTip'", TextView.class);
    target.articleOwnVisible = Utils.findRequiredViewAsType(source, R.id.article_own_visible, "field 'articleOwnVisible'", TextView.class);
    target.contentArticleOwnVisible = Utils.findRequiredViewAsType(source, R.id.item_article_own_visible, "field 'contentArticleOwnVisible'", TextView.class);
    target.contentAvatarIv = Utils.findRequiredViewAsType(source, R.id.content_video_player_avatar, "field 'contentAvatarIv'", AvatarVipView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.video_player_nickname, "field 'nickTv'", TextView.class);
    target.contentNickTv = Utils.findRequiredViewAsType(source, R.id.content_video_player_nickname, "field 'contentNickTv'", TextView.class);
    target.tvXimiTotal = Utils.findRequiredViewAsType(source, R.id.id_item_article_lottery_ximinum_tv, "field 'tvXimiTotal'", TextView.class);
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.video_player_follow, "field 'followBtn'", TextView.class);
    target.contentFollowBtn = Utils.findRequiredViewAsType(source, R.id.content_video_player_follow, "field 'contentFollowBtn'", TextView.class);
    target.commentFooterBtn = Utils.findRequiredViewAsType(source, R.id.video_player_comment_bottom, "field 'commentFooterBtn'", TextView.class);
    target.videoBlock = Utils.findRequiredViewAsType(source, R.id.video_block, "field 'videoBlock'", TextView.class);
    // The activity binding also looks up barrage_btn, but from the window root; this lookup starts
    // at source.
    target.barrageBtn = Utils.findRequiredViewAsType(source, R.id.barrage_btn, "field 'barrageBtn'", ImageView.class);
    target.c5TvBtn = Utils.findRequiredViewAsType(source, R.id.c5tv_icon, "field 'c5TvBtn'", TextView.class);
    target.ivPlayerClearScreen = Utils.findRequiredViewAsType(source, R.id.id_iteme_video_player_clearscreen_iv, "field 'ivPlayerClearScreen'", ImageView.class);
    target.ivPlayerClearScreen2 = Utils.findRequiredViewAsType(source, R.id.id_iteme_video_player_clearscreen_iv2, "field 'ivPlayerClearScreen2'", ImageView.class);
    // cusSeekbar is checked against CusSeekbar, while tvSeektime is bound as a TextView.
    target.cusSeekbar = Utils.findRequiredViewAsType(source, R.id.id_layout_video_palyer_cusseekbar, "field 'cusSeekbar'", CusSeekbar.class);
    target.tvSeektime = Utils.findRequiredViewAsType(source, R.id.id_item_video_player_seektime_tv, "field 'tvSeektime'", TextView.class);
    // video_content_list_box is the id the activity binds as contentListBox, and
    // id_video_content_time_tv two lines below matches the activity's tvPublishTime. Here both
    // resolve under the item root.
    target.contentView = Utils.findRequiredView(source, R.id.video_content_list_box, "field 'contentView'");
    // contentList must be the project's SimpleRecyclerView, not just any RecyclerView.
    target.contentList = Utils.findRequiredViewAsType(source, R.id.video_content_list, "field 'contentList'", SimpleRecyclerView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.id_video_content_time_tv, "field 'mPublishTime'", TextView.class);
    target.location = Utils.findRequiredView(source, R.id.item_content_location, "field 'location'");
    target.locationName = Utils.findRequiredViewAsType(source, R.id.item_content_location_name, "field 'locationName'", TextView.class);
    target.locationCity = Utils.findRequiredViewAsType(source, R.id.item_content_location_city, "field 'locationCity'", TextView.class);
    // starBar is checked against the custom StarBar class; the rate and tag views after it are
    // TextViews.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.id_goods_rate_star_sb, "field 'starBar'", StarBar.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.id_goods_rate_tv, "field 'tvRate'", TextView.class);
    target.tvBloggerRate = Utils.findRequiredViewAsType(source, R.id.id_goods_blogger_rate_tv, "field 'tvBloggerRate'", TextView.class);
    target.tvGoodsTag1 = Utils.findRequiredViewAsType(source, R.id.id_goods_tag1_tv, "field 'tvGoodsTag1'", TextView.class);
    target.tvGoodsTag2 = Utils.findRequiredViewAsType(source, R.id.id_goods_tag2_tv, "field 'tvGoodsTag2'", TextView.class);
    target.bloggerWarrper = Utils.findRequiredView(source, R.id.blogger_layout, "field 'bloggerWarrper'");
    // voteCardView and voteCard above use different ids, content_vote_card_view and vote_card, so
    // two separate views are bound.
    target.voteCardView = Utils.findRequiredView(source, R.id.content_vote_card_view, "field 'voteCardView'");
    target.voteImage = Utils.findRequiredViewAsType(source, R.id.vote_image, "field 'voteImage'", X5jImageView.class);
    target.voteTitle = Utils.findRequiredViewAsType(source, R.id.vote_content, "field 'voteTitle'", TextView.class);
    target.voteNum = Utils.findRequiredViewAsType(source, R.id.vote_num, "field 'voteNum'", TextView.class);
    target.voteTag = Utils.findRequiredViewAsType(source, R.id.vote_tag, "field 'voteTag'", TextView.class);
    target.voteLayout = Utils.findRequiredView(source, R.id.vote_layout, "field 'voteLayout'");
    target.voteBg = Utils.findRequiredViewAsType(source, R.id.vote_img, "field 'voteBg'", ImageView.class);
    target.voteText = Utils.findRequiredViewAsType(source, R.id.vote_text, "field 'voteText'", TextView.class);
    target.voteBottomText = Utils.findRequiredViewAsType(source, R.id.vote_bottom_text, "field 'voteBottomText'", TextView.class);
    // videoView is a framework VideoView, separate from the VideoPlayerWithProgress bound to
    // player at the start.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerAdapter.Holder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first makes any later unbind fail at the check above, even though the
    // holder fields are nulled after it.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line in this list, or the holder keeps that view.
    target.player = null;
    target.contentBox = null;
    target.contentTv = null;
    target.contentGoodsLayout = null;
    target.contentGoodsCard = null;
    target.treasureCard = null;
    target.voteCard = null;
    target.contentGoodsImage = null;
    target.contentGoodsTitle = null;
    target.contentGoodsNum = null;
    target.publishTimeLayout = null;
    target.lotterEnter = null;
    target.publishTimeTv = null;
    target.commentTv = null;
    target.commentTvUp = null;
    target.commentBtn = null;
    target.likeIconBtn = null;
    target.likeBtn = null;
    target.collectBtn = null;
    target.footerLayout = null;
    target.avatarIv = null;
    target.templateTip = null;
    target.articleOwnVisible = null;
    target.contentArticleOwnVisible = null;
    target.contentAvatarIv = null;
    target.nickTv = null;
    target.contentNickTv = null;
    target.tvXimiTotal = null;
    target.followBtn = null;
    target.contentFollowBtn = null;
    target.commentFooterBtn = null;
    target.videoBlock = null;
    target.barrageBtn = null;
    target.c5TvBtn = null;
    target.ivPlayerClearScreen = null;
    target.ivPlayerClearScreen2 = null;
    target.cusSeekbar = null;
    target.tvSeektime = null;
    target.contentView = null;
    target.contentList = null;
    target.mPublishTime = null;
    target.location = null;
    target.locationName = null;
    target.locationCity = null;
    target.starBar = null;
    target.tvRate = null;
    target.tvBloggerRate = null;
    target.tvGoodsTag1 = null;
    target.tvGoodsTag2 = null;
    target.bloggerWarrper = null;
    target.voteCardView = null;
    target.voteImage = null;
    target.voteTitle = null;
    target.voteNum = null;
    target.voteTag = null;
    target.voteLayout = null;
    target.voteBg = null;
    target.voteText = null;
    target.voteBottomText = null;
    // No super.unbind call follows, since this class implements Unbinder directly rather than
    // extending a base binding.
    target.videoView = null;
  }
}
