/*
 * Turns a conversation's messages into Epoxy rows for a chat screen, choosing a received or sent
 * layout by matching each message's recipient or sender against the logged-in user. Setters store
 * the message list, emoji choices, unread count and the other party's profile images, and each
 * requests a rebuild. buildModels walks the list in order, adds a time header after gaps over five
 * minutes, builds text rows itself and passes other types to setChatMsg, which parses the JSON
 * content per type. Row click handlers open user pages, content screens or web views, report
 * analytics, and resend sent messages through the view.
 */
package com.lanridex.android.module.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJUrlUtils;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ChatMsgCommonInfo;
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.chat.item.ChatMsgActivityCommonReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgActivityCommonSendItem_;
import com.lanridex.android.module.chat.item.ChatMsgArticleReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgArticleSendItem_;
import com.lanridex.android.module.chat.item.ChatMsgCollectionFolderReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgCollectionFolderSendItem_;
import com.lanridex.android.module.chat.item.ChatMsgEmojiListItem_;
import com.lanridex.android.module.chat.item.ChatMsgEmojiPicController;
import com.lanridex.android.module.chat.item.ChatMsgImgReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgImgSendItem_;
import com.lanridex.android.module.chat.item.ChatMsgTopicBlockH5ReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgTopicBlockH5SendItem_;
import com.lanridex.android.module.chat.item.ChatMsgUserReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgUserSendItem_;
import com.lanridex.android.module.chat.item.ChatMsgXhsReceiveItem_;
import com.lanridex.android.module.chat.item.ChatMsgXhsSendItem_;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;

import java.util.List;
import java.util.Set;

/**
 * Holds all row state in plain fields and rebuilds every row from them on each requestModelBuild,
 * so a field change shows up only after the next build.
 */
class ChatMsgController extends EpoxyController {
    /**
     * Used to open the shared preferences behind the emoji suggestion row and as the launch
     * context for web views, collection lists and opened pages.
     */
    private Context context;
    /**
     * The screen contract handed to every row; the controller also calls it to resend a message,
     * show a toast-like message and derive page info for analytics.
     */
    private ChatMsgContract.View iView;
    /**
     * Avatar of the other party in the conversation, set through setUserInfo and drawn on every
     * received row, while sent rows take the logged-in user's own avatar instead.
     */
    private String avatar;
    private String pendant;
    private String honorPic;
    /**
     * Messages in display order; may be null, in which case every Stream.ofNullable reader treats
     * it as empty and no rows are built.
     */
    private List<ChatMsg> msgList;
    /**
     * Emoji strings passed untouched to the suggestion row shown under a sent message.
     */
    private List<String> emojiList;
    /**
     * Receives clicks and long clicks from text rows only; rows of every other type handle clicks
     * inside this controller. It may be null, and each caller checks for that.
     */
    private OnItemClickListener onClickListener;
    /**
     * Ids of sent messages still in flight; a sent row shows its sending state when its message id
     * is in this set at build time.
     */
    private Set<String> sendingSet;
    private ChatMsgEmojiPicController.OnClickEmojiListener onClickEmojiListener;

    /**
     * Both listeners are stored as given and may be null; the sending set starts empty and is
     * never replaced, so the reference returned by getSendingSet stays valid for the controller's
     * life.
     */
    ChatMsgController(Context context, ChatMsgContract.View iView, OnItemClickListener onClickListener, ChatMsgEmojiPicController.OnClickEmojiListener onClickEmojiListener) {
        this.context = context;
        this.iView = iView;
        this.onClickListener = onClickListener;
        this.onClickEmojiListener = onClickEmojiListener;
        sendingSet = Sets.newHashSet();
    }

    /**
     * Returns the stored list itself, so a caller sees the same list the rows were built from, or
     * null before any list was set.
     */
    public List<ChatMsg> getList() {
        return msgList;
    }

    /**
     * Replaces the whole list and schedules a rebuild; nothing is merged with the previous
     * contents.
     */
    void setList(List<ChatMsg> list) {
        msgList = list;
        requestModelBuild();
    }

    void setEmojiList(List<String> list) {
        emojiList = list;
        requestModelBuild();
    }

    /**
     * Count of unread messages at the end of the list; at 10 or more, buildModels marks the first
     * of them with the new-messages flag.
     */
    private int unreads;

    void setUnReads(int unReads) {
        unreads = unReads;
        requestModelBuild();
    }

    /**
     * Returns the live set, not a copy: callers add an id before sending and remove it afterwards,
     * then request a rebuild so sent rows pick up the change.
     */
    Set<String> getSendingSet() {
        return sendingSet;
    }

