/*
 * Shows a user's profile page, opened by route path with a "uid" extra that is injected into
 * userId. bindView rejects an empty id, then sets up the toolbar, collapsing app bar, suggestion
 * list and stream subscriptions. It then asks the presenter for the profile, the auth tags and,
 * when logged in, up to eight followed-user suggestions, and the presenter answers through the
 * View callbacks here. userPageInfo holds the last loaded profile and gates most click handlers.
 * Follow state lives in that object and is mirrored to the header, the app-bar icon, the bottom
 * banner and the app-wide follow stream.
 */
package com.lanridex.android.module.userpage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.expandabletextview.ExpandableTextView;
import com.lanridex.android.common.view.expandabletextview.app.LinkType;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResRecommendFollowUser;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.module.home.focus.MyFocusUserCardItem_;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.push.PushIntentService;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = UserPageActivity.ROUTE_PATH)
public class UserPageActivity extends BaseMvpActivity<UserPageContract.View, UserPagePresenterI> implements UserPageContract.View {
    /**
     * ROUTE_PATH is the path other screens navigate to. UID is the extra key, and it must match
     * the name the generated injector reads into userId.
     */
    public static final String ROUTE_PATH = "/userpage/page";
    public static final String UID = "uid";
    /**
     * Count passed to loadMyFollowUserList, both at startup and whenever userInfoOutput emits.
     */
    private static final int MAX_USER_NUM = 8;

    /**
     * Injected from the "uid" extra. bindView finishes the activity while it is empty, so every
     * later use can assume a non-empty string, though not necessarily a numeric one.
     */
    @Autowired(name = UID)
    String userId;

    @BindView(R.id.userpage_app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.userpage_toolbar)
    Toolbar toolbar;

    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;

    @BindView(R.id.bottom_follow_view)
    View bottomFollowView;
    @BindView(R.id.bottom_user_avatar)
    X5jCircleImageView bottomUserAvatar;
    @BindView(R.id.bottom_close)
    ImageView bottomClose;
    @BindView(R.id.bottom_user_name)
    TextView bottomUserName;
    @BindView(R.id.bottom_user_desc)
    TextView bottomUserDesc;
    @BindView(R.id.bottom_userpage_follow)
    View bottomUserpageFollow;
    @BindView(R.id.bottom_userpage_follow_text)
    TextView bottomUserpageFollowText;
    @BindView(R.id.bottom_user_tips)
    TextView bottomUserTips;
    /**
     * Once true, showBottomFollow(true, ...) returns at once. The close button and the 8-second
     * auto-hide set it, and nothing in this class resets it.
     */
    private boolean notShowBottomFollowView = false;

    @BindView(R.id.userpage_chat_btn)
    ImageView chatBtn;
    @BindView(R.id.userpage_chat_btn_big)
    RelativeLayout chatBigBtn;
    @BindView(R.id.userpage_avatar)
    AvatarVipView avatar;
    @BindView(R.id.userpage_avatar_appbar)
    AvatarVipView avatarVipView;
    @BindView(R.id.userpage_nick)
    TextView nick;
    @BindView(R.id.userpage_sex)
    ImageView sex;
    @BindView(R.id.userpage_gai_id)
    TextView gaiId;
    @BindView(R.id.userpage_address)
    TextView address;
    @BindView(R.id.userpage_zodiac)
    TextView zodiac;

    @BindView(R.id.userpage_follow)
    RelativeLayout followBtn;
    @BindView(R.id.userpage_follow_text)
    TextView followBtnText;

    @BindView(R.id.userpage_focus_num)
    TextView followNum;
    @BindView(R.id.userpage_fans_num)
    TextView fansNum;
    @BindView(R.id.userpage_like_num)
    TextView likeNum;
    @BindView(R.id.userpage_honor_icon)
    ImageView honorIv;
    @BindView(R.id.userpage_level)
    TextView honorTv;
    @BindView(R.id.userpage_level_cat)
    TextView levelCatTv;
    @BindView(R.id.userpage_level_layout)
    View levelLayout;
    @BindView(R.id.userpage_nick_appbar)
    TextView nickAppbar;
    @BindView(R.id.userpage_follow_appbar)
    ImageView followAppbar;
    @BindView(R.id.userpage_follow_layout)
    View followView;
    @BindView(R.id.userpage_followed_layout)
    View followedView;
    @BindView(R.id.userpage_auth_tags_box)
    View authTagsBox;
    @BindView(R.id.userpage_auth_tags_group)
    LinearLayout authTagsGroup;
    @BindView(R.id.userpage_tags_box)
    TagLayout tagsBox;
    @BindView(R.id.userpage_personality)
    View personalityView;
    @BindView(R.id.userpage_personality_group)
    LinearLayout personalityGroup;
    @BindView(R.id.userpage_profile_tags_box)
    TagLayout profileTagsBox;
    @BindView(R.id.userpage_signature)
    ExpandableTextView signature;

    @BindView(R.id.account_calendar)
    ImageView accountCalendarBtn;
    @BindView(R.id.userpage_treasure_num)
    TextView userpageTreasureNum;
    @BindView(R.id.userpage_block_num)
    TextView userpageBlockNum;
    @BindView(R.id.userpage_article_num)
    TextView userpageArticleNum;
    @BindView(R.id.userpage_viewpager)
    ViewPager viewpager;
    @BindView(R.id.account_tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.userpage_title)
    LinearLayout title;

    @BindView(R.id.user_page_share)
    ImageView userPageShare;

    /**
     * Replaced with a new adapter every time showUserPageInfo renders a profile.
     */
    private UserPagerAdapter pagerAdapter;
    /**
     * Cached on the first calendar click from page 0 of pagerAdapter. It stays null until then.
     */
    private ArticleListFragment articleListFragment;
    /**
     * articleNum and jqArticleNum come from the profile, while treasureNum is set only through
     * treasureNumOutput. All three feed setTotalNum.
     */
    private int articleNum;
    private int jqArticleNum;
    private int treasureNum;
    /**
     * Flipped on each calendar click. It decides both the argument to switchCalendar and the icon
     * shown.
     */
    private boolean isShowingArticle = true;
    /**
     * Static, so every live instance of this page that has subscribed in bindView receives the
     * same count. Each subscription ends with its activity's lifecycle.
     */
    public static final Output<Integer> articleNumOutput = Output.create();
    public static final Output<Integer> treasureNumOutput = Output.create();

