/*
 * Shows a bottom-sheet profile card for one user inside a live room: avatar and follow state, a
 * three-column grid of that user's articles with endless paging, and action buttons whose
 * visibility depends on whether the viewer is that user, the room author, or neither. onCreate
 * reads the arguments set by newInstance. onViewCreated wires the paging helper, the list
 * controller and throttled click streams, then starts three profile requests and the first article
 * page. Responses fill userPageOtherInfo and extraUserInfo, which later clicks read and flip in
 * place after successful follow or ban calls, and outcomes reach the host through an integer-coded
 * callback.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.common.view.list.SpaceItemDecoration;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

public class LiveUserDetailDialogFragment extends RxBottomSheetDialogFragment {
    /**
     * Bundle key for the viewed user's id; the other three keys are string literals repeated in
     * newInstance and onCreate, so renaming one means changing both places.
     */
    public static final String UID = "uid";
    public NBSTraceUnit _nbs_trace;

    /**
     * Receives an action code and the loaded profile: 4 after send, 1 or 0 after adding or lifting
     * a blacklist, 3 or 2 after adding or lifting a post ban. May be null, and every call site
     * checks for that.
     */
    private BiConsumer<Integer, UserPageOtherInfo> callback;
    /**
     * Built in onViewCreated and shared by the paging callbacks, the profile responses and the
     * article loader.
     */
    private LiveUserDetailController controller;
    private String userId;
    private String roomId;
    private String pusherId;
    /**
     * Endless-scroll helper on the article list; it emits requested page numbers and end-of-list
     * flags.
     */
    private RxEndlessLoadingHelpers loadingHelpers;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Null until getUserPageInfo answers; while null, follow and send clicks do nothing and
     * changeFollowStatus returns early.
     */
    private UserPageOtherInfo userPageOtherInfo;
    @BindView(R.id.avatar)
    AvatarVipView avatar;
    @BindView(R.id.follow_btn)
    TextView followBtn;
    @BindView(R.id.bottom_btns)
    View bottomBtns;
    @BindView(R.id.article_list)
    SimpleRefreshRecyclerView recyclerView;
    @BindView(R.id.report_btn)
    TextView reportBtn;
    @BindView(R.id.banpost_title)
    View banpostTitle;
    @BindView(R.id.noword_Layout)
    View nowordLayout;
    @BindView(R.id.noword_btn)
    TextView nowordBtn;
    @BindView(R.id.banpost_btn)
    TextView banpostBtn;
    @BindView(R.id.black_Layout)
    View blackLayout;
    @BindView(R.id.black_btn)
    TextView blackBtn;
    @BindView(R.id.userpage_btn)
    TextView userpageBtn;
    @BindView(R.id.send_Layout)
    View sendLayout;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    /**
     * Room-specific ban flags from getUserExtraInfo; null until that answers, so blacklist and ban
     * clicks are ignored before then.
     */
    private UserPageOtherInfo extraUserInfo;
    private boolean isAuthor;

    /**
     * pusherId is later compared with uid to flag the pusher's own card in the controller and to
     * hide the ban section title.
     */
    public static LiveUserDetailDialogFragment newInstance(String uid, String roomId, boolean isAuthor, String pusherId) {
        Bundle bundle = new Bundle();
        bundle.putString(UID, uid);
        bundle.putString("KEY_ID", roomId);
        bundle.putBoolean("isAuthor", isAuthor);
        bundle.putString("pusherId", pusherId);
        LiveUserDetailDialogFragment fragment = new LiveUserDetailDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallback(BiConsumer<Integer, UserPageOtherInfo> callback) {
        this.callback = callback;
    }

    /**
     * Exceptions while reading arguments are logged, not thrown, leaving the ids null and isAuthor
     * false; onViewCreated then dismisses the sheet if both ids are empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                userId = bundle.getString(UID);
                roomId = bundle.getString("KEY_ID");
                pusherId = bundle.getString("pusherId");
                isAuthor = bundle.getBoolean("isAuthor");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    /**
     * Sizes the sheet in two stages: the sheet container is set to MATCH_PARENT at once, then a
     * posted task runs after the view is attached inside the sheet's CoordinatorLayout and reads
     * its behavior.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // The content's parent gets a fixed 522dp height and a transparent background; the
                // behavior shows 365dp while collapsed, so the sheet opens part-way and can be
                // dragged up.
                params.height = DisplayUtil.dip2px(parent.getContext(), 522);
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(DisplayUtil.dip2px(parent.getContext(), 365));
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment", container);
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_live_user_detail, container, false);
        // Binding must happen here, because onViewCreated uses every bound view.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With neither a room nor a user id there is nothing to load; dismissing with state loss
        // allowed also works after state was saved, and returning skips all wiring.
        if (TextUtils.isEmpty(roomId) && TextUtils.isEmpty(userId)) {
            dismissAllowingStateLoss();
            return;
        }

        // Created once and kept in the field, so a recreated view reuses the same layout manager.
        if (staggeredGridLayoutManager == null) {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        }
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        // Paused until the first page is shown; showArticleList later calls reset with the next
        // page number.
        loadingHelpers.pause();

        // Pages asked for by scrolling load with type 1, which appends, while the initial load at
        // the end of this method uses type 0.
        loadingHelpers.requestPage()
                .subscribe(ErrorSubscriber.log(page -> loadPage(page, 1)));

        // A true flag shows the controller's last-page footer; false hides the loading footer.
        loadingHelpers.isEnd()
                .subscribe(ErrorSubscriber.log(isEnd -> {
                    if (isEnd) {
                        controller.lastPage();
                    } else {
                        controller.loadingState(LoadMoreState.HIDE);
                    }
                }));

        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The third argument is true only when the viewed user is the room's pusher.
        controller = new LiveUserDetailController(getActivity(), userId, TextUtils.equals(pusherId, userId));
        // Spacing of dip_5 is given for 3 columns, matching the span count above.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.dip_5), 3));
        recyclerView.setController(controller);

        // Each click stream keeps only the first tap per second and ends with the fragment's
        // lifecycle.
        RxView.clicks(reportBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    if (getActivity() != null) {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // The report dialog goes on the activity's manager rather than this
                            // sheet's child manager, so it stays up after the dismiss that
                            // follows.
                            DialogFragmentHelper.showLiveReportUserDialog(fragmentManager, userId);
                        }
                    }
                    dismissAllowingStateLoss();
                }));

        RxView.clicks(followBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Unfollowing asks for confirmation first; following happens directly. Taps
                    // before the profile loads are ignored.
                    if (userPageOtherInfo != null) {
                        if (userPageOtherInfo.isFollow) {
                            DialogFragmentHelper.showNoticeDialogFragment(getChildFragmentManager(),
                                    CommonNoticeDialogFragment.builder()
                                            .content("\u786e\u8ba4\u4e0d\u518d\u5173\u6ce8\uff1f")
                                            .cancelText(getString(R.string.cancel))
                                            .okText(getString(R.string.confirm))
                                            .showBottomClose(true)
                                            .btnHorizontalOrientation(false)
                                            .showClose(false),
                                    v -> {
                                        // !isFollow is read when the user confirms, so it is false
                                        // while the user is still followed.
                                        switchFollowStatus(!userPageOtherInfo.isFollow, userId);
                                    },
                                    null);
                        } else {
                            switchFollowStatus(true, userId);
                        }
                    }
                }));

        RxView.clicks(sendBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Hands the profile to the host with code 4, then dismisses whether or not a
                    // callback ran; a throwing callback is only logged.
                    if (callback != null && userPageOtherInfo != null) {
                        try {
                            callback.accept(4, userPageOtherInfo);
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "Submit Callback Error");
                        }
                    }
                    dismissAllowingStateLoss();
                }));

        RxView.clicks(blackBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Blacklist toggle, ban type 1; when allowBanblack is false only a message is
                    // shown and no dialog opens.
                    if (extraUserInfo != null) {
                        if (!extraUserInfo.allowBanblack) {
                            showMsg("\u4e0d\u5141\u8bb8\u62c9\u9ed1");
                            return;
                        }
                        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                                null,
                                extraUserInfo.isBanblack ? "\u786e\u5b9a\u89e3\u9664\u62c9\u9ed1\u8be5\u7528\u6237\uff1f" : "\u786e\u5b9a\u5c06\u8be5\u7528\u6237\u62c9\u9ed1\uff1f",
                                true,
                                R.string.confirm, R.string.cancel,
                                (dialog, which) -> {
                                    VdsAgent.lambdaOnDialogClick(dialog, which);
                                    dialog.dismiss();
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        Apis liveApis = ApiHelper.getLiveApis();
                                        (extraUserInfo.isBanblack
                                                ? liveApis.roomUnBanUser(roomId, 1, userId)
                                                : liveApis.roomBanUser(roomId, 1, userId))
                                                .map(b -> b)
                                                .compose(PaiRxScheduler.netToMain())
                                                .subscribe(ErrorSubscriber.toast(result -> {
                                                    // The success message is shown only when adding a
                                                    // blacklist, not when lifting one.
                                                    if (!extraUserInfo.isBanblack) {
                                                        showMsg("\u62c9\u9ed1\u6210\u529f");
                                                    }
                                                    if (callback != null) {
                                                        try {
                                                            // The code is computed from the old flag: adding
                                                            // gives 1, lifting gives 0.
                                                            callback.accept(extraUserInfo.isBanblack ? 0 : 1, userPageOtherInfo);
                                                        } catch (Exception e) {
                                                            logger.log(Logger.Level.W, e, "Submit Callback Error");
                                                        }
                                                    }
                                                    // Flipping after the callback keeps that code right,
                                                    // and the new label makes the next click go the
                                                    // other way.
                                                    extraUserInfo.isBanblack = !extraUserInfo.isBanblack;
                                                    blackBtn.setText(extraUserInfo.isBanblack ? "\u64a4\u9500\u62c9\u9ed1" : "\u62c9\u9ed1");
                                                }));
                                    }
                                }, null);
                    }
                }));

        // This button and banpostBtn run the same action, and clickBanPost keeps both labels in
        // step.
        RxView.clicks(nowordBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickBanPost()));

        RxView.clicks(banpostBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickBanPost()));

        RxView.clicks(userpageBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> RouterHelper.openUserPage(getContext(), null, userId)));

        // Follow changes shared through UserHelper update this card when they concern this user;
        // changeFollowStatus also publishes into the same output.
        UserHelper.getInstance().otherUserFollowOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(opt -> opt.ifPresent(userIdIsFollow -> {
                    if (TextUtils.equals(this.userId, userIdIsFollow.first) && userIdIsFollow.second != null) {
                        changeFollowStatus(userIdIsFollow.second);
                    }
                })));

        // initBottomBtns depends only on the ids and isAuthor; the three profile requests and the
        // first article page then load independently.
        initBottomBtns();
        loadUserInfo();
        loadPage(1, 0);
    }

    /**
     * Post-ban toggle, ban type 2; it mirrors the blacklist flow but reports 3 when adding a ban
     * and 2 when lifting one.
     */
    private void clickBanPost() {
        if (extraUserInfo != null) {
            if (!extraUserInfo.allowBanpost) {
                showMsg("\u4e0d\u5141\u8bb8\u7981\u8a00");
                return;
            }
            DialogFragmentHelper.showConfirmDialog(getFragmentManager(),
                    null,
                    extraUserInfo.isBanpost ? "\u786e\u5b9a\u64a4\u9500\u8be5\u7528\u6237\u7981\u8a00\uff1f" : "\u786e\u5b9a\u5c06\u8be5\u7528\u6237\u7981\u8a00\uff1f",
                    true,
                    R.string.confirm, R.string.cancel,
                    (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Apis liveApis = ApiHelper.getLiveApis();
                            (extraUserInfo.isBanpost
                                    ? liveApis.roomUnBanUser(roomId, 2, userId)
                                    : liveApis.roomBanUser(roomId, 2, userId))
                                    .map(b -> b)
                                    .compose(PaiRxScheduler.netToMain())
                                    .subscribe(ErrorSubscriber.toast(result -> {
                                        if (!extraUserInfo.isBanpost) {
                                            showMsg("\u7981\u8a00\u6210\u529f");
                                        }
                                        if (callback != null) {
                                            try {
                                                callback.accept(extraUserInfo.isBanpost ? 2 : 3, userPageOtherInfo);
                                            } catch (Exception e) {
                                                logger.log(Logger.Level.W, e, "Submit Callback Error");
                                            }
                                        }
                                        // Flipped after the callback for the same reason as the
                                        // blacklist flag, so the callback sees the old value.
                                        extraUserInfo.isBanpost = !extraUserInfo.isBanpost;
                                        banpostBtn.setText(extraUserInfo.isBanpost ? "\u64a4\u9500\u7981\u8a00" : "\u7981\u8a00");
                                        nowordBtn.setText(extraUserInfo.isBanpost ? "\u64a4\u9500\u7981\u8a00" : "\u7981\u8a00");
                                    }));
                        }
                    }, null);
        }
    }

    /**
     * Page 1 shows no loading footer; later pages do. type is passed through to showArticleList,
     * where 0 replaces the list and any other value appends.
     */
    private void loadPage(int pageNum, int type) {
        if (pageNum > 1) {
            controller.showLoading();
        }
        ApiHelper.getApis()
                .getUserArticleList(userId, pageNum, 0)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(r -> r.data)
                .subscribe(ErrorSubscriber.log(pageData -> {
                    showArticleList(pageData, type);
                }));
    }

    /**
     * A null page or empty content is ignored entirely: nothing is appended and the paging helper
     * is not reset. Missing page metadata defaults to next page 0 and lastPage true.
     */
    public void showArticleList(PageData<ArticleDetailInfo> pageData, int type) {
        if (pageData != null && !ListHelper.isEmpty(pageData.pageContent)) {
            int currentPageNum = 0;
            int nextPageNum = 0;
            boolean lastPage = true;
            PageData.Page page = pageData.page;
            if (page != null) {
                currentPageNum = page.currentPageNo;
                nextPageNum = page.nextPageNo;
                lastPage = page.lastPage();
            }

            // Only the initial load, type 0, counts as the first fill.
            boolean isInit = type == 0 ? true : false;
            controller.appendList(pageData.pageContent, isInit, lastPage);
            // For example, a response with nextPageNo 3 resets the helper so the next scroll
            // request asks for page 3.
            loadingHelpers.reset(nextPageNum);
        }
    }

    /**
     * Starts three independent requests with no ordering between them; each ignores a null body.
     */
    private void loadUserInfo() {
        ApiHelper.getApis()
                .getUserPageInfo(userId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(r -> r.data)
                .subscribe(ErrorSubscriber.log(info -> {
                    if (info != null) {
                        // The field is set before changeFollowStatus, which returns early while it
                        // is null.
                        this.userPageOtherInfo = info;
                        avatar
                                .setAvatarBorder(info.avatar, 2)
                                .setVipType(info.honorPic);
                        changeFollowStatus(info.isFollow);

                        if (controller != null) {
                            controller.setUserInfo(info);
                        }
                    }
                }));

        ApiHelper.getApis()
                .getUserAuthList(userId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(r -> r.data)
                .subscribe(ErrorSubscriber.log(info -> {
                    if (info != null) {
                        if (controller != null) {
                            controller.setUserAuthShowTagsInfo(info);
                        }
                    }
                }));

        // Room-scoped flags decide the ban and blacklist labels and whether the ban section title
        // shows.
        ApiHelper.getLiveApis().getUserExtraInfo(roomId, userId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(r -> r.data)
                .subscribe(ErrorSubscriber.log(info -> {
                    if (info != null) {
                        extraUserInfo = info;
                        banpostBtn.setText(extraUserInfo.isBanpost ? "\u64a4\u9500\u7981\u8a00" : "\u7981\u8a00");
                        nowordBtn.setText(extraUserInfo.isBanpost ? "\u64a4\u9500\u7981\u8a00" : "\u7981\u8a00");
                        blackBtn.setText(extraUserInfo.isBanblack ? "\u64a4\u9500\u62c9\u9ed1" : "\u62c9\u9ed1");

                        // Visible only when the viewed user is neither the pusher nor the viewer,
                        // the viewer is not the author, and allowBanpost is set; an author viewing
                        // anyone therefore gets GONE.
                        int visibility = !TextUtils.equals(userId, pusherId) && !TextUtils.equals(userId, UserHelper.getInstance().getUserId()) && !isAuthor && extraUserInfo.allowBanpost ? View.VISIBLE : View.GONE;
                        banpostTitle.setVisibility(visibility);
                        VdsAgent.onSetViewVisibility(banpostTitle, visibility);
                    }
                }));
    }

    /**
     * Chooses one of four labels from isFollow and followMe, and publishes the userId and new
     * state so other screens can update.
     */
    public void changeFollowStatus(boolean isFollow) {
        if (userPageOtherInfo == null) {
            return;
        }
        userPageOtherInfo.isFollow = isFollow;
        followBtn.setText(userPageOtherInfo.isFollow
                ? userPageOtherInfo.followMe ? "\u4e92\u76f8\u5173\u6ce8" : "\u5df2\u5173\u6ce8"
                : userPageOtherInfo.followMe ? "\u56de\u5173" : "\u5173\u6ce8");
        UserHelper.getInstance().otherUserFollowOutput.modify(Optional.ofNullable(new Pair<>(userId, isFollow)));
    }

    /**
     * Calls the follow or unfollow API. On success it moves the follow counter by +1 or -1 and
     * relabels the button; failures go to ErrorSubscriber.toast.
     */
    public void switchFollowStatus(boolean isFollow, String followUserId) {
        (isFollow
                ? ApiHelper.getApis().addFollowUser(followUserId, "3907", getSaProps())
                : ApiHelper.getApis().removeFollowUser(followUserId, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(success -> {
                    if (isFollow) {
                        UserHelper.getInstance().updateFollowNum(1);
                    } else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    changeFollowStatus(isFollow);
                }));
    }

    private void initBottomBtns() {
        // Viewing one's own profile: no report button and no bottom actions
        if (TextUtils.equals(userId, UserHelper.getInstance().getUserId())) {
            reportBtn.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(reportBtn, View.INVISIBLE);
            bottomBtns.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottomBtns, View.GONE);
        } else {
            // Authors get INVISIBLE, which keeps the report button's space, while other viewers
            // see it.
            if (isAuthor) {
                reportBtn.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(reportBtn, View.INVISIBLE);
            } else {
                reportBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(reportBtn, View.VISIBLE);
            }
            bottomBtns.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottomBtns, View.VISIBLE);
            // Authors get the blacklist and mute rows in place of send; other viewers get send
            // only.
            if (isAuthor) {
                sendLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(sendLayout, View.GONE);
                blackLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(blackLayout, View.VISIBLE);
                nowordLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(nowordLayout, View.VISIBLE);
            } else {
                sendLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sendLayout, View.VISIBLE);
                blackLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(blackLayout, View.GONE);
                nowordLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(nowordLayout, View.GONE);
            }
        }
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    /**
     * Theme without the default dialog background, to go with the transparent parent set in
     * onStart.
     */
    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * Tracing hooks bracket the superclass calls: pause is recorded before it, and resume is
     * recorded on both sides.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(),
                "com.lanridex.android.module.livebroadcast.dialog.userinfo.LiveUserDetailDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
