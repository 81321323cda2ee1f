/*
 * Shows a bottom-sheet dialog that lists a live room's goods and pre-checks the goods already
 * related to one article. On save, it sends the checked goods ids to the server and reports the
 * selection through a callback. The room id and article id come in through the arguments read in
 * onCreate. onViewCreated closes the dialog when the room id is empty; otherwise it attaches a
 * LinkGoodsController, loads page 1 and subscribes to the save and cancel buttons. The
 * related-goods request starts only after a non-empty goods page has reached the controller, so
 * the selection is laid over a filled list. The controller holds the selection state that both
 * loading and saving use.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LinkGoodsDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    /**
     * The keys "KEY_ID" and "article_id" must match the ones onCreate reads back, so renaming
     * either side breaks the hand-off. The referrer page info goes to the base class's
     * two-argument setArguments.
     */
    public static LinkGoodsDialogFragment newInstance(SaPageInfo referInfo, String roomId, long articleId) {
        Bundle bd = new Bundle();
        bd.putString("KEY_ID", roomId);
        bd.putLong("article_id", articleId);
        LinkGoodsDialogFragment dialog = new LinkGoodsDialogFragment();
        dialog.setArguments(bd, referInfo);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    @BindView(R.id.save_btn)
    TextView saveBtn;

    @BindView(R.id.list)
    SimpleRefreshRecyclerView list;

    /**
     * Receives the article id and the selected goods after a successful save. While it is null,
     * saving still calls the server, shows the message and dismisses, but nothing is told.
     */
    private BiConsumer<Long, List<LiveGoodsInfo>> callback;
    public void setCallback(BiConsumer<Long, List<LiveGoodsInfo>> callback) {
        this.callback = callback;
    }

    /**
     * Stays null when the arguments are missing or unreadable. onViewCreated treats that as
     * invalid input and dismisses.
     */
    private String roomId;
    /**
     * Bundle.getLong falls back to 0 when the key is absent, so a missing article id reaches both
     * server calls as 0.
     */
    private long articleId;

    /**
     * Null until onViewCreated creates it. loadPage, showLiveGoodsList and the save handler all
     * dereference it, so they must not run earlier.
     */
    private LinkGoodsController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Any failure while reading the arguments is only logged, leaving roomId null and
        // articleId 0 for the empty check in onViewCreated.
        try {
            Bundle bd = getArguments();
            if (bd != null) {
                this.roomId = bd.getString("KEY_ID");
                this.articleId = bd.getLong("article_id");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Created once and kept in a field, so a rebuilt view reuses the same layout manager instead
     * of allocating a new one.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_live_link, container, false);
        // Fills the @BindView fields. It must happen here, before onViewCreated reads title, the
        // buttons and the list.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set before the room id check, so it is shown even on the path that
        // dismisses at once.
        title.setText("关联商品");
        // A null or empty room id dismisses with state loss allowed and returns before any request
        // or click subscription is made.
        if(TextUtils.isEmpty(roomId)) {
            // 无效input
            dismissAllowingStateLoss();
            return;
        }
        if(linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        }
        list.setLayoutManager(linearLayoutManager);
        controller = new LinkGoodsController();
        list.setController(controller);

            // Page 1 skips the loading indicator in loadPage.
            loadPage(1);

        // save
        RxView.clicks(saveBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(viewClicked -> {
                    // 保存
                    StringBuilder ids = new StringBuilder();
                    // throttleFirst lets at most one save tap through per second. The selected ids
                    // are joined with commas in the set's iteration order; for example {12, 40}
                    // gives "12,40". A null set becomes an empty stream, so an empty string is
                    // sent.
                    Stream.ofNullable(controller.getSelectedSet())
                            .forEachIndexed((index, item) -> {
                                if (index > 0) {
                                    ids.append(',');
                                }
                                ids.append(item);
                            });
                    ApiHelper.getLiveApis().addRelatedGoods(roomId, articleId, ids.toString())
                            .compose(this.bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(response -> {
                                // 回调
                                if (callback != null) {
                                    // If the callback throws, the error is logged and the dismiss
                                    // inside the try is skipped; the message and dismiss below
                                    // still run.
                                    try {
                                        this.callback.accept(articleId, controller.getSelectedGoods());
                                        dismissAllowingStateLoss();
                                    } catch (Exception e) {
                                        logger.log(Logger.Level.W, e, "Submit Callback Error");
                                    }
                                }
                                // Runs on every successful response, with or without a callback.
                                // On error, only the error message is shown and the dialog stays
                                // open.
                                showMsg(response.msg);
                                dismissAllowingStateLoss();
                            }, e -> showMsg(e.getMessage())));
                }));

        // cancel
        RxView.clicks(cancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(viewClicked -> {
                    // Cancel closes the dialog without a request and without calling the callback.
                    dismissAllowingStateLoss();
                }));
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment", this);
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // design_bottom_sheet is the Material bottom sheet container. Setting its height to
            // MATCH_PARENT here lets it fill the dialog before the post below shrinks it.
            View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if(view != null) {
            // Posted so that it runs once the view is attached, when its parent and that parent's
            // CoordinatorLayout params exist. The cast fails if the parent is not inside a
            // CoordinatorLayout.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Half the screen height plus dip2px of 100. For example, a 2000px screen where
                // dip2px gives 300 yields 1000 + 300 = 1300px, used both as the sheet height and
                // as the peek height.
                int peekHeight = DisplayUtil.screenHeightPx(parent.getContext())/2 + DisplayUtil.dip2px(parent.getContext(), 100);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                // The sheet background is made transparent so that only the inflated layout's own
                // background shows.
                parent.setBackgroundColor(Color.TRANSPARENT);
                if(behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment");
    }

    /**
     * The trace session hooks in this and the next two overrides only report lifecycle events and
     * then defer to super.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkGoodsDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    //---------------------------------------------------------------------------------------
    //-- Loading
    //---------------------------------------------------------------------------------------
    protected void loadPage(int page) {
        // The indicator is shown only for pages after the first.
        if(page > 1) {
            controller.showLoading();
        }
        ApiHelper.getLiveApis().loadLiveGoodsList(roomId, 1, page)
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    PageData<LiveGoodsInfo> data = response.data;
                    showLiveGoodsList(data);
                }));
    }

    public void showLiveGoodsList(PageData<LiveGoodsInfo> data) {
        // A null or empty page refreshes nothing and never requests the related goods, so nothing
        // gets pre-checked.
        if(data == null || ListHelper.isEmpty(data.pageContent)) {
            return;
        }
        controller.refreshList(data.pageContent);
        // Only one page of related goods is requested, so only those entries become pre-checked.
        ApiHelper.getLiveApis().loadRelatedGoodsList(roomId, articleId, String.valueOf(1))
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    PageData<LiveGoodsInfo> relatedData = response.data;
                    showRelatedGoodsList(relatedData);
                }));
    }

    public void showRelatedGoodsList(PageData<LiveGoodsInfo> data) {
        if(data == null || ListHelper.isEmpty(data.pageContent)) {
            return;
        }
        // Collects the ids into a set, skipping null entries and merging duplicates; for example
        // ids 5, 5, 9 give {5, 9}. The set replaces the controller's selection.
        Set<Long> result = new HashSet<>();
        Stream.ofNullable(data.pageContent)
                .forEach(goodsInfo -> {
                    if (null != goodsInfo) {
                        result.add(goodsInfo.goodsId);
                    }
                });
        controller.setSelectedSet(result);
    }
}