    /**
     * Scratch state for buildModels only, holding the timestamp of the last time header placed
     * during the current build; it is reset at the start of each build.
     */
    private long lastBuildTime;

    /**
     * Builds nothing when no user is logged in, since received and sent rows cannot be told apart
     * without the user's uid.
     */
    @Override
    protected void buildModels() {
        ResUserInfo myInfo = UserHelper.getInstance().getUserInfo();
        if (null == myInfo) {
            return;
        }

        // Resetting here makes the first message of every build show a header, because its addTime
        // minus zero is far more than five minutes for any real timestamp.
        lastBuildTime = 0;
        // Null entries are dropped before indexing, so the index passed below counts only non-null
        // messages.
        Stream.ofNullable(msgList)
                .filter(ObjectUtils::nonNull)
                .forEachIndexed((index, chatMsg) -> {
                    long time = 0;
                    // Gaps are measured from the last header placed, not from the previous
                    // message. With addTime values at 10:00, 10:03 and 10:06, the first gets a
                    // header, 10:03 is 3 minutes from it and gets none, and 10:06 is 6 minutes
                    // from 10:00, which is over the 300000 ms limit, so it gets one. Math.abs
                    // keeps out-of-order timestamps from being treated as negative gaps.
                    if (Math.abs(chatMsg.realmGet$addTime() - lastBuildTime) > 5 * 60 * 1000) {
                        time = chatMsg.realmGet$addTime();
                        lastBuildTime = time;
                    }

                    // Messages with an empty type produce no row at all.
                    String type = chatMsg.realmGet$contentNewType();
                    if (!TextUtils.isEmpty(type)) {
                        // A message is received when its recipient is the current user; otherwise
                        // it counts as sent only if the sender is the current user, and a message
                        // matching neither builds no row.
                        boolean isReceived = TextUtils.equals(chatMsg.realmGet$to(), myInfo.uid);
                        if (isReceived) {
                            if (TextUtils.equals("text", type)) { // 文字类消息单独处理
                                // The id joins the message id and the index, so two list entries
                                // with the same message id still get different row ids. showNew
                                // flags exactly one row: with 25 messages and 12 unread, index 25
                                // - 12 = 13 is flagged, the first unread one; with 9 unread
                                // nothing is flagged.
                                new ChatReceivedMsgItem_()
                                        .id(chatMsg.realmGet$id() + " " + index)
                                        .avatar(avatar)
                                        .pendant(pendant)
                                        .honorPic(honorPic)
                                        .time(getTime(time))
                                        .showNew(unreads >= 10
                                                && ListHelper.size(msgList) - unreads == index)
                                        .chatMsg(chatMsg)
                                        .clickListener(this::clickReceivedMsg)
                                        .longClickListener(this::longClickReceivedMsg)
                                        .iView(iView)
                                        .addTo(this);

                            } else {
                                setChatMsg(true, chatMsg, null, time);
                            }
                        } else if (TextUtils.equals(chatMsg.realmGet$from(), myInfo.uid)) {
                            if (TextUtils.equals("text", type)) { // 文字消息单独处理
                                new ChatSendMsgItem_()
                                        .id(chatMsg.realmGet$id())
                                        .avatar(myInfo.avatar)
                                        .pendant(myInfo.pendant)
                                        .honorPic(myInfo.honorPic)
                                        .time(getTime(time))
                                        .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                                        .chatMsg(chatMsg)
                                        .clickListener(this::clickMsgItem)
                                        .iView(iView)
                                        .addTo(this);
                            } else {
                                setChatMsg(false, chatMsg, myInfo, time);
                            }

                            // The suggestion row is tied to the recipient, so after the user
                            // dismisses it for one conversation partner it stays hidden for that
                            // partner across builds and restarts.
                            RxSharedPreferences prefs = RxSharedPreferences.create(context.getSharedPreferences("newMail", Context.MODE_PRIVATE));
                            String spKey = "chat_emoji" + chatMsg.realmGet$to();
                            // The preference reads false when the key was never written, so the
                            // row shows until dismissed, and only under sent messages whose
                            // showEmoji flag is set.
                            if (chatMsg.realmGet$showEmoji() && !prefs.getBoolean(spKey).get()) {
                                new ChatMsgEmojiListItem_()
                                        .id("emoji")
                                        .emojiList(emojiList)
                                        .onClickEmojiListener(onClickEmojiListener)
                                        .clickListener((model, holder, view, position) -> {
                                            // Only the cancel control dismisses the row: it stores
                                            // true under the per-recipient key and rebuilds, and
                                            // the rebuilt list no longer contains the row.
                                            if (view.getId() == R.id.emoji_cancel) {
                                                prefs.getBoolean(spKey).set(true);
                                                requestModelBuild();
                                            }
                                        })
                                        .addTo(this);
                            }
                        }
                    }
                });
    }

