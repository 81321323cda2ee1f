/*
 * Shows a board screen with a header and two swipeable pages, each holding a list of boards. Page
 * 0 shows list type 2 and page 1 shows list type 1; the header has a cover image and three counts.
 * bindView builds both lists, keeps the tab bar and the pager in step with each other, and asks
 * the presenter for the header and both lists. The presenter's callbacks then fill the header or
 * the list that matches the type. currentType records the selected page's type and is read by both
 * refresh listeners and by the page-show report.
 */
package com.lanridex.android.module.board;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.BoardTopInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.livebroadcast.effects.OnPageChangeListenerAdapter;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = BoardAllActivity.ROUTE_PATH)
public class BoardAllActivity extends BaseMvpActivity<BoardContract.View, BoardPresenter>
		implements BoardContract.View {

	public static final String ROUTE_PATH = "/board/board_all";

	public NBSTraceUnit _nbs_trace;

	/**
	 * Selects the starting page. A value of 0 maps to list type 2 and any other value maps to type
	 * 1.
	 */
	@Autowired(name = "KEY_ID") int tabIndex;
	/**
	 * Passed as the scope argument to every presenter load on this screen.
	 */
	@Autowired(name = "KEY_ACT_ID") String cid;
	/**
	 * Forwarded with every page-show report in showDetailPage.
	 */
	@Autowired(name = "referrer_module") String referrerModule;//从哪个模块跳入此页面

	@BindView(R.id.board_bg_image) X5jImageView boardBgImage;
	@BindView(R.id.brand_num) TextView brandNum;
	@BindView(R.id.goods_num) TextView goodsNum;
	@BindView(R.id.score_num) TextView scoreNum;
	@BindView(R.id.btn_tab) CommonTabLayout tabLayout;
	@BindView(R.id.viewpager) ViewPager viewPager;

	/**
	 * Page views in the order opinions, then trend. The adapter serves positions straight from
	 * this list, so this order defines the page positions.
	 */
	private MyPagerAdapter tabAdapter;
	private List<View> views = new ArrayList<>();

	@Override
	protected BoardPresenter createPresenter() {
		return new BoardPresenter();
	}

	@Override
	protected int getContentViewLayout() {
		return R.layout.activity_board_all;
	}

	@Override
	protected void bindView(Bundle savedInstanceState) {

		// Must run before the adapter is set, because getCount reads views.
		initRecyclerView();

		tabAdapter = new MyPagerAdapter();
		viewPager.setAdapter(tabAdapter);
		// Tab order must match the order of views, with index 0 being the opinions page (type 2).
		tabLayout.setTabData(Lists.<CustomTabEntity>newArrayList(
				new TabEntity("口碑榜"), new TabEntity("趋势榜")
		));
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Sets the type right away. The setCurrentItem call below then fires the pager
				// listener, which reports the page.
				currentType = position == 0 ? 2 : 1;

				viewPager.setCurrentItem(position, true);
			}
			@Override
			public void onTabReselect(int position) {
			}
		});
		tabLayout.setCurrentTab(tabIndex);

		// The page listener is only attached after this call, so the initial page is reported
		// explicitly on the next line.
		viewPager.setCurrentItem(tabIndex);
		changeBoardList(tabIndex == 0 ? 2 : 1);
		viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter(){
			@Override
			public void onPageSelected(int position) {
				NBSActionInstrumentation.onPageSelectedEnter(position, this);
				changeBoardList(position == 0 ? 2 : 1);
				tabLayout.setCurrentTab(position);
				NBSActionInstrumentation.onPageSelectedExit();
			}
		});
		tabLayout.setCurrentTab(tabIndex);

		// Both lists are requested up front, so both pages are filled whichever tab the screen
		// opens on.
		presenter.loadBoardTopInfo("0", cid);
		presenter.loadBoardAllList(2, cid);
		presenter.loadBoardAllList(1, cid);
	}

	//type 2: 口碑榜 1：趋势榜
	private int currentType = 2;
	/**
	 * Records the type and then reports a page show for it.
	 */
	private void changeBoardList(int type) {
		currentType = type;

		showDetailPage();
	}

	private SimpleRecyclerView opinionsBoardList;
	private SmartRefreshLayout opinionsRefreshLayout;
	private View opinionsView;
	protected SimplePagingController opinionsController;

	private SimpleRecyclerView trendBoardList;
	private SmartRefreshLayout trendRefreshLayout;
	private View trendView;
	protected SimplePagingController trendController;

	/**
	 * Builds the two page roots and their paging controllers. The roots are inflated without a
	 * parent because the pager adapter attaches them later.
	 */
	protected void initRecyclerView() {
		// Clearing first keeps a repeated call from adding duplicate pages.
		views.clear();

		opinionsView = LayoutInflater.from(this).inflate(R.layout.layout_board_all, null);
		opinionsBoardList = opinionsView.findViewById(R.id.board_list);
		opinionsBoardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		// Empties this list and then reloads the type of the currently selected page.
		// showBoardAllList later refills the list whose type arrives.
		opinionsBoardList.setOnRefreshListener(() -> {
			opinionsController.clearList();
			presenter.loadBoardAllList(currentType, cid);
		});

		// The controller maps each item, together with its index, to a row through
		// getOpinionsBoardAllModel.
		opinionsController = opinionsBoardList.buildModelsIndexed(TreasureBoardAllListInfo.class, this::getOpinionsBoardAllModel);
		opinionsController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);

		trendView = LayoutInflater.from(this).inflate(R.layout.layout_board_all, null);
		trendBoardList = trendView.findViewById(R.id.board_list);
		trendBoardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

		trendBoardList.setOnRefreshListener(() -> {
			trendController.clearList();
			presenter.loadBoardAllList(currentType, cid);
		});

		trendController = trendBoardList.buildModelsIndexed(TreasureBoardAllListInfo.class, this::getTrendBoardAllModel);
		trendController.setLoadingMessage(R.string.loading, R.string.the_end, R.string.notify_null);

		views.add(opinionsView);
		views.add(trendView);
	}

	/**
	 * Builds one row for the opinions list. The id joins the board id and the index, so board "a"
	 * at index 3 gets "a_3"; the same board at another position therefore gets a different id.
	 */
	public EpoxyModel getOpinionsBoardAllModel(int i,  TreasureBoardAllListInfo info) {
		return new BoardAllItem_()
				.id(info.id + "_" + i)
				.boardId(info.id)
				.pic(info.bgPic)
				.color(info.color)
				.title(info.title)
				.desc(info.desc)
				.user(info.user)
				.pepopleNum(info.cnum)
				.user(info.user)
				.list(info.list)
				.showChild(info.showChild)
				.type("2")
				.info(info)
				.iView(this)
				.clickListener((m, holder, v, position) -> {
					switch (v.getId()) {
						// Accordion behaviour: the tapped board flips its expanded state and every
						// other board in this list is collapsed. The click is reported only when
						// the tapped board is expanding.
						case R.id.board_title_layout:

							Stream.ofNullable(getOpinionsList()).forEach(item -> {
								if (item != null && TextUtils.equals(item.id, info.id)) {
									if (!item.showChild) {
										SaDataHelper.clickBoardHomePage(SaDataHelper.nextSaPageInfo(BoardAllActivity.this), "RLP_01");
									}
									item.showChild = !item.showChild;
								} else if (item != null) {
									item.showChild = false;
								}
							});

							// The flags were changed in place, so the list is set again to rebuild
							// the rows.
							opinionsController.setPageList(getOpinionsList(), LoadMoreState.HIDE);

							break;

						case R.id.board_detail_btn:

							RouterHelper.openBoardDetailActivity(BoardAllActivity.this, SaDataHelper.viewSaPageInfo(BoardAllActivity.this),
									info.id, "2706", true);

							break;

					}
				});
	}

	/**
	 * Builds rows for the trend list in the same way as the opinions builder, but tags them with
	 * type "1" and rebuilds through trendController.
	 */
	public EpoxyModel getTrendBoardAllModel(int i, TreasureBoardAllListInfo info) {
		return new BoardAllItem_()
				.id(info.id + "_" + i)
				.boardId(info.id)
				.pic(info.bgPic)
				.color(info.color)
				.title(info.title)
				.desc(info.desc)
				.user(info.user)
				.pepopleNum(info.cnum)
				.user(info.user)
				.list(info.list)
				.showChild(info.showChild)
				.type("1")
				.info(info)
				.iView(this)
				.clickListener((m, holder, v, position) -> {
					switch (v.getId()) {

						case R.id.board_title_layout:

							Stream.ofNullable(getTrendList()).forEach(item -> {
								if (item != null && TextUtils.equals(item.id, info.id)) {
									if (!item.showChild) {
										SaDataHelper.clickBoardHomePage(SaDataHelper.nextSaPageInfo(BoardAllActivity.this), "RLP_01");
									}
									item.showChild = !item.showChild;
								} else if (item != null) {
									item.showChild = false;
								}

							});

							trendController.setPageList(getTrendList(), LoadMoreState.HIDE);

							break;

						case R.id.board_detail_btn:

							RouterHelper.openBoardDetailActivity(BoardAllActivity.this, SaDataHelper.viewSaPageInfo(BoardAllActivity.this),
									info.id, "2706", true);

							break;
					}
				});
	}

	/**
	 * Returns the controller's own list, whose items the title-click handlers change in place.
	 */
	public List<TreasureBoardAllListInfo> getOpinionsList() {
		return opinionsController.getList();
	}

	public List<TreasureBoardAllListInfo> getTrendList() {
		return trendController.getList();
	}

	@Override
	public void showBoardTopInfo(BoardTopInfo data) {
		// A null header leaves the header views as they are.
		if (data == null) return;

		ImageLoader.loadImage(boardBgImage, data.coverPic, true, ImageLoader.MEDIUM_QUALITY);
		brandNum.setText(String.valueOf(data.inbrands));
		goodsNum.setText(String.valueOf(data.ingoods));
		scoreNum.setText(String.valueOf(data.cnum));
	}

	@Override
	public void showBoardGoodsList(PageData<TreasureInfo> data, int type) {

	}

	/**
	 * These flags make only the first non-empty load of each type expand its first board. Later
	 * loads keep the expanded state each item arrives with.
	 */
	private boolean opinionsFirstShow;
	private boolean trendFirstShow;
	@Override
	public void showBoardAllList(int type, PageData<TreasureBoardAllListInfo> data) {
		dismissLoading();
		hideErrorView();
		// Refreshing stops for the matching list before the empty check, so a null or empty result
		// still ends the spinner.
		if (type == 2) {
			opinionsBoardList.setRefreshing(false);
		} else if (type == 1) {
			trendBoardList.setRefreshing(false);
		}

		// An empty result leaves the current list unchanged. After a pull-to-refresh, which
		// cleared the list first, the list therefore stays empty.
		if (data == null || ListHelper.isEmpty(data.pageContent)) return;
		if (!ListHelper.hasData(data.pageContent)) {
			return;
		}

		List<TreasureBoardAllListInfo> list = data.pageContent;

		if (ListHelper.hasData(list)) {
			TreasureBoardAllListInfo item = list.get(0);
			if (item != null) {

				if (type == 1 && !trendFirstShow) {
					trendFirstShow = true;

					item.showChild = true;

				} else if (type == 2 && !opinionsFirstShow) {
					opinionsFirstShow = true;

					item.showChild = true;

				}
			}
		}

		// Type values other than 1 and 2 change neither list.
		if (type == 1) {
			trendController.setPageList(list, LoadMoreState.HIDE);
		} else if (type == 2) {
			opinionsController.setPageList(list, LoadMoreState.HIDE);
		}
	}

	@Override
	public void showBoardAllMoreList(PageData<TreasureBoardAllListInfo> data) {

	}

	@Override
	public void showErrorView(CharSequence message, int retryNum) {

	}

	@Override
	public void loadFailed(String message, int retryNum) {

	}

	@Override
	protected void initImmersionBar() {
		if (checkSupportImmersionBar()) {
			ImmersionBar.with(this)
					.transparentStatusBar()
					.navigationBarDarkIcon(false)
					.statusBarDarkFont(false)
					.navigationBarColor(R.color.backgroundWhite)
					.init();
		}
	}


	/**
	 * Serves the fixed page views from views. instantiateItem attaches a page and destroyItem
	 * detaches it. Because the page object is the view itself, isViewFromObject compares by
	 * identity.
	 */
	public class MyPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return ListHelper.size(views);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A position outside views yields null.
			View contentView = ListHelper.get(views, position).orElse(null);
			container.addView(contentView);
			return contentView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and ends after it, so the tracing covers the whole
		// create step.
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		// The stay timer restarts at both onStart and onResume.
		startExposureTimemill = System.currentTimeMillis();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		startExposureTimemill = System.currentTimeMillis();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reported from whichever of onPause and onStop runs first after a start.
		exposureDetailPage();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		// onPause usually runs first and zeroes the timer, so this call returns early unless the
		// timer was restarted in between.
		super.onStop();

		exposureDetailPage();
	}

	private long mExposureTime = 0;
	private long startExposureTimemill = 0;
	//当前页停留时长
	private void exposureDetailPage() {
		// A value of 0 means nothing is pending, either because the timer was never started or
		// because it was already reported.
		if (startExposureTimemill <= 0) {
			return;
		}

		// Counts whole seconds, so 2500 ms gives 2. Any stay shorter than 1000 ms gives 0 and is
		// not reported, but the timer is still reset.
		mExposureTime = (System.currentTimeMillis() - startExposureTimemill) / 1000;
		startExposureTimemill = 0;

		if (mExposureTime > 0) {
			logger.log(Logger.Level.I, "exposurePage " + mExposureTime);

			SaDataHelper.exposureBoardHomePage(SaDataHelper.nextSaPageInfo(BoardAllActivity.this),
					mExposureTime);
		}
	}

	/**
	 * Maps type 2 to "R_01" and type 1 to "R_02". Any other type sends a null page type.
	 */
	private void showDetailPage() {
		String pagerType = null;
		switch (currentType) {
			case 2:
				pagerType = "R_01";
				break;
			case 1:
				pagerType = "R_02";
				break;
		}
		SaDataHelper.showBoardHomePage(SaDataHelper.nextSaPageInfo(BoardAllActivity.this), referrerModule, pagerType);
	}
}
