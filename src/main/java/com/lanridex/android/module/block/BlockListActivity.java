/*
 * Runs the detail page of one block: a header with name, owner, description, member avatars, a
 * marquee of top posts and topic tags, above a two-page pager of BlockListFragment lists (newest
 * and recommended) kept in sync with a tab bar. bindView either parses block JSON handed to the
 * page or asks the presenter for details; either way setTopView fills the header and fires
 * saOpenOutput once to report the page open. Join and leave go through BlockFollowPresenter, whose
 * results come back through showFollowResult and showCancelFollowResult and are broadcast on
 * static outputs. Visible time is summed across onStart/onStop and reported in onDestroy.
 */
package com.lanridex.android.module.block;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabNoTitleAdapter;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.WechatAccountUtils;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterLayoutManager;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.coverview.CoverAdapter;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.common.view.marquee.MarqueeTopicView;
import com.lanridex.android.common.view.marqueeview.MarqueeView;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.WechatAccountInfo;
import com.lanridex.android.module.block.findblock.FindBlockActivity;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.starselect.StarListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 街区详情页
 */
public class BlockListActivity extends BaseMvpActivity<BlockFollowContract.View, BlockFollowPresenter>
        implements BlockListFragment.BlockInterceptor, BlockFollowContract.View {

  public static final String ROUTE_PATH = "/block/home";

  public static final String BLOCK_ID = "block_id";
  public static final String BLOCK_TITLE = "block_title";

  public NBSTraceUnit _nbs_trace;

  /**
   * Block id used for the detail request, both list fragments, the tag controller, follow calls
   * and analytics; it is concatenated with "" wherever a String id is needed.
   */
  long blockId;

  /**
   * Shown as the title before details arrive, and used as the fallback title of the page-open
   * event while blockData is still null.
   */
  String blockTitle;

  /**
   * Optional JSON of a BlockHomeModel; when non-empty, bindView parses it and skips the network
   * detail request.
   */
  String mBlockDetailInfo;

  @BindView(R.id.commentListView)
  LinearLayout commentListView;
  @BindView(R.id.image_close)
  ImageView bottomWechatClose;
  @BindView(R.id.add_wechat_btn)
  View bottomAddWechatBtn;
  @BindView(R.id.tv_wechat_notice_name)
  MarqueeView bottomWechatNoticeName;
  @BindView(R.id.title_shadow)
  View titleShadow;
  @BindView(R.id.bottom_jiequ_view)
  View bottomJiequView;
  @BindView(R.id.bottom_wechat_view)
  View bottomWechatView;

  @BindView(R.id.second_title)
  TextView secondTitle;
  @BindView(R.id.iv_head)
  AvatarVipView head;
  @BindView(R.id.tab_layout)
  CommonTabLayout tabLayout;
  @BindView(R.id.topic_content)
  ViewPager listContainer;
  @BindView(R.id.title)
  TextView titleTv;

  @BindView(R.id.topic_toolbar)
  Toolbar toolbar;
  @BindView(R.id.block_name)
  TextView blockName;
  @BindView(R.id.block_tips)
  TextView blockTips;

  @BindView(R.id.block_follow_btn)
  TextView followBtn;

  @BindView(R.id.block_publish_btn_shadow)
  LinearLayout publishBtn;

  @BindView(R.id.back)
  ImageView backBtn;
  @BindView(R.id.share)
  ImageView shareBtn;
  @BindView(R.id.block_home_order)
  TextView blockHomeOrder;
  @BindView(R.id.block_owner)
  TextView blockOwner;
  @BindView(R.id.block_desc)
  TextView blockDesc;
  @BindView(R.id.ll_content)
  View content;
  @BindView(R.id.bg_block_top)
  ImageView blockBg;
  @BindView(R.id.head_icons)
  CoverView<String> headIcons;
  /**
   * Current block details; null until parsed or loaded. Follow results flip its isFollow flag
   * locally so later clicks pick join or leave correctly without reloading.
   */
  private BlockHomeModel blockData;
  @BindView(R.id.block_app_bar)
  AppBarLayout appBarLayout;
  /**
   * Elapsed-realtime mark, in milliseconds, of the latest onStart; elapsedRealtime is used so
   * wall-clock changes do not skew the measured time.
   */
  private long startTime;
  /**
   * Total visible time in milliseconds over every start/stop cycle of this instance, reported once
   * in onDestroy.
   */
  private long durationTime;

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    // Marked after super.onStart so only time the page is actually started counts.
    startTime = SystemClock.elapsedRealtime();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    if (startTime > 0) {
      if (startTime > 0) {
        // Adds the span since the latest start, e.g. started at 10 000 ms and stopped at 25 000 ms
        // adds 15 000 ms; a second visit adds its own span to the same total.
        durationTime += SystemClock.elapsedRealtime() - startTime;
      }
    }
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Nothing is sent if the page was never started, or if the conversion to seconds yields zero.
    if (durationTime > 0) {
      double formatDurationSeconds = FormatUtils.formatDurationSeconds(durationTime);
      if (formatDurationSeconds > 0) {
        SaDataHelper.onBlockDetailsDurationEnd(blockId + "", blockTitle, formatDurationSeconds,
                new SaPageInfo(this.getScreenName(), getSaReferrer(), getReferrerArea(),
                        getReferrerIndex()));
      }
    }
    super.onDestroy();
  }

  private void showExitBlockDialog() {
    // Asks the server, with fixed arguments and this block id, whether leaving is limited before
    // choosing which confirmation to show; the dialog appears only after the response arrives.
    ApiHelper.getApis().delOpTips(7, 4, blockId).compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log(configResponse -> {
              if (configResponse.data.isLimited()) {
                // Limited case: a bottom sheet where only the positive button triggers the leave
                // request; any other button just closes it.
                DialogFragmentHelper.showConfirmBottomSheetDialog(this.getSupportFragmentManager(),
                        SaDataHelper.nextSaPageInfo(this), this.getText(R.string.exit_block),
                        this.getText(R.string.exit), null, null,
                        this.getText(R.string.block_no_exit), (dialog, which) -> {
                          VdsAgent.lambdaOnDialogClick(dialog, which);
                          if (which == DialogInterface.BUTTON_POSITIVE) {
                            presenter.tagsFollowCancel(2, blockId);
                          }
                        });
              } else {
                // Unlimited case: a notice dialog warning that leaving deducts the points earned
                // on joining; its OK callback sends the leave request with the same arguments as
                // the other branch.
                CommonNoticeDialogFragment.Builder builder =
                        CommonNoticeDialogFragment.builder().title("确认取关街区？")
                                .content("取消关注将会扣除关注时获得的街贝")
                                .cancelText(getString(R.string.cancel)).okText(getString(R.string.ok));
                DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder,
                        view -> {
                          // The result returns through showCancelFollowResult, which updates the
                          // button and broadcasts the change.
                          presenter.tagsFollowCancel(2, blockId);
                        }, null);
              }
            }));
  }

  /**
   * 即区头部数据
   */
  @Override
  public void setTopView(BlockHomeModel data) {
    if (data == null) {
      // Even with no data the open event is still triggered, so the page view is reported with the
      // fallback title and null follow state.
      saOpenOutput.modify(hashCode());
      return;
    }
    // Keeping the model here lets the click handlers, analytics and the bottom prompts read it
    // later.
    blockData = data;
    titleTv.setText(data.jqName);
    blockName.setText(data.jqName);
    blockOwner.setText("街主：" + data.jqNick);
    secondTitle.setText(data.tips);
    blockDesc.setText(data.desc);
    blockTips.setText(data.tips);
    ImageLoader.loadImage(blockBg, data.pic, ImageLoader.MEDIUM_QUALITY);
    // headsList is reused across calls, so it is emptied before refilling; if enterUser is null it
    // stays empty and setHeaderLayout is not called.
    headsList.clear();

    if (data.enterUser != null) {
      for (int i = 0; i < data.enterUser.size(); i++) {
        // Only avatar URLs are kept, in server order, for the stacked cover view.
        headsList.add(data.enterUser.get(i).avatar);
      }
      setHeaderLayout(headsList);
    }

    // The marquee row is shown only when there are top posts; otherwise it is removed from layout
    // with GONE.
    if (ListHelper.hasData(data.topList)) {
      commentListView.setVisibility(View.VISIBLE);
      // Each visibility change is mirrored to the analytics agent so its view tracking stays in
      // step.
      VdsAgent.onSetViewVisibility(commentListView, View.VISIBLE);
      setMarquee(marqueeView, data.topList);
    } else {
      commentListView.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(commentListView, View.GONE);
    }
    if (ListHelper.hasData(data.subjectList)) {
      // Tags are replaced only when the new list has items; an empty or null list leaves the
      // previous tags in place.
      blockTopicTagController.setDataList(data.subjectList);
    }
    if (data.isFollow) {
      followBtn.setText("已加入");
    } else {
      followBtn.setText("加入");
    }
    // Emits this instance's hashCode; the subscriber uses distinctUntilChanged, so repeated calls
    // from the same instance report the page open only once.
    saOpenOutput.modify(hashCode());
  }

  private void setMarquee(MarqueeTopicView marqueeView, List<BlockHomeModel.TopList> data) {
    // Each marquee item view is bound lazily through the layout listener: tag and title text are
    // set, and a tap opens the page described by the item's extras.
    marqueeView.setMarquees(data);
    marqueeView.setLayoutListener((view, mark) -> {
      TextView tag = view.findViewById(R.id.tag);
      TextView title = view.findViewById(R.id.title);
      tag.setText(mark.tag);
      title.setText(mark.title);

      view.setOnClickListener(v -> {
        VdsAgent.lambdaOnClick(v);
        if (mark == null) {
          return;
        }
        // Routes through the push handler so a top post opens the same way a notification with
        // those extras would, with this page as referrer.
        PushIntentService.handleActionOpenPage(this, SaDataHelper.nextSaPageInfo(this),
                mark.extras);
      });
    });
    marqueeView.setMarquees(data);
    marqueeView.showNext();
    marqueeView.start();
  }

  /**
   * 加入街区
   */
  @Override
  public void showFollowResult(long blockId) {
    // Called by the presenter after a successful join: the header button and bottom prompt both
    // switch to joined, and the prompt hides one second later without animation.
    followBtn.setText("已加入");
    if (blockData != null) {
      blockData.isFollow = true;
    }

    bottomJiequBtn.setBackgroundResource(R.drawable.shape_btn_f1f1f1);
    bottomJiequText.setText("已加入");
    bottomJiequText.setTextColor(getResources().getColor(R.color.text_78));
    bottomJiequText
            .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.block_follow, 0, 0, 0);
    // The one-second delay leaves the joined state visible on the prompt before it disappears;
    // passing false for the second argument hides it instantly.
    bottomJiequView.postDelayed(() -> {
      showBottomFollow(false, false);
    }, 1000);

    // Each refresh signal carries a fresh Object; blockFollowOutput carries the block id and the
    // new follow state so other screens can update that block.
    FindBlockActivity.refreshMyBlock.modify(new Object());
    blockFollowOutput.modify(new Pair<>(blockId, true));
    StarListFragment.refreshTabOutput.modify(new Object());
  }

  /**
   * 取关
   */
  @Override
  public void showCancelFollowResult(long blockId) {
    // Mirrors the join result but leaves the bottom prompt untouched, since that prompt only
    // offers joining.
    followBtn.setText("加入");
    if (blockData != null) {
      blockData.isFollow = false;
    }
    blockFollowOutput.modify(new Pair<>(blockId, false));
    FindBlockActivity.refreshMyBlock.modify(new Object());
    StarListFragment.refreshTabOutput.modify(new Object());
  }

  @Override
  public void showErrorView(CharSequence resId, int errorType) {
    // Errors are only shown as a message; no error view replaces the page.
    showMsg(resId);
  }

  @Override
  public String getDurationName() {
    return "BlockDetail";
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_home_block;
  }

  @Override
  protected BlockFollowPresenter createPresenter() {
    return new BlockFollowPresenter();
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    // Prepares the "jiequ" entry that showBottomWechat later checks with canShowWechat and updates
    // after showing or closing the prompt.
    WechatAccountUtils.initWeChatUserNum(getContext(), "jiequ");
    // Subscribed before any data is set so the emission from setTopView is received.
    onSaOpenValueChanged();

    // The tag controller must exist before setTopView runs, because setTopView passes the subject
    // list to it.
    initTagRecyclerView();

    titleTv.setText(blockTitle);
    blockName.setText(blockTitle);

    // A parse failure is logged and blockData reset to null, which makes the page fall back to the
    // network request below.
    if (!TextUtils.isEmpty(mBlockDetailInfo)) {
      try {
        Gson gson = new Gson();
        blockData = NBSGsonInstrumentation.fromJson(gson, mBlockDetailInfo,
                BlockHomeModel.class);
      } catch (Exception e) {
        logger.log(Logger.Level.E, "解析街区数据失败");
        blockData = null;
      }
    }

    ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
    if (null != userInfo) {
      // Shows the signed-in user's avatar and badge in the header; with no user the default avatar
      // stays.
      head.setAvatarUrl(userInfo.avatar).setVipType(userInfo.honorPic);
    }

    // Views and listeners are set up before data is applied, so the header can be filled right
    // away.
    initView();
    initListener();

    // Details come either from the passed JSON or from the presenter, which later calls setTopView
    // with the response.
    if (blockData != null) {
      setTopView(blockData);
    } else {
      presenter.getBlockDetails(blockId + "");
    }
    // The lists are created regardless of whether header data is available yet.
    setFragment();
  }

  private void onSaOpenValueChanged() {
    saOpenOutput.valueChange().compose(this.bindToLifecycle()).distinctUntilChanged()
            .subscribe(ErrorSubscriber.log(msg -> {
              // Defaults used when no details are loaded: the passed title, with null follow state
              // and category.
              String titleNext = blockTitle;
              List<CategoryInfo> categoryNext = null;
              Boolean hasAttentionNext = null;
              if (blockData != null) {
                titleNext = blockData.jqName;
                hasAttentionNext = blockData.isFollow;
                categoryNext = blockData.category;
              }
              // Reports the page open with the source label, referrer, id, title, follow state and
              // categories.
              SaDataHelper
                      .onShowBlock(from, getSaReferrer(), blockId, titleNext, hasAttentionNext,
                              categoryNext);
            }));
  }

  /**
   * Signal that the header has been set; its values only serve to trigger the page-open report.
   */
  private final Output<Integer> saOpenOutput = Output.publish();


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed returns are ignored.
    if (resultCode != RESULT_OK) {
      return;
    }
    // request code of the block publish page
    if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
      // Marks a publish as started so checkPublishing blocks another one until progress updates
      // reset the flag.
      isPublishing = true;
      showMsg(R.string.publishing);
    }
  }

  /**
   * =============================================================================================
   * ------------------------------------------View拆分--------------------------------------------
   * =============================================================================================
   */

  @BindView(R.id.swipe_layout)
  SmartRefreshLayout swipeRefreshLayout;
  @BindView(R.id.layout_include)
  View titleInclude;
  @BindView(R.id.topic_tag)
  SimpleRecyclerView topicTag;
  @BindView(R.id.bottom_jiequ_name)
  TextView bottomJiequName;
  @BindView(R.id.bottom_jiequ_desc)
  TextView bottomJiequDesc;
  @BindView(R.id.bottom_jiequ_avatar)
  ImageView bottomJiequAvatar;
  @BindView(R.id.bottom_jiequ_tips)
  TextView bottomJiequTips;
  @BindView(R.id.bottom_jiequ_btn)
  View bottomJiequBtn;
  @BindView(R.id.bottom_jiequ_text)
  TextView bottomJiequText;
  @BindView(R.id.bottom_close)
  ImageView bottomClose;
  @BindView(R.id.marquee_layout)
  MarqueeTopicView marqueeView;

  /**
   * Initial value of blockOrderFlag; switchBlockOrder toggles between 1 and 0.
   */
  public static final int DEFAULT_SORT = 1;
  /**
   * Source label sent with the page-open event.
   */
  String from = "";

  /**
   * Set when returning from the publish page and replaced by each progress update; checked before
   * opening another publish.
   */
  private boolean isPublishing;

  /**
   * Set once the user closes the join prompt or its 8-second timer fires; afterwards
   * showBottomFollow(true, …) returns at once for the rest of this activity.
   */
  private boolean notShowBottomJiequView = false;

  private void initView() {
    setRefresh();
    setDefaultHeads();
    setTabLayout();
  }

  private void setRefresh() {
    // The header is not dragged down with the content, so the collapsing header stays still while
    // pulling.
    swipeRefreshLayout
            .setEnableHeaderTranslationContent(false);
    // The header starts below the transparent status bar: its inset is the status bar height in dp
    // plus 27.5 dp, e.g. 72 px at density 3 gives 24 + 27.5 = 51.5 dp.
    swipeRefreshLayout
            .setHeaderInsetStart(DisplayUtil.px2dip(this, statusBarHeight) + 27.5f);
    swipeRefreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f));
  }

  private void initTagRecyclerView() {
    // Horizontal layout manager for the tag strip; the item callback passed to the controller does
    // nothing, so tag taps do only what the controller handles itself.
    CenterLayoutManager layoutManager =
            new CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL, false);
    topicTag.setLayoutManager(layoutManager);
    blockTopicTagController = new BlockTopicTagController(this, (data, holder, v, position) -> {
    });
    // The controller is given the block id before being attached, so tag actions target this
    // block.
    blockTopicTagController.setBlockId(blockId);
    topicTag.setController(blockTopicTagController);
  }

  private BlockTopicTagController blockTopicTagController;

  private void initListener() {
    // Pull-to-refresh is enabled only while the app bar is fully expanded, so pulling never fights
    // the collapsing header.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          // Expanded: the large header shows, the compact title bar hides, icons switch to their
          // white variants and the status bar text goes light over the image.
          case EXPANDED:
            swipeRefreshLayout.setEnableRefresh(true);
            titleInclude.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleInclude, View.VISIBLE);
            titleTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleTv, View.GONE);
            secondTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(secondTitle, View.GONE);
            backBtn.setImageResource(R.mipmap.ic_back);
            shareBtn.setImageResource(R.mipmap.icon_share_white);
            titleShadow.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(titleShadow, View.GONE);
            if (checkSupportImmersionBar()) {
              ImmersionBar.with(BlockListActivity.this).transparentStatusBar()
                      .statusBarDarkFont(false).init();
            }
            break;
          case COLLAPSED:
            // Collapsed: the compact title and shadow show, icons switch to dark variants and the
            // status bar turns white with dark text.
            swipeRefreshLayout.setEnableRefresh(false);
            titleInclude.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(titleInclude, View.INVISIBLE);
            titleTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleTv, View.VISIBLE);
            secondTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(secondTitle, View.VISIBLE);
            backBtn.setImageResource(R.mipmap.common_back);
            shareBtn.setImageResource(R.mipmap.ic_article_setting_title);
            titleShadow.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(titleShadow, View.VISIBLE);
            if (checkSupportImmersionBar()) {
              ImmersionBar.with(BlockListActivity.this).statusBarColor(R.color.white)
                      .statusBarDarkFont(true).init();
            }
            break;
          case IDLE:
            // Mid-scroll: refresh stays disabled until the bar is fully expanded again.
            swipeRefreshLayout.setEnableRefresh(false);
            break;
        }
      }
    });

    swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
      // Only the list on the current tab reloads; tab 0 is newFragment and tab 1 is hotFragment,
      // matching the pager order in setFragment.
      int currentTab = tabLayout.getCurrentTab();

      if (currentTab == 0 && newFragment != null) {
        newFragment.changeList();
      }
      if (currentTab == 1 && hotFragment != null) {
        hotFragment.changeList();
      }
    });
    stopRefreshOutput.valueChange().compose(this.bindToLifecycle())
            .subscribe(ErrorSubscriber.log(b -> {
              // Any value on this static output ends the refresh animation.
              swipeRefreshLayout.finishRefresh();
            }));
    // Publish progress is delivered on the main thread, and identical consecutive values are
    // skipped.
    PublishService.progressOutput.valueChange().compose(this.bindToLifecycle())
            .compose(PaiRxScheduler.toMain()).distinctUntilChanged()
            .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
    PublishService.publishSuccess.valueChange().compose(this.bindToLifecycle())
            .compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(pairs -> {
      DraftInfo draftInfo = pairs.second;
      PublishProgress.afterPublishSuccess(this, pairs.first, draftInfo, null);
      onPublishAndRefresh(draftInfo);
    }));
    // throttleFirst keeps the first tap and drops further taps within one second, so rapid taps
    // cannot open duplicate dialogs or send duplicate requests.
    RxView.clicks(shareBtn).compose(this.bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log(o -> clickShareBtn()));
    RxView.clicks(publishBtn).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle())
            .subscribe(ErrorSubscriber.log(o -> openImagePublish()));
    RxView.clicks(followBtn).compose(this.bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log(o -> {
              // Ignored until details are known, because join or leave depends on isFollow.
              if (blockData == null) {
                return;
              }
              if (blockData.isFollow) {
                showExitBlockDialog();
              } else {
                // Joining requires login; the request runs only once the user is signed in.
                RouterHelper.checkLoginOrExecute(this, () -> {
                  presenter.tagsFollow(2, blockId);
                });
              }
            }));

    RxView.clicks(blockHomeOrder).compose(this.bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log(o -> {
      switchBlockOrder();
    }));
    RxView.clicks(blockOwner).compose(this.bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log(o -> {
              if (null != blockData) {
                // 跳转用户中心
                RouterHelper
                        .openUserPage(this, SaDataHelper.viewSaPageInfo(this), "" + blockData.jqUid);
              }
            }));
    RxView.clicks(content).compose(this.bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(ErrorSubscriber.log(o -> {
              if (null != blockData) {
                // Opens the full block description, since the header text may be shortened.
                RouterHelper.openBlockDescActivity(this, SaDataHelper.viewSaPageInfo(this),
                        blockData.desc);
              }
            }));
  }

  private void switchBlockOrder() {
    // Toggles between 1 and 0: from the default 1, one tap gives 0, shows the publish-time label
    // and logs code 4; the next tap gives 1, shows the reply-time label and logs code 3.
    blockOrderFlag = (blockOrderFlag + 1) % 2;
    blockHomeOrder
            .setText(blockOrderFlag == 1 ? getString(R.string.reply_time) : getString(R.string.publish_time));
    // Broadcasts the new order value on the static output so listeners can re-sort.
    blockNewOrderOutput.modify(blockOrderFlag);
    if (blockData != null) {
      SaDataHelper.clickBlockBtns(blockData.jqId, blockData.jqName, blockData.category,
              blockOrderFlag == 1 ? 3 : 4, new SaPageInfo(this.getScreenName(), getSaReferrer(),
                      getReferrerArea(), getReferrerIndex()));
    }
  }

  private void onPublishAndRefresh(DraftInfo data) {
    // Runs only when the page, both lists and the draft all exist.
    if (blockData == null || hotFragment == null || newFragment == null || data == null) {
      return;
    }
    try {
      Gson gson = new Gson();
      // The draft stores its block as JSON; both lists reload only if its jqId matches this block,
      // so posts to other blocks change nothing here.
      ResBlockInfo blockInfo =
              NBSGsonInstrumentation.fromJson(gson, data.realmGet$block(),
                      ResBlockInfo.class);
      if (blockInfo != null) {
        if (blockData.jqId == blockInfo.jqId) {
          hotFragment.clearAndReload();
          newFragment.clearAndReload();
        }
      }
    } catch (Exception e) {
      // A malformed draft block is logged and ignored, leaving the lists as they are.
      logger.log(Logger.Level.W, e, "街区解析错误");
    }
  }

  private void updatePublishProgress(PublishProgress progress) {
    logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
    if (progress == null) {
      return;
    }
    // The helper receives the current flag and whether the page is stopped, and its return value
    // becomes the new isPublishing flag.
    isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), null);
  }

  private void openImagePublish() {
    // Checks run in order: a publish in progress, then a publish ban on this block, then login.
    if (checkPublishing()) {
      return;
    }
    if (blockData != null && blockData.isBlack) {
      showBanPublishDialog();
      return;
    }
    RouterHelper.checkAndOpenLoginWithCallback(this, this::publishImageTv);
  }

  private void publishImageTv() {
    if (blockData == null) {
      return;
    }
    ResBlockInfo blockInfo = new ResBlockInfo(blockData.jqId, blockData.jqName);
    // Opens the block's publish editor with the request code that onActivityResult looks for, so a
    // successful return marks publishing as started.
    PublishHelper.openBlockPublish(this, SaDataHelper.nextSaPageInfo(this), blockInfo, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
    SaDataHelper.clickPublishType("333", null,
            blockData != null ? String.valueOf(blockData.jqId) : null,
            blockData != null ? blockData.jqName : null, SaDataHelper.viewSaPageInfo(this));
  }

  private boolean checkPublishing() {
    // Either this page's own flag or the service's state blocks a new publish.
    if (isPublishing || PublishService.isPublishing()) {
      showMsg(R.string.now_uploading_note);
      return true;
    }
    return false;
  }

  /**
   * =============================================================================================
   * --------------------------------------Fragment相关逻辑----------------------------------------
   * =============================================================================================
   */

  BlockListFragment newFragment;
  BlockListFragment hotFragment;

  /**
   * Current sort choice for the newest list: 1 means reply time, 0 means publish time.
   */
  private int blockOrderFlag = DEFAULT_SORT;

  private void setFragment() {
    // Fragments are created once and reused; index 0 lists newest posts, index 1 recommended ones,
    // and that order must match the tabs.
    if (newFragment == null) {
      newFragment = BlockListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), 0, blockId,
              0, null);
    }
    if (hotFragment == null) {
      hotFragment = BlockListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), 0, blockId,
              1, null);
    }
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(newFragment);
    fragments.add(hotFragment);
    BaseTabNoTitleAdapter adapter = new BaseTabNoTitleAdapter(getSupportFragmentManager(),
            fragments);
    listContainer.setAdapter(adapter);
    // Opens on the recommended page, matching setTabLayout, which selects tab 1.
    listContainer.setCurrentItem(1);
    listContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // Keeps the tab bar in step with swipes; the sort button is shown only for the newest
        // list.
        if (position == 0) {
          tabLayout.setCurrentTab(0);
          blockHomeOrder.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(blockHomeOrder, View.VISIBLE);
        } else if (position == 1) {
          tabLayout.setCurrentTab(1);
          blockHomeOrder.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(blockHomeOrder, View.GONE);
        }
        // Logs the tab switch with code 1 for newest and 2 for recommended.
        if (blockData != null && position < 2) {
          SaDataHelper.clickBlockBtns(blockData.jqId, blockData.jqName, blockData.category,
                  position == 0 ? 1 : 2, new SaPageInfo(BlockListActivity.this.getScreenName(),
                          getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        }
        NBSActionInstrumentation.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * =============================================================================================
   * --------------------------------------TabLayout----------------------------------------
   * =============================================================================================
   */

  private void setTabLayout() {
    // Tab order must match the pager order in setFragment: newest first, recommended second.
    ArrayList<CustomTabEntity> tabEntity =
            Lists.<CustomTabEntity>newArrayList(new TabEntity(getString(R.string.newest)),
                    new TabEntity(getString(R.string.recommend_tab_choice)));
    tabLayout.setTabData(tabEntity);
    tabLayout.setOnTabSelectListener(new MyOnTabSelectListener());
    tabLayout.setCurrentTab(1);
  }

  /**
   * Drives the pager from tab taps. When a tap changes the page, onPageSelected logs it, so this
   * listener logs only when the page was already current, which avoids double reports.
   */
  private class MyOnTabSelectListener implements OnTabSelectListener {

    @Override
    public void onTabSelect(int position) {
      // Captured before setCurrentItem changes the page.
      boolean pageChanged = listContainer.getCurrentItem() != position;
      if (position == 0) {
        listContainer.setCurrentItem(0);
        blockHomeOrder.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(blockHomeOrder, View.VISIBLE);
      } else if (position == 1) {
        listContainer.setCurrentItem(1);
        blockHomeOrder.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(blockHomeOrder, View.GONE);
      }
      if (!pageChanged && blockData != null && position < 2) {
        SaDataHelper.clickBlockBtns(blockData.jqId, blockData.jqName, blockData.category,
                position == 0 ? 1 : 2, new SaPageInfo(BlockListActivity.this.getScreenName(),
                        getSaReferrer(), getReferrerArea(), getReferrerIndex()));
      }
    }

    @Override
    public void onTabReselect(int position) {
    }
  }

  /**
   * =============================================================================================
   * --------------------------------------其他函数----------------------------------------
   * =============================================================================================
   */

  public static final Output<Boolean> stopRefreshOutput = Output.create();
  /**
   * Static outputs, so an emission reaches every subscriber, whichever instance sends it.
   */
  public static final Output<Pair<Long, Boolean>> blockFollowOutput = Output.create();
  public static final Output<Integer> blockNewOrderOutput = Output.create();

  /**
   * Avatar URLs for the cover view; setTopView refills this one list on each call.
   */
  private List<String> headsList = new ArrayList<>();

  private void setHeaderLayout(List<String> list) {
    // Runs only the first time: the adapter and data are set once, and loadIcon then blocks later
    // calls.
    if (!loadIcon) {
      headIcons.setAdapter(new CoverAdapter<String>() {
        @Override
        public void onDisplayImage(Context context, X5jCircleImageView imageView, String data) {
          if (imageView == null) {
            return;
          }
          // Each avatar gets a 1 dp white border so overlapping avatars stay apart.
          imageView.setBorderWidth(DisplayUtil.dip2px(context, 1));
          imageView.setBorderColor(getResources().getColor(R.color.white));
          ImageLoader.loadImage(imageView, data, ImageLoader.AVATAR_NORMAL);
        }
      });
      headIcons.setData(list);
      loadIcon = true;
    }
  }

  boolean loadIcon = false;

  private void setDefaultHeads() {
    // Shows the still empty list until details arrive.
    headIcons.setData(headsList);
  }

  @Override
  protected void initImmersionBar() {
    if (checkSupportImmersionBar()) {
      // The status bar is transparent and content draws under it, so the toolbar is pushed down by
      // the status bar height.
      ImmersionBar.with(this).navigationBarColor(R.color.backgroundWhite).transparentStatusBar()
              .navigationBarDarkIcon(true).init();
      ViewGroup.MarginLayoutParams params =
              (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
      params.setMargins(0, statusBarHeight, 0, 0);
      toolbar.setLayoutParams(params);
      ViewGroup.MarginLayoutParams params1 =
              (ViewGroup.MarginLayoutParams) blockName.getLayoutParams();
      // The block name keeps its layout margin and gains the status bar height, e.g. 16 px plus 72
      // px gives 88 px.
      params1.setMargins(params1.leftMargin, params1.topMargin + statusBarHeight, params1.rightMargin,
              params1.bottomMargin);
      blockName.setLayoutParams(params1);
    }
  }

  private void showBanPublishDialog() {
    // Shown instead of the editor when the block has banned this user from posting.
    DialogFragmentHelper
            .showConfirmDialog(getSupportFragmentManager(), getString(R.string.no_pub),
                    getString(R.string.no_pub_desc), true, R.string.ok, R.string.empty, null, null);
  }

  /**
   * =============================================================================================
   * -------------------------------------关注按钮---------------------------------------
   * =============================================================================================
   */
  public void showBottomFollow(boolean isShow, boolean isCollected) {
    // Shows the join prompt only when details are loaded, the user has not joined and the prompt
    // was not dismissed; each call re-wires the listeners and refreshes the text.
    if (isShow) {
      if (blockData == null || blockData.isFollow || notShowBottomJiequView) {
        return;
      }
      if (bottomJiequView != null) {
        // Removes any earlier click handler from the container itself; only the close and join
        // buttons act.
        bottomJiequView.setOnClickListener(null);

        bottomClose.setOnClickListener((v) -> {
          VdsAgent.lambdaOnClick(v);
          // Closing sets the flag first, so the prompt never returns in this activity, then hides
          // it with animation and logs the close.
          notShowBottomJiequView = true;
          showBottomFollow(false, true);
          SaDataHelper.clickInteraction(blockData.jqId + "", blockData.jqName, blockData.category,
                  "542", "561", "542", null, SaDataHelper.nextSaPageInfo(BlockListActivity.this));
        });
        bottomJiequBtn.setOnClickListener((v) -> {
          VdsAgent.lambdaOnClick(v);
          // Guards against joining twice if the prompt is still showing after a join.
          if (!blockData.isFollow) {
            presenter.tagsFollow(2, blockId);
            SaDataHelper.clickInteraction(blockData.jqId + "", blockData.jqName, blockData.category,
                    "542", "563", "542", null, SaDataHelper.nextSaPageInfo(BlockListActivity.this));
          }
        });

        if (blockData != null && blockData.pic != null) {
          // The block picture is loaded only when present; otherwise the avatar view keeps its
          // current image.
          Glide.with(bottomJiequAvatar.getContext()).load(blockData.pic.realmGet$src())
                  .into(bottomJiequAvatar);
        }

        // An optional configured reward hint; the tip line is hidden when the value is empty.
        String ximiTip = ConfigHelper.getInstance().getConfigString("jiequAddXm");
        if (!TextUtils.isEmpty(ximiTip)) {
          bottomJiequTips.setText(getString(R.string.ximi_tips, ximiTip));
          bottomJiequTips.setVisibility(View.VISIBLE);
          VdsAgent.onSetViewVisibility(bottomJiequTips, View.VISIBLE);
        } else {
          bottomJiequTips.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(bottomJiequTips, View.GONE);
        }
        bottomJiequName.setText(blockData.jqName);
        bottomJiequDesc.setText(blockData.desc);

        // The animation and the 8-second auto-hide start only when the prompt is not already
        // visible, so repeated calls do not stack timers.
        if (bottomJiequView.getVisibility() != View.VISIBLE) {
          showBottomFollowView(true, isCollected);
          bottomJiequView.postDelayed(() -> {
            // The timeout counts as a dismissal, so the prompt will not come back.
            notShowBottomJiequView = true;
            showBottomFollow(false, true);
          }, 8000);
        }
      }
    } else {
      if (bottomJiequView != null) {
        showBottomFollowView(false, isCollected);
      }
    }
  }

  public void showBottomFollowView(boolean isShow, boolean isAnimator) {
    if (bottomJiequView != null) {
      // Without animation, visibility switches at once.
      if (!isAnimator) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        bottomJiequView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(bottomJiequView, visibility);
        return;
      }
      AnimatorSet animator = new AnimatorSet();
      if (isShow) {
        // Each animated show is reported as an impression of the join prompt.
        SaDataHelper
                .showInteraction(blockData.jqId + "", blockData.jqName, blockData.category, "542",
                        "542", null, SaDataHelper.nextSaPageInfo(this));
        bottomJiequView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bottomJiequView, View.VISIBLE);
        // Slides in from 150 px below while fading in; with the 300 ms duration below this takes
        // 300 ms.
        animator.playTogether(
                ObjectAnimator.ofFloat(bottomJiequView, "translationY", 150.0f, 0.0f),
                ObjectAnimator.ofFloat(bottomJiequView, "alpha", 0.0f, 1.0f));
        animator.removeAllListeners();
      } else {
        // Slides down 150 px while fading out; the view stays in layout until the listener sets
        // GONE when the animation ends.
        animator.playTogether(
                ObjectAnimator.ofFloat(bottomJiequView, "translationY", 0.0f, 150.0f),
                ObjectAnimator.ofFloat(bottomJiequView, "alpha", 1.0f, 0.0f));
        animator.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animator) {

          }

          @Override
          public void onAnimationEnd(Animator animator) {
            if (bottomJiequView != null) {
              bottomJiequView.setVisibility(View.GONE);
              VdsAgent.onSetViewVisibility(bottomJiequView, View.GONE);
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
      animator.setDuration(300);
      animator.start();
    }
  }

  public void showBottomWechat(boolean isShow) {
    // Read once per call, so the button handler uses the account info that existed when the prompt
    // was shown.
    WechatAccountInfo wechatAccountInfo = HomeActivity.wechatAccountInfo;
    // The prompt shows only when requested, allowed by the "jiequ" state, and not already visible.
    if (isShow && WechatAccountUtils.canShowWechat(getContext(), "jiequ")) {
      if (bottomWechatView != null && bottomWechatView.getVisibility() != View.VISIBLE) {
        bottomWechatView.setOnClickListener(null);

        // Closing records the closed state for "jiequ", hides the prompt without animation and
        // logs the close.
        bottomWechatClose.setOnClickListener((v) -> {
          VdsAgent.lambdaOnClick(v);
          WechatAccountUtils.clearWechatNum(getContext(), "jiequ", WechatAccountUtils.STATE_CLOSED);
          bottomWechatView.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(bottomWechatView, View.GONE);
          SaDataHelper.clickInteraction(blockData.jqId + "", blockData.jqName, blockData.category,
                  "543", "561", "542", null, SaDataHelper.nextSaPageInfo(BlockListActivity.this));
        });
        bottomAddWechatBtn.setOnClickListener((v) -> {
          VdsAgent.lambdaOnClick(v);
          if (wechatAccountInfo != null) {
            String account = wechatAccountInfo.account;
            clickAddWechat(account);
          }
        });
        if (wechatAccountInfo != null) {
          if (ListHelper.hasData(wechatAccountInfo.jiequ)) {
            int minMum = 0;
            // Picks a random name index from 0 to size − 1: with 3 names, nextInt(3) yields 0, 1
            // or 2.
            int maxNum = ListHelper.size(wechatAccountInfo.jiequ) - 1;
            Random random = new Random();
            int num = random.nextInt(maxNum - minMum + 1) + minMum;
            if (num <= (ListHelper.size(wechatAccountInfo.jiequ) - 1)) {
              String nameNum = wechatAccountInfo.jiequ.get(num);
              if (!TextUtils.isEmpty(nameNum)) {
                // An empty name leaves the marquee text unchanged and skips the impression report.
                bottomWechatNoticeName.startWithText(nameNum);
                SaDataHelper
                        .showInteraction(blockData.jqId + "", blockData.jqName, blockData.category,
                                "543", "542", nameNum, SaDataHelper.nextSaPageInfo(this));
              }
            }
          }
        }
        bottomWechatView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bottomWechatView, View.VISIBLE);
        // Updates the "jiequ" state after the prompt is shown.
        WechatAccountUtils.delWechatNum(getContext(), "jiequ");
      }
    } else {
      if (bottomWechatView != null && bottomWechatView.getVisibility() == View.VISIBLE) {
        bottomWechatView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bottomWechatView, View.GONE);
      }
    }
  }

  private void clickAddWechat(String content) {
    // Everything after this runs only if the account text was copied.
    boolean copy = getContext() != null && AppUtils.copyText(getContext(), null, content);
    if (copy) {
      showMsg("已复制，去微信添加哦~");
      try {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Opens the app through its URI scheme; if nothing handles it, the error is logged and the
        // copied text remains.
        intent.setData(Uri.parse("weixin://"));
        startActivity(intent);
      } catch (Exception e) {
        logger.log(Logger.Level.W, e, "站外地址错误");
      }
      // The added state is recorded even when the app could not be opened, since the copy already
      // succeeded.
      WechatAccountUtils.clearWechatNum(getContext(), "jiequ", WechatAccountUtils.STATE_ADDED);
      SaDataHelper
              .clickInteraction(blockData.jqId + "", blockData.jqName, blockData.category, "543",
                      "564", "542", null, SaDataHelper.nextSaPageInfo(this));
    }
  }

  /**
   * =============================================================================================
   * ------------------------------------------拆包--------------------------------------------
   * =============================================================================================
   */

  private void clickShareBtn() {
    // Sharing needs the block details, so it stops with a message while they are missing.
    if (blockData == null) {
      showMsg(R.string.share_open_error);
      return;
    }
    // The share payload carries the block id, fixed share type and source, the "jiequ" position
    // key and the block itself for chat sharing.
    ShareDataInfo data = new ShareDataInfo().setShareId(String.valueOf(blockData.jqId))
            .setShareFrom(7).setIntegral(0).setPosKey("jiequ").setShareType(7).setTopic(true)
            .setShowChat(true).setChatInfo(blockData);
    DialogFragmentHelper
            .showShareBottomDialog(getSupportFragmentManager(), data, blockData.shareContent,
                    getScreenName(), getSaReferrer(), null, null, null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so it covers the whole creation, including bindView.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // Restart and resume hooks wrap the super calls to time each phase.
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
}