    /**
     * Takes the last message in list order that has a non-empty chatId, skipping messages without
     * one; empty or null list gives an empty Optional.
     */
    Optional<ChatMsg> getLatest() {
        return Stream.ofNullable(msgList)
                .filter(it -> !TextUtils.isEmpty(it.realmGet$chatId()))
                .findLast();
    }

    /**
     * Mirror of getLatest, taking the first message in list order that has a non-empty chatId.
     */
    Optional<ChatMsg> getOldest() {
        return Stream.ofNullable(msgList)
                .filter(it -> !TextUtils.isEmpty(it.realmGet$chatId()))
                .findFirst();
    }

    /**
     * Zero selects getLatest; every other value, negative ones included, selects getOldest.
     */
    Optional<ChatMsg> get(int direction) {
        if (direction == 0) {
            return getLatest();
        } else {
            return getOldest();
        }
    }

    /**
     * Only avatar, pendant and honorPic are kept, and they feed every received row on the next
     * build.
     */
    void setUserInfo(String uid, String nickName, String avatar, String pendant, String honorPic) {
        this.avatar = avatar;
        this.pendant = pendant;
        this.honorPic = honorPic;
        requestModelBuild();
    }

    /**
     * Builds a new list with the existing messages first and the given ones after them; either
     * input may be null and is then treated as empty.
     */
    void appendBefore(List<ChatMsg> list) {
        msgList = Stream.concat(Stream.ofNullable(msgList), Stream.ofNullable(list))
                .toList();
        requestModelBuild();
    }

    /**
     * Builds a new list with the given messages first and the existing ones after them, nulls
     * again treated as empty.
     */
    void appendAfter(List<ChatMsg> list) {
        msgList = Stream.concat(Stream.ofNullable(list), Stream.ofNullable(msgList))
                .toList();
        requestModelBuild();
    }

    /**
     * A zero time means no header for this row, and it maps to null so the row hides its time
     * label; any positive value is formatted by DateTimeUtils.
     */
    private String getTime(long time) {
        return time > 0 ? DateTimeUtils.formatBeautyDateTime(time) : null;
    }

    /**
     * Forwards the text row's message and the clicked view; the click is dropped if no listener
     * was supplied.
     */
    private void clickReceivedMsg(ChatReceivedMsgItem_ model, ChatMsgHolder holder, View view, int position) {
        if (null != onClickListener) {
            onClickListener.onClick(model.chatMsg(), view);
        }
    }

    /**
     * Returns true whether or not a listener exists, so the long press is always consumed by the
     * row.
     */
    private boolean longClickReceivedMsg(ChatReceivedMsgItem_ model, ChatMsgHolder holder, View view, int position) {
        if (null != onClickListener) {
            onClickListener.onLongClick(model.chatMsg(), view);
        }
        return true;
    }


    /**
     * Same forwarding as clickReceivedMsg, for the sent text row type.
     */
    private void clickMsgItem(ChatSendMsgItem_ model, ChatMsgHolder holder, View view, int position) {
        if (null != onClickListener) {
            onClickListener.onClick(model.chatMsg(), view);
        }
    }

