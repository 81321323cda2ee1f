/*
 * Runs a one-to-one chat screen. After a login check, bindView wires the editor, the list and its
 * ChatMsgController, then asks the presenter to read stored messages for toUid; the presenter
 * answers through the contract's view methods. Text, emoji and image messages are built locally
 * with the user's uid, their ids go into the controller's sending set, and they are handed to
 * presenter.addMsgToDB; sendFinished removes the mark. refreshList pulls server data after the
 * first local load, on a Timer while the screen is started, and on push notifications from this
 * partner. The shared unreads count drives the new-message badge, the controller's unread state
 * and where scrollToNew lands.
 */
package com.lanridex.android.module.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.exception.PaiUploadException;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.WechatAccountUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ShowWechatDialogFragment;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ChatMsgPageData;
import com.lanridex.android.data.response.EmojiInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUploadToken;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.WechatAccountInfo;
import com.lanridex.android.module.push.PushChatInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Implements ChatMsgContract.View so that the presenter from createPresenter can call back into
 * this activity.
 */
public class ChatMsgActivity extends BaseMvpActivity<ChatMsgContract.View, ChatMsgPresenter> implements ChatMsgContract.View {
    /**
     * Base prepended to uploaded image keys that are not already remote URLs when sendImgs builds
     * the message content.
     */
    private static final String preUrl = "https://cdn.chatapp.example/";
    public static final String ROUTER_PATH = "/chat/msg";
    /**
     * Extra keys read by the ARouter injector; KEY_DEFAULT_MSG and KEY_TOP use snake_case keys
     * that differ from their field names.
     */
    public static final String KEY_TO_UID = "toUid";
    public static final String KEY_TO_NICK = "nick";
    public static final String KEY_TO_AVATAR = "avatar";
    public static final String KEY_TO_PENDANT = "pendant";
    public static final String KEY_TO_HONOR_PIC = "honorPic";
    public static final String KEY_DEFAULT_MSG = "default_msg";
    public static final String KEY_TOP = "is_top";
    public NBSTraceUnit _nbs_trace;
    /**
     * Starts true and is set true again in each onStart; onReceivedNewMsg only refreshes while it
     * is true.
     */
    private boolean isStart = true;
    /**
     * Set by the first direction-0 local load, so that kind of load triggers one server refresh
     * only.
     */
    private boolean isLoaded = false;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the message list, the set of ids being sent, the unread count and the emoji list. It
     * is created in bindView, and later callbacks rely on it.
     */
    private ChatMsgController controller;
    @BindView(R.id.chat_msg_list)
    EpoxyRecyclerView recyclerView;
    @BindView(R.id.chat_msg_editor)
    EditText editText;
    @BindView(R.id.ic_follow_close)
    ImageView followClose;
    @BindView(R.id.follow_title_btn)
    TextView followTitleBtn;
    @BindView(R.id.follow_title_content)
    TextView followTitleContent;
    @BindView(R.id.follow_title_view)
    View followTitleView;
    /**
     * Latest page data from loadSuccess; while it is null, showTitleView does nothing.
     */
    private ChatMsgPageData chatMsgPageData;

    @Override
    protected void onDestroy() {
        // Cancels the polling timer before teardown so no ChatTimerTask fires after the activity
        // is destroyed.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected ChatMsgPresenter createPresenter() {
        return new ChatMsgPresenter();
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int reqId) {
        // Presenter errors are only shown as a message; reqId is not used.
        showMsg(errorMsg);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_chat_msg;
    }

    @Override
    public void addSuccess(ChatMsg msg) {
        dismissLoading();
        // The editor is cleared only when the stored content equals its trimmed text. A sent image
        // or emoji has a URL as content, so text typed meanwhile survives.
        if (TextUtils.equals(msg.realmGet$content(), editText.getText().toString().trim())) {
            editText.setText(null);
        }
    }

    /**
     * Keeps the send button tied to the editor: "  " has a trimmed length of 0, so the button is
     * GONE, while " a" shows it.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean hideSend = s == null || TextUtils.getTrimmedLength(s) <= 0;
            View view = sendBtn;
            int visibility = hideSend ? View.GONE : View.VISIBLE;
            view.setVisibility(visibility);
        }
    }

    /**
     * Caps the editor at 1000 characters and shows chat_limit_length whenever input is rejected or
     * cut.
     */
    private class MyMsgInputFilter implements InputFilter {

