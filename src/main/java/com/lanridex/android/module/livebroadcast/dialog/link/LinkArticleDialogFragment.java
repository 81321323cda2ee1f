/*
 * Shows a bottom sheet listing a room's articles so the user can pick which ones to link to one
 * goods item, then submits the choice. onViewCreated attaches a LinkArticleController to the list
 * and loads page 1. Once that page arrives, the already linked articles are fetched and become the
 * controller's selection. Save joins the selected ids into a comma-separated string and posts them
 * with the room and goods ids. On success it hands the goods id and the selected loaded articles
 * to the callback, then dismisses. The room and goods ids come from the arguments written by
 * newInstance and read in onCreate.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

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
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LinkArticleDialogFragment extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.list)
    SimpleRefreshRecyclerView list;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    private LinearLayoutManager linearLayoutManager;
    private LinkArticleController controller;
    private String roomId;
    private long goodsId;
    /**
     * Receives the goods id and chosen articles after a successful save. If it is unset, saving
     * still submits, shows the message and dismisses.
     */
    private BiConsumer<Long, List<LiveArticleInfo>> callback;

    public static LinkArticleDialogFragment newInstance(SaPageInfo pageInfo, String roomId, long goodsId) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putString("KEY_ID", roomId);
        args.putLong("goods_id", goodsId);
        LinkArticleDialogFragment fragment = new LinkArticleDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    public void setCallback(BiConsumer<Long, List<LiveArticleInfo>> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls bracket the framework onCreate and the argument reading.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Failures are logged, not thrown. Without a room id, onViewCreated then dismisses the
        // sheet.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                roomId = bundle.getString("KEY_ID");
                goodsId = bundle.getLong("goods_id");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        // Starts a tracing session before the framework start and closes it after the sheet sizing
        // is set up.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomView = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomView != null) {
                // Stretches the bottom-sheet container to match its parent's height.
                bottomView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        final View view = getView();
        if (view != null) {
            // Posted so it runs after the current pass, once the view has a parent whose
            // CoordinatorLayout params carry the bottom-sheet behavior. The casts assume that
            // parent.
            view.post(() -> {
                ViewParent parent = view.getParent();
                View vParent = (View) parent;
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) vParent.getLayoutParams();
                //解析出Behavior类
                BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
                // 初始高度为屏幕高度的一半再加100dp
                int peekHeight = DisplayUtil.screenHeightPx(vParent.getContext()) / 2;
                // On a 2000px-tall screen this gives 1000px plus 100dp in pixels. That value is
                // used both as the sheet's height and as its collapsed peek height.
                peekHeight += DisplayUtil.dip2px(vParent.getContext(), 100f);
                layoutParams.height = peekHeight;
                vParent.setLayoutParams(layoutParams);
                // 背景
                vParent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    // 设置折叠时的展示高度
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_live_link, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText("关联笔记");
        // Without a room id nothing can be loaded or saved, so the sheet closes at once.
        if (TextUtils.isEmpty(roomId)) {
            dismissAllowingStateLoss();
            return;
        }
        // The layout manager is reused if it already exists, but a new controller is created each
        // time the view is built.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        }
        list.setLayoutManager(linearLayoutManager);
        controller = new LinkArticleController();
        list.setController(controller);
        loadPage(1);

        RxView.clicks(saveBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    StringBuilder builder = new StringBuilder();
                    // Builds the id list: ids 12 and 34 give "12,34". The order follows the set's
                    // iteration, and an empty set gives an empty string.
                    Stream.ofNullable(controller.getSelectedSet())
                            .forEachIndexed((pos, item) -> {
                                if (pos > 0) {
                                    builder.append(',');
                                }
                                builder.append(item);
                            });
                    // Submits the joined ids for this room and goods item. The result is handled
                    // only while the fragment's lifecycle binding lasts.
                    ApiHelper.getLiveApis().addRelatedArticle(roomId, goodsId, builder.toString())
                            .compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log(response -> {
                                // The callback gets only selected articles that are in the loaded
                                // list, through getSelectedArticles. An exception it throws is
                                // logged, and the message is still shown.
                                if (callback != null) {
                                    try {
                                        callback.accept(goodsId, controller.getSelectedArticles());
                                        dismissAllowingStateLoss();
                                    } catch (Exception e) {
                                        logger.log(Logger.Level.W, e, "Submit Callback Error");
                                    }
                                }
                                showMsg(response.msg);
                                dismissAllowingStateLoss();
                            }, e -> showMsg(e.getMessage())));
                }));
        RxView.clicks(cancelBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    dismissAllowingStateLoss();
                }));
    }

    protected void loadPage(int page) {
        // Only later pages show the footer spinner; page 1 is the first load.
        if (page > 1) {
            controller.showLoading();
        }
        // Only roomId and page vary between calls. The response data is cast to a page of
        // articles.
        ApiHelper.getLiveApis().loadLiveArticleList(roomId, 1, 0, page)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> showLiveArticleList((PageData) response.data)));
    }

    public void showLiveArticleList(PageData<LiveArticleInfo> data) {
        // A missing or empty page leaves the list unchanged and skips loading the linked articles.
        if (data == null || ListHelper.isEmpty(data.pageContent)) {
            return;
        }
        controller.refreshList(data.pageContent);
        // Linked articles are fetched only after the list is filled, so their ids mark rows
        // already on screen. The page argument is the string "1".
        ApiHelper.getLiveApis().loadRelatedArticleList(roomId, goodsId, String.valueOf(1))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> showRelatedArticleList((PageData) response.data)));
    }

    public void showRelatedArticleList(PageData<LiveArticleInfo> data) {
        // With no linked articles, the current selection is kept.
        if (data == null || ListHelper.isEmpty(data.pageContent)) {
            return;
        }
        // Null entries are skipped. The new set replaces the controller's selection instead of
        // merging with it.
        Set<Long> idSet = new HashSet<>();
        Stream.ofNullable(data.pageContent)
                .forEach(d -> {
                    if (d != null) {
                        idSet.add(d.articleId);
                    }
                });
        controller.setSelectedSet(idSet);
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reports the start and end of resume to tracing around the framework call.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.link.LinkArticleDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
