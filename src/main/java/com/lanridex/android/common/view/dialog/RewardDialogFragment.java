/*
 * Shows a reward dialog for one article: a horizontal list of gift choices, a send button, and two
 * follow-up panels for a won prize. onCreate reads the arguments written by newInstance.
 * onViewCreated then binds the views, builds the list, preselects the first gift and prepares the
 * animations, in that order. Picking a gift updates the shared code and prizeNum fields and
 * rebuilds the list. Send posts code for articleId and reports the result to RewardListener, then
 * either shows the prize-opening panel or shows a toast and closes; tapping the opening panel
 * shows the prize text and closes the dialog two seconds later.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.RewardData;
import com.lanridex.android.data.response.RewardGiftInfo;
import com.lanridex.android.data.response.RewardResultInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardDialogFragment extends RxBottomSheetDialogFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings.
     */
    private static final String REWARD_DATA = "reward_data";
    private static final String ARTICLE_ID = "articleId";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.cl_reward_dialog)
    View clDialog;
    @BindView(R.id.rv_reward_dialog)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.tv_title_reward_dialog)
    TextView tvTitle;
    @BindView(R.id.tv_desc_reward_dialog)
    TextView tvDesc;
    @BindView(R.id.cl_gift_open_dialog)
    View openDialog;
    @BindView(R.id.tv_gift_open_title)
    TextView tvOpentitle;
    @BindView(R.id.tv_gift_open_text)
    TextView tvOpentext;
    @BindView(R.id.iv_gift_open_icon)
    ImageView ivOpenicon;
    @BindView(R.id.iv_gift_open_bg)
    ImageView ivOpenbg;
    @BindView(R.id.cl_integral_dialog)
    View integralDialog;
    @BindView(R.id.tv_integral_title)
    TextView integralTitle;
    @BindView(R.id.tv_integral_content)
    TextView integralContent;
    @BindView(R.id.tv_send_reward_dialog)
    TextView tvSend;
    /**
     * Set in onCreate from the arguments; stays 0 if the arguments are missing or reading them
     * fails.
     */
    private long articleId;
    /**
     * Id string of the gift currently selected in the list. initData and item taps write it;
     * onClickSend reads it, and so does getGiftModels to decide which tile is highlighted.
     */
    private String code;
    /**
     * Prize count string of the selected gift, parsed to an int only when the send result is
     * reported.
     */
    private String prizeNum;
    private RewardData rewardData;
    /**
     * Created in initAnimations during onViewCreated; onClickSend attaches them to the opening
     * panel's images.
     */
    private RotateAnimation rotate;
    private ScaleAnimation scaleAction;
    private TranslateAnimation mShowTopAction;
    private TranslateAnimation inVisibleBottomAction;
    SimplePagingController controller;
    /**
     * Set only when a send result reports a prize; onClickOpenDialog falls back to a plain dismiss
     * while it is null.
     */
    private RewardResultInfo.PrizeInfo prizeInfo;
    /**
     * Optional; when null the send result is not reported anywhere.
     */
    private RewardListener rewardListener;

    /**
     * Stores articleId and rewardData in the fragment's arguments, so they are kept when the
     * fragment is recreated; pageInfo goes to the base class's two-argument setArguments.
     */
    public static RewardDialogFragment newInstance(SaPageInfo pageInfo, long articleId, RewardData rewardData) {
        RewardDialogFragment fragment = new RewardDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARTICLE_ID, articleId);
        args.putParcelable(REWARD_DATA, rewardData);
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The NBS trace start and end calls bracket the whole of onCreate; keep new work between
        // them.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reading the arguments is guarded: a failure is logged at warning level, and articleId
        // and rewardData keep their defaults.
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                articleId = arguments.getLong(ARTICLE_ID);
                rewardData = arguments.getParcelable(REWARD_DATA);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the init steps, which all touch bound fields. initRecycle
        // must run before initData, because initData fills the controller that initRecycle
        // creates.
        ButterKnife.bind(this, view);
        initRecycle(view);
        initData();
        initAnimations(view);
        // Only the first tap in any 5-second window reaches onClickSend, so quick repeated taps
        // send the gift once; the subscription ends with the fragment's lifecycle.
        RxView.clicks(tvSend)
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(a -> onClickSend()));
    }


    void onClickSend() {
        // A code that parses to 0 ends the send with no request and no message.
        long giftCode = FormatUtils.formatLong(code);
        if (giftCode == 0) {
            return;
        }
        // bindToLifecycle drops a result that arrives after the fragment's lifecycle has ended.
        ApiHelper.getApis().rewardArticle(articleId, giftCode, getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> {
                    if (response.data != null) {
                        if (rewardListener != null) {
                            // The listener is told before the prize check, so it hears every
                            // result that has data, prize or not. prizeNum comes from the gift
                            // selected at send time, e.g. "10" becomes 10.
                            rewardListener.setRewardResult(response.data.reward, FormatUtils.formatInteger(prizeNum));
                        }
                        if (response.data.prizeInfo.isPrize) {
                            // INVISIBLE rather than GONE keeps the main panel's space in the
                            // layout while the opening panel shows. Each setVisibility is followed
                            // by a VdsAgent call with the same value; keep them in pairs.
                            clDialog.setVisibility(View.INVISIBLE);
                            VdsAgent.onSetViewVisibility(clDialog, View.INVISIBLE);
                            openDialog.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(openDialog, View.VISIBLE);
                            // The spinning background and pulsing icon use the animations from
                            // initAnimations; prizeInfo is kept for the tap on this panel.
                            ivOpenbg.setAnimation(rotate);
                            ivOpenicon.setAnimation(scaleAction);
                            prizeInfo = response.data.prizeInfo;
                        } else {
                            showMsg(response.msg);
                            // dismissAllowingStateLoss is used because this callback can run after
                            // the fragment's state is saved, when dismiss would throw.
                            dismissAllowingStateLoss();
                        }
                    } else {
                        showMsg(response.msg);
                        dismissAllowingStateLoss();
                    }
                }, throwable -> {
                    // A failed request shows its error message as a toast and closes the dialog
                    // the same way.
                    showMsg(throwable.getMessage());
                    dismissAllowingStateLoss();
                }));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.RewardDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_reward, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.RewardDialogFragment");
        return view;
    }

    /**
     * Tapping the opening panel swaps it for the prize panel, filled from the stored prizeInfo
     * with its prizeNum placed in the reward_gift_prize string.
     */
    @OnClick(R.id.cl_gift_open_dialog)
    void onClickOpenDialog() {
        openDialog.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(openDialog, View.GONE);
        Context context = getContext();
        if (context != null && prizeInfo != null) {
            integralTitle.setText(prizeInfo.desc);
            integralContent.setText(context.getString(R.string.reward_gift_prize, String.valueOf(prizeInfo.prizeNum)));
            integralDialog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(integralDialog, View.VISIBLE);
            // Closes the dialog 2 seconds after the prize panel appears. takeUntil stops the timer
            // if the panel detaches first, so no dismiss runs on a dialog that is already gone.
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(RxView.detaches(integralDialog))
                    .subscribe(ErrorSubscriber.log(c -> dismissAllowingStateLoss()));
        } else {
            // Without a context or a stored prize there is nothing to show, so the dialog closes
            // at once.
            dismiss();
        }
    }

    @OnClick(R.id.iv_close_reward_dialog)
    void onClickClose() {
        dismiss();
    }

    private void initAnimations(View view) {
        // Slides a view over 500 ms from one of its own heights above its place down into its
        // place.
        mShowTopAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0);
        mShowTopAction.setDuration(500);

        // The opposite movement: over 500 ms from its place down by one of its own heights.
        inVisibleBottomAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        inVisibleBottomAction.setDuration(500);

        /* ImageView 绕其自身中点旋转 360 度 */
        rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        /* 匀速线性转动 */
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(700); // 整个 360 度 0.7 秒转完
        // The infinite repeat keeps the background spinning, one turn every 700 ms, until the
        // animation is cleared or the view goes away.
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(false); // 转完后是否停止在最后位置
        rotate.setStartOffset(10); // 执行前的等待时间

        // Pulses the icon between 1.2 and 0.8 of its size around an absolute pivot at half the
        // pixel sizes of 50 dp and 53 dp. For example, if those come to 100 and 106 pixels, the
        // pivot is at 50 by 53; dividing by 2.0 keeps any half pixel.
        scaleAction = new ScaleAnimation(
                1.2f, 0.8f, 1.2f, 0.8f, (float) (DisplayUtil.dip2px(view.getContext(), 50) / 2.0), (float) (DisplayUtil.dip2px(view.getContext(), 53) / 2.0));
        scaleAction.setDuration(1000);
        scaleAction.setFillAfter(true);
        scaleAction.setFillBefore(true);
        // REVERSE with infinite repeats runs 1.2 to 0.8 and then 0.8 back to 1.2, each leg taking
        // 1000 ms.
        scaleAction.setRepeatMode(Animation.REVERSE);
        scaleAction.setRepeatCount(Animation.INFINITE);
    }

    private void initRecycle(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The controller maps each RewardInfo in the list to one tile model through getGiftModels.
        controller = recyclerView.buildModels(RewardData.RewardInfo.class, this::getGiftModels);
    }

    private void initData() {
        tvTitle.setText(rewardData.title);
        tvDesc.setText(rewardData.desc);
        // The first gift starts selected; when the list has no data, code and prizeNum stay unset
        // and no tile is highlighted.
        if (ListHelper.hasData(rewardData.rewardInfo)) {
            code = rewardData.rewardInfo.get(0).id;
            prizeNum = rewardData.rewardInfo.get(0).prizeNum;
        }
        controller.refreshList(rewardData.rewardInfo);
    }

    private EpoxyModel getGiftModels(RewardData.RewardInfo rewardInfo) {
        // The model id comes from the gift id, so tiles keep their identity across rebuilds;
        // select is true only for the tile whose id equals code.
        return new RewardItem_().id(rewardInfo.id)
                .icon(rewardInfo.icon)
                .prizeNum(rewardInfo.prizeNum)
                .costNum(rewardInfo.costNum)
                .select(TextUtils.equals(code, rewardInfo.id))
                .listener((model_, holder, view, adapterPosition) -> {
                    // Tapping the tile that is already selected does nothing. The check reads code
                    // at tap time, not at build time.
                    if (TextUtils.equals(code, rewardInfo.id)) {
                        return;
                    }
                    code = rewardInfo.id;
                    prizeNum = rewardInfo.prizeNum;
                    // Resubmitting the same list makes the controller rebuild every model, so the
                    // select flags follow the new code and the highlight moves to the tapped tile.
                    controller.setPageList(controller.getList(), LoadMoreState.HIDE);
                });
    }

    /**
     * Shows a toast only while the fragment has a context; after it detaches, the message is
     * dropped.
     */
    private void showMsg(String msg) {
        Context context = getContext();
        if (context != null) {
            PaiToast.builder().buildText(msg).show(context);
        }
    }

    @Override
    public int getTheme() {
        return R.style.DimBackgroundFullDialog;
    }

    /**
     * Each lifecycle override below wraps its super call in NBSFragmentSession calls; keep the
     * super call in its place between them.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.RewardDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.RewardDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.RewardDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.RewardDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Receives the reward from a send result that has data, plus the selected gift's prize count
     * parsed to an int.
     */
    public interface RewardListener {
        void setRewardResult(RewardGiftInfo reward, int prizeNum);
    }
}