    /**
     * myInfo is null for received messages, and each sent branch checks it before building, so a
     * sent message without user info builds no row.
     */
    private void setChatMsg(boolean received, ChatMsg chatMsg, ResUserInfo myInfo, long time) {
        // An empty content string builds nothing, whatever the type, because every case here reads
        // its data from content.
        if (null == chatMsg || TextUtils.isEmpty(chatMsg.realmGet$content())) {
            return;
        }
        String content = chatMsg.realmGet$content();
        String type = chatMsg.realmGet$contentNewType();
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Types without a case here, text included, fall out of the switch and add no row.
        switch (type) {
            // For images the content is used directly as the image location, with no JSON parsing.
            case "img": { // 图片
                String img = chatMsg.realmGet$content();
                if (TextUtils.isEmpty(img)) {
                    return;
                }
                // Received rows use the other party's profile fields stored on the controller;
                // sent rows below take them from myInfo.
                if (received) {
                    new ChatMsgImgReceiveItem_()
                            .id(chatMsg.realmGet$id())
                            .avatar(avatar)
                            .pendant(pendant)
                            .honorPic(honorPic)
                            .time(getTime(time))
                            .img(img)
                            .chatMsg(chatMsg)
                            .clickListener((model, holder, view, position) -> {
                                // A click anywhere but the avatar opens the image full screen and
                                // records the click with the message's taskId, or "0" when it has
                                // none; the avatar opens the sender's user page.
                                if (view.getId() != R.id.msg_avatar) {
                                    RouterHelper.openSingleImageViewer(view.getContext(), SaDataHelper.viewSaPageInfo(iView), new ImageInfo(img), true);
                                    SaDataHelper.trackViewAppClick(view, "9611", "9688", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                } else {
                                    RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                }
                            })
                            .iView(iView)
                            .addTo(this);
                } else if (null != myInfo) {
                    // Sent rows carry isSending from sendingSet, read once at build time.
                    new ChatMsgImgSendItem_()
                            .id(chatMsg.realmGet$id())
                            .avatar(myInfo.avatar)
                            .pendant(myInfo.pendant)
                            .honorPic(myInfo.honorPic)
                            .time(getTime(time))
                            .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                            .img(img)
                            .chatMsg(chatMsg)
                            .clickListener((model, holder, view, position) -> {
                                // Sent rows tell three targets apart by view id: the avatar opens
                                // the sender's page, the resend control hands the same message
                                // back to the view to send again, and any other view opens the
                                // content.
                                switch (view.getId()) {
                                    case R.id.msg_avatar:
                                        RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        break;
                                    case R.id.msg_resend:
                                        iView.sendMsg(chatMsg);
                                        break;
                                    default:
                                        RouterHelper.openSingleImageViewer(view.getContext(), SaDataHelper.viewSaPageInfo(iView), new ImageInfo(img), true);
                                        break;
                                }
                            })
                            .iView(iView)
                            .addTo(this);
                }
                break;
            }
            // Content is parsed as an ArticleDetailInfo; malformed JSON throws
            // JsonSyntaxException, which is caught below, so that message simply gets no row.
            case "article": {
                try {
                    Gson gson = new Gson();
                    ArticleDetailInfo articleDetailInfo = gson.fromJson(content, ArticleDetailInfo.class);
                    if (null != articleDetailInfo) {
                        if (received) {
                            new ChatMsgArticleReceiveItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(avatar)
                                    .pendant(pendant)
                                    .honorPic(honorPic)
                                    .time(getTime(time))
                                    .info(articleDetailInfo)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        if (view.getId() != R.id.msg_avatar) {
                                            // Articles with type 2 open in the video player with
                                            // the parsed info passed along; every other type value
                                            // opens the article detail screen.
                                            if (articleDetailInfo.type == 2) {
                                                RouterHelper.openVideoPlayer(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), articleDetailInfo.id, articleDetailInfo, false, "Others");
                                            } else {
                                                RouterHelper.openArticleDetail(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), articleDetailInfo.id, "Others");
                                            }
                                            SaDataHelper.trackViewAppClick(view, "9611", "9691", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                        } else {
                                            RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        } else if (null != myInfo) {
                            // Same rules as the received article row, plus the avatar and resend
                            // targets handled by the switch.
                            new ChatMsgArticleSendItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(myInfo.avatar)
                                    .pendant(myInfo.pendant)
                                    .honorPic(myInfo.honorPic)
                                    .time(getTime(time))
                                    .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                                    .info(articleDetailInfo)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        switch (view.getId()) {
                                            case R.id.msg_avatar:
                                                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                                break;
                                            case R.id.msg_resend:
                                                iView.sendMsg(chatMsg);
                                                break;
                                            default:
                                                if (articleDetailInfo.type == 2) {
                                                    RouterHelper.openVideoPlayer(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), articleDetailInfo.id, articleDetailInfo, false, "Others");
                                                } else {
                                                    RouterHelper.openArticleDetail(iView.getContext(), SaDataHelper.viewSaPageInfo(iView), articleDetailInfo.id, "Others");
                                                }
                                                SaDataHelper.trackViewAppClick(view, "9611", "9691", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                                break;
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // ignore
                }
                break;
            }
            // Parses a shared user profile; clicking its body opens that shared user's page by the
            // uid inside the content, while the avatar still opens the sender's page.
            case "userInfo": {
                try {
                    Gson gson = new Gson();
                    UserPageOtherInfo userPageInfo = gson.fromJson(content, UserPageOtherInfo.class);
                    if (null != userPageInfo) {
                        if (received) {
                            new ChatMsgUserReceiveItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(avatar)
                                    .pendant(pendant)
                                    .honorPic(honorPic)
                                    .time(getTime(time))
                                    .userPageOtherInfo(userPageInfo)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        if (view.getId() != R.id.msg_avatar) {
                                            RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), userPageInfo.uid);
                                            SaDataHelper.trackViewAppClick(view, "9611", "9697", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                        } else {
                                            RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        } else if (null != myInfo) {
                            // The default branch opens the shared profile's uid, not the sender's,
                            // matching the received row.
                            new ChatMsgUserSendItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(myInfo.avatar)
                                    .pendant(myInfo.pendant)
                                    .honorPic(myInfo.honorPic)
                                    .time(getTime(time))
                                    .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                                    .userPageOtherInfo(userPageInfo)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        switch (view.getId()) {
                                            case R.id.msg_avatar:
                                                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                                break;
                                            case R.id.msg_resend:
                                                iView.sendMsg(chatMsg);
                                                break;
                                            default:
                                                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), userPageInfo.uid);
                                                SaDataHelper.trackViewAppClick(view, "9611", "9697", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                                break;
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // ignore
                }
                break;
            }
            // Three types share one row class; exactly one of the three parsed objects is filled,
            // chosen by type, and the row reads the type to decide which to show.
            case "subject":
            case "jiequ":
            case "h5activity": {
                try {
                    final TopicInfo topicInfo;
                    final ResBlockInfo jieQuInfo;
                    final ChatMsgCommonInfo h5Info;
                    // Each branch assigns all three finals so the compiler sees them definitely
                    // assigned before the lambdas capture them.
                    if (TextUtils.equals("subject", type)) {
                        Gson gson = new Gson();
                        topicInfo = gson.fromJson(content, TopicInfo.class);
                        jieQuInfo = null;
                        h5Info = null;
                    } else if (TextUtils.equals("jiequ", type)) {
                        Gson gson = new Gson();
                        jieQuInfo = gson.fromJson(content, ResBlockInfo.class);
                        topicInfo = null;
                        h5Info = null;
                    } else if (TextUtils.equals("h5activity", type)) {
                        Gson gson = new Gson();
                        h5Info = gson.fromJson(content, ChatMsgCommonInfo.class);
                        topicInfo = null;
                        jieQuInfo = null;
                    } else {
                        topicInfo = null;
                        jieQuInfo = null;
                        h5Info = null;
                    }
                    // A row is built when the parsed object for this type is non-null; a JSON
                    // literal null parses to null and builds nothing.
                    if (null != topicInfo || null != jieQuInfo || null != h5Info) {
                        if (received) {
                            new ChatMsgTopicBlockH5ReceiveItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(avatar)
                                    .pendant(pendant)
                                    .honorPic(honorPic)
                                    .time(getTime(time))
                                    .type(type)
                                    .topicInfo(topicInfo)
                                    .resBlockInfo(jieQuInfo)
                                    .h5Info(h5Info)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        // The handler reads the parsed objects back from the model
                                        // and checks both the type and a non-null object before
                                        // opening anything, so a click with nothing to open only
                                        // skips the open.
                                        if (view.getId() != R.id.msg_avatar) {
                                            TopicInfo $topicInfo = model.topicInfo();
                                            ResBlockInfo $jieQuInfo = model.resBlockInfo();
                                            ChatMsgCommonInfo $h5Info = model.h5Info();
                                            if (TextUtils.equals("subject", type) && null != $topicInfo) {
                                                RouterHelper.openTopicDetail(view.getContext(), SaDataHelper.viewSaPageInfo(iView), $topicInfo.id, null, 0, 0, 0, null, -1);
                                                SaDataHelper.trackViewAppClick(view, "9611", "9694", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                            } else if (TextUtils.equals("jiequ", type) && null != $jieQuInfo) {
                                                // Opens the block home page by jqId turned into a
                                                // Long, with jqName passed as well.
                                                RouterHelper.openBlockHomeActivity(view.getContext(), SaDataHelper.viewSaPageInfo(iView), Long.valueOf($jieQuInfo.jqId), $jieQuInfo.jqName);
                                                SaDataHelper.trackViewAppClick(view, "9611", "9695", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                            } else if (TextUtils.equals("h5activity", type) && null != $h5Info) {
                                                // Content holding a full URL opens in the simple web
                                                // view; anything else is treated as a path and
                                                // resolved against the current environment's web
                                                // host before opening in the JS web view.
                                                if (StringUtils.isUrl($h5Info.url)) {
                                                    RouterHelper.openSimpleWebView(context, SaDataHelper.viewSaPageInfo(iView), $h5Info.url, null);
                                                } else {
                                                    RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost($h5Info.url), null);
                                                }
                                                SaDataHelper.trackViewAppClick(view, "9611", "9696", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                            }
                                        } else {
                                            RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        } else if (null != myInfo) {
                            // Same type-driven dispatch as the received row, behind the avatar and
                            // resend cases.
                            new ChatMsgTopicBlockH5SendItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(myInfo.avatar)
                                    .pendant(myInfo.pendant)
                                    .honorPic(myInfo.honorPic)
                                    .time(getTime(time))
                                    .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                                    .type(type)
                                    .topicInfo(topicInfo)
                                    .resBlockInfo(jieQuInfo)
                                    .h5Info(h5Info)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        switch (view.getId()) {
                                            case R.id.msg_avatar:
                                                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                                break;
                                            case R.id.msg_resend:
                                                iView.sendMsg(chatMsg);
                                                break;
                                            default:
                                                TopicInfo $topicInfo = model.topicInfo();
                                                ResBlockInfo $jieQuInfo = model.resBlockInfo();
                                                ChatMsgCommonInfo $h5Info = model.h5Info();
                                                if (TextUtils.equals("subject", type) && null != $topicInfo) {
                                                    RouterHelper.openTopicDetail(view.getContext(), SaDataHelper.viewSaPageInfo(iView), $topicInfo.id, null, 0, 0, 0, null, -1);
                                                    SaDataHelper.trackViewAppClick(view, "9611", "9694", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                                } else if (TextUtils.equals("jiequ", type) && null != $jieQuInfo) {
                                                    RouterHelper.openBlockHomeActivity(view.getContext(), SaDataHelper.viewSaPageInfo(iView), Long.valueOf($jieQuInfo.jqId), $jieQuInfo.jqName);
                                                    SaDataHelper.trackViewAppClick(view, "9611", "9695", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                                } else if (TextUtils.equals("h5activity", type) && null != $h5Info) {
                                                    if (StringUtils.isUrl($h5Info.url)) {
                                                        RouterHelper.openSimpleWebView(context, SaDataHelper.viewSaPageInfo(iView), $h5Info.url, null);
                                                    } else {
                                                        RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost($h5Info.url), null);
                                                    }
                                                    SaDataHelper.trackViewAppClick(view, "9611", "9696", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                                }
                                                break;
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // ignore
                }
                break;
            }
            // Content is parsed as an XhsGoodsDetailInfo and its id is passed as a string to the
            // goods detail screen together with the fixed "15" argument.
            case "xhs": {
                try {
                    Gson gson = new Gson();
                    XhsGoodsDetailInfo xhsGoodsDetailInfo = gson.fromJson(content, XhsGoodsDetailInfo.class);
                    if (null != xhsGoodsDetailInfo) {
                        if (received) {
                            new ChatMsgXhsReceiveItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(avatar)
                                    .pendant(pendant)
                                    .honorPic(honorPic)
                                    .time(getTime(time))
                                    .info(xhsGoodsDetailInfo)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        if (view.getId() != R.id.msg_avatar) {
                                            RouterHelper.openXhsGoodsDetail(view.getContext(), SaDataHelper.viewSaPageInfo(iView), String.valueOf(xhsGoodsDetailInfo.id), "15");
                                            SaDataHelper.trackViewAppClick(view, "9611", "9698", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                        } else {
                                            RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        } else if (null != myInfo) {
                            // Mirrors the received xhs row, adding the avatar and resend cases
                            // ahead of the detail open.
                            new ChatMsgXhsSendItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(myInfo.avatar)
                                    .pendant(myInfo.pendant)
                                    .honorPic(myInfo.honorPic)
                                    .time(getTime(time))
                                    .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                                    .info(xhsGoodsDetailInfo)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        switch (view.getId()) {
                                            case R.id.msg_avatar:
                                                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                                break;
                                            case R.id.msg_resend:
                                                iView.sendMsg(chatMsg);
                                                break;
                                            default:
                                                RouterHelper.openXhsGoodsDetail(view.getContext(), SaDataHelper.viewSaPageInfo(iView), String.valueOf(xhsGoodsDetailInfo.id), "15");
                                                SaDataHelper.trackViewAppClick(view, "9611", "9698", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                                break;
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // ignore
                }
                break;
            }
            // Handled in addCollectionItem, which builds the rows and catches its own parse
            // errors.
            case "arfolder": { // 收藏夹
                addCollectionItem(received, chatMsg, myInfo, time, content);

                break;
            }
            // Four types share ChatMsgCommonInfo and the same row classes; the click handler
            // branches on type to decide what a tap does.
            case "routerpub":
            case "shareImgList":
            case "activity":
            case "gzh": { //活动
                try {
                    Gson gson = new Gson();
                    ChatMsgCommonInfo commonInfo = gson.fromJson(content, ChatMsgCommonInfo.class);
                    if (null != commonInfo) {
                        if (received) {
                            new ChatMsgActivityCommonReceiveItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(avatar)
                                    .pendant(pendant)
                                    .honorPic(honorPic)
                                    .time(getTime(time))
                                    .info(commonInfo)
                                    .type(type)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        if (view.getId() != R.id.msg_avatar) {
                                            // Activity and shareImgList links that match the app's
                                            // web activity pattern are routed like an incoming
                                            // push with action "router" and page "appweb"; other
                                            // links open in a web view by the same URL-or-path
                                            // rule used for h5activity.
                                            if (TextUtils.equals("activity", type) || TextUtils.equals("shareImgList", type)) {
                                                if (XWJUrlUtils.matchAppWebActivityUrl(commonInfo.url)) {
                                                    PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                                                    pushExtrasInfo.actionName = "router";
                                                    pushExtrasInfo.page = "appweb";
                                                    pushExtrasInfo.url = commonInfo.url;
                                                    PushIntentService.handleActionOpenPage(context, SaDataHelper.viewSaPageInfo(iView), pushExtrasInfo);
                                                } else {
                                                    if (StringUtils.isUrl(commonInfo.url)) {
                                                        RouterHelper.openSimpleWebView(context, SaDataHelper.viewSaPageInfo(iView), commonInfo.url, null);
                                                    } else {
                                                        RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost(commonInfo.url), null);
                                                    }
                                                }
                                                // The analytics event code depends on the type here,
                                                // so shareImgList and activity clicks are reported
                                                // under different codes.
                                                SaDataHelper.trackViewAppClick(view, "9611", TextUtils.equals("shareImgList", type) ? "9699" : "9692", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                            } else if (TextUtils.equals("gzh", type)) {
                                                // The click is recorded before the copy, so it is
                                                // counted even when copying fails.
                                                SaDataHelper.trackViewAppClick(view, "9611", "9693", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                                // Copies the nick field to the clipboard; the
                                                // message and the app launch below happen only when
                                                // the copy reports success.
                                                boolean success = AppUtils.copyText(view.getContext(), null, commonInfo.nick);
                                                if (success) {
                                                    iView.showMsg("公众号已复制，去微信添加哦~");

                                                    // Tries to open whatever app handles the weixin
                                                    // scheme; if none can, the exception is swallowed
                                                    // and the user keeps the copied text.
                                                    try {
                                                        Intent intent = new Intent();
                                                        intent.setAction(Intent.ACTION_VIEW);
                                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                        intent.setData(Uri.parse("weixin://"));
                                                        view.getContext().startActivity(intent);
                                                    } catch (Exception e) {
                                                        // ignore
                                                    }
                                                }
                                            } else if (TextUtils.equals("routerpub", type)) {
                                                // routerpub content carries its own push extras,
                                                // handed straight to PushIntentService with no page
                                                // info; without extras nothing opens, though the
                                                // click is still recorded.
                                                if (null != commonInfo.extras) {
                                                    PushIntentService.handleActionOpenPage(iView.getContext(), null, commonInfo.extras);
                                                }
                                                SaDataHelper.trackViewAppClick(view, "9611", "9689", !TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? chatMsg.realmGet$taskId() : "0", null, null);
                                            }
                                        } else {
                                            RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        } else if (null != myInfo) {
                            new ChatMsgActivityCommonSendItem_()
                                    .id(chatMsg.realmGet$id())
                                    .avatar(myInfo.avatar)
                                    .pendant(myInfo.pendant)
                                    .honorPic(myInfo.honorPic)
                                    .time(getTime(time))
                                    .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                                    .info(commonInfo)
                                    .type(type)
                                    .chatMsg(chatMsg)
                                    .clickListener((model, holder, view, position) -> {
                                        // Avatar and resend come first; the default branch repeats
                                        // the received row's handling for activity, shareImgList
                                        // and gzh.
                                        switch (view.getId()) {
                                            case R.id.msg_avatar:
                                                RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                                break;
                                            case R.id.msg_resend:
                                                iView.sendMsg(chatMsg);
                                                break;
                                            default:
                                                // On the sent side both link types report under the
                                                // same event code.
                                                if (TextUtils.equals("activity", type) || TextUtils.equals("shareImgList", type)) {
                                                    if (XWJUrlUtils.matchAppWebActivityUrl(commonInfo.url)) {
                                                        PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                                                        pushExtrasInfo.actionName = "router";
                                                        pushExtrasInfo.page = "appweb";
                                                        pushExtrasInfo.url = commonInfo.url;
                                                        PushIntentService.handleActionOpenPage(context, SaDataHelper.viewSaPageInfo(iView), pushExtrasInfo);
                                                    } else {
                                                        if (StringUtils.isUrl(commonInfo.url)) {
                                                            RouterHelper.openSimpleWebView(context, SaDataHelper.viewSaPageInfo(iView), commonInfo.url, null);
                                                        } else {
                                                            RouterHelper.openJsWebView(context, SaDataHelper.viewSaPageInfo(iView), PaiEnvConfig.env().webHost(commonInfo.url), null);
                                                        }
                                                    }
                                                    SaDataHelper.trackViewAppClick(view, "9611", "9692", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                                } else if (TextUtils.equals("gzh", type)) {
                                                    SaDataHelper.trackViewAppClick(view, "9611", "9693", TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
                                                    boolean success = AppUtils.copyText(view.getContext(), null, commonInfo.nick);
                                                    if (success) {
                                                        iView.showMsg("公众号已复制，去微信添加哦~");

                                                        try {
                                                            Intent intent = new Intent();
                                                            intent.setAction(Intent.ACTION_VIEW);
                                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                            intent.setData(Uri.parse("weixin://"));
                                                            view.getContext().startActivity(intent);
                                                        } catch (Exception e) {
                                                            // ignore
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    })
                                    .iView(iView)
                                    .addTo(this);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // ignore
                }
                break;
            }
        }
    }

    /**
     * Follows the same pattern as the cases in setChatMsg, parsing content as a
     * CollectionFolderSimpleInfo and building a received or sent folder row.
     */
    private void addCollectionItem(boolean received, ChatMsg chatMsg, ResUserInfo myInfo, long time, String content) {
        try {
            Gson gson = new Gson();
            CollectionFolderSimpleInfo folderSimpleInfo = gson.fromJson(content, CollectionFolderSimpleInfo.class);
            if (null != folderSimpleInfo) {
                // Received folder rows are built without the chatMsg setter, unlike the sent row
                // below.
                if (received) {
                    new ChatMsgCollectionFolderReceiveItem_()
                            .id(chatMsg.realmGet$id())
                            .time(getTime(time))
                            .avatar(avatar)
                            .pendant(pendant)
                            .honorPic(honorPic)
                            .info(folderSimpleInfo)
                            .clickListener((model, holder, view, position) -> {
                                // Clicking the folder opens its collection list using the folder
                                // id, the converted folder object and the creator's uid; the
                                // avatar opens the sender's page.
                                if (view.getId() != R.id.msg_avatar) {
                                    RouterHelper.openCollectionList(context, SaDataHelper.viewSaPageInfo(iView), folderSimpleInfo.getFolderId(), folderSimpleInfo.toCollectionFolder(), folderSimpleInfo.createrUid);
                                } else {
                                    RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                }
                            })
                            .iView(iView)
                            .addTo(this);
                } else if (null != myInfo) {
                    // The sent row also marks the sending state and handles resend like the other
                    // sent rows.
                    new ChatMsgCollectionFolderSendItem_()
                            .id(chatMsg.realmGet$id())
                            .time(getTime(time))
                            .avatar(myInfo.avatar)
                            .pendant(myInfo.pendant)
                            .honorPic(myInfo.honorPic)
                            .isSending(sendingSet.contains(chatMsg.realmGet$id()))
                            .info(folderSimpleInfo)
                            .chatMsg(chatMsg)
                            .clickListener((model, holder, view, position) -> {
                                switch (view.getId()) {
                                    case R.id.msg_avatar:
                                        RouterHelper.openUserPage(view.getContext(), SaDataHelper.viewSaPageInfo(iView), chatMsg.realmGet$from());
                                        break;
                                    case R.id.msg_resend:
                                        iView.sendMsg(chatMsg);
                                        break;
                                    default:
                                        RouterHelper.openCollectionList(context, SaDataHelper.viewSaPageInfo(iView), folderSimpleInfo.getFolderId(), folderSimpleInfo.toCollectionFolder(), folderSimpleInfo.createrUid);
                                        break;
                                }
                            })
                            .iView(iView)
                            .addTo(this);
                }
            }
        } catch (JsonSyntaxException e) {
            // Unlike the other types, a parse failure here prints the stack trace; the message
            // still gets no row.
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the screen to act on text rows; it receives the message and the clicked view
     * for a tap or a long press.
     */
    interface OnItemClickListener {
        void onClick(ChatMsg chatMsg, View view);

        void onLongClick(ChatMsg chatMsg, View view);
    }
}
