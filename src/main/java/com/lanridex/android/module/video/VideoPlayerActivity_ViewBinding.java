/*
 * Connects a VideoPlayerActivity to its views. The constructor finds each required view under a
 * root view, stores it in the matching activity field, and wires the share button to clickShare
 * through a debouncing listener. unbind reverses this: it nulls every field, detaches that
 * listener, and then lets BaseActivity_ViewBinding release what it bound. unbind may run only once
 * per instance.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.AvatarVipView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.orient.tea.barragephoto.ui.BarrageView;

public class VideoPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. It is set in the constructor and set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private VideoPlayerActivity target;

  /**
   * Keeps the share button so unbind can remove its click listener after the activity's shareBtn
   * field has been cleared.
   */
  private View view7f091d76;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the search root, so each id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text only feeds that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_article_detail_rv, "field 'recyclerView'", RecyclerView.class);
    target.contentListBox = Utils.findRequiredView(source, R.id.video_content_list_box, "field 'contentListBox'");
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.id_video_content_time_tv, "field 'tvPublishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_player_share, "field 'shareBtn' and method 'clickShare'");
    target.shareBtn =  view;
    view7f091d76 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly.
    // The NBS enter and exit calls bracket clickShare.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickShare();NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This id comes from com.luck.picture.lib.R instead of the app's R, but it is searched for
    // under the same root.
    target.backBtn = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'backBtn'");
    target.bannerHeart = Utils.findRequiredView(source, R.id.article_detail_banner_heart, "field 'bannerHeart'");
    target.barrageBtn = Utils.findRequiredViewAsType(source, R.id.barrage_btn, "field 'barrageBtn'", ImageView.class);
    target.barrageCommentView = Utils.findRequiredViewAsType(source, R.id.barrage_comment_view, "field 'barrageCommentView'", BarrageView.class);
    target.barrageCommentNewView = Utils.findRequiredViewAsType(source, R.id.barrage_comment_new_view, "field 'barrageCommentNewView'", BarrageView.class);
    target.mTvLottery = Utils.findRequiredViewAsType(source, R.id.id_article_detail_lottery_tv, "field 'mTvLottery'", TextView.class);
    target.mClLotterNoticeWarrper = Utils.findRequiredViewAsType(source, R.id.id_notice_ximi_lottery_warrper_cl, "field 'mClLotterNoticeWarrper'", ConstraintLayout.class);
    target.mVipViewAuth = Utils.findRequiredViewAsType(source, R.id.notice_ximi_lottery_avatar_view, "field 'mVipViewAuth'", AvatarVipView.class);
    target.mTvAuthNick = Utils.findRequiredViewAsType(source, R.id.ximi_lottery_nick_tv, "field 'mTvAuthNick'", TextView.class);
    target.mTvXimiNum = Utils.findRequiredViewAsType(source, R.id.id_ximi_lottery_notice_num_tv, "field 'mTvXimiNum'", TextView.class);
    target.mTvLotteryTime = Utils.findRequiredViewAsType(source, R.id.id_ximi_lottery_notice_time_tv, "field 'mTvLotteryTime'", TextView.class);
    target.mTvLotteryJoiner = Utils.findRequiredViewAsType(source, R.id.id_ximi_lottery_notice_people_tv, "field 'mTvLotteryJoiner'", TextView.class);
    target.videoGuide = Utils.findRequiredView(source, R.id.video_guide, "field 'videoGuide'");
    target.videoGuideImage = Utils.findRequiredViewAsType(source, R.id.video_guide_image, "field 'videoGuideImage'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.contentListBox = null;
    target.tvPublishTime = null;
    target.shareBtn = null;
    target.backBtn = null;
    target.bannerHeart = null;
    target.barrageBtn = null;
    target.barrageCommentView = null;
    target.barrageCommentNewView = null;
    target.mTvLottery = null;
    target.mClLotterNoticeWarrper = null;
    target.mVipViewAuth = null;
    target.mTvAuthNick = null;
    target.mTvXimiNum = null;
    target.mTvLotteryTime = null;
    target.mTvLotteryJoiner = null;
    target.videoGuide = null;
    target.videoGuideImage = null;

    // The listener is removed through the saved view, since target.shareBtn is already null at
    // this point.
    view7f091d76.setOnClickListener(null);
    view7f091d76 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
