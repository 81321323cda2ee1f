/*
 * Screen that shows a weekly ranked list of XhsWeektopDetailInfo entries inside a collapsing app
 * bar with pull-to-refresh. bindView sets up the app bar title toggle, the list controller and the
 * refresh header, then asks the presenter for data. The presenter calls back into
 * showArticleWeeklyTop, which fills the controller. getModel turns each entry into a list item
 * whose clicks open a user page, toggle a like, or open a video or article. The lifecycle
 * overrides wrap the framework calls with tracing hooks.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class XhsWeeklyTopActivity extends BaseMvpActivity<XhsWeeklyTopContract.View, XhsWeeklyTopPresenter> implements
	XhsWeeklyTopContract.View { 
	public static final String ROUTE_PATH = "/home/xhs/weeklytop";
	public NBSTraceUnit _nbs_trace;

	@BindView(R.id.app_bar_layout)
	AppBarLayout appBarLayout;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.title_layout)
	View titleLayout;
	@BindView(R.id.appbar_title)
	TextView appbarTitle;
	@BindView(R.id.share)
	ImageView shareBtn;
	@BindView(R.id.header_bg)
	X5jImageView headerBg;
	@BindView(R.id.rule_btn)
	View ruleBtn;
	@BindView(R.id.swipe_layout)
	SmartRefreshLayout swipeRefreshLayout;
	@BindView(R.id.board_list)
	SimpleRecyclerView recyclerView;

	/**
	 * This is assigned in initRecyclerView and stays null before bindView runs. The refresh
	 * listener, showArticleWeeklyTop and switchLikeStatus all use it.
	 */
	protected SimplePagingController controller;

	@Override
	protected XhsWeeklyTopPresenter createPresenter() {
		return new XhsWeeklyTopPresenter();
	}

	@Override
	public void showErrorView(CharSequence errorMsg, int requestCallCode) {
	}

	@Override
	protected void bindView(Bundle savedInstanceState) {
		// The compact title bar is shown only while the app bar is fully collapsed. In both the
		// IDLE state and the EXPANDED state it is hidden.
		appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				switch (state) {
					case IDLE:
					case EXPANDED:
						titleLayout.setVisibility(View.GONE);
						// Reports the same visibility change to the VdsAgent tracking SDK, so its
						// view state matches what is on screen.
						VdsAgent.onSetViewVisibility(titleLayout, View.GONE);
						break;
					case COLLAPSED:
						titleLayout.setVisibility(View.VISIBLE);
						VdsAgent.onSetViewVisibility(titleLayout, View.VISIBLE);
						break;
					default:
						break;
				}
			}
		});
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(manager);
        // Must run before the presenter request below, because showArticleWeeklyTop writes into
        // the controller created there.
        initRecyclerView(recyclerView);
        setRefresh();
		presenter.getArticleWeeklyTop();

		// throttleFirst ignores any further taps within one second of the first tap.
		// bindView(ruleBtn) ends the subscription when the button is detached from its window.
		RxView.clicks(ruleBtn).compose(RxLifecycleAndroid.bindView(ruleBtn))
			.throttleFirst(1L, TimeUnit.SECONDS)
			.subscribe(ErrorSubscriber.log($-> {
				DialogFragmentHelper.showXhsWeeklyTopRuleDialogFragment()
					.show(getSupportFragmentManager(), DialogFragmentHelper.TAG_HEADER + ":weeklytop_rule");
			}));
	}

    private void setRefresh() {
        // 下拉跟随
        swipeRefreshLayout.setEnableHeaderTranslationContent(false);
        // The header inset is the status bar height passed through px2dip, plus 27.5. For example,
        // if px2dip returns 24, the inset is 51.5. The content stays still while the header is
        // pulled, as set on the line above.
        swipeRefreshLayout.setHeaderInsetStart(DisplayUtil.px2dip(this, statusBarHeight) + 27.5f);
        // With a factor of 0.6 the rebound eases out more gently than the default factor of 1.0.
        swipeRefreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f));
    }


    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        // A pull clears the current list before fetching again. If the new result is empty,
        // showArticleWeeklyTop returns early and the list stays empty.
        recyclerView.setOnRefreshListener(() -> {
            controller.clearList();
			presenter.getArticleWeeklyTop();
        });

        // The indexed builder passes each entry's position to getModel, and getModel uses it for
        // the displayed rank.
        controller = recyclerView.buildModelsIndexed(XhsWeektopDetailInfo.class, this::getModel);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);
    }

	/**
	 * Returns null for a null entry. Otherwise it builds the item model and one click listener
	 * that handles every clickable child of the item.
	 */
	public EpoxyModel getModel(int index, XhsWeektopDetailInfo info) {
		if (info == null) {
			return null;
		}

		return new XhsWeektopItem_()
			.id(info.id)
			.index(index + 1)
			.title(info.desc)
			.imageInfo(info.pictUrl)
			.avatar(info.avatar)
			.nick(info.nick)
			.likeNum(info.likeNum)
			.isLike(info.isLike)
			.info(info)
			.listener((model, holder, view, position) -> {
				view.getContext();
				// The like toggle uses the entry stored on the clicked model. If the model is not
				// an XhsWeektopItem_, this is null and switchLikeStatus does nothing.
				XhsWeektopDetailInfo weektopDetailInfo = (model instanceof XhsWeektopItem_) ?
					model.info() : null;
				switch (view.getId()) {
					// The nick and the avatar both open the author's page by uid, taken from the
					// captured info.
					case R.id.item_nick:
					case R.id.item_avatar:
						RouterHelper.openUserPage(XhsWeeklyTopActivity.this,
							SaDataHelper.viewSaPageInfo(XhsWeeklyTopActivity.this, false), String.valueOf(info.uid));
						break;
					case R.id.item_article_num:
						switchLikeStatus(weektopDetailInfo);
						break;
					default:
						// Entries of type 2 open the video player, and every other type opens the
						// article detail. Inside this lambda, this still refers to the activity.
						if (info.type == 2) {
							// 视频
							RouterHelper.openVideoPlayer(this,
								SaDataHelper.viewSaPageInfo(XhsWeeklyTopActivity.this, true),
								info.id, null, false, "Others");
						} else {
							RouterHelper.openArticleDetail(this,
								SaDataHelper.viewSaPageInfo(XhsWeeklyTopActivity.this, true),
								info.id, null, false, null);
						}
						break;
				}
			});
	}

	/**
	 * The current like state is read before the request, so the choice between delLike and
	 * addLike, and the later update, both use the state as it was at click time.
	 */
	public void switchLikeStatus(XhsWeektopDetailInfo item) {
		if (item == null) {
			return;
		}
		Apis apis = ApiHelper.getApis();
		boolean isLike = item.isLike;
		(isLike ? apis.delLike(String.valueOf(item.id), 1, getSaProps())
			: apis.addLike(String.valueOf(item.id), 1, getSaProps()))
			.compose(PaiRxScheduler.netToMain())
			.subscribe(ErrorSubscriber.toast(optional -> {
				// Local state changes only in the success callback, so a failed request leaves
				// both the like flag and the count as they were.
				item.isLike = !isLike;
				// An unlike passes -1 and a like passes +1 to FormatUtils.formatCount, which
				// produces the new likeNum.
				item.likeNum = FormatUtils.formatCount(item.likeNum, isLike ? -1 : 1);
				// Rebuilding the models calls getModel again, so the item picks up the new isLike
				// and likeNum values.
				controller.requestModelBuild();
			}));
	}

	@Override
	public void showArticleWeeklyTop(List<XhsWeektopDetailInfo> pageData) {
		// The loading, error and refreshing indicators are cleared before the data is checked, so
		// an empty result still stops the refresh spinner.
		dismissLoading();
		hideErrorView();
		recyclerView.setRefreshing(false);
		// For an empty result the current list is left unchanged and only a log line is written.
		if (ListHelper.isEmpty(pageData)) {
			logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
			return;
		}
		controller.refreshList(pageData);
	}

	@Override
	protected void initImmersionBar() {
		// The status bar is made transparent with dark icons only when checkSupportImmersionBar
		// allows it.
		if (checkSupportImmersionBar()) {
			ImmersionBar.with(this).transparentStatusBar()
				.navigationBarDarkIcon(true)
				.statusBarDarkFont(true)
				.navigationBarColor(R.color.backgroundWhite)
				.init();
		}
	}

	@Override
	protected int getContentViewLayout() {
		return R.layout.activity_xhs_weekly_top;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate, so the trace covers the base class's create work,
		// including bindView if it runs there.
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
		// The start is reported before super.onStart, and the stop in onStop is likewise reported
		// before super.onStop.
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