        private static final int MAX_TITLE_COUNT = 1000;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Length left after removing the replaced range dest[dstart, dend) but before
            // inserting; a 995-char field with no selection gives 995, and selecting 5 of them
            // gives 990.
            int length = dest == null ? 0 : dest.length() - (dend - dstart);

            // Already at the cap: returning an empty string rejects the whole insertion.
            if (length >= MAX_TITLE_COUNT) {
                showMsg(R.string.chat_limit_length);
                return "";
            }
            int remain = MAX_TITLE_COUNT - length;
            // An insertion longer than the room left is cut. With start 0, 995 existing chars and
            // a 10-char paste, remain is 5, and source characters 0 to 5 are kept.
            if (end - start > remain) {
                showMsg(R.string.chat_limit_length);

                source = (TextUtils.substring(source, start, remain));
            }

            // Returning source unchanged accepts the insertion as typed.
            return source;
        }


    }

    @Override
    public void sendFinished(ChatMsg msg) {
        // While a badge count is active, each sent message raises unreads by one, so scrollToNew's
        // target (item count minus unreads) keeps pointing at the same first unread row. At 0,
        // nothing changes.
        if (unreads != 0) {
            unreads = unreads + 1;
            controller.setUnReads(unreads);
        }
        // Removes the id that clickSendBtn, sendImgs or the emoji callback added to the sending
        // set, then rebuilds the models.
        controller.getSendingSet().remove(msg.realmGet$id());
        controller.requestModelBuild();
    }

    @Override
    public void addFailed(Throwable throwable) {
        // Ends the loading indicator started by clickSendBtn and shows the failure text.
        dismissLoading();
        showMsg(throwable.getMessage());
    }

    private String chatMsgInfo;

    private String wechatNotice;

    @Override
    public void showChatMsgList(List<ChatMsg> msgList, int direction) {

        logger.log(Logger.Level.I, "从数据库加载消息：msgList: {0}; direction: {1}", msgList, direction);

        controller.setList(msgList);
        scrollToBottom(false);
        if (direction == 0) {
            if (isLoaded) {
                return;
            }
            isLoaded = true;
            refreshList();
        }
    }

    /**
     * Holds the picked images, then is refilled in place with their uploaded versions before
     * sendImgs walks it.
     */
    private ArrayList<ImageInfo> imageList;
    /**
     * Index of the next image for sendImgs; reset to 0 after the last one is queued.
     */
    private int sendImgIndex;
    /**
     * Created on the first image pick and reused for later uploads.
     */
    private UploadManager uploadManager;
    /**
     * Read by the cancellation callback passed to each upload in convertUpload2ImageInfo.
     */
    private boolean isUploadCancelled;
    @BindView(R.id.chat_image_select)
    View selectImageBtn;

    @BindView(R.id.chat_msg_send)
    TextView sendBtn;
    @BindView(R.id.scroll_new_btn)
    View scrollNewBtn;

    @BindView(R.id.tv_new_chat_msg)
    TextView newChatMsgText;
    private String wechatId;
    private List<String> gifEmojiList;
    private List<String> jpgEmojiList;
    private List<String> emojiList;
    private WechatAccountInfo wechatAccountInfo;
    /**
     * Number of trailing messages counted as new; 0 means no badge. loadSuccess adds to it,
     * sendFinished raises it while it is nonzero, and reaching the first unread row resets it.
     */
    private int unreads;

    /**
     * Titles the report sheet with the partner's nick and reports against the chatId of the newest
     * message in the list.
     */
    public void showCommentReportDialog() {
        String title = "@" + nick + "： " + "聊天内容";
        if (controller != null && ListHelper.hasData(controller.getList())) {
            int lsize = controller.getList().size();
            ChatMsg msg = controller.getList().get(lsize - 1);
            if (msg != null && !TextUtils.isEmpty(msg.realmGet$chatId())) {
                // A non-numeric chatId is ignored, which leaves typeid at its previous value (0
                // until a parse succeeds).
                try {
                    typeid = Long.parseLong(msg.realmGet$chatId());
                } catch (Exception e) {

                }
            }
        }

        // The reason picked in the sheet is sent with report type 4 and typeid; the server's msg
        // is shown on success.
        DialogFragmentHelper.showReportChatMsgSheet(getSupportFragmentManager()
                , SaDataHelper.viewSaPageInfo(this)
                , null, reason -> ApiHelper.getApis().setArticleReport(4
                , typeid, reason, null
                , null, null)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> showMsg(response.msg))), title);
    }

    @Override
    public void loadSuccess(ChatMsgPageData msgPage, List<ChatMsg> list) {
        // Stored before the null check, so a null page also clears the data that showTitleView
        // reads.
        this.chatMsgPageData = msgPage;
        if (msgPage == null) {
            return;
        }
        showTitleView(true);
        // Adds to an existing count instead of overwriting it: 4 pending plus a page reporting 7
        // gives 11.
        if (unreads != 0) {
            unreads += msgPage.unreads;
        } else {
            unreads = msgPage.unreads;
        }
        // At or above NEW_MSG_NUM (10), the badge appears with the count; 11 shows it and 9 hides
        // it.
        if (unreads >= NEW_MSG_NUM) {
            showScrollToNewView(true);
            newChatMsgText.setText(unreads + "条新消息");
        } else {
            showScrollToNewView(false);
        }
        controller.setUnReads(unreads);
        controller.requestModelBuild();
    }

    /**
     * Package-private so the ARouter injector in the same package can assign them from the launch
     * extras.
     */
    String toUid;
    String nick;
    String avatar;
    String pendant;
    String defaultMsg;
    String honorPic;
    boolean isTop;


    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Without a logged-in user the screen closes at once and none of the wiring below runs.
        if (!UserHelper.getInstance().checkLogin()) {
            finish();
            return;
        }
        // The account info is only stored in wechatAccountInfo; a failed request is just logged.
        ApiHelper.getApis().getWechatAccount().compose(bindToLifecycle())
                .map(response -> response.data).compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(data -> wechatAccountInfo = data));
        WechatAccountUtils.initWeChatUserNum(getContext(), "chat");

        // Supplies the sender uid for every message built later, so it has to be set before any
        // send path runs.
        myUserInfo = UserHelper.getInstance().getUserInfo();

        titleTv.setText(nick);

        // Hidden until MyTextWatcher sees non-blank text.
        sendBtn.setVisibility(View.GONE);

        editText.addTextChangedListener(new MyTextWatcher());

        // Gaining focus scrolls to the newest message after a 200 ms delay.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                recyclerView.postDelayed(() ->
                        scrollToBottom(true), 200L);
            }
        });

        InputFilter[] filters = new InputFilter[]{new MyMsgInputFilter()};

        editText.setFilters(filters);


        // Kept in a field because the scroll listener needs findFirstVisibleItemPosition.
        layoutManager = new LinearLayoutManager(ChatMsgActivity.this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAnimation(null);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A downward scroll of more than 20 px in one event shows the follow banner again;
                // smaller or upward moves do not.
                if (dy > 20) {
                    showTitleView(true);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstVisibleItemPosition();

                    // The same threshold that decides whether the badge is shown.
                    if (unreads >= NEW_MSG_NUM) {
                        // The first unread row is the list size minus unreads, for example 30 - 12
                        // = 18. When that row is first on screen, the user has reached the new
                        // messages, so the count and badge are cleared.
                        if (ListHelper.size(controller.getList()) - unreads == position) {
                            unreads = 0;

                            showScrollToNewView(false);

                            controller.setUnReads(unreads);
                        }
                    }
                }
            }
        });

        // Avatar taps open the sender's page, the resend button sends the message again through
        // the presenter, and a long press opens a bubble popup anchored to the pressed view.
        controller = new ChatMsgController(this
                , this, new ChatMsgController.OnItemClickListener() {
            @Override
            public void onClick(ChatMsg msg, View view) {
                switch (view.getId()) {
                    case R.id.msg_avatar: {
                        RouterHelper.openUserPage(ChatMsgActivity.this, SaDataHelper.nextSaPageInfo(ChatMsgActivity.this), msg.realmGet$from());
                        break;
                    }
                    case R.id.msg_resend: {
                        presenter.sendMsg(msg);
                        break;
                    }
                }

            }

            @Override
            public void onLongClick(ChatMsg msg, View view) {
                // Rebuilt from the pressed message so the popup gets the partner's nick together
                // with that message's text.
                chatMsgInfo = "@" + nick + "： " + msg.realmGet$content();

                new XPopup.Builder(view.getContext())
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(new CustomHorizontalBubbleAttachPopup(view.getContext(), msg
                                , getSupportFragmentManager(), chatMsgInfo))
                        .show();
            }
        }, src -> {
            // An emoji pick arrives as an image source and is sent with the same arguments
            // sendImgs uses, with no upload step.
            long createdAt = System.currentTimeMillis();
            ChatMsg msg = new ChatMsg(null, myUserInfo.uid, toUid, src, createdAt
                    , 0, "img", 742);

            controller.getSendingSet().add(msg.realmGet$id());

            presenter.addMsgToDB(msg);
        });

        recyclerView.setController(controller);
        // Starts from the launch extras; setUserInfo replaces them if a profile lookup runs.
        controller.setUserInfo(toUid, nick, avatar, pendant, honorPic);


        // Loads the stored messages, which come back through showChatMsgList, and asks the
        // presenter to update unreads for toUid.
        presenter.readMsgList(toUid, 0, 0L);
        presenter.updateUnReads(toUid);


        initEmoji();

        // throttleFirst drops further taps for 1 s after one is handled, so a double tap cannot
        // open two pickers or send twice.
        RxView.clicks(selectImageBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickSelectImgBtn()));
        RxView.clicks(sendBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickSendBtn()));


        // Taps on an already focused editor also scroll to the bottom, throttled to one per 5 s.
        RxView.clicks(editText)
                .throttleFirst(5, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> recyclerView.postDelayed(() ->
                        scrollToBottom(true), 200L)));

        // If any profile extra is missing, the profile is fetched; setUserInfo applies the result.
        if (TextUtils.isEmpty(nick)
                || TextUtils.isEmpty(avatar)
                || TextUtils.isEmpty(honorPic)
                || TextUtils.isEmpty(pendant)) {
            presenter.loadUserInfo(toUid);
        }

        // Delivered on the main thread because onReceivedNewMsg can refresh the list and restart
        // the timer.
        PushIntentService.newChatOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onReceivedNewMsg));


        // setText passes through the input filter and the text watcher, so a non-blank default
        // message is capped at 1000 chars and shows the send button.
        if (!TextUtils.isEmpty(defaultMsg)) {
            editText.setText(defaultMsg);
        }
    }

    @Override
    public void setUserInfo(UserPageOtherInfo info) {
        // A failed or empty profile lookup leaves the title and the controller as they were.
        if (info == null) {
            return;
        }
        titleTv.setText(info.nick);
        controller.setUserInfo(toUid, info.nick, info.avatar, info.pendant, info.honorPic);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private ResUserInfo myUserInfo;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @Override
    protected void onStart() {
        // The tracing monitor calls surround the lifecycle callback, as in the other overrides
        // here.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();
        if (!isStart) {
            refreshList();
        }
        isStart = true;
        // Restarts polling on every start; bindTimerTask stops the previous timer first, so only
        // one timer runs.
        bindTimerTask();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();
    }


    private long typeid;

    private void scrollToBottom(boolean smoothScroll) {
        // stopScroll cancels any fling in progress so it cannot fight the jump.
        recyclerView.stopScroll();
        // The posted task reads getItemCount when it runs; an empty adapter gives last = -1, and
        // then nothing scrolls.
        recyclerView.post(() -> {
            int last = Integer.MAX_VALUE;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                last = adapter.getItemCount() - 1;
            }
            if (last < 0) {
                return;
            }
            if (smoothScroll) {
                recyclerView.smoothScrollToPosition(last);
            } else {
                recyclerView.scrollToPosition(last);
            }
        });
    }


    private void refreshList() {
        // With an empty list, "0" is passed as the newest chatId.
        String lasterChatId = controller.getLatest()
                .map(ChatMsg::realmGet$chatId)
                .orElse(String.valueOf(0));
        presenter.loadChatDetail(toUid, 0, lasterChatId);
    }

    private void onReceivedNewMsg(PushChatInfo msg) {
        if (msg == null) {
            return;
        }
        // Empty pushes are ignored before the filter below.
        if (ListHelper.isEmpty(msg.list)) {
            return;
        }
        Stream.ofNullable(msg.list)
                .filter(s -> TextUtils.equals(s.fu, toUid) && TextUtils.equals(s.tu, UserHelper.getInstance().getUserId()))
                .findFirst()
                .ifPresent(s -> {
                    if (isStart) {
                        refreshList();
                        // Restarting the timer puts the next poll 2 s after this refresh instead
                        // of on the old 8 s cycle.
                        bindTimerTask();
                    }
                });
    }

    public void showScrollToNewView(boolean isShow) {
        // Showing slides the badge in from 150 px to the right while it fades in over 500 ms;
        // hiding is immediate.
        if (isShow) {
            scrollNewBtn.setVisibility(View.VISIBLE);
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator oaTranslationX = ObjectAnimator.ofFloat(scrollNewBtn, "translationX",
                    new float[]{150f, 0F});
            ObjectAnimator oaAlpha = ObjectAnimator.ofFloat(scrollNewBtn, "alpha",
                    new float[]{0f, 1f});
            animSet.playTogether(oaTranslationX, oaAlpha);
            animSet.setDuration(500);
            animSet.start();

        } else {
            scrollNewBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.scroll_new_btn)
    void scrollToNew() {
        // Hides the badge first; scrollToNew then clears unreads once it has scrolled.
        showScrollToNewView(false);
        scrollToNew(true);
    }

    private void scrollToNew(boolean smoothScroll) {
        recyclerView.stopScroll();
        recyclerView.post(() -> {
            int last = 0;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // The target is the first unread row: 30 items with 12 unread scrolls to position
                // 18. With no adapter, the target stays 0.
                last = adapter.getItemCount() - unreads;
            }
            if (last < 0) {
                return;
            }
            if (smoothScroll) {
                recyclerView.smoothScrollToPosition(last);
            } else {
                recyclerView.scrollToPosition(last);
            }

            // Only the activity's count is cleared here; the controller keeps its unread value
            // until setUnReads is called again.
            unreads = 0;
        });
    }

    @OnClick(R.id.tv_title)
    void clickTitle() {
        RouterHelper.openUserPage(this, SaDataHelper.viewSaPageInfo(this), toUid);
    }

    @OnClick(R.id.iv_title_btn)
    void clickTitleBtn() {
        // toUid must parse as a long here. The sheet offers report at index 0 and pin or unpin at
        // index 1, labelled from the current isTop.
        if (!TextUtils.isEmpty(toUid)) {
            long uid = Long.parseLong(toUid);
            DialogFragmentHelper.showConfirmBottomSheetDialog(getSupportFragmentManager()
                    , SaDataHelper.viewSaPageInfo(this)
                    , null, null, null
                    , Lists.newArrayList("举报", isTop ? "取消置顶" : "置顶聊天")
                    , null, (dialog, which) -> {
                        if (which == 0) {//举报
                            showCommentReportDialog();
                        } else if (which == 1) {//置顶聊天
                            // isTop changes only in the success callbacks, so a failed request
                            // leaves both the state and the next label unchanged.
                            if (isTop) {
                                ApiHelper.getApis().delChatTop(uid)
                                        .map(response -> response.data)
                                        .compose(PaiRxScheduler.netToMain())
                                        .compose(bindToLifecycle())
                                        .subscribe(ErrorSubscriber.toast(o -> {
                                            showMsg("已取消置顶");
                                            isTop = false;
                                        }));
                            } else {
                                ApiHelper.getApis().setChatTop(uid)
                                        .map(response -> response.data)
                                        .compose(PaiRxScheduler.netToMain())
                                        .compose(bindToLifecycle())
                                        .subscribe(ErrorSubscriber.toast(o -> {
                                            showMsg("置顶成功");
                                            isTop = true;
                                        }));
                            }
                        }
                    });
        }
    }

    private void clickSelectImgBtn() {
        ImageUploadUtil.getInstance().openGalley(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return early and start no upload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                imageList = X5jPictureSelector.obtainMultipleImageInfoResult(data);

                if (ListHelper.hasData(imageList)) {
                    // This indicator is dismissed by sendImgs after the last image or by either
                    // error handler below.
                    loading(null, true);

                    if (uploadManager == null) {
                        uploadManager = new UploadManager(new Configuration.Builder().build());
                    }

                    // Two stages: the token request, then each image is compressed and uploaded on
                    // a network thread with that token before the results return to the main
                    // thread.
                    ApiHelper.getApis().getUploadToken()
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.log((response) -> Observable.just(response.data)
                                            .compose(PaiRxScheduler.network())
                                            .map(uploadToken -> {
                                                ListHelper.size(imageList);
                                                return Stream.ofNullable(imageList)
                                                        .mapIndexed((index, item) ->
                                                                convertUpload2ImageInfo(uploadToken, item))
                                                        .filter(ObjectUtils::nonNull)
                                                        .collect(Collectors.toList());
                                            }).compose(PaiRxScheduler.toMain())
                                            .subscribe(ErrorSubscriber.log((list) -> {
                                                if (imageList == null) {
                                                    imageList = new ArrayList<>();
                                                }
                                                // The picked entries are replaced by their uploaded
                                                // versions, so sendImgs sends server keys instead of
                                                // local paths.
                                                imageList.clear();
                                                imageList.addAll(list);

                                                sendImgs();

                                            }, e -> {
                                                // Covers failures in compression, upload or result
                                                // handling.
                                                dismissLoading();
                                                showMsg("图片上传失败，请重试");
                                            }))
                                    , e -> {
                                        // Covers a failed token request.
                                        dismissLoading();
                                        showMsg("图片上传失败，请重试");
                                    }));
                }

                break;
        }
    }

    private void sendImgs() {

        // Queues one image per recursive call, starting at sendImgIndex: for 3 images it runs with
        // 0, 1 and 2, then resets the index to 0 and dismisses the loading indicator.
        if (ListHelper.hasData(imageList) && sendImgIndex < imageList.size()) {
            final ImageInfo info = imageList.get(sendImgIndex);
            if (info == null) {
                return;
            }
            long createdAt = System.currentTimeMillis();
            // Remote URLs are sent as they are; an uploaded key such as "a.jpg" is sent as preUrl
            // followed by "a.jpg".
            String imgSrc = ImageInfo.isRemoteUrl(info.realmGet$src()) ? info.realmGet$src() : preUrl + info.realmGet$src();
            ChatMsg msg = new ChatMsg(null, myUserInfo.uid, toUid, imgSrc, createdAt
                    , 0, "img", 742);

            controller.getSendingSet().add(msg.realmGet$id());

            presenter.addMsgToDB(msg);
            sendImgIndex++;
            if (sendImgIndex < imageList.size()) {
                sendImgs();
            } else {
                sendImgIndex = 0;
                dismissLoading();
            }
        }

    }

    /**
     * Runs on the network scheduler and blocks on the upload; every failure path throws, so the
     * caller's error handler takes over.
     */
    private ImageInfo convertUpload2ImageInfo(ResUploadToken uploadToken, ImageInfo info) {
        logger.log(Logger.Level.I, "upload token: {0} ; image: {1}", uploadToken, info);
        if (info == null || TextUtils.isEmpty(info.realmGet$src())) {
            throw new PaiException("图片不存在");
        }

        // An image that is already remote is returned without compressing or uploading it.
        if (ImageInfo.isRemoteUrl(info.realmGet$src())) {
            return info;
        }
        ImageInfo compress = ImageUtils.compressImageFile(this, info, 3000, 4000, "report");

        if (compress == null) {
            throw new PaiException("处理图片失败");
        }
        // The upload key is built from the compressed file's path and the original mime type.
        final String uploadKey = UploadUtils.getUploadKey(compress.realmGet$src(),
                info.realmGet$mimeType(), "article");

        // The upload runs synchronously; progress is only logged, and the last callback reports
        // isUploadCancelled as the cancel signal.
        ResponseInfo responseInfo = UploadUtils.uploadFileSync(uploadManager, new File(compress.realmGet$src()),
                uploadKey, uploadToken.token,
                new UploadOptions(null, info.realmGet$mimeType(), false, (k, percent) -> {
                    logger.log(Logger.Level.D, "上传图片: {0} -- {1}", k, percent);
                }, () -> isUploadCancelled));

        // A missing response, a non-OK status or a missing JSON body all count as a failed upload.
        if (responseInfo == null || !responseInfo.isOK() || responseInfo.response == null) {
            throw new PaiUploadException("图片上传失败", responseInfo);
        }
        String fileName = responseInfo.response.optString("key");

        // The server's "key" becomes the new src, with the compressed width and height and the
        // original mime type and tag.
        return new ImageInfo(fileName, compress.realmGet$w(), compress.realmGet$h(), info.realmGet$mimeType(), info.realmGet$tag());
    }


    private void clickSendBtn() {
        Editable src = editText.getText();
        // An empty editor and a whitespace-only editor give different messages; both return before
        // the loading indicator starts.
        if (TextUtils.isEmpty(src)) {
            showMsg(R.string.input_msg);
            return;
        }

        if (TextUtils.getTrimmedLength(src) <= 0) {
            showMsg(R.string.can_not_send_blank);
            return;
        }

        // Dismissed by addSuccess or addFailed.
        loading(null, true);

        long createdAt = System.currentTimeMillis();

        // The text is stored trimmed, which is why addSuccess compares it with the trimmed editor
        // text.
        ChatMsg msg = new ChatMsg(null, myUserInfo.uid, toUid, src.toString().trim(), createdAt
                , 0, "text", 741);

        controller.getSendingSet().add(msg.realmGet$id());


        presenter.addMsgToDB(msg);
    }

    /**
     * Unread count at which the new-message badge is shown, and at which scrolling back clears it.
     */
    public static final int NEW_MSG_NUM = 10;
    private TimerTask mTask;
    private Timer mTimer;

    private void bindTimerTask() {
        // Stopping first means repeated calls from onStart or onReceivedNewMsg never leave two
        // timers running.
        stopTimer();
        mTimer = new Timer();
        mTask = new ChatTimerTask();
        // The first poll comes 2 s after binding, then one every 8 s.
        mTimer.schedule(mTask, 2000L, 8000L);
    }

    private void stopTimer() {
        if (mTask != null) {
            // The fields are nulled because a cancelled java.util.Timer cannot schedule again, so
            // bindTimerTask always creates a fresh one.
            mTask.cancel();
            mTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * run executes on the Timer's background thread, so the refresh is moved to the main thread
     * and dropped once the lifecycle binding ends it.
     */
    private class ChatTimerTask extends TimerTask {
        @Override
        public void run() {
            Observable.just(0)
                    .compose(PaiRxScheduler.toMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(integer -> {
                        refreshList();
                    }));

        }
    }

    /**
     * 显示1v1顶部提示
     */
    public void showTitleView(boolean show) {
        if (chatMsgPageData == null) {
            return;
        }
        boolean isFollow = chatMsgPageData.isFollow;
        boolean followMe = chatMsgPageData.followMe;


        // Shown only for non-official partners whom the user does not follow, or who follow the
        // user; official accounts and one-way follows by the user hide the banner.
        if (!chatMsgPageData.isOfficial && (!isFollow || followMe)) {

            // Neither side follows: offers a mutual-follow invite.
            if (!isFollow && !followMe) {
                followTitleView.setVisibility(show ? View.VISIBLE : View.GONE);

                followTitleContent.setText("关注 Ta 并发送互粉邀请");
                followTitleBtn.setText("互粉");
            }

            // The partner follows the user but not the other way round: offers a follow-back.
            if (!isFollow && followMe) {
                followTitleView.setVisibility(show ? View.VISIBLE : View.GONE);

                followTitleContent.setText("Ta已关注你，等待你的回粉哟");
                followTitleBtn.setText("回关");
            }

            // When both follow each other, neither branch above runs, so the banner keeps its
            // current visibility while the listeners are still set.
            followClose.setOnClickListener(v -> showTitleView(false));

            // The lambda captures isFollow and followMe from this call, so the action matches the
            // text shown at the time.
            followTitleBtn.setOnClickListener(v -> {
                if (!isFollow && !followMe) {
                    SaDataHelper.trackViewAppClick(v, "9621"
                            , null, null, null, null);
                    ApiHelper.getApis().addFollowBatch(toUid, "0", 1)
                            .compose(PaiRxScheduler.netToMain())
                            .compose(ChatMsgActivity.this.bindToLifecycle())
                            .subscribe(ErrorSubscriber.log(response -> {
                                showMsg("互粉邀请发送成功");
                                // Refreshes one second later and hides the banner now; the next
                                // page decides whether it returns.
                                followTitleBtn.postDelayed(() -> refreshList(), 1000);
                                showTitleView(false);
                            }, e -> showMsg(e.getMessage())));

                }
                if (!isFollow && followMe) {
                    SaDataHelper.trackViewAppClick(v, "9622"
                            , null, null, null, null);
                    ApiHelper.getApis().addFollowUser(toUid, 1)
                            .map(response -> response.data)
                            .compose(PaiRxScheduler.netToMain())
                            .compose(ChatMsgActivity.this.bindToLifecycle())
                            .subscribe(ErrorSubscriber.toast(o -> showTitleView(false)));

                }
            });
        } else {
            followTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Set when an ID was copied and read by onResume, so the dialog appears once when the user
     * comes back.
     */
    private boolean isCopy = false;

    private void clickAddWechat(final String wechatId) {
        this.wechatId = wechatId;
        isCopy = false;
        if (getContext() != null) {
            // Copying happens only with a context, and the external app opens only if the copy
            // succeeded.
            isCopy = AppUtils.copyText(getContext(), null, wechatId);
        }
        if (isCopy) {
            showMsg("已复制，去微信添加哦~");

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Uri url = Uri.parse("weixin://");
                intent.setData(url);
                startActivity(intent);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "站外地址错误");
            }

            SaDataHelper.clickInteraction(toUid, nick, null, "543"
                    , "564", "545"
                    , null, SaDataHelper.nextSaPageInfo(this));

        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Checked 300 ms after resuming; wechatId and isCopy are then cleared so the dialog shows
        // only once per copy.
        titleTv.postDelayed(() -> {
            if (isCopy && !TextUtils.isEmpty(wechatId)) {
                ShowWechatDialogFragment fragment = DialogFragmentHelper.showWechatDialog(getSupportFragmentManager()
                        , SaDataHelper.viewSaPageInfo(this)
                        , wechatId);

                if (fragment != null) {
                    fragment.setValues(toUid, nick, wechatNotice);
                    // Closing the dialog also hides the follow banner.
                    fragment.setOnDismissListener(dialog -> showTitleView(false));
                    SaDataHelper.showInteraction(toUid, nick, null
                            , "546"
                            , "545", wechatNotice, SaDataHelper.nextSaPageInfo(this));
                }
                wechatId = null;
                isCopy = false;
            }
        }, 300L);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void sendMsg(ChatMsg msg) {
        presenter.sendMsg(msg);
    }


    private void initEmoji() {
        ApiHelper.getApis().getChatEmoji()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // A null payload leaves the previous emoji lists in place.
                    EmojiInfo emojiInfo = response.data;
                    if (emojiInfo == null) {
                        return;
                    }
                    if (gifEmojiList == null) {
                        gifEmojiList = new ArrayList<>();
                    }
                    gifEmojiList.clear();
                    gifEmojiList.addAll(emojiInfo.gif);

                    if (jpgEmojiList == null) {
                        jpgEmojiList = new ArrayList<>();
                    }
                    jpgEmojiList.clear();
                    jpgEmojiList.addAll(emojiInfo.jpg);

                    if (emojiList == null) {
                        emojiList = new ArrayList<>();
                    }

                    // The combined list puts gif entries before jpg entries.
                    emojiList.clear();
                    emojiList.addAll(gifEmojiList);
                    emojiList.addAll(jpgEmojiList);

                    // The response can arrive at any time, so the controller is null-checked
                    // before use.
                    if (controller != null) {
                        controller.setEmojiList(emojiList);
                    }
                }));
    }

    /**
     * Splits source into n consecutive views, and the first size % n of them get one extra
     * element. For 7 items and n = 3: m = 2, remainder 1, giving [0,3), [3,5), [5,7). For 2 items
     * and n = 3, the last view is empty. n must be positive, since it divides.
     */
    public <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        int remainder = source.size() % n;
        int m = (source.size() / n);
        int offset = 0;
        for (int i = 0; i < n; i++) {
            List<T> value;
            if (remainder > 0) {
                // offset counts the extra elements handed out so far and shifts every later start
                // by that amount.
                value = source.subList(i * m + offset, (i + 1) * m + offset + 1);
                remainder--;
                offset++;
            } else {
                value = source.subList(i * m + offset, (i + 1) * m + offset);
            }
            result.add(value);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's setup falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
