/*
 * Shows one type of the room's ban list in a bottom sheet and lets the host unban users or open
 * their details. onCreate reads the arguments set by newInstance. onViewCreated wires the
 * endless-scroll helper and the controller, then loads page 1; later pages go through loadPage and
 * showBanUserList, which re-arms the helper with the next page number. Unbanning asks for
 * confirmation first, then drops the user from the list and reports to the callback set by
 * setCallback. Type 1 selects the first title and prompt text; any other type selects the second.
 */
package com.lanridex.android.module.livebroadcast.dialog.banuser;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

import java.util.List;

public class BanUserDialogFragment extends RxBottomSheetDialogFragment {

    /**
     * Trace unit for the NBS tracing calls that bracket the lifecycle methods below.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.ban_user_title)
    TextView banUserTitle;
    @BindView(R.id.ban_user_list)
    SimpleRefreshRecyclerView banUsersList;

    private BanUserController controller;
    private LinearLayoutManager linearLayoutManager;

    private String roomId;
    private String pusherId;
    private int type;
    private RxEndlessLoadingHelpers loadingHelpers;


    /**
     * roomId, pusherId and type travel as fragment arguments so they are restored with the
     * fragment; onCreate reads them back under the same keys.
     */
    public static BanUserDialogFragment newInstance(SaPageInfo saPageInfo, String roomId,String pusherId, int type) {
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);
        args.putString("pusherId", pusherId);
        args.putInt("KEY_TYPE", type);
        BanUserDialogFragment fragment = new BanUserDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }


    /**
     * Receives a result code and the user after an unban, and is also handed to the user detail
     * dialog; it may stay null.
     */
    private BiConsumer<Integer, UserPageOtherInfo> callback;

    public void setCallback(BiConsumer<Integer, UserPageOtherInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // A failure here is only logged, so unread fields keep their defaults; a null roomId makes
        // onViewCreated dismiss the sheet.
        try {
            Bundle args = getArguments();
            if (args != null) {
                this.roomId = args.getString("KEY_ID");
                this.pusherId = args.getString("pusherId");
                this.type = args.getInt("KEY_TYPE");
                this.saPageInfo = args.getParcelable("SA.PAGE_INFO");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment", this);
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The sheet container is first stretched to full screen; the posted block below then
            // sets the parent's height itself.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                //设置高度为全屏
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            // Posted so it runs once the view sits inside its CoordinatorLayout parent, whose
            // layout params carry the BottomSheetBehavior. The height is half the screen minus
            // dip2px(100): on a 1920 px screen where dip2px returns 300, both the sheet and its
            // peek height become 660 px.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
                BottomSheetBehavior behavior = (BottomSheetBehavior) (params.getBehavior());
                int height = DisplayUtil.screenHeightPx(parent.getContext()) / 2 - DisplayUtil.dip2px(parent.getContext(), 100);
                params.height = height;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(height);
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_ban_user, container, false);
        // Fills banUserTitle and banUsersList, which onViewCreated uses straight away.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment");
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here loads nothing and leaves controller unset.
        if (TextUtils.isEmpty(roomId)) {
            dismissAllowingStateLoss();
            return;
        }

        banUserTitle.setText(type == 1 ? "拉黑名单" : "禁言名单");

        // Created once per fragment and reused if the view is rebuilt.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        }

        // The helper is paused before page 1 loads, and showBanUserList later calls reset with the
        // next page number. Pages it requests go to loadPage.
        loadingHelpers = RxEndlessLoadingHelpers.create(banUsersList);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        // controller is assigned further down; these subscribers touch it only when the helper
        // emits.
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        banUsersList.setLayoutManager(linearLayoutManager);
        // A tap on the unban button asks for confirmation. A tap anywhere else on the row opens
        // the user detail dialog with the same callback and closes this sheet.
        controller = new BanUserController((item, holder, clickView, position) -> {
            if (item != null && item.info != null) {
                UserPageOtherInfo info = item.info;
                if (clickView.getId() == R.id.unban) {
                    unbanUser(info);
                } else {
                    //跳转到用户信息
                    FragmentActivity act = getActivity();
                    if (act != null ) {
                        FragmentManager fm = act.getSupportFragmentManager();
                        if (fm != null) {
                            DialogFragmentHelper.showLiveUserDetailDialog(fm, item.info.uid, roomId, pusherId, true,  callback);
                        }
                    }
                    // Runs even when no activity is available to show the detail dialog.
                    dismissAllowingStateLoss();
                }
            }
        });
        banUsersList.setController(controller);
        loadPage(1);
    }

    protected void loadPage(int page) {
        // Only later pages show the footer spinner; page 1 loads without a footer.
        if (page > 1) {
            controller.showLoading();
        }
        ApiHelper.getLiveApis().getBanUserList(roomId, type, String.valueOf(page))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .doOnError(e -> {
                    if (page > 1) {
                        controller.loadingState(LoadMoreState.HIDE);
                        loadingHelpers.reset(page);
                    }
                })
                .subscribe(ErrorSubscriber.log(resp -> showBanUserList(resp.data, page)));
    }


    public void showBanUserList(PageData<UserPageOtherInfo> fansList, int pageNo) {
        // A null or empty page returns early, leaving the rows as they were; on later pages the
        // list is marked ended.
        if (fansList == null || ListHelper.isEmpty(fansList.pageContent)) {
            if (pageNo > 1) {
                controller.lastPage();
            }
            return;
        }
        controller.loadingState(LoadMoreState.HIDE);
        // Without page info, these defaults mark the list as ended with next page 0. E.g. page 2
        // with nextPageNo 3 and lastPage false appends the rows, keeps the footer hidden and
        // resets the helper to 3.
        boolean lastPage = true;
        int nextPageNo = 0;
        if (fansList.page != null) {
            nextPageNo = fansList.page.nextPageNo;
            lastPage = fansList.page.lastPage();
        }
        controller.appendList(fansList.pageContent, pageNo, lastPage);
        loadingHelpers.reset(nextPageNo);
    }

    private void unbanUser(UserPageOtherInfo info) {
        if (info == null) return;
        String uid = info.uid;

        DialogFragmentHelper.showConfirmDialog(getFragmentManager(), null,
                type == 1 ? "确定解除拉黑该用户？" : "确定撤销该用户禁言？",
                true, R.string.confirm, R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    // Either button closes the prompt, but only the confirm button calls the API.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ApiHelper.getLiveApis()
                                .roomUnBanUser(roomId, type, uid)
                                .compose(PaiRxScheduler.netToMain())
                                .map(r -> {
                                    // Builds a new list without the unbanned uid and passes it to
                                    // setList, which rebuilds the rows.
                                    List<UserPageOtherInfo> newList = Stream.ofNullable(controller.getList())
                                            .filter(d -> !TextUtils.equals(d.uid, uid))
                                            .toList();
                                    controller.setList(newList);
                                    return r;
                                })
                                .subscribe(ErrorSubscriber.toast(result -> {
                                    showMsg(result.msg);
                                    if (callback != null) {
                                        try {
                                            // Reports 0 for type 1 and 2 for any other type. The
                                            // sheet closes only when a callback is set and accept
                                            // does not throw; a thrown error is logged and the
                                            // sheet stays open.
                                            callback.accept(type == 1 ? 0 : 2, info);
                                            dismissAllowingStateLoss();
                                        } catch (Exception e) {
                                            logger.log(Logger.Level.W, e, "Submit Callback Error");
                                        }
                                    }
                                }));
                    }
                }, null);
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
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The NBS session calls bracket the super call so the resume is timed.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.module.livebroadcast.dialog.banuser.BanUserDialogFragment");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
