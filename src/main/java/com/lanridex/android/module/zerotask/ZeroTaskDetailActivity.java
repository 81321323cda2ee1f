/*
 * Drives the zero task detail screen for its presenter. bindView checks the injected task id and
 * builds the banner, barrage, lists and click handlers. Each onResume calls initData, which
 * requests the detail, the user's integral and the first page of readers, and the presenter
 * answers through the show* and set* callbacks. initBtnStatus turns the task's start, end, stock,
 * apply and type fields plus ximi into the apply button's look and text, and clickApplyBtn reads
 * that text back to choose what a tap does. A Handler runnable polls the waiting list and is
 * cancelled in initData, onStop and onDestroy.
 */
package com.lanridex.android.module.zerotask;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.UserIntegralInfo;
import com.lanridex.android.data.response.ZeroTaskDetailInfo;
import com.lanridex.android.data.response.ZeroTaskInfo;
import com.lanridex.android.data.response.ZeroTaskResultInfo;
import com.lanridex.android.data.response.ZeroTaskUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ZeroTaskDetailActivity extends BaseMvpActivity<ZeroTaskDetailContract.View, ZeroTaskDetailPresenter> implements ZeroTaskDetailContract.View {

    public static final String ROUTE_PATH = "/zerotask/detail";

    /**
     * Intent extra keys; they match the names the autowired injector reads into zeroTaskId and
     * ximi.
     */
    public static final String ZERO_TASK_ID = "task_id";
    public static final String ZERO_TASK_XM = "ximi";
    /**
     * Lower and upper bounds handed to ViewUtils.getRatio for the banner; banner height is its
     * width times that ratio, so a width of 1080 px at 0.75 gives 810 px.
     */
    public static final float MIN_RATIO = 0.75f;
    public static final float MAX_RATIO = 1f;

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled from the "task_id" extra before bindView; an empty value makes bindView show a
     * message and finish.
     */
    String zeroTaskId;
    /**
     * Starts from the "ximi" extra, is replaced by setUserIntegral, and is compared against the
     * task cost when choosing the apply text.
     */
    long ximi;

    /**
     * Set only by showZeroTaskDetail; zeroTaskInfo is its info part, and both stay null until the
     * first successful load, which is why handlers check them.
     */
    public ZeroTaskDetailInfo zeroTaskDetailInfo;
    public ZeroTaskInfo zeroTaskInfo;
    @BindView(R.id.detail_banner)
    Banner banner;
    @BindView(R.id.detail_banner_box)
    View bannerBox;
    @BindView(R.id.detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.detail_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.share)
    ImageView shareBtn;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;
    @BindView(R.id.detail_shadow)
    View shadowView;
    @BindView(R.id.barrage_view)
    BarrageView barrageView;
    /**
     * Created once in initBarrage with no items; showReadingList feeds it the readers that are new
     * to readList.
     */
    private BarrageAdapter<ZeroTaskUserInfo> mAdapter;

    @BindView(R.id.task_name_text)
    TextView taskName;
    @BindView(R.id.task_brand_btn)
    View taskBrandBtn;
    @BindView(R.id.task_brand_text)
    TextView taskBrand;
    @BindView(R.id.task_end_time_text)
    TextView taskEndTime;
    @BindView(R.id.task_left_time_layout)
    View taskLeftTimeLayout;
    @BindView(R.id.countdownView)
    CountdownView countdownView;    // 小于24小时
    @BindView(R.id.dayCountdownView)
    CountdownView dayCountdownView; // 超过24小时
    @BindView(R.id.task_link_text)
    TextView taskLinkText;
    @BindView(R.id.task_link_btn)
    View taskLinkBtn;
    @BindView(R.id.task_apply_btn)
    View taskApplyBtn;
    @BindView(R.id.task_apply_text)
    TextView taskApplyText;
    @BindView(R.id.task_img_list)
    SimpleRecyclerView imgListRecyclerView;
    @BindView(R.id.task_last_stock_text)
    TextView taskLstStock;
    @BindView(R.id.exchange_layout)
    View exchangeLayout;
    @BindView(R.id.task_exchange_num)
    TextView taskExchangeNum;

    @BindView(R.id.task_exchange_select_view)
    View taskExchangeSelectView;
    @BindView(R.id.task_exchange_btn)
    View taskExchangeBtn;
    @BindView(R.id.read_layout)
    View readLayout;
    @BindView(R.id.task_read_select_view)
    View taskReadSelectView;
    @BindView(R.id.task_read_btn)
    View taskReadBtn;
    @BindView(R.id.task_read_num)
    TextView taskReadNum;
    @BindView(R.id.read_user_icons)
    PileLayout readUserIcons;
    @BindView(R.id.task_exchange_list)
    EpoxyRecyclerView exchangeListRecyclerView;
    @BindView(R.id.read_user_expand_btn)
    TextView readUserExpandBtn;
    @BindView(R.id.task_waiting_list)
    ListView tashWaitingList;

    /**
     * Banner images from taskListimg, shared with BannerPageChangeListener to size the banner per
     * page.
     */
    private List<ImageInfo> bannerList;
    /**
     * Measured in a banner.post after the first detail arrives; it stays 0 until then, which makes
     * any computed height 0.
     */
    private int bannerWidth;

    /**
     * Only read, so initData always requests page 1 of readers.
     */
    private int pageNo = 1;
    /**
     * Next page index from the last reader page; -1 means no further page and keeps the expand
     * button hidden.
     */
    private int nextPageNo = -1;
    /**
     * Readers shown as avatars; it is cleared on page 1 and appended to on later pages.
     */
    private List<ZeroTaskUserInfo> readList;

    private ZeroTaskDescImgController imageRecyclerController;
    private ZeroTaskExchangeController exchangeController;
    private WaitingAdapter waitingAdapter;

    /**
     * The same list object the WaitingAdapter displays; showWaitingList clears it and then adds
     * users one at a time.
     */
    private List<ZeroTaskUserInfo> waitingShowList;
    /**
     * Created lazily by the first showWaitingList; runnable re-requests the waiting list with the
     * last showAllWaitingList value.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Set by getWaitingList before each request and read when the result arrives: true shows every
     * user, false only successful ones.
     */
    private boolean showAllWaitingList;


    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        showMsg(errorMsg);
    }

    @Override
    protected ZeroTaskDetailPresenter createPresenter() {
        return new ZeroTaskDetailPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Without a task id, nothing is initialised and no request is ever made, because finish
        // stops the page before onResume reloads.
        if (TextUtils.isEmpty(zeroTaskId)) {
            showMsg(R.string.goods_no_find);
            finish();
            return;
        }
        initAppBar();
        initBarrage();
        initRecyclerView();
        initWaiting();
        // throttleFirst keeps one tap per second, and bindToLifecycle ends the subscription with
        // the activity.
        RxView.clicks(taskBrandBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    // The brand page needs brandId from a loaded detail, so taps before the first
                    // load do nothing.
                    if (zeroTaskInfo != null) {
                        RouterHelper.openBrandDetailPage(ZeroTaskDetailActivity.this, SaDataHelper.viewSaPageInfo(ZeroTaskDetailActivity.this), "6503", String.valueOf(zeroTaskInfo.brandId), zeroTaskInfo.taskBrand);
                    }
                }));
        RxView.clicks(taskApplyBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(v -> {
                    // 申请抢购弹窗
                    clickApplyBtn();
                }));
    }


    /**
     * Cancels any queued waiting-list poll before reloading, since the new detail reaches
     * initBtnStatus, which can start a fresh poll; this stops two polls from running at once.
     */
    private void initData() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        presenter.loadZeroTaskDetail(zeroTaskId);
        presenter.getUserIntegralInfo();
        getReadingList(pageNo);
    }

    private void getReadingList(int pageNo) {
        presenter.getReadingList(zeroTaskId, pageNo);
    }

    /**
     * Stores the flag first because showWaitingList reads it only when the response comes back.
     */
    private void getWaitingList(boolean showAll) {
        this.showAllWaitingList = showAll;
        presenter.getWaitingList(zeroTaskId);
    }

    @Override
    public void setUserIntegral(UserIntegralInfo userIntegralInfo) {
        if (userIntegralInfo != null && ximi != userIntegralInfo.integral) {
            this.ximi = userIntegralInfo.integral;
            initBtnStatus();
        }
    }

    @Override
    public void showZeroTaskDetail(ZeroTaskDetailInfo zeroTaskDetailInfo) {
        dismissLoading();
        if (zeroTaskDetailInfo == null) {
            return;
        }
        this.zeroTaskDetailInfo = zeroTaskDetailInfo;
        zeroTaskInfo = this.zeroTaskDetailInfo.info;
        if (zeroTaskInfo != null) {
            GioDataHelper.viewExposureProduct(zeroTaskInfo, true);
            bannerList = zeroTaskInfo.taskListimg;
            // With no images the banner box is hidden and the toolbar stops forwarding touches to
            // it, since initAppBar set that forwarding.
            if (ListHelper.isEmpty(bannerList)) {
                bannerBox.setVisibility(View.GONE);
                toolbar.setOnTouchListener(null);
            } else {
                bannerBox.setVisibility(View.VISIBLE);
                banner.update(bannerList);
                // Posted so the banner has been laid out and has a width; the height then follows
                // the first image, e.g. width 1000 px and ratio 0.8 gives 800 px.
                banner.post(() -> {
                    // 设置占位
                    bannerWidth = banner.getWidth();
                    // Rechecked inside the post because bannerList can be replaced before the
                    // runnable runs.
                    if (ListHelper.hasData(bannerList)) {
                        float limitedRatio = getLimitedRatio(bannerList.get(0));
                        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                        layoutParams.height = (int) (bannerWidth * limitedRatio);
                        banner.setLayoutParams(layoutParams);
                    }
                });
            }

            taskName.setText(zeroTaskInfo.taskName);
            taskEndTime.setText(getString(R.string.task_end_time_text, zeroTaskInfo.taskEnd));
            taskBrand.setText(zeroTaskInfo.taskBrand);

            taskLstStock.setText(String.valueOf(zeroTaskInfo.taskLastStock));

            // The controller exists only after initRecyclerView, which bindView runs before any
            // load.
            if (imageRecyclerController != null) {
                imageRecyclerController.setDataList(zeroTaskInfo.taskDesc);
            }

            taskExchangeNum.setText(zeroTaskInfo.taskExchangenum);
            // Redraws the button now that zeroTaskInfo holds fresh status fields.
            initBtnStatus();
        }
        // An empty or missing success list leaves the exchange rows from the previous load in
        // place.
        if (ListHelper.hasData(this.zeroTaskDetailInfo.success)) {
            exchangeController.setDataList(this.zeroTaskDetailInfo.success);
        }
    }

    /**
     * Decision table for the apply button. Any start, end, stock or apply value outside the
     * handled 0/1 cases leaves the button as it was. The link button is hidden first and shown
     * again only when the first link has a URL.
     */
    private void initBtnStatus() {
        if (zeroTaskInfo == null) return;
        // 外部连接
        taskLinkBtn.setVisibility(View.GONE);
        if (ListHelper.hasData(zeroTaskInfo.taskLink)) {
            ZeroTaskInfo.TaskLink taskLink = zeroTaskInfo.taskLink.get(0);
            if (taskLink != null && !TextUtils.isEmpty(taskLink.url)) {
                taskLinkText.setText(taskLink.title);
                taskLinkBtn.setVisibility(View.VISIBLE);
            }
        }

        int taskType = zeroTaskInfo.taskType;
        int start = zeroTaskInfo.taskStartStatus;
        int end = zeroTaskInfo.taskEndStatus;
        int jz = zeroTaskInfo.isJz;
        int status = zeroTaskInfo.applyStatus;
        // sm is the cost used by type 0; an empty or non-numeric taskXm counts as 0.
        int sm = 0;
        try {
            if (!TextUtils.isEmpty(zeroTaskInfo.taskXm)) {
                sm = Integer.parseInt(zeroTaskInfo.taskXm);
            }
        } catch (NumberFormatException e) {
            // 非数字时按0处理
        }
        int discount = zeroTaskInfo.taskDiscount;
        // Not started: the button is disabled and grey, and a countdown to the start is shown.
        if (start == 0) {   // 未开始
            taskApplyBtn.setEnabled(false);
            taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
            taskApplyText.setTextColor(getResources().getColor(R.color.white));
            // 普通名额 + 秒杀
            if (taskType == 0 || taskType == 1 || taskType == 4 || taskType == 5) {
                taskApplyText.setText(getString(R.string.zero_task_common_not_start));
            } else if (taskType == 2) {
                taskApplyText.setText(getString(R.string.zero_task_seckill_not_start));
            }
            long ms = zeroTaskInfo.taskLastMilliseconds;
            // 24*60*60*1000 is 86,400,000 ms, one day; 25 hours (90,000,000 ms) uses
            // dayCountdownView and 23 hours uses countdownView.
            if (ms > 24 * 60 * 60 * 1000) {
                countdownView.setVisibility(View.GONE);
                dayCountdownView.setVisibility(View.VISIBLE);
                // When the countdown reaches zero the button is redrawn locally, without a reload.
                dayCountdownView.setOnCountdownEndListener(cv -> {
                    setCountdownEndBtnStatus(taskType);
                });
                // For type 2 the remaining time is checked every 1000 ms; at 600,000 ms (10
                // minutes) or less the listener removes itself so the waiting list is requested
                // once with all users.
                if (taskType == 2) {
                    dayCountdownView.setOnCountdownIntervalListener(1000, (cv, t) -> {
                        if (t <= 10 * 60 * 1000) {
                            dayCountdownView.setOnCountdownIntervalListener(0, null);
                            getWaitingList(true);
                        }
                    });
                }
                dayCountdownView.start(ms);
            } else {
                countdownView.setVisibility(View.VISIBLE);
                dayCountdownView.setVisibility(View.GONE);
                countdownView.setOnCountdownEndListener(cv -> {
                    setCountdownEndBtnStatus(taskType);
                });
                if (taskType == 2) {
                    countdownView.setOnCountdownIntervalListener(1000, (cv, t) -> {
                        if (t <= 10 * 60 * 1000) {
                            countdownView.setOnCountdownIntervalListener(0, null);
                            getWaitingList(true);
                        }
                    });
                }
                countdownView.start(ms);
            }
            taskLeftTimeLayout.setVisibility(View.VISIBLE);
        } else if (start == 1) {   // 已开始
            taskLeftTimeLayout.setVisibility(View.GONE);
            if (end == 0) {  // 未结束
                if (jz == 0) {   // 有货
                    if (status == 0) {   // 未申请
                        taskApplyBtn.setEnabled(true);
                        if (taskType == 0) {    // 普通名额
                            taskApplyBtn.setBackgroundResource(R.drawable.gradient_zero_task_bg);
                            taskApplyText.setTextColor(getResources().getColor(R.color.zero_task_color));
                            // Type 0 compares ximi with sm, e.g. ximi 50 and sm 100 shows the
                            // "less" text, which clickApplyBtn later treats as a cue to open the
                            // coin page.
                            if (ximi < sm) {
                                taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
                            } else {
                                taskApplyText.setText(getString(R.string.zero_task_common_ximi_cost, String.valueOf(sm)));
                            }
                        } else if (taskType == 1 || taskType == 4) {
                            taskApplyBtn.setBackgroundResource(R.drawable.gradient_zero_task_bg);
                            taskApplyText.setTextColor(getResources().getColor(R.color.zero_task_color));
                            if (ximi < discount) {
                                taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
                            } else {
                                taskApplyText.setText(getString(R.string.zero_task_common_ximi_cost, String.valueOf(discount)));
                            }
                        } else if (taskType == 5) { //测评
                            // Type 5 also needs isEnoughCepingLevel to differ from "0"; "0"
                            // disables the button whatever ximi is.
                            if (Objects.equals(zeroTaskInfo.isEnoughCepingLevel, "0")) {
                                taskApplyBtn.setEnabled(false);
                                taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
                                taskApplyText.setTextColor(getResources().getColor(R.color.white));
                                taskApplyText.setText(getString(R.string.zero_task_ceping_level_not_enough));
                            } else {
                                taskApplyBtn.setBackgroundResource(R.drawable.gradient_zero_task_bg);
                                taskApplyText.setTextColor(getResources().getColor(R.color.zero_task_color));
                                if (ximi < discount) {
                                    taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
                                } else {
                                    taskApplyText.setText(getString(R.string.zero_task_common_ximi_cost, String.valueOf(discount)));
                                }
                            }
                        } else if (taskType == 2) { // 秒杀
                            // Type 2 keeps the button enabled in both branches and starts showing
                            // every waiting user.
                            getWaitingList(true);
                            if (ximi < discount) {
                                taskApplyBtn.setBackgroundResource(R.drawable.gradient_zero_task_bg);
                                taskApplyText.setTextColor(getResources().getColor(R.color.zero_task_color));
                                taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
                            } else {
                                taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.zero_task_text_color));
                                taskApplyText.setTextColor(getResources().getColor(R.color.white));
                                taskApplyText.setText(getString(R.string.zero_task_seckill_content));
                            }

                        }
                    } else if (status == 1) {    // 已申请
                        // An applicant for type 2 still sees the full waiting list, but the button
                        // is disabled.
                        if (taskType == 2) {
                            getWaitingList(true);
                        }
                        taskApplyBtn.setEnabled(false);
                        taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
                        taskApplyText.setTextColor(getResources().getColor(R.color.white));
                        taskApplyText.setText(getString(R.string.zero_task_has_apply));
                    }
                } else if (jz == 1) {    // 无货
                    // Out of stock: only successful waiting users are listed for type 2.
                    if (taskType == 2) {
                        getWaitingList(false);
                    }
                    taskApplyBtn.setEnabled(false);
                    taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
                    taskApplyText.setTextColor(getResources().getColor(R.color.white));
                    taskApplyText.setText(getString(R.string.zero_task_no_goods));
                }
            } else if (end == 1) {   // 已结束
                // Ended: like out of stock, the list shows only successful users and the button is
                // disabled.
                if (taskType == 2) {
                    getWaitingList(false);
                }
                taskApplyBtn.setEnabled(false);
                taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
                taskApplyText.setTextColor(getResources().getColor(R.color.white));
                taskApplyText.setText(getString(R.string.zero_task_end));
            }
        }
    }

    /**
     * Called when a countdown ends. It marks the task started in memory, requests the full waiting
     * list for every type, and updates the text only when the user has not applied and stock
     * remains; otherwise the disabled not-started look stays until the next reload.
     */
    private void setCountdownEndBtnStatus(int taskType) {
        if (zeroTaskInfo == null) return;
        zeroTaskInfo.taskStartStatus = 1;
        getWaitingList(true);
        taskLeftTimeLayout.setVisibility(View.GONE);
        int status = zeroTaskInfo.applyStatus;
        int jz = zeroTaskInfo.isJz;
        int sm = 0;
        try {
            if (!TextUtils.isEmpty(zeroTaskInfo.taskXm)) {
                sm = Integer.parseInt(zeroTaskInfo.taskXm);
            }
        } catch (NumberFormatException e) {
            // 非数字时按0处理
        }
        int discount = zeroTaskInfo.taskDiscount;
        if (status == 0 && jz == 0) {  // 未申请并且有货 显示
            setTaskApplyText(taskType, sm, discount);
        }
    }

    /**
     * Mirrors the started, not-applied branch of initBtnStatus and then enables the button. Unlike
     * initBtnStatus, type 2 keeps the accent background in both cases and only the text changes.
     * Other types leave the text as it was.
     */
    private void setTaskApplyText(int taskType, int sm, int discount) {
        if (taskType == 0 || taskType == 1 || taskType == 4) {
            taskApplyBtn.setBackgroundResource(R.drawable.gradient_zero_task_bg);
            taskApplyText.setTextColor(getResources().getColor(R.color.zero_task_color));
            int num;
            // Type 0 charges sm and types 1 and 4 charge discount; e.g. discount 30 with ximi 40
            // shows the cost text with "30".
            if (taskType == 0) {
                num = sm;
            } else {
                num = discount;
            }
            if (ximi < num) {
                taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
            } else {
                taskApplyText.setText(getString(R.string.zero_task_common_ximi_cost, Integer.toString(num)));
            }
        } else if ((taskType == 5)) { //测评
            if (Objects.equals(zeroTaskInfo.isEnoughCepingLevel, "0")) {
                taskApplyBtn.setEnabled(false);
                taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
                taskApplyText.setTextColor(getResources().getColor(R.color.white));
                taskApplyText.setText(getString(R.string.zero_task_ceping_level_not_enough));
            } else {
                taskApplyBtn.setBackgroundResource(R.drawable.gradient_zero_task_bg);
                taskApplyText.setTextColor(getResources().getColor(R.color.zero_task_color));
                if (ximi < discount) {
                    taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
                } else {
                    taskApplyText.setText(getString(R.string.zero_task_common_ximi_cost, Integer.toString(discount)));
                }
            }
        } else if (taskType == 2) { // 秒杀
            taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.zero_task_text_color));
            taskApplyText.setTextColor(getResources().getColor(R.color.white));
            if (ximi < discount) {
                taskApplyText.setText(getString(R.string.zero_task_common_ximi_less));
            } else {
                taskApplyText.setText(getString(R.string.zero_task_seckill_content));
            }
        }
        taskApplyBtn.setEnabled(true);
    }

    @Override
    public void showZeroApplyResult(ZeroTaskResultInfo info) {
        taskApplyBtn.postDelayed(() -> {
            initData();
        }, 500);

        // An order id means the apply created an order: the Flutter "street_coin" page is told to
        // refresh, and the order detail opens.
        if (info != null && !TextUtils.isEmpty(info.orderid)) {
            Map<String, Object> data = new HashMap<>();
            data.put("eventType", "RefreshPage");
            data.put("pageName", "street_coin");
            FlutterBoost.instance().sendEventToFlutter("Event", data);
            RouterHelper.openNewBaseOrderDetailActivity(this, info.orderid, "7", null);
        }
    }

    @Override
    public void showZeroApplyErrorResult(String msg) {
        showMsg(msg);
        taskApplyBtn.postDelayed(() -> {
            initData();
        }, 500);
    }

    @Override
    public void showWaitingList(List<ZeroTaskUserInfo> userList) {
        // The handler and runnable are created once and reused for every later poll.
        if (handler == null) {
            handler = new Handler();
            runnable = () -> {
                getWaitingList(showAllWaitingList);
            };
        }
        // Two requests in flight (detail and balance both call initBtnStatus) must not start two chains.
        handler.removeCallbacks(runnable);
        // A null response keeps polling, retrying after 60 seconds.
        if (userList == null) {
            if (handler != null && runnable != null)
                handler.postDelayed(runnable, 60 * 1000);
            return;
        }
        // 选出自己申请的记录
        List<ZeroTaskUserInfo> me = Stream.ofNullable(userList).filter(u -> {
            return u != null && TextUtils.equals(u.uid, UserHelper.getInstance().getUserId());
        }).collect(Collectors.toList());
        if (ListHelper.isEmpty(me)) {
            // When showing everyone and the user is not listed, a local non-success entry for the
            // user is appended so they appear in the list.
            if (showAllWaitingList) {
                ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
                if (userInfo != null && userList != null) {
                    ZeroTaskUserInfo info = new ZeroTaskUserInfo();
                    info.uid = userInfo.uid;
                    info.nick = userInfo.nick;
                    info.avatar = userInfo.avatar;
                    info.success = false;
                    userList.add(info);
                }
            }
        } else {
            // If the user appears more than once, the first match is removed; three matches leave
            // two.
            if (ListHelper.size(me) > 1) {
                userList.remove(me.get(0));
            }
        }

        // A non-null but empty list schedules no poll, and the earlier poll was already removed,
        // so polling stops until getWaitingList is called again.
        if (ListHelper.hasData(userList)) {
            if (zeroTaskInfo != null) {
                waitingAdapter.setStatus(zeroTaskInfo.taskStartStatus);
            }
            // The shown list is emptied before new users are added, so each poll replays the list
            // from the top.
            waitingShowList.clear();
            waitingAdapter.setDatas(waitingShowList);
            // 追加数据
            if (showAllWaitingList) {
                // User n appears after n*2 seconds, e.g. the fourth user (index 3) at 6 s, and the
                // list scrolls to the newest row.
                Stream.ofNullable(userList).forEachIndexed((index, u) -> {
                    Observable.just(u)
                            .delay(index * 2, TimeUnit.SECONDS)
                            .compose(PaiRxScheduler.toMain())
                            .compose(ZeroTaskDetailActivity.this.bindToLifecycle())
                            .subscribe(ErrorSubscriber.log(user -> {
                                if (user != null && waitingShowList != null) {
                                    waitingShowList.add(user);
                                    waitingAdapter.notifyDataSetChanged();
                                    tashWaitingList.setSelection(waitingAdapter.getCount() - 1);
                                }
                            }));
                });
            } else {
                // Only successful users are shown; indexes count after filtering, so the first
                // success appears at once.
                Stream.ofNullable(userList).filter(u -> {
                    return u.success;
                }).forEachIndexed((index, u) -> {
                    Observable.just(u)
                            .delay(index * 2, TimeUnit.SECONDS)
                            .compose(PaiRxScheduler.toMain())
                            .compose(ZeroTaskDetailActivity.this.bindToLifecycle())
                            .subscribe(ErrorSubscriber.log(user -> {
                                if (user != null && waitingShowList != null) {
                                    waitingShowList.add(user);
                                    waitingAdapter.notifyDataSetChanged();
                                    tashWaitingList.setSelection(waitingAdapter.getCount() - 1);
                                }
                            }));
                });
            }

            // The next poll waits for the animation: list size times 2 s, at least 10 s. Three
            // users give 6 s, raised to 10 s; eight give 16 s. The size counts every user, even
            // when only successful ones were shown.
            if (handler != null && runnable != null) {
                long totalTime = ListHelper.size(userList) * 2 * 1000;
                totalTime = totalTime <= 10 * 1000 ? 10 * 1000 : totalTime;
                handler.postDelayed(runnable, totalTime);
            }
        }
    }

    @Override
    public void showReadingList(PageData<ZeroTaskUserInfo> pd, int pageNo) {
        if (pd == null) return;
        // The expand button is hidden first and shown only when another page exists.
        readUserExpandBtn.setVisibility(View.GONE);
        if (pd.page != null) {
            nextPageNo = pd.page.nextPageNo;
            if (nextPageNo != -1) {
                readUserExpandBtn.setVisibility(View.VISIBLE);
            }
        }
        taskReadNum.setText(String.valueOf(pd.total));

        if (readList == null) readList = new ArrayList<>();
        // New readers are found before page 1 clears readList, so a resume-time reload of page 1
        // sends no repeat of already-seen readers to the barrage.
        List<ZeroTaskUserInfo> newUsers = Stream.ofNullable(pd.pageContent)
                .filter(u -> u != null && Stream.of(readList).noneMatch(r -> r != null && TextUtils.equals(r.uid, u.uid)))
                .collect(Collectors.toList());
        if (pageNo == 1) readList.clear();

        // Unlike newUsers, the whole page is appended here.
        readList.addAll(pd.pageContent);
        // 正在阅读用户 标签
        readUserIcons.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        Stream.ofNullable(readList).forEach(info -> {
            if (info != null) {
                X5jCircleImageView imageView = (X5jCircleImageView) inflater.inflate(R.layout.item_zero_task_user, readUserIcons, false);
                imageView.setBorderWidth(DisplayUtil.dip2px(ZeroTaskDetailActivity.this, 0));
                imageView.setBorderColor(getResources().getColor(R.color.white));
                ImageLoader.loadImage(imageView, info.avatar, ImageLoader.AVATAR_NORMAL);
                readUserIcons.addView(imageView);
            }
        });

        if (mAdapter != null) {
            // The barrage receives only readers not already in the stored list.
            mAdapter.addList(newUsers);
        }
    }


    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();
        initData();
        // Uses the detail from the previous load, which is still null on the first resume.
        GioDataHelper.viewExposureProduct(zeroTaskInfo, false);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        dismissLoading();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        dismissLoading();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)    //系统栏设置颜色
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_zero_task_detail;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected long getLoadingDelay() {
        return 0L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @OnClick(R.id.share)
    void clickShare() {
        if (zeroTaskDetailInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        ShareDataInfo info = new ShareDataInfo()
                .setShareId(zeroTaskId)
                .setShareFrom(5)
                .setShareType(6)
                .setTopic(true);
        DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(), info, zeroTaskDetailInfo.shareContent, getScreenName(), getSaReferrer(), null, null, null);
    }

    private void initAppBar() {
        // Toolbar touches are forwarded to the banner, so swipes over the toolbar still page the
        // images.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // 工具栏上的触摸转给轮播图
        toolbar.setOnTouchListener((v, event) -> findViewById(R.id.detail_banner).dispatchTouchEvent(event));
        // The listener switches the shadow and status bar font as the app bar collapses and
        // expands.
        appBarLayout.addOnOffsetChangedListener(new MyOnOffsetChangedListener());

        // Autoplays every 5000 ms; images are ImageInfo items loaded by GlideImageLoader.
        banner.setIndicatorGravity(6)
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(position -> {

                });
        // Resizes the banner's height as pages change.
        banner.setOnPageChangeListener(new BannerPageChangeListener());
    }

    private void initBarrage() {
        // Keeps one adapter across calls, so readers already queued in the barrage survive a
        // repeat call.
        if (mAdapter == null) {
            mAdapter = new BarrageAdapter<ZeroTaskUserInfo>(null, this) {
                @Override
                public BarrageViewHolder<ZeroTaskUserInfo> onCreateViewHolder(View view, int viewType) {
                    return new ZeroTaskDetailActivity.ViewHolder(view);
                }

                @Override
                public int getItemLayout(ZeroTaskUserInfo item) {
                    return R.layout.item_barrage_custom;
                }
            };
        }
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(2)
                .setInterval(50)
                .setSpeed(300, 29)
                .setModel(1)
                .setRepeat(1)
                .setClick(false);
        barrageView.setOptions(options);
        barrageView.setAdapter(mAdapter);
    }

    private void initRecyclerView() {
        // Nested scrolling is turned off so these lists scroll with the page instead of on their
        // own.
        imgListRecyclerView.setNestedScrollingEnabled(false);
        imgListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        imageRecyclerController = new ZeroTaskDescImgController();
        imgListRecyclerView.setController(imageRecyclerController);

        exchangeListRecyclerView.setNestedScrollingEnabled(false);
        exchangeListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        exchangeController = new ZeroTaskExchangeController();
        exchangeListRecyclerView.setController(exchangeController);

    }

    private void initWaiting() {
        // The activity and adapter share this list, so items added in showWaitingList show after
        // notifyDataSetChanged.
        if (waitingShowList == null) {
            waitingShowList = new ArrayList<>();
        }
        waitingAdapter = new WaitingAdapter(this);
        tashWaitingList.setAdapter(waitingAdapter);
        waitingAdapter.setDatas(waitingShowList);
    }

    /**
     * 将图片比例限制在 MIN_RATIO 与 MAX_RATIO 之间
     *
     * @param imageInfo 图片对象
     * @return 限制后的比例
     */
    private float getLimitedRatio(ImageInfo imageInfo) {
        return ViewUtils.getRatio(imageInfo, MIN_RATIO, MAX_RATIO);
    }

    @OnClick(R.id.task_read_btn)
    void clickReadBtn() {
        taskReadSelectView.setVisibility(View.VISIBLE);
        readLayout.setVisibility(View.VISIBLE);
        taskExchangeSelectView.setVisibility(View.INVISIBLE);
        exchangeLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.read_user_expand_btn)
    void clickReadExpandBtn() {
        presenter.getReadingList(zeroTaskId, nextPageNo);
    }

    @OnClick(R.id.task_exchange_btn)
    void clickExchangeBtn() {
        taskReadSelectView.setVisibility(View.INVISIBLE);
        readLayout.setVisibility(View.GONE);
        taskExchangeSelectView.setVisibility(View.VISIBLE);
        exchangeLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.task_link_btn)
    void clickLinkBtn() {
        if (zeroTaskInfo != null && ListHelper.hasData(zeroTaskInfo.taskLink)) {
            ZeroTaskInfo.TaskLink taskLink = zeroTaskInfo.taskLink.get(0);
            if (taskLink != null && !TextUtils.isEmpty(taskLink.url)) {
                DialogFragmentHelper.showWebviewDialog(getSupportFragmentManager(), this, taskLink.url);
            }
        }
    }

    /**
     * Chooses the action from the button's current text, so the strings set by initBtnStatus and
     * setTaskApplyText double as state. The "less" text opens the Flutter coin page; the seckill
     * text or a text with the fixed exchange phrase asks for confirmation; any other text does
     * nothing.
     */
    void clickApplyBtn() {
        String text = taskApplyText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (TextUtils.equals(getString(R.string.zero_task_common_ximi_less), text)) {
                FlutterBoostRouteOptions options =
                        new FlutterBoostRouteOptions.Builder()
                                .pageName("street_coin")
                                .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                                .build();
                FlutterBoost.instance().open(options);
            } else if (TextUtils.equals(getString(R.string.zero_task_seckill_content), text)
                    || text.contains("街贝兑换")) {
                confirmPay();
            }
        }
    }

    void confirmPay() {
        // Not cancelable by outside taps; only the confirm button goes on to payAction, and cancel
        // does nothing.
        DialogFragmentHelper.showCommonOnlyTitleStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                "确认兑换此商品后无法取消哦～",
                "取消", "确定",
                false, false,
                v -> {
                    payAction();
                },
                v -> {
                });
    }

    // 抢购
    void payAction() {
        // The button is disabled and greyed before the request so it cannot be sent twice; the
        // delayed reload in either result callback redraws it.
        taskApplyBtn.setEnabled(false);
        taskApplyBtn.setBackgroundColor(getResources().getColor(R.color.text_8c));
        taskApplyText.setTextColor(getResources().getColor(R.color.white));

        presenter.zeroApply(zeroTaskId);
    }

    private class MyOnOffsetChangedListener extends AppBarStateChangeListener {

        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            switch (state) {
                case EXPANDED:
                    shadowView.setVisibility(View.GONE);
                    if (checkSupportImmersionBar()) {
                        ImmersionBar.with(ZeroTaskDetailActivity.this).statusBarDarkFont(false).init();
                    }
                    break;
                case COLLAPSED:
                    shadowView.setVisibility(View.VISIBLE);
                    if (checkSupportImmersionBar()) {
                        ImmersionBar.with(ZeroTaskDetailActivity.this).statusBarDarkFont(true).init();
                    }
                    break;
                default:
            }
        }
    }

    /**
     * 监听页面切换轮播图联动效果
     */
    private class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Starts at -1 so the first scroll callback is never treated as a repeat.
         */
        private int currentOffsetPixels = -1;

        @Override
        public void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
            // The description list is disabled while the banner moves and re-enabled once its
            // offset is 0.
            imgListRecyclerView.setEnabled(false);
            if (positionOffsetPixels == 0) {
                imgListRecyclerView.setEnabled(true);
            }
            int oldOffsetPixels = currentOffsetPixels;
            currentOffsetPixels = positionOffsetPixels;
            // A repeated pixel offset has nothing new to draw.
            if (oldOffsetPixels == positionOffsetPixels) {
                return;
            }
            if (!ListHelper.hasData(bannerList)) return;

            // 轮播图切换顺序
            int position, nextPosition;
            float offset;
            // Once settled, the height snaps to the ratio of the current page.
            if (positionOffset == 0) {
                if (currentPosition >= 0 && currentPosition < bannerList.size()) {
                    ImageInfo info = bannerList.get(currentPosition);
                    if (info != null) {
                        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                        float ratio = getLimitedRatio(info);
                        layoutParams.height = (int) (bannerWidth * ratio);
                        banner.setLayoutParams(layoutParams);
                    }
                }
                return;
            } else if (oldOffsetPixels > positionOffsetPixels) {
                // A falling offset means the swipe heads back toward currentPosition, so the blend
                // runs from the next page to it with 1 - positionOffset. The modulo wraps the last
                // page to page 0.
                position = (currentPosition + 1) % bannerList.size();
                nextPosition = currentPosition;
                offset = 1 - positionOffset;
            } else {
                position = currentPosition;
                nextPosition = (currentPosition + 1) % bannerList.size();
                offset = positionOffset;
            }

            ImageInfo imageInfo = bannerList.get(position);
            ImageInfo imageInfoNext = bannerList.get(nextPosition);
            if (imageInfo == null || imageInfoNext == null) {
                return;
            }
            float curRatio = getLimitedRatio(imageInfo);

            float nextRatio = getLimitedRatio(imageInfoNext);

            // Linear blend: width 1000, ratios 0.75 and 1.0, offset 0.4 gives 750 + 0.4 * 250 =
            // 850 px.
            float curHeight = curRatio * bannerWidth;
            float nextHeight = nextRatio * bannerWidth;
            int newHeight = (int) (curHeight + offset * (nextHeight - curHeight));
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.height = newHeight;
            banner.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Banner items are ImageInfo objects; a null item leaves the view unchanged.
            ImageInfo bannerInfo = (ImageInfo) path;
            if (bannerInfo != null) {
                Glide.with(context).load(bannerInfo.src).into(imageView);
            }
        }
    }

    /**
     * Barrage row showing a reader's avatar and tips text.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<ZeroTaskUserInfo> {
        private X5jCircleImageView imageView;
        private TextView mContent;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            mContent = itemView.findViewById(R.id.content);
        }

        @Override
        protected void onBind(ZeroTaskUserInfo item) {
            if (item != null) {
                imageView.setBorderWidth(DisplayUtil.dip2px(ZeroTaskDetailActivity.this, 0));
                imageView.setBorderColor(getResources().getColor(R.color.white));
                ImageLoader.loadImage(imageView, item.avatar, ImageLoader.AVATAR_NORMAL);
                mContent.setText(item.tips);
            }
        }
    }

    // 适配器
    private class WaitingAdapter extends BaseListAdapter<ZeroTaskUserInfo> {

        /**
         * One of these is picked at random on each bind, so a name's color can change whenever the
         * list redraws.
         */
        private final int[] TEXT_COLORS = {
                R.color.zero_task_wating_color1, R.color.zero_task_wating_color2, R.color.zero_task_wating_color3
        };
        /**
         * Copied from zeroTaskInfo by showWaitingList; 0 picks the not-yet-started label for
         * unsuccessful users.
         */
        private int taskStartStatus;    // 任务开始状态

        public WaitingAdapter(Context context) {
            super(context);
        }

        public void setStatus(int taskStartStatus) {
            this.taskStartStatus = taskStartStatus;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_waiting_user, null, false);

                holder.bg = convertView.findViewById(R.id.bg);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.status = (TextView) convertView.findViewById(R.id.status);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ZeroTaskUserInfo userInfo = datas.get(position);
            int min = 0, max = TEXT_COLORS.length - 1;
            Random random = new Random();
            int index = random.nextInt(max - min + 1) + min;
            holder.name.setTextColor(getResources().getColor(TEXT_COLORS[index]));
            holder.name.setText(userInfo.nick);
            holder.status.setText(userInfo.success ? "秒杀成功" : ((taskStartStatus == 0) ? "准备秒杀" : "正在秒杀"));
            holder.bg.setBackgroundResource(userInfo.success ? R.drawable.shape_waiting_user_success : R.drawable.shape_waiting_user);
            return convertView;
        }

        public class ViewHolder {
            View bg;
            TextView name;
            TextView status;
        }
    }
}
