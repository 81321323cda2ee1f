package com.lanridex.android.module.home.notify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.RxEndlessLoadingHelpers;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.db.ChatConversation;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.NotifyChatList;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.module.home.notify.list.NotifyListActivity;
import com.lanridex.android.module.push.PushIntentService;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The Messages tab of the home screen, also shown alone by NotifyChatActivity. On top, the
 * entries to the notification lists (comments and @, likes and favourites, new fans) and to the
 * notices, each with its unread count from the "newMail" preferences that PushIntentService keeps;
 * below, the private-chat conversations (/chat/list), pinned ones first, then the newest.
 * <p>
 * The conversations are kept in Realm (ChatConversation, under the signed-in user's id): a loaded
 * first page replaces the user's rows and later pages add to them, and the list shows what Realm
 * holds, so a conversation that the chat screen marks read (ChatMsgPresenter.updateUnReads) loses
 * its count here at once.
 */
public class NotifyChatFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IScrollToTop, IView {

    /**
     * Whether the notices are shown in groups. NoticeActivity reports the unread notices it shows
     * as read only while this is 0; this version has no grouped notices, so it stays 0.
     */
    public static int isGroup = 0;

    @BindView(R.id.search_result_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.root)
    ViewGroup warrperView;

    private NotifyChatController controller;
    private RxEndlessLoadingHelpers loadingHelpers;
    private Realm realm;
    private Disposable conversationsDisposable;
    /**
     * The start_time of the first page, sent with the later pages so that they continue the same
     * list.
     */
    private String startTime = "";

    public static NotifyChatFragment newInstance(SaPageInfo pageInfo) {
        NotifyChatFragment fragment = new NotifyChatFragment();
        fragment.setArguments(null, pageInfo);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "Message";
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // No presenter: the fragment loads its one list itself.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_paging_list;
    }

    @Override
    protected void bindView(View view) {
        realm = Realm.getDefaultInstance();
        recyclerView.setPadding(0, 0, 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        controller = new NotifyChatController();
        recyclerView.setController(controller);
        controller.setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        readUnreadCounts();
        initLoading();

        // New counts (a push, or handleActionNewMail) refresh the entries; a new chat message
        // reloads the conversations.
        PushIntentService.newMailOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(info -> {
                    readUnreadCounts();
                    controller.requestModelBuild();
                }));
        PushIntentService.newChatOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(chat -> loadPage(1)));
        UserHelper.getInstance()
                .loginLogoutOutput
                .valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(user -> user.ifPresentOrElse(info -> {
                    observeConversations();
                    readUnreadCounts();
                    loadPage(1);
                }, () -> {
                    observeConversations();
                    readUnreadCounts();
                    controller.requestModelBuild();
                })));

        observeConversations();
        loadPage(1);
    }

    @Override
    protected void showHidden(boolean visible) {
        super.showHidden(visible);
        // Each time the tab is shown again: fresh counts and conversations.
        if (visible && controller != null && UserHelper.getInstance().checkLogin()) {
            PushIntentService.handleActionNewMail(mContext);
            loadPage(1);
        }
    }

    @Override
    public void onDestroyView() {
        if (conversationsDisposable != null) {
            conversationsDisposable.dispose();
            conversationsDisposable = null;
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroyView();
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.setRefreshing(true);
            recyclerView.postDelayed(() -> loadPage(1), 200);
        }
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
        showMsg(message);
    }

    private void initLoading() {
        recyclerView.setOnRefreshListener(() -> {
            PushIntentService.handleActionNewMail(mContext);
            loadPage(1);
        });
        loadingHelpers = RxEndlessLoadingHelpers.create(recyclerView);
        loadingHelpers.pause();
        loadingHelpers.requestPage().subscribe(ErrorSubscriber.log(this::loadPage));
        loadingHelpers.isEnd().subscribe(ErrorSubscriber.log(end -> {
            if (end) {
                controller.lastPage();
            } else {
                controller.loadingState(LoadMoreState.HIDE);
            }
        }));
    }

    /**
     * Follows the signed-in user's conversations in Realm; with nobody signed in the list is empty.
     */
    private void observeConversations() {
        if (conversationsDisposable != null) {
            conversationsDisposable.dispose();
            conversationsDisposable = null;
        }
        String myUid = UserHelper.getInstance().getUserId();
        if (realm == null || !UserHelper.getInstance().checkLogin() || TextUtils.isEmpty(myUid)) {
            controller.setConversations(null);
            return;
        }
        conversationsDisposable = realm.where(ChatConversation.class)
                .equalTo("myUid", myUid)
                .findAllAsync()
                .asFlowable()
                .map(results -> {
                    List<ChatConversation> list = new ArrayList<>(realm.copyFromRealm(results));
                    // Pinned first, then the newest.
                    list.sort((a, b) -> a.realmGet$isTop() != b.realmGet$isTop()
                            ? Integer.compare(b.realmGet$isTop(), a.realmGet$isTop())
                            : Long.compare(b.realmGet$time(), a.realmGet$time()));
                    return list;
                })
                .subscribe(list -> controller.setConversations(list),
                        e -> logger.log(Logger.Level.W, e, "observeConversations"));
    }

    private void readUnreadCounts() {
        if (mContext == null) {
            return;
        }
        boolean login = UserHelper.getInstance().checkLogin();
        SharedPreferences prefs = mContext.getSharedPreferences(PushIntentService.PREFS_NEW_MAIL, Context.MODE_PRIVATE);
        controller.commentAtNum = login ? prefs.getInt("commentAtNum", 0) : 0;
        controller.likeNum = login ? prefs.getInt("likeFavRewardNum", 0) : 0;
        controller.fansNum = login ? prefs.getInt("followNum", 0) : 0;
        controller.noticeNum = login ? prefs.getInt("noticeNum", 0) : 0;
    }

    /**
     * Sets one count of the "newMail" preferences and tells the screens that read them (the home
     * tab's dot among them).
     */
    private void saveUnreadCount(String key, int value) {
        if (mContext == null) {
            return;
        }
        mContext.getSharedPreferences(PushIntentService.PREFS_NEW_MAIL, Context.MODE_PRIVATE)
                .edit().putInt(key, Math.max(value, 0)).apply();
        if (TextUtils.equals("chatNum", key)) {
            PushIntentService.unReadChatOutput.modify(Math.max(value, 0));
        } else {
            PushIntentService.newMailOutput.modify(new ResUnReadInfo());
        }
    }

    protected void loadPage(int pageNo) {
        logger.log(Logger.Level.I, "loadPage: pageNo={0}", pageNo);
        if (!UserHelper.getInstance().checkLogin() || controller == null) {
            if (recyclerView != null) {
                recyclerView.setRefreshing(false);
            }
            return;
        }
        if (pageNo > 1) {
            controller.showLoading();
        } else {
            loadingHelpers.pause();
        }
        ApiHelper.getApis().getNotifyChatList(pageNo, pageNo > 1 ? startTime : "")
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((BaseResponse<NotifyChatList> res) -> showChatList(res.data, pageNo),
                        e -> loadFailed(e, pageNo)));
    }

    private void showChatList(NotifyChatList data, int pageNo) {
        ErrorNoticeUIHelper.removeErrorUI(warrperView);
        hideErrorView();
        recyclerView.setRefreshing(false);
        List<ChatConversation> list = data == null ? null : data.pageContent;
        if (pageNo == 1) {
            startTime = data == null || data.startTime == null ? "" : data.startTime;
        }
        String myUid = UserHelper.getInstance().getUserId();
        if (realm != null && !TextUtils.isEmpty(myUid)) {
            realm.executeTransaction(r -> {
                if (pageNo == 1) {
                    r.where(ChatConversation.class).equalTo("myUid", myUid).findAll().deleteAllFromRealm();
                }
                Stream.ofNullable(list).forEach(conversation -> {
                    conversation.realmSet$myUid(myUid);
                    r.insertOrUpdate(conversation);
                });
            });
        }

        int nextPageNo = 0;
        boolean isLast = true;
        if (data != null && data.page != null) {
            nextPageNo = data.page.nextPageNo;
            isLast = data.page.lastPage();
        }
        boolean hasRows = ListHelper.hasData(controller.getDataList());
        controller.loadingState(isLast && hasRows ? LoadMoreState.END : LoadMoreState.HIDE);
        if (!isLast) {
            loadingHelpers.reset(nextPageNo);
        }
    }

    private void loadFailed(Throwable e, int pageNo) {
        recyclerView.setRefreshing(false);
        if (pageNo > 1) {
            loadingHelpers.pause();
            loadingHelpers.loadingFinish(false);
            controller.loadingFailed(v -> {
                VdsAgent.lambdaOnClick(v);
                loadPage(pageNo);
            });
        } else if (!ListHelper.hasData(controller.getDataList())) {
            ErrorNoticeUIHelper.showErrorUI(getContext(), warrperView, e, () -> loadPage(1));
        } else {
            showMsg(e.getMessage());
        }
    }

    private void openNotifyList(int type, String countKey) {
        RouterHelper.openNotifyList(getContext(), SaDataHelper.nextSaPageInfo(this), type);
        // The list marks them read on the server.
        saveUnreadCount(countKey, 0);
    }

    private void openNotice() {
        RouterHelper.openNotice(getContext(), SaDataHelper.nextSaPageInfo(this));
        saveUnreadCount("noticeNum", 0);
    }

    private void openChat(ChatConversation conversation) {
        RouterHelper.openChatMsg(getContext(), SaDataHelper.nextSaPageInfo(this),
                conversation.realmGet$toUid(),
                conversation.realmGet$nick(),
                conversation.realmGet$avatar(),
                conversation.realmGet$pendant(),
                conversation.realmGet$honorPic(),
                conversation.realmGet$isTop() == 1);
        // The chat screen marks the conversation read; its messages leave the chat count.
        int unReads = conversation.realmGet$unReads();
        if (unReads > 0 && mContext != null) {
            int chatNum = mContext.getSharedPreferences(PushIntentService.PREFS_NEW_MAIL, Context.MODE_PRIVATE)
                    .getInt("chatNum", 0);
            saveUnreadCount("chatNum", chatNum - unReads);
        }
    }

    private void deleteChat(ChatConversation conversation) {
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(), null, "删除该聊天？", true,
                R.string.confirm, R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which != DialogInterface.BUTTON_POSITIVE) {
                        return;
                    }
                    String toUid = conversation.realmGet$toUid();
                    String myUid = UserHelper.getInstance().getUserId();
                    ApiHelper.getApis().delChat(toUid)
                            .compose(PaiRxScheduler.netToMain())
                            .compose(bindToLifecycle())
                            .subscribe(ErrorSubscriber.toast(res -> {
                                if (realm != null) {
                                    realm.executeTransaction(r -> r.where(ChatConversation.class)
                                            .equalTo("myUid", myUid)
                                            .equalTo("toUid", toUid).findAll().deleteAllFromRealm());
                                }
                            }));
                }, null);
    }

    /**
     * The entries, then one row a conversation, then the load-more footer.
     */
    private class NotifyChatController extends EndlessLoadingController {
        int commentAtNum;
        int likeNum;
        int fansNum;
        int noticeNum;

        void setConversations(List<ChatConversation> conversations) {
            dataList = conversations == null ? new ArrayList() : new ArrayList(conversations);
            requestModelBuild();
        }

        @Override
        protected void generateModels(List dataList) {
            new NotifyEnterItem_()
                    .id("enter_comment")
                    .icon(R.mipmap.ic_notify_comment)
                    .title(getString(R.string.notify_type_comment))
                    .num(commentAtNum)
                    .clickListener(v -> openNotifyList(NotifyListActivity.NOTIFY_TYPE_COMMENT, "commentAtNum"))
                    .addTo(this);
            new NotifyEnterItem_()
                    .id("enter_like")
                    .icon(R.mipmap.ic_notify_like)
                    .title(getString(R.string.notify_type_like))
                    .num(likeNum)
                    .clickListener(v -> openNotifyList(NotifyListActivity.NOTIFY_TYPE_LIKE, "likeFavRewardNum"))
                    .addTo(this);
            new NotifyEnterItem_()
                    .id("enter_follow")
                    .icon(R.mipmap.ic_notify_follow)
                    .title(getString(R.string.notify_type_follow))
                    .num(fansNum)
                    .clickListener(v -> openNotifyList(NotifyListActivity.NOTIFY_TYPE_FOLLOW, "followNum"))
                    .addTo(this);
            new NotifyEnterItem_()
                    .id("enter_notice")
                    .icon(R.mipmap.ic_notify_notice)
                    .title(getString(R.string.notify_title_notice))
                    .num(noticeNum)
                    .clickListener(v -> openNotice())
                    .addTo(this);
            if (dataList == null) {
                return;
            }
            for (Object item : dataList) {
                ChatConversation conversation = (ChatConversation) item;
                long time = conversation.realmGet$time();
                new NotifyChatItem_()
                        .id("chat", conversation.realmGet$toUid())
                        .conversation(conversation)
                        .time(time > 0 ? DateTimeUtils.formatBeautyDateTime(time) : null)
                        .clickListener(v -> openChat(conversation))
                        .longClickListener(v -> {
                            deleteChat(conversation);
                            return true;
                        })
                        .addTo(this);
            }
        }
    }
}
