/*
 * Shows a bottom sheet, half the screen tall, listing who is online in a live room, fetched page
 * by page from the live API. onCreate reads roomId, pusherId and isAuthor from the arguments.
 * onViewCreated wires the list controller and the endless-loading helper, then loads page 1.
 * showUsers feeds each page to the controller and arms the helper with the next page number. Row
 * taps either answer the callback directly or hand off to the viewer's detail dialog, and both
 * paths close this sheet.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageDataString;
import com.lanridex.android.data.response.UserPageOtherInfo;

import io.reactivex.functions.BiConsumer;

/**
 * The live room's online viewers, page by page (at most 100 shown). A tap on a viewer opens their
 * card; the anchor can mute or unmute from the list. What the user chooses goes to the callback:
 * 2 unmute, 3 mute, and the card's own answers (4 chat with them...).
 */
public class OnlineUsersDialogFragment extends RxBottomSheetDialogFragment {

    /**
     * Room id used for every list request and passed on to the detail dialog. When it is null or
     * empty, the sheet closes as soon as its view exists.
     */
    private String roomId;
    private String pusherId;
    private boolean isAuthor;

    private TextView title;
    private SimpleRefreshRecyclerView usersList;
    private OnlineUsersController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    /**
     * Held only in memory, not in the arguments, so after the fragment is recreated it stays null
     * until setCallback runs again; answer skips it while null.
     */
    private BiConsumer<Integer, UserPageOtherInfo> callback;

    public static OnlineUsersDialogFragment newInstance(SaPageInfo saPageInfo, String roomId, String pusherId, boolean isAuthor) {
        Bundle args = new Bundle();
        args.putString("KEY_ID", roomId);
        args.putString("pusherId", pusherId);
        args.putBoolean("isAuthor", isAuthor);
        OnlineUsersDialogFragment fragment = new OnlineUsersDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    public void setCallback(BiConsumer<Integer, UserPageOtherInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString("KEY_ID");
            pusherId = args.getString("pusherId");
            isAuthor = args.getBoolean("isAuthor");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View view = getView();
        if (dialog != null && view != null) {
            // Posted so it runs after layout, when the view is attached to the sheet's container
            // and that parent's layout params exist.
            view.post(() -> {
                View parent = (View) view.getParent();
                if (!(parent.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) {
                    return;
                }
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                // Half the screen height; for example, a 1920 px screen gives 960 px. The value is
                // used as both the sheet height and the peek height, so the whole sheet shows when
                // it opens.
                int height = DisplayUtil.screenHeightPx(parent.getContext()) / 2;
                params.height = height;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (params.getBehavior() instanceof BottomSheetBehavior) {
                    ((BottomSheetBehavior) params.getBehavior()).setPeekHeight(height);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the same sheet as the ban list: a title over a list
        View view = inflater.inflate(R.layout.dialog_ban_user, container, false);
        title = view.findViewById(R.id.ban_user_title);
        usersList = view.findViewById(R.id.ban_user_list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(roomId)) {
            dismissAllowingStateLoss();
            return;
        }
        title.setText("在线用户");
        usersList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Rows without info are ignored. A tap on the mute button answers the callback at once. A
        // tap anywhere else opens the viewer's detail dialog with the same callback and then
        // closes this list.
        controller = new OnlineUsersController(isAuthor, (item, holder, clickView, position) -> {
            UserPageOtherInfo info = item.info;
            if (info == null) {
                return;
            }
            if (clickView.getId() == R.id.online_user_noword) {
                // A viewer whose isBanpost is true answers 2, otherwise 3.
                answer(info.isBanpost ? 2 : 3, info);
                return;
            }
            FragmentActivity act = getActivity();
            if (act != null) {
                DialogFragmentHelper.showLiveUserDetailDialog(act.getSupportFragmentManager(), info.uid, roomId, pusherId, isAuthor, callback);
            }
            dismissAllowingStateLoss();
        });
        usersList.setController(controller);
        loadingHelpers = RxEndlessLoadingHelpers.create(usersList);
        // Left paused here because page 1 is requested directly below. showUsers calls reset with
        // the next page number only when the server reports one.
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(isEnd -> {
            if (isEnd) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
        loadPage(1);
    }

    private void answer(int type, UserPageOtherInfo info) {
        if (callback != null) {
            // A failing callback is logged, and the sheet still closes afterwards.
            try {
                callback.accept(type, info);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "online users callback");
            }
        }
        dismissAllowingStateLoss();
    }

    protected void loadPage(int page) {
        // Page 1 shows no loading row; later pages show one until the response or failure arrives.
        if (page > 1) {
            controller.showLoading();
        }
        // bindToLifecycle drops the result once the fragment's lifecycle ends. On failure, the
        // controller gets a retry action that reloads the same page number.
        ApiHelper.getLiveApis().getOnlineUsersList(roomId, String.valueOf(page))
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp -> showUsers(resp.data, page),
                        e -> controller.loadingFailed(v -> loadPage(page))));
    }

    private void showUsers(PageDataString<UserPageOtherInfo> data, int page) {
        // A null body is treated as the end of the list.
        if (data == null) {
            controller.lastPage();
            return;
        }
        // nextPageNo stays 0 when the page info or the field is missing, empty or not a number,
        // and 0 marks the last page. For example, "3" parses to 3, so page 3 is armed next, while
        // "0" or "abc" end the list.
        int nextPageNo = 0;
        if (data.page != null && !TextUtils.isEmpty(data.page.nextPageNo)) {
            try {
                nextPageNo = Integer.parseInt(data.page.nextPageNo);
            } catch (NumberFormatException ignored) {
                nextPageNo = 0;
            }
        }
        boolean lastPage = nextPageNo < 1;
        // Prefers the total inside the page info and falls back to the top-level total.
        int total = data.page != null ? data.page.total : data.total;
        // page == 1 tells the controller this is the first page rather than a continuation.
        controller.appendList(data.pageContent, page == 1, lastPage, total);
        if (!lastPage) {
            loadingHelpers.reset(nextPageNo);
        }
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }
}
