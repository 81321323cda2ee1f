/*
 * Connects the views of an inflated account-page layout to fields of a MyAccountFragment and wires
 * its click handling. The constructor finds each view under the supplied root by resource ID,
 * checks it against the field's declared type and stores it on the fragment. Twenty-eight of these
 * views also get a debouncing listener that forwards the click to the fragment's clickSettings
 * method, bracketed by instrumentation enter and exit calls. Each of those views is also kept in a
 * private field here so that unbind can detach its listener later. unbind may run only once: it
 * nulls every fragment field the constructor set, then removes the listeners and drops the stored
 * views.
 */
package com.lanridex.android.module.home.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTextScaleTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.banner.Banner;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and release everything
 * through one unbind call. Binding happens entirely in the constructor, so an instance exists only
 * when every required view was found and passed its type check.
 */
public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are populated. It is non-null from construction until unbind, and
   * unbind uses its null state to detect a second call.
   */
  private MyAccountFragment target;

  /**
   * Each of these 28 fields holds a view that received a click listener in the constructor. They
   * let unbind reach those views after the fragment's own fields have been nulled. Six of them
   * belong to views that are bound only for clicks and have no field on the fragment at all.
   */
  private View accountMoreClickView;
  private View accountSettingClickView;
  private View backUserClickView;
  private View accountShareClickView;
  private View accountMoreBlackClickView;
  private View accountSettingToolbarClickView;
  private View backClickView;
  private View accountShareBlackClickView;
  private View titleWrapperClickView;
  private View headPicSpaceClickView;
  private View followNumClickView;
  private View fansNumClickView;
  private View likeNumClickView;
  private View profileSettingsClickView;
  private View nickClickView;
  private View medalClickView;
  private View gaiIdClickView;
  private View mineAuthTagsBtnClickView;
  private View mineFollowNumClickView;
  private View mineFansNumClickView;
  private View mineLikeNumClickView;
  private View treasureClickView;
  private View mineFollowLayoutClickView;
  private View mineFansLayoutClickView;
  private View mineLikeLayoutClickView;
  private View attentionWrapperClickView;
  private View fansWrapperClickView;
  private View honorWrapperClickView;

  /**
   * Binds eagerly, in source order, and every lookup is required. If the layout under source lacks
   * one of these IDs, or an ID resolves to a view of the wrong class, the library throws and
   * construction stops. Fragment fields assigned before the failing lookup stay set, and because
   * no binder is returned there is nothing to unbind them with.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener. Before the
    // next lookup overwrites it, its value is copied into the matching ...ClickView field and
    // given its listener.
    View view;
    // Untyped lookup, used where the fragment field is declared as a plain View, so no cast is
    // involved. The quoted description is only used in the message of the exception thrown when
    // the ID is missing.
    target.accountUserTopBgLayout = Utils.findRequiredView(source, R.id.account_user_top_bg_layout, "field 'accountUserTopBgLayout'");
    // Typed lookup that finds the view and casts it to X5jImageView in one step. It fails with the
    // description text if the found view is of another class.
    target.accountUserTopBg = Utils.findRequiredViewAsType(source, R.id.account_user_top_bg, "field 'accountUserTopBg'", X5jImageView.class);
    // For clickable views, the description names both the field and the handler method, so the
    // error for a missing view points at both bindings that depend on it. The lookup is kept apart
    // from the cast because the same uncast reference is needed for the listener below.
    view = Utils.findRequiredView(source, R.id.account_more, "field 'accountMore' and method 'clickSettings'");
    // castView checks the class after the lookup. The cast result goes to the fragment field,
    // while the original reference stays in use for the stored copy and the listener.
    target.accountMore = Utils.castView(view, R.id.account_more, "field 'accountMore'", ImageView.class);
    // Stored so that unbind can remove the listener. The fragment field cannot serve for that,
    // because unbind nulls all fragment fields before it detaches any listener.
    accountMoreClickView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while a previously
    // accepted click is still waiting to be re-enabled on the main thread. A quick double tap
    // therefore reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reports the start of click handling to the NBS instrumentation agent, passing both the
        // clicked view and this listener. It comes before the handler so that the handler's work
        // falls between the enter and exit reports.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // Every listener in this binder calls this same fragment method with the clicked view. The
        // view passed in is therefore the only thing clickSettings has to tell the 28 sources
        // apart.
        target.clickSettings(clickedView);
        // Closes the instrumentation bracket opened above, after clickSettings has returned.
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Shares the handler with accountMore but has its own listener instance and its own stored
    // reference. Each of the two must be detached separately in unbind.
    view = Utils.findRequiredView(source, R.id.account_setting, "field 'accountSetting' and method 'clickSettings'");
    target.accountSetting = Utils.castView(view, R.id.account_setting, "field 'accountSetting'", ImageView.class);
    accountSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // iv_back_user here and iv_back further down are both bound and both go to clickSettings. Any
    // difference in what a tap on each one does depends only on the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_back_user, "field 'mIvBackUser' and method 'clickSettings'");
    target.mIvBackUser = Utils.castView(view, R.id.iv_back_user, "field 'mIvBackUser'", ImageView.class);
    backUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // accountShare follows the same pattern: a required ImageView, a stored reference and a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.account_share, "field 'accountShare' and method 'clickSettings'");
    target.accountShare = Utils.castView(view, R.id.account_share, "field 'accountShare'", ImageView.class);
    accountShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The app bar and toolbar are only stored, with no listener, and unbind simply nulls these
    // fields.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.userpageToolbar = Utils.findRequiredViewAsType(source, R.id.userpage_toolbar, "field 'userpageToolbar'", Toolbar.class);
    // hideTitleLayout takes the raw View with no cast, so any view class under this ID passes.
    target.hideTitleLayout = Utils.findRequiredView(source, R.id.hide_title_layout, "field 'hideTitleLayout'");
    // accountMoreBlack, accountSettingToolbar and accountShareBlack are separate views from
    // accountMore, accountSetting and accountShare above. Each has its own ID, listener and stored
    // reference, so both sets must exist in the layout or the required lookups throw.
    view = Utils.findRequiredView(source, R.id.account_more_black, "field 'accountMoreBlack' and method 'clickSettings'");
    target.accountMoreBlack = Utils.castView(view, R.id.account_more_black, "field 'accountMoreBlack'", ImageView.class);
    accountMoreBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_setting_toolbar, "field 'accountSettingToolbar' and method 'clickSettings'");
    target.accountSettingToolbar = Utils.castView(view, R.id.account_setting_toolbar, "field 'accountSettingToolbar'", ImageView.class);
    accountSettingToolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'clickSettings'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Last of the three black-variant toolbar buttons. It routes to clickSettings like its lighter
    // counterpart.
    view = Utils.findRequiredView(source, R.id.account_share_black, "field 'accountShareBlack' and method 'clickSettings'");
    target.accountShareBlack = Utils.castView(view, R.id.account_share_black, "field 'accountShareBlack'", ImageView.class);
    accountShareBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_account_title_tv, "field 'mTvTitle'", TextView.class);
    // No castView here, because mTitleWarrper receives the plain View. The layout may therefore
    // use any view class for account_title while it still forwards clicks.
    view = Utils.findRequiredView(source, R.id.account_title, "field 'mTitleWarrper' and method 'clickSettings'");
    target.mTitleWarrper = view;
    titleWrapperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // nickTitle and gaiIdTitle are only stored. The clickable nick and gaiId views bound further
    // down use different IDs.
    target.nickTitle = Utils.findRequiredViewAsType(source, R.id.account_user_nick_title, "field 'nickTitle'", TextView.class);
    target.gaiIdTitle = Utils.findRequiredViewAsType(source, R.id.account_user_id_title, "field 'gaiIdTitle'", TextView.class);
    target.mTvTopBtn = Utils.findRequiredViewAsType(source, R.id.account_profile_top_btn_tv, "field 'mTvTopBtn'", TextView.class);
    target.accountUserLayout = Utils.findRequiredView(source, R.id.account_user_layout, "field 'accountUserLayout'");
    // Like the title wrapper, mHeadPicViewSpace takes the raw View and forwards its clicks to
    // clickSettings.
    view = Utils.findRequiredView(source, R.id.account_user_top_trans_bg, "field 'mHeadPicViewSpace' and method 'clickSettings'");
    target.mHeadPicViewSpace = view;
    headPicSpaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.accountTitleLayout = Utils.findRequiredView(source, R.id.account_title_layout, "field 'accountTitleLayout'");
    // avatarIv is only stored. Unlike the count views just below, it gets no click listener in
    // this binder.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.account_user_avatar, "field 'avatarIv'", AvatarVipView.class);
    // followTv, fansTv and likeTv are each clickable. The account_mine_* count views further down
    // repeat this with separate fields and listeners.
    view = Utils.findRequiredView(source, R.id.account_follow_num, "field 'followTv' and method 'clickSettings'");
    target.followTv = Utils.castView(view, R.id.account_follow_num, "field 'followTv'", TextView.class);
    followNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_fans_num, "field 'fansTv' and method 'clickSettings'");
    target.fansTv = Utils.castView(view, R.id.account_fans_num, "field 'fansTv'", TextView.class);
    fansNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_like_num, "field 'likeTv' and method 'clickSettings'");
    target.likeTv = Utils.castView(view, R.id.account_like_num, "field 'likeTv'", TextView.class);
    likeNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // userFollowLayout and the two profile action views below are stored without listeners; only
    // account_profile_settings in this group is clickable.
    target.userFollowLayout = Utils.findRequiredView(source, R.id.account_user_follow_layout, "field 'userFollowLayout'");
    target.accountProfileFollow = Utils.findRequiredViewAsType(source, R.id.account_profile_follow, "field 'accountProfileFollow'", TextView.class);
    // Declared as LinearLayout on the fragment, so account_profile_sendmsg must be a LinearLayout
    // or a subclass of it, or the typed lookup throws.
    target.accountProfileSendmsg = Utils.findRequiredViewAsType(source, R.id.account_profile_sendmsg, "field 'accountProfileSendmsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.account_profile_settings, "field 'mTvEditorProfile' and method 'clickSettings'");
    target.mTvEditorProfile = Utils.castView(view, R.id.account_profile_settings, "field 'mTvEditorProfile'", TextView.class);
    profileSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLlNickWarrper = Utils.findRequiredViewAsType(source, R.id.id_nick_warrper_ll, "field 'mLlNickWarrper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.account_user_nick, "field 'nick' and method 'clickSettings'");
    target.nick = Utils.castView(view, R.id.account_user_nick, "field 'nick'", TextView.class);
    nickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The medal ImageView is clickable, while userLevel, bound just after it, is only stored.
    view = Utils.findRequiredView(source, R.id.account_commect_medal_iv, "field 'mIvCommectMedal' and method 'clickSettings'");
    target.mIvCommectMedal = Utils.castView(view, R.id.account_commect_medal_iv, "field 'mIvCommectMedal'", ImageView.class);
    medalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.account_user_level, "field 'userLevel'", TextView.class);
    // gaiId is the clickable text view under account_user_id; it is cast to TextView before its
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.account_user_id, "field 'gaiId' and method 'clickSettings'");
    target.gaiId = Utils.castView(view, R.id.account_user_id, "field 'gaiId'", TextView.class);
    gaiIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The whole run of profile-detail views that follows is stored without listeners: sex and age,
    // city, the items under account_user_constellation and the board buttons.
    target.accountSexAgeLayout = Utils.findRequiredViewAsType(source, R.id.account_sex_age_layout, "field 'accountSexAgeLayout'", LinearLayout.class);
    target.accountSexIv = Utils.findRequiredViewAsType(source, R.id.account_sex_iv, "field 'accountSexIv'", ImageView.class);
    target.accountSexAgeTv = Utils.findRequiredViewAsType(source, R.id.account_sex_age_tv, "field 'accountSexAgeTv'", TextView.class);
    target.citylayout = Utils.findRequiredViewAsType(source, R.id.account_user_city_layout, "field 'citylayout'", LinearLayout.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.account_user_city, "field 'cityTv'", TextView.class);
    target.accountUserConstellationLayout = Utils.findRequiredViewAsType(source, R.id.account_user_constellation_layout, "field 'accountUserConstellationLayout'", LinearLayout.class);
    target.accountUserConstellation = Utils.findRequiredViewAsType(source, R.id.account_user_constellation, "field 'accountUserConstellation'", TextView.class);
    target.accountUserBoardBtns = Utils.findRequiredViewAsType(source, R.id.account_user_board_btns, "field 'accountUserBoardBtns'", LinearLayout.class);
    target.accountUserChair = Utils.findRequiredViewAsType(source, R.id.account_user_chair, "field 'accountUserChair'", ImageView.class);
    target.accountUserFansBoard = Utils.findRequiredViewAsType(source, R.id.account_user_fans_board, "field 'accountUserFansBoard'", ImageView.class);
    target.accountSignatureLayout = Utils.findRequiredView(source, R.id.account_signature_layout, "field 'accountSignatureLayout'");
    // Bound as the app's ExpandableTextView, so a plain TextView under this ID would fail the type
    // check.
    target.signature = Utils.findRequiredViewAsType(source, R.id.account_signature, "field 'signature'", ExpandableTextView.class);
    target.authTagsBox = Utils.findRequiredView(source, R.id.account_auth_tags_box, "field 'authTagsBox'");
    target.authTagsGroup = Utils.findRequiredViewAsType(source, R.id.account_auth_tags_group, "field 'authTagsGroup'", LinearLayout.class);
    target.profileTagsBox = Utils.findRequiredView(source, R.id.account_profile_tags_box, "field 'profileTagsBox'");
    target.profileTagsGroup = Utils.findRequiredViewAsType(source, R.id.account_profile_tags_group, "field 'profileTagsGroup'", LinearLayout.class);
    target.accountMineLayout = Utils.findRequiredView(source, R.id.account_mine_layout, "field 'accountMineLayout'");
    target.avatarMineIv = Utils.findRequiredViewAsType(source, R.id.account_mine_avatar, "field 'avatarMineIv'", AvatarVipView.class);
    target.mIvLiving = Utils.findRequiredViewAsType(source, R.id.id_userpage_living_iv, "field 'mIvLiving'", ImageView.class);
    target.mineNickWarp = Utils.findRequiredView(source, R.id.account_mine_nick_warp, "field 'mineNickWarp'");
    target.mineNick = Utils.findRequiredViewAsType(source, R.id.account_mine_nick, "field 'mineNick'", TextView.class);
    target.mineAuthTagsBox = Utils.findRequiredView(source, R.id.account_mine_auth_tags_box, "field 'mineAuthTagsBox'");
    target.mineAuthTagsGroup = Utils.findRequiredViewAsType(source, R.id.account_mine_auth_tags_group, "field 'mineAuthTagsGroup'", LinearLayout.class);
    // mineAuthTagsBtn is both stored as a LinearLayout and clickable, while the neighbouring tag
    // box and group are stored without listeners.
    view = Utils.findRequiredView(source, R.id.account_mine_auth_tags_btn, "field 'mineAuthTagsBtn' and method 'clickSettings'");
    target.mineAuthTagsBtn = Utils.castView(view, R.id.account_mine_auth_tags_btn, "field 'mineAuthTagsBtn'", LinearLayout.class);
    mineAuthTagsBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mineUserpageBtn = Utils.findRequiredViewAsType(source, R.id.account_mine_userpage_btn, "field 'mineUserpageBtn'", LinearLayout.class);
    target.articleMineTv = Utils.findRequiredViewAsType(source, R.id.account_mine_article_num, "field 'articleMineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_mine_follow_num, "field 'followMineTv' and method 'clickSettings'");
    target.followMineTv = Utils.castView(view, R.id.account_mine_follow_num, "field 'followMineTv'", TextView.class);
    mineFollowNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_mine_fans_num, "field 'fansMineTv' and method 'clickSettings'");
    target.fansMineTv = Utils.castView(view, R.id.account_mine_fans_num, "field 'fansMineTv'", TextView.class);
    mineFansNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_mine_like_num, "field 'likeMineTv' and method 'clickSettings'");
    target.likeMineTv = Utils.castView(view, R.id.account_mine_like_num, "field 'likeMineTv'", TextView.class);
    mineLikeNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The level views are all stored only. levelLayout, levelBg and levelCard take plain View, so
    // only the image, text, progress and arrow views are type-checked.
    target.levelLayout = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayout'");
    target.levelBg = Utils.findRequiredView(source, R.id.level_bg, "field 'levelBg'");
    target.levelCard = Utils.findRequiredView(source, R.id.level_card, "field 'levelCard'");
    target.levelImage = Utils.findRequiredViewAsType(source, R.id.level_image, "field 'levelImage'", X5jImageView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", TextView.class);
    target.levelProgress = Utils.findRequiredViewAsType(source, R.id.level_progress, "field 'levelProgress'", ProgressBar.class);
    target.nowGradeGrow = Utils.findRequiredViewAsType(source, R.id.now_grade_grow, "field 'nowGradeGrow'", TextView.class);
    target.nextGradeGrow = Utils.findRequiredViewAsType(source, R.id.next_grade_grow, "field 'nextGradeGrow'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.accountCreater = Utils.findRequiredView(source, R.id.account_creater, "field 'accountCreater'");
    target.accountStreetCoin = Utils.findRequiredView(source, R.id.account_street_coin, "field 'accountStreetCoin'");
    // The three MsgView fields come from the flyco tab-layout library. They are stored like any
    // other view, with no listener.
    target.streetCoinMsgDot = Utils.findRequiredViewAsType(source, R.id.street_coin_msg_dot, "field 'streetCoinMsgDot'", MsgView.class);
    target.accountOrder = Utils.findRequiredView(source, R.id.account_order, "field 'accountOrder'");
    target.orderMsgDot = Utils.findRequiredViewAsType(source, R.id.order_msg_dot, "field 'orderMsgDot'", MsgView.class);
    target.accountWallet = Utils.findRequiredView(source, R.id.account_wallet, "field 'accountWallet'");
    // Two Banner fields, orderBanner and banner, are bound to distinct IDs, and unbind clears
    // both.
    target.orderBanner = Utils.findRequiredViewAsType(source, R.id.account_order_banner, "field 'orderBanner'", Banner.class);
    target.accountStreetCoinSignIn = Utils.findRequiredView(source, R.id.account_street_coin_sign_in, "field 'accountStreetCoinSignIn'");
    target.streetCoinTextSignIn = Utils.findRequiredViewAsType(source, R.id.street_coin_text_sign_in, "field 'streetCoinTextSignIn'", TextView.class);
    target.streetCoinSignInMsgDot = Utils.findRequiredViewAsType(source, R.id.street_coin_msg_dot_sign_in, "field 'streetCoinSignInMsgDot'", MsgView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.account_ad_banner, "field 'banner'", Banner.class);
    target.tabLine = Utils.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
    // tabLayout and viewpager are only bound here. This binder sets no adapter and does not link
    // the two.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.account_tab_layout, "field 'tabLayout'", SlidingTextScaleTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.userpage_viewpager, "field 'viewpager'", ViewPager.class);
    // The treasure-collection text is the last view bound with both a fragment field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.id_treasure_collection_btn_tv, "field 'mTvTreasureCollection' and method 'clickSettings'");
    target.mTvTreasureCollection = Utils.castView(view, R.id.id_treasure_collection_btn_tv, "field 'mTvTreasureCollection'", TextView.class);
    treasureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The sign-in container, its Lottie animation and its label are stored only; their class must
    // match the declared type for each lookup to pass.
    target.rlMyAccountSign = Utils.findRequiredViewAsType(source, R.id.rl_myAccount_sign, "field 'rlMyAccountSign'", RelativeLayout.class);
    target.signLottieView = Utils.findRequiredViewAsType(source, R.id.sign_lottie_view, "field 'signLottieView'", LottieAnimationView.class);
    target.tvMyAccountSign = Utils.findRequiredViewAsType(source, R.id.tv_myAccount_sign, "field 'tvMyAccountSign'", TextView.class);
    // From here on, views are bound only for their clicks. The description names just the method
    // and no fragment field is assigned, so the ...ClickView field in this binder is the only
    // reference to each of these six views.
    view = Utils.findRequiredView(source, R.id.ll_account_mine_follow, "method 'clickSettings'");
    mineFollowLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same click-only binding for the ll_account_mine_fans layout.
    view = Utils.findRequiredView(source, R.id.ll_account_mine_fans, "method 'clickSettings'");
    mineFansLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_mine_like, "method 'clickSettings'");
    mineLikeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The three id_account_*_warrper_ll layouts follow the same click-only pattern as the
    // ll_account_mine_* layouts above.
    view = Utils.findRequiredView(source, R.id.id_account_attention_warrper_ll, "method 'clickSettings'");
    attentionWrapperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_account_fans_warrper_ll, "method 'clickSettings'");
    fansWrapperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_account_honor_warrper_ll, "method 'clickSettings'");
    honorWrapperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickSettings(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Releases what the constructor set up, in two passes: the fragment fields first, then this
   * binder's listener references. A second call throws, so callers must run it exactly once.
   */
  @Override
  public void unbind() {
    // Copied into a local before clearing, so the rest of the method can still reach the fragment
    // after this.target becomes null.
    MyAccountFragment target = this.target;
    // A null target means unbind has already run. The exception makes a duplicate call visible
    // instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call still reports
    // the bindings as cleared.
    this.target = null;

    // Drops the fragment's references to the bound views. After this, any fragment code that reads
    // these fields gets null until a new binding is made.
    target.accountUserTopBgLayout = null;
    target.accountUserTopBg = null;
    target.accountMore = null;
    target.accountSetting = null;
    target.mIvBackUser = null;
    target.accountShare = null;
    target.appBar = null;
    target.userpageToolbar = null;
    target.hideTitleLayout = null;
    target.accountMoreBlack = null;
    target.accountSettingToolbar = null;
    target.mIvBack = null;
    target.accountShareBlack = null;
    target.mTvTitle = null;
    target.mTitleWarrper = null;
    target.nickTitle = null;
    target.gaiIdTitle = null;
    target.mTvTopBtn = null;
    target.accountUserLayout = null;
    target.mHeadPicViewSpace = null;
    target.accountTitleLayout = null;
    target.avatarIv = null;
    target.followTv = null;
    target.fansTv = null;
    target.likeTv = null;
    target.userFollowLayout = null;
    target.accountProfileFollow = null;
    target.accountProfileSendmsg = null;
    target.mTvEditorProfile = null;
    target.mLlNickWarrper = null;
    target.nick = null;
    target.mIvCommectMedal = null;
    target.userLevel = null;
    target.gaiId = null;
    target.accountSexAgeLayout = null;
    target.accountSexIv = null;
    target.accountSexAgeTv = null;
    target.citylayout = null;
    target.cityTv = null;
    target.accountUserConstellationLayout = null;
    target.accountUserConstellation = null;
    target.accountUserBoardBtns = null;
    target.accountUserChair = null;
    target.accountUserFansBoard = null;
    target.accountSignatureLayout = null;
    target.signature = null;
    target.authTagsBox = null;
    target.authTagsGroup = null;
    target.profileTagsBox = null;
    target.profileTagsGroup = null;
    target.accountMineLayout = null;
    target.avatarMineIv = null;
    target.mIvLiving = null;
    target.mineNickWarp = null;
    target.mineNick = null;
    target.mineAuthTagsBox = null;
    target.mineAuthTagsGroup = null;
    target.mineAuthTagsBtn = null;
    target.mineUserpageBtn = null;
    target.articleMineTv = null;
    target.followMineTv = null;
    target.fansMineTv = null;
    target.likeMineTv = null;
    target.levelLayout = null;
    target.levelBg = null;
    target.levelCard = null;
    target.levelImage = null;
    target.levelText = null;
    target.levelProgress = null;
    target.nowGradeGrow = null;
    target.nextGradeGrow = null;
    target.rightArrow = null;
    target.accountCreater = null;
    target.accountStreetCoin = null;
    target.streetCoinMsgDot = null;
    target.accountOrder = null;
    target.orderMsgDot = null;
    target.accountWallet = null;
    target.orderBanner = null;
    target.accountStreetCoinSignIn = null;
    target.streetCoinTextSignIn = null;
    target.streetCoinSignInMsgDot = null;
    target.banner = null;
    target.tabLine = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.mTvTreasureCollection = null;
    target.rlMyAccountSign = null;
    target.signLottieView = null;
    target.tvMyAccountSign = null;

    // Detaching the listener removes the anonymous instance that captured the fragment, so the
    // view no longer points back to it. The field is then nulled so this binder also lets go of
    // the view.
    accountMoreClickView.setOnClickListener(null);
    accountMoreClickView = null;
    accountSettingClickView.setOnClickListener(null);
    accountSettingClickView = null;
    backUserClickView.setOnClickListener(null);
    backUserClickView = null;
    accountShareClickView.setOnClickListener(null);
    accountShareClickView = null;
    accountMoreBlackClickView.setOnClickListener(null);
    accountMoreBlackClickView = null;
    accountSettingToolbarClickView.setOnClickListener(null);
    accountSettingToolbarClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    accountShareBlackClickView.setOnClickListener(null);
    accountShareBlackClickView = null;
    titleWrapperClickView.setOnClickListener(null);
    titleWrapperClickView = null;
    headPicSpaceClickView.setOnClickListener(null);
    headPicSpaceClickView = null;
    followNumClickView.setOnClickListener(null);
    followNumClickView = null;
    fansNumClickView.setOnClickListener(null);
    fansNumClickView = null;
    likeNumClickView.setOnClickListener(null);
    likeNumClickView = null;
    profileSettingsClickView.setOnClickListener(null);
    profileSettingsClickView = null;
    nickClickView.setOnClickListener(null);
    nickClickView = null;
    medalClickView.setOnClickListener(null);
    medalClickView = null;
    gaiIdClickView.setOnClickListener(null);
    gaiIdClickView = null;
    mineAuthTagsBtnClickView.setOnClickListener(null);
    mineAuthTagsBtnClickView = null;
    mineFollowNumClickView.setOnClickListener(null);
    mineFollowNumClickView = null;
    mineFansNumClickView.setOnClickListener(null);
    mineFansNumClickView = null;
    mineLikeNumClickView.setOnClickListener(null);
    mineLikeNumClickView = null;
    treasureClickView.setOnClickListener(null);
    treasureClickView = null;
    // The click-only views are detached here too. This is the only place their listeners are
    // removed, because the fragment holds no field for them.
    mineFollowLayoutClickView.setOnClickListener(null);
    mineFollowLayoutClickView = null;
    mineFansLayoutClickView.setOnClickListener(null);
    mineFansLayoutClickView = null;
    mineLikeLayoutClickView.setOnClickListener(null);
    mineLikeLayoutClickView = null;
    attentionWrapperClickView.setOnClickListener(null);
    attentionWrapperClickView = null;
    fansWrapperClickView.setOnClickListener(null);
    fansWrapperClickView = null;
    // Last of the 28 listener-bearing views. A new clickable binding needs its own field,
    // assignment and matching pair of lines here to be released.
    honorWrapperClickView.setOnClickListener(null);
    honorWrapperClickView = null;
  }
}
