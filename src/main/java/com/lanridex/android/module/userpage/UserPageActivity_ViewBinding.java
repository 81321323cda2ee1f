/*
 * Connects UserPageActivity's view fields and click handlers to views found under a root view, and
 * later disconnects them. The constructor looks up each view by id and assigns it to the activity
 * field. For each clickable view it installs a debouncing listener that calls an activity method
 * between NBSActionInstrumentation enter and exit calls. Each clickable view is also kept in a
 * private field of this class so that unbind() can remove its listener. unbind() may run only once
 * per binding: it nulls the activity's fields, clears every listener, then hands off to the base
 * binding.
 */
package com.lanridex.android.module.userpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Both the constructor and unbind() chain to the base activity binding, so that class binds and
 * clears its own views alongside the ones handled here.
 */
public class UserPageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which sets it to
   * null so that a second unbind() call can be detected.
   */
  private UserPageActivity target;

  /**
   * These sixteen fields hold the clickable views, one for each setOnClickListener call in the
   * constructor. They are kept only so that unbind() can detach those listeners later.
   */
  private View view7f080521;

  private View view7f080527;

  private View view7f080538;

  private View view7f080534;

  private View view7f080533;

  private View view7f08053d;

  private View view7f080544;

  private View view7f080524;

  private View view7f080541;

  private View view7f080540;

  private View view7f080525;

  private View view7f080171;

  private View view7f08051e;

  private View view7f08051b;

  private View view7f08051d;

  private View view7f08051f;

  /**
   * Binds against the activity's window decor view, so every id must exist somewhere in the
   * window's hierarchy. This must run after the layout is inflated, because a missing required
   * view makes the lookup throw.
   */
  public UserPageActivity_ViewBinding(UserPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first through super. Utils.findRequiredView and findRequiredViewAsType
   * throw IllegalStateException, naming the field from the quoted description, when an id is
   * absent or the view has the wrong type. A layout that drops any of these ids therefore fails
   * here at bind time rather than leaving a null field for later.
   */
  public UserPageActivity_ViewBinding(final UserPageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable, reused for each view that needs both a field assignment and a click
    // listener.
    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.userpage_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.userpage_toolbar, "field 'toolbar'", Toolbar.class);
    // The back button's id comes from the com.luck.picture.lib R class, not the app's own R, so
    // the inflated layout must contain a view carrying that id.
    view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'backBtn' and method 'clickBack'");
    target.backBtn = Utils.castView(view, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    view7f080521 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches clickBack once. The handler call sits between the
    // instrumentation enter and exit calls so that the event is recorded around it. Every listener
    // below follows the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.avatarVipView = Utils.findRequiredViewAsType(source, R.id.userpage_avatar_appbar, "field 'avatarVipView'", AvatarVipView.class);
    target.nickAppbar = Utils.findRequiredViewAsType(source, R.id.userpage_nick_appbar, "field 'nickAppbar'", TextView.class);
    // clickFollowBtn is wired to four views: this app-bar icon, followBtn, bottomUserpageFollow
    // and the userpage_follow_left view. Each listener passes the clicked view as the argument,
    // which is the only thing that tells these sources apart.
    view = Utils.findRequiredView(source, R.id.userpage_follow_appbar, "field 'followAppbar' and method 'clickFollowBtn'");
    target.followAppbar = Utils.castView(view, R.id.userpage_follow_appbar, "field 'followAppbar'", ImageView.class);
    view7f080527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFollowBtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.userpage_title, "field 'title'", LinearLayout.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.userpage_nick, "field 'nick'", TextView.class);
    target.gaiId = Utils.findRequiredViewAsType(source, R.id.userpage_gai_id, "field 'gaiId'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.userpage_sex, "field 'sex'", ImageView.class);
    // Bound without a type check, so the activity field takes a plain View. The same holds for
    // followView, followedView, kolUserView, authTagsBox, personalityView and bottomFollowView.
    target.levelLayout = Utils.findRequiredView(source, R.id.userpage_level_layout, "field 'levelLayout'");
    target.zodiac = Utils.findRequiredViewAsType(source, R.id.userpage_zodiac, "field 'zodiac'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.userpage_address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userpage_avatar, "field 'avatar' and method 'clickUserAccount'");
    target.avatar = Utils.castView(view, R.id.userpage_avatar, "field 'avatar'", AvatarVipView.class);
    view7f080538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickUserAccount();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.followView = Utils.findRequiredView(source, R.id.userpage_follow_layout, "field 'followView'");
    view = Utils.findRequiredView(source, R.id.userpage_follow, "field 'followBtn' and method 'clickFollowBtn'");
    target.followBtn = Utils.castView(view, R.id.userpage_follow, "field 'followBtn'", RelativeLayout.class);
    view7f080534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFollowBtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.followBtnText = Utils.findRequiredViewAsType(source, R.id.userpage_follow_text, "field 'followBtnText'", TextView.class);
    // chatBtn and chatBigBtn, which is bound further down, both forward to clickChatBtn, so either
    // chat control runs the same handler.
    view = Utils.findRequiredView(source, R.id.userpage_chat_btn, "field 'chatBtn' and method 'clickChatBtn'");
    target.chatBtn = Utils.castView(view, R.id.userpage_chat_btn, "field 'chatBtn'", ImageView.class);
    view7f080533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickChatBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.followedView = Utils.findRequiredView(source, R.id.userpage_followed_layout, "field 'followedView'");
    view = Utils.findRequiredView(source, R.id.userpage_follow_kol, "field 'followKolBtn' and method 'clickUserKol'");
    target.followKolBtn = Utils.castView(view, R.id.userpage_follow_kol, "field 'followKolBtn'", ImageView.class);
    view7f08053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickUserKol();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_chat_btn_big, "field 'chatBigBtn' and method 'clickChatBtn'");
    target.chatBigBtn = Utils.castView(view, R.id.userpage_chat_btn_big, "field 'chatBigBtn'", RelativeLayout.class);
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickChatBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.kolUserView = Utils.findRequiredView(source, R.id.userpage_kol_layout, "field 'kolUserView'");
    target.kolUserList = Utils.findRequiredViewAsType(source, R.id.userpage_kol_user_list, "field 'kolUserList'", SimpleRecyclerView.class);
    // The follow, fans and like counts are clickable, and so are their label views bound at the
    // end of the constructor. Each count and label pair calls one handler: clickFollow, clickFans
    // or clickLikes.
    view = Utils.findRequiredView(source, R.id.userpage_focus_num, "field 'followNum' and method 'clickFollow'");
    target.followNum = Utils.castView(view, R.id.userpage_focus_num, "field 'followNum'", TextView.class);
    view7f080524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFollow();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_fans_num, "field 'fansNum' and method 'clickFans'");
    target.fansNum = Utils.castView(view, R.id.userpage_fans_num, "field 'fansNum'", TextView.class);
    view7f080541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFans();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_like_num, "field 'likeNum' and method 'clickLikes'");
    target.likeNum = Utils.castView(view, R.id.userpage_like_num, "field 'likeNum'", TextView.class);
    view7f080540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickLikes();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here to the next listener, views are only assigned to fields. A wrong view type in the
    // layout makes findRequiredViewAsType throw rather than cast later.
    target.signature = Utils.findRequiredViewAsType(source, R.id.userpage_signature, "field 'signature'", ExpandableTextView.class);
    target.profileTagsBox = Utils.findRequiredViewAsType(source, R.id.userpage_profile_tags_box, "field 'profileTagsBox'", TagLayout.class);
    target.honorTv = Utils.findRequiredViewAsType(source, R.id.userpage_level, "field 'honorTv'", TextView.class);
    target.levelCatTv = Utils.findRequiredViewAsType(source, R.id.userpage_level_cat, "field 'levelCatTv'", TextView.class);
    target.authTagsBox = Utils.findRequiredView(source, R.id.userpage_auth_tags_box, "field 'authTagsBox'");
    target.authTagsGroup = Utils.findRequiredViewAsType(source, R.id.userpage_auth_tags_group, "field 'authTagsGroup'", LinearLayout.class);
    target.tagsBox = Utils.findRequiredViewAsType(source, R.id.userpage_tags_box, "field 'tagsBox'", TagLayout.class);
    target.honorIv = Utils.findRequiredViewAsType(source, R.id.userpage_honor_icon, "field 'honorIv'", ImageView.class);
    target.personalityView = Utils.findRequiredView(source, R.id.userpage_personality, "field 'personalityView'");
    target.personalityGroup = Utils.findRequiredViewAsType(source, R.id.userpage_personality_group, "field 'personalityGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_page_share, "field 'userPageShare' and method 'userPageShareClick'");
    target.userPageShare = Utils.castView(view, R.id.user_page_share, "field 'userPageShare'", ImageView.class);
    view7f080525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.userPageShareClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.account_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.userpageArticleNum = Utils.findRequiredViewAsType(source, R.id.userpage_article_num, "field 'userpageArticleNum'", TextView.class);
    target.userpageBlockNum = Utils.findRequiredViewAsType(source, R.id.userpage_block_num, "field 'userpageBlockNum'", TextView.class);
    target.userpageTreasureNum = Utils.findRequiredViewAsType(source, R.id.userpage_treasure_num, "field 'userpageTreasureNum'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.userpage_viewpager, "field 'viewpager'", ViewPager.class);
    target.bottomFollowView = Utils.findRequiredView(source, R.id.bottom_follow_view, "field 'bottomFollowView'");
    target.bottomClose = Utils.findRequiredViewAsType(source, R.id.bottom_close, "field 'bottomClose'", ImageView.class);
    target.bottomUserAvatar = Utils.findRequiredViewAsType(source, R.id.bottom_user_avatar, "field 'bottomUserAvatar'", X5jCircleImageView.class);
    target.bottomUserName = Utils.findRequiredViewAsType(source, R.id.bottom_user_name, "field 'bottomUserName'", TextView.class);
    target.bottomUserTips = Utils.findRequiredViewAsType(source, R.id.bottom_user_tips, "field 'bottomUserTips'", TextView.class);
    target.bottomUserDesc = Utils.findRequiredViewAsType(source, R.id.bottom_user_desc, "field 'bottomUserDesc'", TextView.class);
    // Assigned without castView, so bottomUserpageFollow keeps whatever view type the layout
    // declares.
    view = Utils.findRequiredView(source, R.id.bottom_userpage_follow, "field 'bottomUserpageFollow' and method 'clickFollowBtn'");
    target.bottomUserpageFollow = view;
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFollowBtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomUserpageFollowText = Utils.findRequiredViewAsType(source, R.id.bottom_userpage_follow_text, "field 'bottomUserpageFollowText'", TextView.class);
    target.accountCalendarBtn = Utils.findRequiredViewAsType(source, R.id.account_calendar, "field 'accountCalendarBtn'", ImageView.class);
    // From here on, views get a listener but no activity field. The private field in this class is
    // the only reference kept, and unbind() uses it to clear the listener.
    view = Utils.findRequiredView(source, R.id.userpage_follow_left, "method 'clickFollowBtn'");
    view7f08051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFollowBtn(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_focus_num_text, "method 'clickFollow'");
    view7f08051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFollow();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_fans_num_text, "method 'clickFans'");
    view7f08051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickFans();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.userpage_like_num_text, "method 'clickLikes'");
    view7f08051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickLikes();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. After this, the
    // activity must not use any bound view field.
    target.appBarLayout = null;
    target.toolbar = null;
    target.backBtn = null;
    target.avatarVipView = null;
    target.nickAppbar = null;
    target.followAppbar = null;
    target.title = null;
    target.nick = null;
    target.gaiId = null;
    target.sex = null;
    target.levelLayout = null;
    target.zodiac = null;
    target.address = null;
    target.avatar = null;
    target.followView = null;
    target.followBtn = null;
    target.followBtnText = null;
    target.chatBtn = null;
    target.followedView = null;
    target.followKolBtn = null;
    target.chatBigBtn = null;
    target.kolUserView = null;
    target.kolUserList = null;
    target.followNum = null;
    target.fansNum = null;
    target.likeNum = null;
    target.signature = null;
    target.profileTagsBox = null;
    target.honorTv = null;
    target.levelCatTv = null;
    target.authTagsBox = null;
    target.authTagsGroup = null;
    target.tagsBox = null;
    target.honorIv = null;
    target.personalityView = null;
    target.personalityGroup = null;
    target.userPageShare = null;
    target.tabLayout = null;
    target.userpageArticleNum = null;
    target.userpageBlockNum = null;
    target.userpageTreasureNum = null;
    target.viewpager = null;
    target.bottomFollowView = null;
    target.bottomClose = null;
    target.bottomUserAvatar = null;
    target.bottomUserName = null;
    target.bottomUserTips = null;
    target.bottomUserDesc = null;
    target.bottomUserpageFollow = null;
    target.bottomUserpageFollowText = null;
    target.accountCalendarBtn = null;

    // Each listener captures the activity, so removing it breaks the link from view to listener to
    // activity, and then the stored field is nulled as well. These calls never see null, because
    // the constructor cannot finish without assigning all sixteen fields.
    view7f080521.setOnClickListener(null);
    view7f080521 = null;
    view7f080527.setOnClickListener(null);
    view7f080527 = null;
    view7f080538.setOnClickListener(null);
    view7f080538 = null;
    view7f080534.setOnClickListener(null);
    view7f080534 = null;
    view7f080533.setOnClickListener(null);
    view7f080533 = null;
    view7f08053d.setOnClickListener(null);
    view7f08053d = null;
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
    view7f080524.setOnClickListener(null);
    view7f080524 = null;
    view7f080541.setOnClickListener(null);
    view7f080541 = null;
    view7f080540.setOnClickListener(null);
    view7f080540 = null;
    view7f080525.setOnClickListener(null);
    view7f080525 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f08051b.setOnClickListener(null);
    view7f08051b = null;
    view7f08051e.setOnClickListener(null);
    view7f08051e = null;
    view7f08051d.setOnClickListener(null);
    view7f08051d = null;
    view7f08051f.setOnClickListener(null);
    view7f08051f = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