    /**
     * Null until the first non-null profile arrives. Chat, avatar, share, like and auth-tag clicks
     * do nothing or show an error while it is null.
     */
    private UserPageOtherInfo userPageInfo;

    @BindView(R.id.userpage_kol_layout)
    View kolUserView;
    @BindView(R.id.userpage_kol_user_list)
    SimpleRecyclerView kolUserList;
    @BindView(R.id.userpage_follow_kol)
    ImageView followKolBtn;
    /**
     * Current suggestion list. replaceUserList builds a new list instead of editing this one.
     */
    private List<UserPageInfo> userList;
    /**
     * Built in bindView. showUserList and replaceUserList check it for null because results could
     * arrive before it exists.
     */
    private SimplePagingController controller;
    /**
     * Set true on any follow-button click. changeFollowStatus opens the suggestion panel only when
     * following and this flag are both true, so a profile that loads as already followed does not
     * open it.
     */
    private boolean isStatusChanged;
    /**
     * Only links of LinkType.LINK_TYPE react. They open in the in-app web dialog, and once a
     * profile is loaded a click event is recorded with that user's uid and nick.
     */
    private ExpandableTextView.OnLinkClickListener linkClickListener = (type, link, text) -> {
        if (type.equals(LinkType.LINK_TYPE)) {
            DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), this, link);
            // 埋点
            if (userPageInfo != null) {
                SaDataHelper.clickLink(userPageInfo.uid, userPageInfo.nick, "573",
                        "570", null, link, SaDataHelper.viewSaPageInfo(this));
            }
        }
    };

    @Override
    protected UserPagePresenterI createPresenter() {
        return new UserPagePresenterI();
    }

    @Override
    public void showErrorView(CharSequence errorTitle, int errorCode) {
        // The retry action reloads the profile and auth tags, but not the follow suggestions.
        dismissLoading();
        updateErrorView(errorTitle,  null, null, errorCode, v -> {
            presenter.loadUserInfo(userId);
            presenter.loadUserAuthInfo(userId);
        });
    }

    @Override
    public void showUserPageInfo(UserPageOtherInfo userPageInfo) {
        // The loading and error views are cleared even for a null profile. In that case the page
        // keeps whatever it showed before.
        dismissLoading();
        hideErrorView();
        if (userPageInfo == null) {
            return;
        }
        // Stored before any rendering, because the tag listeners, changeFollowStatus and
        // showPersonalityGroup below read the stored object.
        this.userPageInfo = userPageInfo;
        nick.setText(userPageInfo.nick);
        gaiId.setText(getString(R.string.gai_id_text, userPageInfo.uid));
        // The address is hidden only when both province and city are empty. Otherwise both values
        // go into the format string.
        if (TextUtils.isEmpty(userPageInfo.province) && TextUtils.isEmpty(userPageInfo.city)) {
            address.setVisibility(View.GONE);
        } else {
            address.setText(getString(R.string.userpager_address, userPageInfo.province, userPageInfo.city));
        }
        //初始化属性
        if (!TextUtils.isEmpty(userPageInfo.followNum)) { followNum.setText(userPageInfo.followNum); }
        else { followNum.setText("0"); }
        if (!TextUtils.isEmpty(userPageInfo.fansNum)) { fansNum.setText(userPageInfo.fansNum); }
        else { fansNum.setText("0"); }
        if (!TextUtils.isEmpty(userPageInfo.likefavNum)) { likeNum.setText(userPageInfo.likefavNum); }
        else { likeNum.setText("0"); }
        if (TextUtils.isEmpty(userPageInfo.signature)) {
            signature.setContent(getString(R.string.userpage_no_signature));
        } else {
            // Double newlines are collapsed once, from left to right: "a\n\nb" becomes "a\nb", and
            // "\n\n\n" becomes "\n\n".
            signature.setContent(userPageInfo.signature.replaceAll("\n\n", "\n"));
        }
        signature.setLinkClickListener(linkClickListener);
        // The box is cleared first because this method runs again on each reload, from retry,
        // onActivityResult and userInfoOutput. Without clearing, tags would be duplicated.
        this.profileTagsBox.removeAllViews();
        if (ListHelper.hasData(userPageInfo.signatureExt)) {
            this.profileTagsBox.setVisibility(View.VISIBLE);
            // The second lambda parameter, named childCount, is the clicked tag's data. Link types
            // 107 and 108 copy its name and show a toast. Every other type needs a non-empty link.
            // Type 102 opens the link in the web dialog when StringUtils.isHttpUrl accepts it, and
            // otherwise uses the link as a uid in a VIEW intent. All remaining types open the web
            // dialog.
            this.profileTagsBox.setProfileTagItemClickListener((layout, childCount) -> {
                if (childCount != null) {
                    if (childCount.linkType == 107) {
                        if (!TextUtils.isEmpty(childCount.name)) {
                            AppUtils.copyText(this, null, childCount.name);
                            showMsg("已复制微信号~");
                        }
                    } else if (childCount.linkType == 108) {
                        if (!TextUtils.isEmpty(childCount.name)) {
                            AppUtils.copyText(this, null, childCount.name);
                            showMsg("已复制邮箱地址~");
                        }
                    } else if (!TextUtils.isEmpty(childCount.link)) {
                        if (childCount.linkType == 102) {
                            if(StringUtils.isHttpUrl(childCount.link)){
                                DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), this, childCount.link);
                            }else{
                                String url = "oasis://user" + "?uid=" + childCount.link;
                                // startActivity throws ActivityNotFoundException when no app
                                // handles the URI. The catch logs at warn level and leaves the
                                // page as it was.
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    Uri uri = Uri.parse(url);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    logger.log(Logger.Level.W, e, "站外地址错误");
                                }
                            }
                        } else {
                            DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), this, childCount.link);
                        }

                    }
                }
            });

            // Null entries are skipped, so a list of only nulls leaves the box visible but empty.
            Stream.ofNullable(userPageInfo.signatureExt)
                .forEach(profileTagsInfo -> {
                    if (profileTagsInfo != null) {
                        this.profileTagsBox.addProfileTagItem(profileTagsInfo, false);
                    }
                });
        } else {
            this.profileTagsBox.setVisibility(View.GONE);
        }

        this.tagsBox.removeAllViews();
        if (ListHelper.hasData(userPageInfo.userTags)) {
            this.tagsBox.setVisibility(View.VISIBLE);
            // Here childCount is the clicked view. The tag object stored under R.id.tag is read
            // back, and the page opens only when it has non-null extras.
            this.tagsBox.setOnItemClickListener((layout, childCount, pos) -> {
                Object tag = childCount.getTag(R.id.tag);
                if (tag instanceof UserPageInfo.UserPageTagsInfo) {
                    UserPageInfo.UserPageTagsInfo userPageTagsInfo = (UserPageInfo.UserPageTagsInfo) tag;
                    if (userPageTagsInfo.extras != null) {
                        PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this), userPageTagsInfo.extras);
                    }
                }
            });

            // limit(1) keeps only the first user tag, and only if it has a non-empty title. That
            // one tag sets both levelCatTv and the single chip, and the chip stores the tag object
            // for the click listener.
            Stream.ofNullable(userPageInfo.userTags)
            .limit(1)
            .forEachIndexed((index,tag) -> {
                if (tag != null && !TextUtils.isEmpty(tag.title)) {
                    this.levelCatTv.setText(tag.title);
                    this.levelCatTv.setVisibility(View.VISIBLE);
                    this.tagsBox.addTagItem(tag.title, R.layout.item_userpage_tag).setTag(R.id.tag, tag);
                }
            });
            // If the first tag had no title, no chip was added and the box is hidden.
            if (this.tagsBox.getChildCount() == 0) {
                this.tagsBox.setVisibility(View.GONE);
            }
        } else {
            this.tagsBox.setVisibility(View.GONE);
            this.levelCatTv.setVisibility(View.GONE);
        }

        // The header avatar takes honorPic through setVipTypeNoPlace, while the collapsed app-bar
        // avatar takes idType.
        avatar.setAvatarUrl(userPageInfo.avatar);
        avatar.setVipTypeNoPlace(userPageInfo.honorPic);
        avatarVipView.setAvatarUrl(userPageInfo.avatar);
        avatarVipView.setVipType(userPageInfo.idType);

        // The same honor == 120 test picks three tabs instead of four further down and is passed
        // to UserPagerAdapter, so the level row, tab count and page count change together.
        levelLayout.setVisibility(userPageInfo.honor == 120 ? (View.GONE) : (View.VISIBLE));
        // A sex value of 0 selects sex_girl, and every other value selects sex_boy.
        sex.setBackground(getResources().getDrawable(userPageInfo.sex == 0 ? R.mipmap.sex_girl : R.mipmap.sex_boy));
        zodiac.setVisibility(TextUtils.isEmpty(userPageInfo.birthday) ? (View.GONE) : (View.VISIBLE));
        // getConstellation returns null for an empty or unparsable birthday, and setText(null)
        // clears the label.
        zodiac.setText(getConstellation(userPageInfo.birthday));
        //关注关系是否显示
        if (userPageInfo.isOwner) {
            // On the owner's own page both follow layouts are hidden and changeFollowStatus is
            // skipped, so nothing is published on otherUserFollowOutput.
            followView.setVisibility(View.GONE);
            followedView.setVisibility(View.GONE);
        } else {
            changeFollowStatus(userPageInfo.isFollow);
        }
        if (!TextUtils.isEmpty(userPageInfo.gradeName)) {
            honorTv.setText(userPageInfo.gradeName);
            // When there is a grade name but no picture, a bundled level icon is used. The icon
            // and text show or hide together.
            if (TextUtils.isEmpty(userPageInfo.gradePic)) {
                honorIv.setImageResource(R.mipmap.ic_user_level);
            } else {
                ImageLoader.loadImage(honorIv, userPageInfo.gradePic, ImageLoader.SMALL_ICON);
            }
            honorTv.setVisibility(View.VISIBLE);
            honorIv.setVisibility(View.VISIBLE);
        } else {
            honorTv.setVisibility(View.GONE);
            honorIv.setVisibility(View.GONE);
        }
        articleNum = userPageInfo.articles;
        jqArticleNum = userPageInfo.jiequArticles;
        // treasureNum keeps its last value from treasureNumOutput, which may still be 0.
        setTotalNum();
        //显示个性信息
        showPersonalityGroup(userPageInfo);

        if (userPageInfo.honor == 120) {
            // Three tabs here and four below, in the same order apart from the treasure tab. The
            // adapter gets the same flag so the tab indexes match the pager pages.
            ArrayList<CustomTabEntity> tabEntities = Lists.newArrayList(new TabEntity(getString(R.string.my_note)), new TabEntity(getString(R.string.block)), new TabEntity(getString(R.string.my_collect)));
            tabLayout.setTabData(tabEntities);
        } else {
            ArrayList<CustomTabEntity> tabEntities = Lists.newArrayList(new TabEntity(getString(R.string.my_note)), new TabEntity(getString(R.string.block)), new TabEntity(getString(R.string.treasure)), new TabEntity(getString(R.string.my_collect)));
            tabLayout.setTabData(tabEntities);
        }
        // Each reload resets both the tab strip and the pager to the first page.
        tabLayout.setCurrentTab(0);
        pagerAdapter = new UserPagerAdapter(this, getSupportFragmentManager(), userId, userPageInfo.honor == 120);
        viewpager.setAdapter(pagerAdapter);
        // TabSelected moves the pager when a tab is tapped, and PagerChanged moves the tab when
        // the pager is swiped, which keeps the two in step.
        tabLayout.setOnTabSelectListener(new TabSelected());
        viewpager.addOnPageChangeListener(new PagerChanged());
        viewpager.setCurrentItem(0);
    }


    @Override
    public void showUserAuthInfo(UserAuthShowTagsInfo userAuthShowTagsInfo) {
        // Old chips are cleared first, and a null result hides the whole box.
        authTagsGroup.removeAllViews();
        if (userAuthShowTagsInfo == null) {
            authTagsBox.setVisibility(View.GONE);
            return;
        }
        // The box is made visible when any source is present.
        if (userAuthShowTagsInfo.xiwujie != null ||
                userAuthShowTagsInfo.sina != null ||
                userAuthShowTagsInfo.bili != null ||
                userAuthShowTagsInfo.xhs != null ||
                userAuthShowTagsInfo.douyin != null ||
                userAuthShowTagsInfo.enterprise != null) {
            authTagsBox.setVisibility(View.VISIBLE);
        }
        // An enterprise tag is exclusive: it becomes the only chip and all other sources are
        // ignored.
        if (userAuthShowTagsInfo.enterprise != null) {
            addAuthShowTag(userAuthShowTagsInfo.enterprise, "enterprise");
            return;
        }
        // Without an enterprise tag, chips are added in a fixed order: every non-null entry of the
        // list first, then each single source that is present.
        if (ListHelper.hasData(userAuthShowTagsInfo.xiwujie)) {
            Stream.ofNullable(userAuthShowTagsInfo.xiwujie)
                .forEach(tag -> {
                    if (tag != null) {
                        addAuthShowTag(tag, "xiwujie");
                    }
                });
        }
        if (userAuthShowTagsInfo.sina != null) {
            addAuthShowTag(userAuthShowTagsInfo.sina, "sina");
        }
        if (userAuthShowTagsInfo.bili != null) {
            addAuthShowTag(userAuthShowTagsInfo.bili, "bili");
        }
        if (userAuthShowTagsInfo.xhs != null) {
            addAuthShowTag(userAuthShowTagsInfo.xhs, "xhs");
        }
        if (userAuthShowTagsInfo.douyin != null) {
            addAuthShowTag(userAuthShowTagsInfo.douyin, "douyin");
        }
    }

    /**
     * Inflates one chip with attachToRoot false and appends it to authTagsGroup. A click opens the
     * auth page with the loaded profile's data, and does nothing while the profile is null.
     */
    private void addAuthShowTag(UserAuthShowTagsInfo.AuthTagsInfo tagInfo, String authType) {
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_auth, authTagsGroup, false);
        tagView.setOnClickListener(v -> {
            if (userPageInfo == null) {
                return;
            }
            RouterHelper.openAuthShowActivity(getContext(), SaDataHelper.nextSaPageInfo(this), userPageInfo.uid, userPageInfo.avatar, userPageInfo.honorPic, userPageInfo.nick);
        });

        ImageView icon = tagView.findViewById(R.id.iv_auth);
        TextView title = tagView.findViewById(R.id.tv_auth);
        // A null tag or empty type returns before the chip is added, so the inflated view is
        // dropped.
        if (tagInfo == null || TextUtils.isEmpty(authType)) return;
        title.setText(tagInfo.title);
        try {
            // The array from getAuthTagRes is read as background, icon and text colour at indexes
            // 0, 1 and 2. Any exception, such as a shorter array, is logged at debug level, and
            // the chip is still added with whatever styling was already applied.
            int[] resList = ImageUtils.getAuthTagRes(authType);
            tagView.setBackground(getResources().getDrawable(resList[0]));
            icon.setImageResource(resList[1]);
            title.setTextColor(getResources().getColor(resList[2]));
        } catch (Exception e) {
            logger.log(Logger.Level.D, "标签资源错误");
        }
        authTagsGroup.addView(tagView);
    }



    //************************************************计算星座************************************************************
    public static final int[] DAY_ARR = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * ZODIAC_ARR has 13 entries, and the last one repeats the first, so month + 1 can reach index
     * 12. DAY_ARR holds, for each zero-based month, the first day that takes the next name.
     */
    public static final String[] ZODIAC_ARR = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * Maps a birthday string to a sign name. It returns null for an empty string, a date
     * DateTimeUtils cannot parse, or a month outside the table.
     */
    public static String getConstellation(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        Calendar calendar = DateTimeUtils.getCalendar(birthday);
        String constellation = null;
        if (calendar != null) {
            // Calendar.MONTH is zero-based. For example, month 11 with day 25 gives 25 >=
            // DAY_ARR[11] = 22, so the result is ZODIAC_ARR[12]. Month 2 with day 10 gives 10 <
            // 21, so the result is ZODIAC_ARR[2].
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // This guard keeps both month and month + 1 inside the arrays.
            if (month < DAY_ARR.length) {
                if (day < DAY_ARR[month]) {
                    constellation = ZODIAC_ARR[month];
                } else {
                    constellation = ZODIAC_ARR[month + 1];
                }
            }
        }
        return constellation;
    }
    @Override
    public void changeFollowStatus(boolean isFollow) {
        // The model is updated first, so the blacklist check, the click handlers and
        // showBottomFollow read the new state.
        if (userPageInfo != null) { userPageInfo.isFollow = isFollow; }
        boolean isBlack = userPageInfo != null && userPageInfo.isBlack;
        followView.setVisibility(isFollow ? (View.GONE) : (View.VISIBLE));
        followedView.setVisibility(isFollow ? (View.VISIBLE) : (View.GONE));
        // When not following, a blacklisted user gets the unblock label with no plus icon, and
        // everyone else gets the follow label with the plus icon.
        followBtnText.setText(isBlack ? "解除黑名单" : "关注");
        followBtnText.setCompoundDrawablesRelativeWithIntrinsicBounds(isBlack ? 0 : R.mipmap.ic_plus_white, 0, 0, 0);
        // The suggestion panel is changed only while the bottom banner is hidden. For example, it
        // stays hidden when the page loads already followed, and opens after the user taps follow
        // and the presenter reports true.
        boolean isKolShow = isFollow && isStatusChanged;
        if (bottomFollowView.getVisibility() != View.VISIBLE) {
            followKolBtn.setSelected(isKolShow);
            kolUserView.setVisibility(isKolShow ? (View.VISIBLE) : (View.GONE));
        }
        followAppbar.setSelected(isFollow);

        bottomUserpageFollow.setBackgroundResource(isFollow ? R.drawable.shape_btn_f1f1f1 : R.drawable.shape_btn_black);
        bottomUserpageFollowText.setText(isFollow ? "已关注" : (isBlack ? "解除黑名单" : "关注"));
        bottomUserpageFollowText.setTextColor(isFollow ? getResources().getColor(R.color.text_78) : getResources().getColor(R.color.white));
        bottomUserpageFollowText.setCompoundDrawablesRelativeWithIntrinsicBounds((isFollow ? R.mipmap.block_follow : (isBlack ? 0 : R.mipmap.ic_plus_white)), 0, 0, 0);
        // After a follow, the banner is hidden one second later without animation.
        if (isFollow) {
            bottomFollowView.postDelayed(() -> showBottomFollow(false, false), 1000);
        }
        //有关注操作
        UserHelper.getInstance().otherUserFollowOutput.modify(Optional.ofNullable(new Pair<>(userId, isFollow)));
    }

    @Override
    public void showUserList(ResRecommendFollowUser resRecommendFollowUser) {
        // A null response or an empty list is ignored and keeps the current suggestions. Otherwise
        // the list is stored and shown once the controller exists.
        if (resRecommendFollowUser != null && ListHelper.hasData(resRecommendFollowUser.userlist)) {
            userList = resRecommendFollowUser.userlist;
            if (controller != null) {
                controller.refreshList(userList);
            }
        }
    }

    //================================个性信息列表================================
    public void showPersonalityGroup(UserPageOtherInfo userPageOtherInfo) {
        personalityGroup.removeAllViews();
        if (!userPageOtherInfo.showpersonality) { return; }
        // Four label/value pairs are emitted synchronously and in this order. Height and skin type
        // are each two values merged through personality_merge.
        Observable.just(
            new Pair<>(getString(R.string.personality_body), getString(R.string.personality_merge, userPageOtherInfo.heightA, userPageOtherInfo.heightB)),
            new Pair<>(getString(R.string.personality_skin_color), userPageOtherInfo.skinColor), new Pair<>(getString(R.string.personality_lip_color), userPageOtherInfo.lipColor),
            new Pair<>(getString(R.string.personality_skin_type), getString(R.string.personality_merge, userPageOtherInfo.skinA, userPageOtherInfo.skinB))
        )
        .subscribe(ErrorSubscriber.log(item -> {
            //-----------------item
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_personality_group, personalityGroup, false);
            // Every row is 47dp tall with zero width, so the weights split the width. The body row
            // gets 1.2 and the others 1.0, which makes it 1.2/4.2 of the row.
            if (!TextUtils.isEmpty(item.first) && item.first.equals(getString(R.string.personality_body))) {
                itemView.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(getContext(), 47), 1.2f));
            } else {
                itemView.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(getContext(), 47), 1.0f));
            }
            personalityGroup.addView(itemView);
            TextView tv_type = itemView.findViewById(R.id.item_personality_type);
            TextView tv_desc = itemView.findViewById(R.id.item_personality_desc);
            //-----------------data
            tv_type.setText(item.first);
            // The value is trimmed, and an empty or blank value shows "-". For example, "  "
            // becomes "-" and " dry " becomes "dry".
            tv_desc.setText(TextUtils.isEmpty(item.second) || TextUtils.isEmpty(item.second.trim()) ? "-" : item.second.trim());
            // The section becomes visible as soon as the first row is added.
            personalityView.setVisibility(View.VISIBLE);
        }));
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // With no id, the user gets a toast and the activity finishes before any listener is
        // attached or request is sent.
        if (TextUtils.isEmpty(userId)) {
            showMsg(R.string.userpage_no_find);
            finish();
            return;
        }
        bottomFollowView.setVisibility(View.GONE);
        Typeface sansBold = TypefaceHelper.getInstance().sansBold;
        followNum.setTypeface(sansBold);
        fansNum.setTypeface(sansBold);
        likeNum.setTypeface(sansBold);

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        backBtn.setImageResource(R.mipmap.common_back);
        // The collapsed-bar views start hidden, and the app-bar listener shows them only when
        // collapsed.
        avatarVipView.setVisibility(View.GONE);
        nickAppbar.setText(null);
        followAppbar.setVisibility(View.GONE);
        kolUserList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The controller is built before the requests at the end, so an early showUserList result
        // can refresh it. Each UserPageInfo becomes one card from getUserCardItem.
        controller = kolUserList.buildModels(UserPageInfo.class, item -> getUserCardItem(item));
        kolUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                    // exposureKOL only grows here. For example, scrolling to last-visible position
                    // 3 and then back to 1 keeps it at 3.
                    exposureKOL = (lastItem <= exposureKOL) ? (exposureKOL) : (lastItem);
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact avatar, nick and follow icon appear only when fully collapsed with a
                // profile loaded. The follow icon stays hidden on the owner's page.
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        avatarVipView.setVisibility(View.GONE);
                        nickAppbar.setText(null);
                        followAppbar.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        if (userPageInfo != null) {
                            avatarVipView.setVisibility(View.VISIBLE);
                            nickAppbar.setText(userPageInfo.nick);
                            followAppbar.setVisibility(userPageInfo.isOwner ? (View.GONE) : (View.VISIBLE));
                        }
                        break;
                }
                // Share and title are visible only in EXPANDED. IDLE and COLLAPSED both hide them.
                if (state == State.EXPANDED) {
                    userPageShare.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                } else {
                    userPageShare.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
            }
        });
        // Lifecycle-bound and switched to the main thread, so setTotalNum touches views safely and
        // stops when the activity ends.
        articleNumOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(articleNum -> {
                    this.articleNum = articleNum;
                    setTotalNum();
                }));
        treasureNumOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(treasureNum -> {
                    this.treasureNum = treasureNum;
                    setTotalNum();
                }));
        // Follow changes made on an article detail screen of this page's user are applied to this page.
        ArticleDetailInfo.articleOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(articleDetailOptional -> articleDetailOptional
                        .ifPresent(contentInfo -> {
                            // TextUtils.equals tolerates null, so an article with no uid never
                            // changes this page.
                            if (TextUtils.equals(userId, contentInfo.uid)) {
                                changeFollowStatus(contentInfo.isFollow);
                            }
                        })));

        UserHelper.getInstance().otherUserFollowOutput.
                valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(objectOptional -> objectOptional
                        .ifPresent(contentInfo -> {
                            // Only the selected states are updated here, and a null second value
                            // is ignored. Values published by changeFollowStatus on this page also
                            // arrive here.
                            if (TextUtils.equals(userId, contentInfo.first) && contentInfo.second != null) {
                                followBtn.setSelected(contentInfo.second);
                                followAppbar.setSelected(contentInfo.second);
                            }
                        })));

        UserHelper.getInstance()
                .userInfoOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(userInfoOptional -> userInfoOptional
                        .ifPresent(contentInfo -> {
                            // Any present userInfoOutput value reloads the profile, the auth tags
                            // and, when logged in, the suggestions, without the loading indicator.
                            presenter.loadUserInfo(userId);
                            presenter.loadUserAuthInfo(userId);
                            if (UserHelper.getInstance().checkLogin()) {
                                presenter.loadMyFollowUserList(MAX_USER_NUM);
                            }
                        })));
        //点击标题复制ID
        RxView.clicks(title)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // Clicks are throttled to one per second. The toast shows only when copyText
                    // reports success.
                    boolean copied = getContext() != null ? AppUtils.copyText(getContext(), null, userId) : false;
                    if(copied) PaiToast.builder().buildText(getString(R.string.gai_id_copyed), Gravity.TOP).show(this);
                }));
        //日历按钮
        RxView.clicks(accountCalendarBtn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // Page 0 is fetched from the adapter once and cached. If it is not an
                    // ArticleListFragment, clicks do nothing.
                    if (articleListFragment == null && pagerAdapter != null) {
                        Fragment item = pagerAdapter.getItem(0);
                        if (item != null && item instanceof ArticleListFragment) {
                            articleListFragment = (ArticleListFragment) item;
                        }
                    }
                    if (articleListFragment != null) {
                        // The first click passes false and sets ic_article, and the next passes
                        // true and sets ic_calendar. The flag flips after the call so that it
                        // alternates.
                        articleListFragment.switchCalendar(!isShowingArticle);
                        accountCalendarBtn.setImageResource(isShowingArticle ? (R.mipmap.ic_article) : (R.mipmap.ic_calendar));
                        isShowingArticle = !isShowingArticle;
                    }
                }));

        // All subscriptions are in place before these requests, so their results find the
        // listeners ready.
        loading(R.string.loading, true);
        presenter.loadUserInfo(userId);
        presenter.loadUserAuthInfo(userId);
        if (UserHelper.getInstance().checkLogin()) {
            presenter.loadMyFollowUserList(MAX_USER_NUM);
        }

    }

    @Override
    protected void initImmersionBar() {
        // The status and navigation bars are styled only when checkSupportImmersionBar allows it.
        if (checkSupportImmersionBar()) {
            ImmersionBar
                    .with(this)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.backgroundWhite)
                    .keyboardEnable(false)
                    .init();
        }
    }

    private MyFocusUserCardItem_ getUserCardItem(UserPageInfo info) {
        // The card id is the user's uid, so each card has a stable identity across list refreshes.
        return new MyFocusUserCardItem_()
                .id(info.uid)
                .uid(info.uid)
                .avatar(info.avatar)
                .idType(info.idType)
                .name(info.nick)
                .desc(info.signature)
                .isFollow(info.isFollow)
                .articles(info.articles)
                .clickListener((model, parentView, clickedView, position) -> {
                    String uid = model.uid();
                    // The follow button asks the presenter to follow, the close button replaces
                    // the card with a fresh suggestion, and any other view opens that user's page.
                    switch (clickedView.getId()) {
                        case R.id.user_card_follow_btn:
                            presenter.followUser(uid);
                            break;
                        case R.id.user_card_close:
                            loadNewUser(clickedView.getContext(), uid, true);
                            break;
                        default:
                            RouterHelper.openUserPage(clickedView.getContext(), SaDataHelper.nextSaPageInfo(this), uid);
                            break;
                    }
                });
    }

    /**
     * Requests one followed-user suggestion, passing the uid only when replacing a card after a
     * follow. Success raises exposureKOL by one and swaps in the first returned user. On failure,
     * only ApiException messages are shown, and the card is removed by replacing it with null.
     */
    private void loadNewUser(Context context, String currentUid, boolean isClose) {
        ApiHelper.getApis()
                .getMyFollowUserList(1, isClose ? null : currentUid)
                .compose(PaiRxScheduler.netToMain())
                .compose(BaseActivity.bindToLifecycle(context))
                .subscribe(ErrorSubscriber.log(response -> {
                    exposureKOL++;
                    replaceUserList(currentUid, response.data.userlist.get(0));
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        showMsg(throwable.getMessage());
                    }
                    replaceUserList(currentUid, null);
                }));
    }

    @Override
    public void onFollowUser(String uid) {
        // The matching card's isFollow is flipped in place and the models rebuilt. A replacement
        // suggestion for that uid is then requested.
        if (controller != null && ListHelper.hasData(controller.getList())) {
            Stream.ofNullable(controller.getList())
                    .forEach(data -> {
                        if (data != null && data instanceof UserPageInfo) {
                            UserPageInfo userPageInfo = (UserPageInfo) data;
                            if (TextUtils.equals(userPageInfo.uid, uid)) {
                                userPageInfo.isFollow = !userPageInfo.isFollow;
                            }
                        }
                    });
            controller.requestModelBuild();
        }
        loadNewUser(this, uid, false);
    }

    /**
     * Builds a new list in which the card matching currentUid becomes newUserPageInfo, then
     * filters nulls. For example, [A,B,C] with B→D gives [A,D,C], and B→null gives [A,C]. An empty
     * list becomes a list of just the new entry.
     */
    private void replaceUserList(String currentUid, UserPageInfo newUserPageInfo) {
        //-----------------请求到的列表替换当前卡片
        if (ListHelper.isEmpty(userList)) {
            userList = Lists.newArrayList(newUserPageInfo);
        } else {
            userList = Stream.ofNullable(userList)
                    .map(data -> {
                        if (data != null && TextUtils.equals(data.uid, currentUid)) {
                            return newUserPageInfo;
                        }
                        return data;
                    })
                    .filter(ObjectUtils::nonNull)
                    .toList();
        }
        if (controller != null) { controller.refreshList(userList); }
    }

    /**
     * Raised to the furthest visible suggestion position by the scroll listener, and by one for
     * each replacement card that loads.
     */
    private int exposureKOL;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, reloads the profile only.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadUserInfo(userId);
        }
    }

    @OnClick({R.id.userpage_chat_btn, R.id.userpage_chat_btn_big})
    void clickChatBtn() {
        // Login is checked first. openChatMsg then does nothing until a profile is loaded.
        RouterHelper.checkAndOpenLoginWithCallback(this, this::openChatMsg);
    }

    private void openChatMsg() {
        if (userPageInfo == null) {
            return;
        }
        RouterHelper.openChatMsg(this, SaDataHelper.nextSaPageInfo(this), userId, userPageInfo.nick, userPageInfo.avatar, userPageInfo.pendant, userPageInfo.honorPic, false);
    }

    @OnClick({R.id.userpage_follow_appbar, R.id.userpage_follow, R.id.userpage_follow_layout, R.id.bottom_userpage_follow})
    void clickFollowBtn(View v) {
        // All four follow views share this handler behind a login check. isStatusChanged is set on
        // every path, so a successful follow here can open the suggestion panel.
        RouterHelper.checkLoginOrExecute(this, () -> {
            boolean isFollowing = userPageInfo != null ? userPageInfo.isFollow : false;
            isStatusChanged = true;
            if (isFollowing) {
                // When already following, the confirm dialog's action unfollows.
                DialogFragmentHelper.showFollowDialog(this, getSupportFragmentManager(), getString(R.string.cancel_follow), getString(R.string.cancel_follow_notice), true, R.string.confirm, R.string.cancel,
                        userId, view -> presenter.switchFollowStatus(false, userId), null);
            } else {
                // A blacklisted user must first be unblocked through this dialog, except from the
                // app-bar icon, which falls through to a direct follow request.
                if (userPageInfo != null && userPageInfo.isBlack && v.getId() != R.id.userpage_follow_appbar) {
                    DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getString(userPageInfo.isBlack ? (R.string.share_remove_black) : (R.string.share_add_black)),
                            userPageInfo.isBlack ? (getString(R.string.share_remove_black_notice, userPageInfo.nick)) : (getString(R.string.share_add_black_notice)), true, R.string.ok, R.string.cancel,
                            (dialog, which) -> {
                                dialog.dismiss();
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    try {
                                        // Long.parseLong throws NumberFormatException for a
                                        // non-numeric userId. The catch then ends the action with
                                        // no request and no message.
                                        long shotUserId = Long.parseLong(userId);
                                        ApiHelper.getApis().setUserBlackStatus(shotUserId)
                                        .compose(bindToLifecycle())
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.toast(response -> {
                                            showMsg(response.msg);
                                            // This reads the cached profile from before the
                                            // reload: it unfollows only if that profile was not
                                            // blacklisted and was followed, and then reloads so
                                            // both flags are fresh.
                                            if (!userPageInfo.isBlack && userPageInfo.isFollow) {
                                                presenter.switchFollowStatus(false, userId);
                                            }
                                            presenter.loadUserInfo(userId);
                                        }));
                                    } catch (Exception e) {
                                    }
                                }
                            }, null);
                    return;
                }
                // When following directly, the request is sent and a click event is recorded once
                // a profile exists.
                presenter.switchFollowStatus(true, userId);
                if (userPageInfo != null) {
                    SaDataHelper.clickInteraction(userPageInfo.uid, userPageInfo.nick, null, "541",
                            "562", "546", null, SaDataHelper.nextSaPageInfo(this));
                }
            }
        });
    }


    @OnClick({com.luck.picture.lib.R.id.back})
    void clickBack() {
        finish();
    }

    @OnClick({R.id.userpage_follow_kol})
    void clickUserKol() {
        // Toggles the suggestion panel regardless of follow state, and the button's selected state
        // tracks its visibility.
        followKolBtn.setSelected(!followKolBtn.isSelected());
        kolUserView.setVisibility(followKolBtn.isSelected() ? (View.VISIBLE) : (View.GONE));
    }

    @OnClick({R.id.userpage_avatar})
    void clickUserAccount() {
        if (userPageInfo != null && !TextUtils.isEmpty(userPageInfo.avatar)) {
            // Only the avatar URL is known here, so the image is passed with zero width and height
            // and a JPEG type.
            RouterHelper.openSingleImageViewer(this, SaDataHelper.nextSaPageInfo(this), new ImageInfo(userPageInfo.avatar, 0, 0, MimeType.JPEG.toString()), userPageInfo.uid, userPageInfo.nick, userPageInfo.pendant, true);
        }
    }

    @OnClick(R.id.user_page_share)
    void userPageShareClick(){
        // Without a profile, the share sheet cannot be filled, so an error toast is shown instead.
        if (userPageInfo==null){
            showMsg(R.string.share_open_error);
            return;
        }
        ShareDataInfo shareDataInfo = new ShareDataInfo().setShareId(String.valueOf(userPageInfo.uid)).setShareFrom(3)
            .setIntegral(0)
            .setOwner(userPageInfo.isOwner)
            .setPosKey("userpage")
            .setShareType(5)
            .setTopic(true)
            .setFromUid(userPageInfo.uid)
            .setFromNick(userPageInfo.nick)
            .setBlack(userPageInfo.isBlack)
            .setShareDuration(getDurationFromCreated());
        // The last callback from the share sheet opens a confirm dialog that adds or removes the
        // blacklist entry depending on the cached isBlack.
        DialogFragmentHelper.showBlackShareBottomDialog(getSupportFragmentManager(), shareDataInfo, userPageInfo.shareContent, getScreenName(), getSaReferrer(), null, null,null, v -> {
            DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), getString(userPageInfo.isBlack ? (R.string.share_remove_black) : (R.string.share_add_black)),
                    userPageInfo.isBlack ? (getString(R.string.share_remove_black_notice, userPageInfo.nick)) : (getString(R.string.share_add_black_notice)), true, R.string.ok, R.string.cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            try {
                                // As in clickFollowBtn, a non-numeric userId is caught and the
                                // action ends quietly.
                                long shotUserId = Long.parseLong(userId);
                                ApiHelper.getApis().setUserBlackStatus(shotUserId)
                                .compose(bindToLifecycle())
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(response -> {
                                    showMsg(response.msg);
                                    // If the cached profile was not blacklisted and was followed,
                                    // the follow is also removed. The profile is then reloaded so
                                    // both flags are fresh.
                                    if (!userPageInfo.isBlack && userPageInfo.isFollow) {
                                        presenter.switchFollowStatus(false, userId);
                                    }
                                    presenter.loadUserInfo(userId);
                                }));
                            } catch (Exception e) {
                            }
                        }
                    }, null);
        });
    }

    @OnClick({R.id.userpage_focus_num, R.id.userpage_focus_text})
    void clickFollow() {
        openFollowUserList();
    }

    private void openFollowUserList() {
        // FormatUtils.formatLong yields 0 for an id it cannot use here, and 0 stops navigation.
        // The final argument 0 is the only difference from openFansList, which passes 1.
        long shotUserId = FormatUtils.formatLong(userId);
        if (shotUserId == 0) {
            return;
        }
        RouterHelper.openFollowUserList(this, SaDataHelper.nextSaPageInfo(this), shotUserId, 0);
    }

    @OnClick({R.id.userpage_fans_num, R.id.userpage_fans_text})
    void clickFans() {
        openFansList();
    }

    private void openFansList() {
        long shotUserId = FormatUtils.formatLong(userId);
        if (shotUserId == 0) {
            return;
        }
        RouterHelper.openFollowUserList(this, SaDataHelper.nextSaPageInfo(this), shotUserId, 1);
    }

    @OnClick({R.id.userpage_like_num, R.id.userpage_like_text})
    void clickLikes() {
        openLikeDialog();
    }

    private void openLikeDialog() {
        // Opens the like/favourite dialog with the raw likefavNum string, and only once a profile
        // exists.
        if (userPageInfo != null) {
            DialogFragmentHelper.showLikeFavNumDialog(getSupportFragmentManager(), userPageInfo.nick, userPageInfo.likefavNum);
        }
    }

    private class TabSelected implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            // Passes the tab index to the pager with smooth scrolling. The pager's page change
            // then calls PagerChanged.
            viewpager.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class PagerChanged implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab strip in step after a swipe, refreshes the count labels, and shows the
            // calendar button only on page 0.
            tabLayout.setCurrentTab(position);
            setTotalNum();
            if (position != 0) {
                accountCalendarBtn.setVisibility(View.GONE);
            } else {
                accountCalendarBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setTotalNum() {
        // Each label is hidden when its count is 0, and its text is refreshed either way. For
        // example, articleNum 0 and jqArticleNum 5 hide the article label and show "5" on the
        // block label.
        userpageArticleNum.setVisibility(articleNum == 0 ? (View.GONE) : (View.VISIBLE));
        userpageBlockNum.setVisibility(jqArticleNum == 0 ? (View.GONE) : (View.VISIBLE));
        userpageTreasureNum.setVisibility(treasureNum == 0 ? (View.GONE) : (View.VISIBLE));
        userpageArticleNum.setText(String.valueOf(articleNum));
        userpageBlockNum.setText(String.valueOf(jqArticleNum));
        userpageTreasureNum.setText(String.valueOf(treasureNum));
    }

    public void showBottomFollow(boolean show, boolean isAnim) {
        if (show) {
            // Requires a loaded profile, which is dereferenced without a check. It returns when
            // already following or after the banner was suppressed.
            if (userPageInfo.isFollow || notShowBottomFollowView) {
                return;
            }
            if (bottomFollowView != null) {
                bottomFollowView.setOnClickListener(null);
                // Closing suppresses the banner for the rest of this activity, animates it out and
                // records a click event.
                bottomClose.setOnClickListener(v -> {
                    notShowBottomFollowView = true;
                    showBottomFollow(false, true);
                    SaDataHelper.clickInteraction(userPageInfo.uid, userPageInfo.nick, null, "541",
                            "561", "546", null, SaDataHelper.nextSaPageInfo(this));
                });

                ImageLoader.loadImage(bottomUserAvatar, userPageInfo.avatar, ImageLoader.CIRCLE_BORDER);
                // The tip line appears only when the remote config string "userInfoAddXm" is
                // non-empty.
                String userInfoAddXm = ConfigHelper.getInstance().getConfigString("userInfoAddXm");
                if (!TextUtils.isEmpty(userInfoAddXm)) {
                    bottomUserTips.setText(getString(R.string.ximi_tips, userInfoAddXm));
                    bottomUserTips.setVisibility(View.VISIBLE);
                } else {
                    bottomUserTips.setVisibility(View.GONE);
                }
                bottomUserName.setText(userPageInfo.nick);
                bottomUserDesc.setText(userPageInfo.signature);
                // The show animation, the 8-second auto-hide and the show event all run only when
                // the banner is not already visible, so repeated calls do not stack timers.
                if (bottomFollowView.getVisibility() != View.VISIBLE) {
                    showBottomFollowView(true, isAnim);
                    bottomFollowView.postDelayed(() -> {
                        notShowBottomFollowView = true;
                        showBottomFollow(false, true);
                    }, 8000L);
                    SaDataHelper.showInteraction(userPageInfo.uid, userPageInfo.nick, null, "541",
                            "546", null, SaDataHelper.nextSaPageInfo(this));
                }
            }
        } else {
            if (bottomFollowView != null) {
                showBottomFollowView(false, isAnim);
            }
        }
    }

    public void showBottomFollowView(boolean show, boolean isAnim) {
        if (bottomFollowView != null) {
            // Without animation, visibility changes at once.
            if (!isAnim) {
                bottomFollowView.setVisibility(show ? (View.VISIBLE) : (View.GONE));
                return;
            }
            AnimatorSet animatorSet = new AnimatorSet();
            if (show) {
                // On show, the view is made visible before it slides up 150 pixels and fades in.
                bottomFollowView.setVisibility(View.VISIBLE);
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(bottomFollowView, "translationY", 150f, 0f),
                        ObjectAnimator.ofFloat(bottomFollowView, "alpha", 0f, 1f));
                animatorSet.removeAllListeners();
            } else {
                // On hide, the view slides down and fades out, and becomes GONE only in
                // onAnimationEnd. Setting GONE first would hide the animation.
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(bottomFollowView, "translationY", 0f, 150f),
                        ObjectAnimator.ofFloat(bottomFollowView, "alpha", 1f, 0f));
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (bottomFollowView != null) {
                            bottomFollowView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
            }
            // Both directions take 300 ms.
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_user_page;
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for inflaters, routing and image loading.
        return this;
    }

    @Override
    public String getDurationName() {
        return "UserPage";
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * 统计页面启动速度
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the measured span includes the base class's
        // creation work, and it is marked finished right after.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     *  统计页面流程
     */
    @Override
    public void onRestart() {
        // Restart and resume are bracketed the same way: a begin mark before super and an end mark
        // after.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the state monitor before super runs, and start also gets
        // an end mark afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
