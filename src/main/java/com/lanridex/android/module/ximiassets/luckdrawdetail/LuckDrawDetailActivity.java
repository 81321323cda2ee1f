/*
 * Shows one lottery's detail screen, reached by its route path and keyed by the aid extra.
 * bindView sets up the title bar, the record list with its controller and paging helper, then asks
 * the presenter for lottery info. showLotteryInfo fills the header views and, for status "0" or
 * "2", requests record page 1 through loadPage. Record pages are shown through showLuckDrawList,
 * which hands them to the shared controller, resets paging with the next page number and swaps
 * between the list and the empty view. Lifecycle overrides wrap each base call in
 * performance-tracing hooks.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.LuckDrawDetailBean;
import com.lanridex.android.data.response.LuckDrawListBean;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@Route(path = LuckDrawDetailActivity.ROUTER_PATH)
public class LuckDrawDetailActivity extends BaseMvpActivity<LuckDrawDetailContract.View, LuckDrawDetailPresenter> implements LuckDrawDetailContract.View, View.OnClickListener {

    public static final String ROUTER_PATH = "/simi/LuckDrawDetailActivity";
    /**
     * Extra key for the lottery id; it matches the key the ARouter injector reads into aid.
     */
    public static final String AID = "aid";

    @BindView(R.id.tv_luckDrawDetail_tips)
    TextView tvLuckDrawDetailTips;
    @BindView(R.id.tv_luckDrawDetail_nickName)
    TextView tvLuckDrawDetailNickName;
    @BindView(R.id.tv_simiItem_title)
    TextView tvSimiItemTitle;
    @BindView(R.id.tv_simiItem_desc)
    TextView tvSimiItemDesc;
    @BindView(R.id.tv_luckDrawDetail_single)
    TextView tvLuckDrawDetailSingle;
    @BindView(R.id.tv_luckDrawDetail_isPrize)
    TextView tvLuckDrawDetailIsPrize;
    @BindView(R.id.tv_luckDrawDetail_total)
    TextView tvLuckDrawDetailTotal;
    @BindView(R.id.tv_luckDrawDetail_prizeNum)
    TextView tvLuckDrawDetailPrizeNum;
    @BindView(R.id.tv_luckDrawDetail_zige)
    TextView tvLuckDrawDetailZige;
    @BindView(R.id.tv_luckDrawDetail_time)
    TextView tvLuckDrawDetailTime;
    @BindView(R.id.tv_luckDrawDetail_explain)
    TextView tvLuckDrawDetailExplain;
    @BindView(R.id.iv_luckDrawDetail_img)
    ImageView ivLuckDrawDetailImg;
    @BindView(R.id.iv_simiItem_img)
    ImageView ivSimiItemImg;
    @BindView(R.id.ll_luckDrawDetail_winList)
    LinearLayout llLuckDrawDetailWinList;
    @BindView(R.id.ll_luckDrawDetail_bottom)
    LinearLayout llLuckDrawDetailBottom;
    @BindView(R.id.cl_luckDrawDetail)
    ConstraintLayout cl_luckDrawDetail;

    /**
     * Not bound by annotation: bindView fills it with findViewById, so it is null until bindView
     * has run.
     */
    LinearLayout llLuckDrawDetailEmpty;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.rv_luckdrawdetail)
    SimpleRecyclerView rvLuckdrawdetail;

    private LinearLayoutManager layoutManager;

    private RxEndlessLoadingHelpers loadingHelpers;

    private LuckDrawDetailController controller;

    /**
     * Filled from the launch intent's "aid" extra by the ARouter injector; sent with both the
     * lottery info request and every record page request.
     */
    @Autowired
    String aid;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Bound by an id from the picture library's R class, not the app's; onClick compares against
     * that same id.
     */
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView mIvBack;

    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_luck_draw_detail;
    }

    @Override
    protected LuckDrawDetailPresenter createPresenter() {
        return new LuckDrawDetailPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.luck_draw_detail);
        // Each VdsAgent call after a visibility change reports that change to the tracking SDK;
        // the two always appear in pairs in this class.
        mTvTitleRight.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(mTvTitleRight, View.INVISIBLE);
        mIvBack.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);

        llLuckDrawDetailEmpty = findViewById(R.id.ll_luckDrawDetail_empty);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLuckdrawdetail.setLayoutManager(layoutManager);
        rvLuckdrawdetail.setNestedScrollingEnabled(false);

        controller = new LuckDrawDetailController();
        rvLuckdrawdetail.setController(controller);

        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);

        // Pull-to-refresh pauses the paging helper before reloading page 1, and showLuckDrawList
        // resets it once a page arrives. loadingHelpers is assigned below, but the lambda reads it
        // only when a refresh happens, by which point it is set.
        rvLuckdrawdetail.setOnRefreshListener(() -> {
            loadingHelpers.pause();
            loadPage(1);
        });

        // Paused right away, before any list data exists; the first record page is requested
        // explicitly by loadPage(1) from showLotteryInfo.
        loadingHelpers = RxEndlessLoadingHelpers.create(rvLuckdrawdetail, 10);
        loadingHelpers.pause();

        // Each page number the helper emits is loaded through loadPage, the same path that refresh
        // and showLotteryInfo use.
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // At the end, the controller shows its last-page footer; otherwise the footer is hidden.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));

        // Runs last so the views, controller and paging helper all exist before the lottery info
        // fills them.
        presenter.lotteryInfo(aid);
    }

    /**
     * Only pages after the first show the controller's loading footer; page 1, from refresh or
     * showLotteryInfo, skips it. Example: loadPage(1) just calls userRecord(aid, 1), while
     * loadPage(3) shows loading first and then calls userRecord(aid, 3). controller is null only
     * before bindView.
     */
    private void loadPage(int pageNo) {
        if (controller != null && pageNo > 1) {
            controller.showLoading();
        }
        presenter.userRecord(aid, pageNo);
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only the back view finishes the activity, and only when clickTime() returns true; any
        // other click, including the hidden right title, just passes between the tracking enter
        // and exit calls.
        if (clickTime() && view.getId() == com.luck.picture.lib.R.id.back) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showLotteryInfo(LuckDrawDetailBean luckDrawDetailBean) {
        // When the lottery's uid matches the current user, the tips line is hidden and the
        // separate view field is shown; otherwise the tips text is taken from ext and shown.
        if (luckDrawDetailBean.getLottery().getUid().equals(UserHelper.getInstance().getUserId())) {
            tvLuckDrawDetailTips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLuckDrawDetailTips, View.GONE);
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        } else {
            tvLuckDrawDetailTips.setText(luckDrawDetailBean.getExt().getTips());
            tvLuckDrawDetailTips.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLuckDrawDetailTips, View.VISIBLE);
        }
        // The avatar loads with corner radius 30; the item image below uses the first banner
        // entry's src with no radius set.
        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
                .imageView(ivLuckDrawDetailImg)
                .url(luckDrawDetailBean.getArticle().getAvatar())
                .placeholder(R.mipmap.error_item_image)
                .imageRadius(30)
                .build());
        tvLuckDrawDetailNickName.setText(luckDrawDetailBean.getArticle().getNick());
        tvSimiItemTitle.setText(luckDrawDetailBean.getArticle().getTitle());
        // The description uses only the first content entry's text, or an empty string when the
        // content list is missing or empty.
        if (luckDrawDetailBean.getArticle() != null && luckDrawDetailBean.getArticle().getContent() != null && luckDrawDetailBean.getArticle().getContent().size() != 0) {
            tvSimiItemDesc.setText(luckDrawDetailBean.getArticle().getContent().get(0).getContent());
        } else {
            tvSimiItemDesc.setText("");
        }
        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
                .imageView(ivSimiItemImg)
                .url(luckDrawDetailBean.getArticle().getBanner().get(0).getSrc())
                .placeholder(R.mipmap.error_item_image)
                .build());
        tvLuckDrawDetailSingle.setText(luckDrawDetailBean.getLottery().getAmount() + "街贝/人");
        // The status string picks the layout: "0" and "2" both show the bottom and winner sections
        // and load record page 1, "1" only sets the pending label, and any other value changes
        // nothing in this switch.
        switch (luckDrawDetailBean.getLottery().getStatus()){
            // Hides the list and shows the empty view before loading; showLuckDrawList swaps them
            // back if the page has records.
            case "0":
                llLuckDrawDetailBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llLuckDrawDetailBottom, View.VISIBLE);
                llLuckDrawDetailWinList.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llLuckDrawDetailWinList, View.VISIBLE);
                tvLuckDrawDetailIsPrize.setText("已开奖");
                rvLuckdrawdetail.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rvLuckdrawdetail, View.GONE);
                llLuckDrawDetailEmpty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llLuckDrawDetailEmpty, View.VISIBLE);
                loadPage(1);
                break;
            case "1":
                tvLuckDrawDetailIsPrize.setText("待开奖");
                break;
            case "2":
                // The tips color changes only when ext reports is_luck; the tips text itself was
                // already set above.
                if (luckDrawDetailBean.getExt().isIs_luck()){
                    tvLuckDrawDetailTips.setTextColor(getResources().getColor(R.color.zero_task_text_color));
                }
                rvLuckdrawdetail.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rvLuckdrawdetail, View.VISIBLE);
                llLuckDrawDetailEmpty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llLuckDrawDetailEmpty, View.GONE);
                llLuckDrawDetailBottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llLuckDrawDetailBottom, View.VISIBLE);
                llLuckDrawDetailWinList.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llLuckDrawDetailWinList, View.VISIBLE);
                tvLuckDrawDetailIsPrize.setText("已开奖");
                loadPage(1);
                break;
        }
        // Total and winner count are shown as received; the same two values also fill the
        // explanation line below.
        tvLuckDrawDetailTotal.setText("奖品总额：" + luckDrawDetailBean.getLottery().getTotal() + "街贝");
        tvLuckDrawDetailPrizeNum.setText("中奖人数：" + luckDrawDetailBean.getLottery().getNum() + "人");
        // Joins every qualification with the full-width separator. For ["A","B"] this builds
        // "A；B；", which the trim below turns into "A；B"; an empty list stays "".
        String zige = "";
        for (String zigestr : luckDrawDetailBean.getLottery().getZigestr()){
            zige += (zigestr + "；");
        }
        // drop the trailing separator, if any
        tvLuckDrawDetailZige.setText("中奖资格：" + (zige.isEmpty() ? zige : zige.substring(0, zige.length() - 1)));
        tvLuckDrawDetailTime.setText("开奖时间：" + luckDrawDetailBean.getLottery().getOpen_date());

        tvLuckDrawDetailExplain.setText("活动说明：随机抽取" + luckDrawDetailBean.getLottery().getNum() + "名符合中奖资格的用户，均分" + luckDrawDetailBean.getLottery().getTotal() + "街贝");

    }

    @Override
    public void showErrorView(CharSequence errorText, int what) {

    }

    @Override
    public void showLuckDrawList(PageData<LuckDrawListBean> luckDrawListBeanPageData) {
        // Defaults treat a response without page info as a first page that is also the last:
        // refresh, last page, next page 0.
        boolean isRefresh = true;
        boolean lastPage = true;
        int pageNo = 1;
        int pageNext = 0;
        // Example: currentPageNo 2, nextPageNo 3 gives isRefresh false, so the page goes to
        // appendList as a non-refresh, and the helper is reset to 3.
        if (luckDrawListBeanPageData.page != null) {
            pageNo = luckDrawListBeanPageData.page.currentPageNo;
            pageNext = luckDrawListBeanPageData.page.nextPageNo;
            lastPage = luckDrawListBeanPageData.page.lastPage();
            isRefresh = pageNo == 1;
        }

        controller.appendList(luckDrawListBeanPageData.pageContent, isRefresh, lastPage);
        // Resetting with the next page number is what lets the paging helper request the following
        // page after the pause done on refresh.
        loadingHelpers.reset(pageNext);
        rvLuckdrawdetail.requestLayout();
        // An empty list swaps in the empty view. A non-empty list swaps in the list and hides the
        // empty view.
        if (controller.getList().size() == 0) {
            llLuckDrawDetailEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llLuckDrawDetailEmpty, View.VISIBLE);
            rvLuckdrawdetail.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rvLuckdrawdetail, View.GONE);
        } else {
            rvLuckdrawdetail.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rvLuckdrawdetail, View.VISIBLE);
            llLuckDrawDetailEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llLuckDrawDetailEmpty, View.GONE);
        }



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public NBSTraceUnit _nbs_trace;
    /**
     * Each lifecycle override calls a tracing hook before and after the base call, so the base
     * work falls between the two.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop before the base call; unlike the other overrides, there is no end hook
        // afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
