package com.lanridex.android.module.chat;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.db.ChatConversation;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.UserPageOtherInfo;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

/**
 * Presenter for one conversation. All reads and writes go through the single Realm instance opened
 * in the constructor.
 */
class ChatMsgPresenter extends BasePresenter<ChatMsgContract.View> implements ChatMsgContract.Presenter {

    private final static String KEY_TO = "to";
    private final static String KEY_FROM = "from";
    private final static String KEY_ADD_TIME = "addTime";
    private final static String ID = "id";
    private final static String CHAT_ID = "chatId";
    private final static String SEND_ERROR_MSG = "发送失败，请稍后重试";


    private final Apis apis = ApiHelper.getApis();

    private final Realm realm;

    ChatMsgPresenter() {
        // A Realm instance is confined to the thread that opened it. The presenter must be created
        // and used on one looper thread, which findAllAsync also needs.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void loadUserInfo(String uid) {
        apis.getUserPageInfo(uid)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(httpResult -> view(view1 -> {
                    UserPageOtherInfo info = httpResult.data;
                    view1.setUserInfo(info);
                })));
    }


    @Override
    public void addMsgListToDB(String toUid, List<ChatMsg> msgList) {
        // A null list writes nothing. Each message is merged by chatId. Only failures reach the
        // view; success is just logged.
        realm.executeTransactionAsync(realm -> Stream.ofNullable(msgList).forEach(msg -> insertOrUpdate(realm, msg)),
                () -> logger.log(Logger.Level.I, "Add msg list success"),
                throwable -> {
                    logger.log(Logger.Level.W, throwable, "Add msg list failed");
                    view(view1 -> view1.addFailed(throwable));
                });
    }

    @Override
    public void addMsgToDB(ChatMsg msg) {
        // The message is stored locally before sending. sendMsg runs only after the write commits,
        // so a failed write never sends.
        realm.executeTransactionAsync(realm -> realm.insertOrUpdate(msg), () -> {
            view(view1 -> view1.addSuccess(msg));
            sendMsg(msg);
        }, throwable -> view(view1 -> view1.addFailed(throwable)));
    }

    @Override
    public void readMsgList(String toUid, int direction, long addTime) {
        String uid = UserHelper.getInstance().getUserId();
        // Matches messages in either direction between the current user and toUid.
        RealmQuery<ChatMsg> queryBuilder = realm.where(ChatMsg.class)
                .equalTo(KEY_TO, toUid)
                .equalTo(KEY_FROM, uid)
                .or()
                .equalTo(KEY_TO, uid)
                .equalTo(KEY_FROM, toUid);

        // direction 0 keeps messages newer than addTime, 1 keeps older ones, and any other value
        // applies no time filter. Results are ascending by addTime.
        if (direction == 0) {
            queryBuilder = queryBuilder.greaterThan(KEY_ADD_TIME, addTime);
        } else if (direction == 1) {
            queryBuilder = queryBuilder.lessThan(KEY_ADD_TIME, addTime);
        }
        queryBuilder.sort(KEY_ADD_TIME, Sort.ASCENDING)
                .findAllAsync()
                .asFlowable().toObservable().compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(chatMsgs -> view(view1 -> {
                    // Results are copied out of Realm before reaching the view. asFlowable emits
                    // again on every database change, so showChatMsgList may be called repeatedly.
                    List<ChatMsg> list = realm.copyFromRealm(chatMsgs);
                    view1.showChatMsgList(list, direction);
                })));

    }

    @Override
    public void sendMsg(ChatMsg msg) {
        // Managed objects are thread-confined, so a detached copy is taken before its fields are
        // read on the network path.
        if (msg.isManaged()) {
            msg = realm.copyFromRealm(msg);
        }
        final ChatMsg finalMsg = msg;
        apis.sendChatMsg(msg.realmGet$to(), msg.realmGet$content(), msg.realmGet$contentNewType(), String.valueOf(msg.realmGet$contentType()), "").map(httpResult -> {
            // The server reply supplies chatId, addTime and tip. Content, content type and
            // recipient come from the local message, and the sender is always the current user.
            ChatMsg msgNew = httpResult.data;
            msgNew.realmSet$content(finalMsg.realmGet$content());
            msgNew.realmSet$contentType(finalMsg.realmGet$contentType());
            msgNew.realmSet$from(UserHelper.getInstance().getUserId());
            msgNew.realmSet$to(finalMsg.realmGet$to());
            return msgNew;
        }).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(chatMsg -> {
                    logger.log(Logger.Level.I, "Send msg list success");
                    // The local row is found by the id it was stored under before sending.
                    sendSuccess(chatMsg, finalMsg.realmGet$id());
                    view(view1 -> {
                        // Success and failure both call sendFinished with the original local
                        // message, not the server copy.
                        view1.sendFinished(finalMsg);
                    });
                }, throwable -> {
                    logger.log(Logger.Level.W, throwable, "Send msg list failed");
                    sendFailed(finalMsg, throwable);
                    view(view1 -> {
                        view1.sendFinished(finalMsg);
                    });
                }));
    }

    @Override
    public void loadChatDetail(String uid, int limit, String lastId) {
        apis.loadChatDetailList(uid, limit, lastId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .map(httpResult -> Optional.ofNullable(httpResult.data).orElse(null))
                .subscribe(ErrorSubscriber.log(result -> {
                    // The view gets the page before the page is written to the database.
                    view(view1 -> view1.loadSuccess(result, result.pageContent));
                    addMsgListToDB(uid, result.pageContent);
                }, throwable -> showMsg(throwable.getMessage())));
    }

    @Override
    public void updateUnReads(String toUid) {
        // An empty or null id does nothing.
        if (TextUtils.isEmpty(toUid)){
            return;
        }
        // Resets the unread count of that conversation. Nothing happens when no conversation
        // exists for toUid.
        realm.executeTransactionAsync(realm -> {
            ChatConversation conversation = realm.where(ChatConversation.class).equalTo("toUid", toUid).findFirst();
            if (conversation != null){
                conversation.realmSet$unReads(0);
            }
        });
    }


    /**
     * Upsert keyed by chatId. A new chatId inserts the whole message. An existing row only gets
     * time, sender, recipient, content and both content types; its id and status are kept.
     */
    private void insertOrUpdate(Realm realm, ChatMsg msg) {
        if (msg == null) {
            return;
        }
        if (msg.isManaged()) {
            msg = realm.copyFromRealm(msg);
        }
        ChatMsg msgDB = realm.where(ChatMsg.class).equalTo(CHAT_ID, msg.realmGet$chatId()).findFirst();
        if (msgDB == null) {
            realm.insert(msg);
        } else {
            msgDB.realmSet$addTime(msg.realmGet$addTime());
            msgDB.realmSet$from(msg.realmGet$from());
            msgDB.realmSet$to(msg.realmGet$to());
            msgDB.realmSet$content(msg.realmGet$content());
            msgDB.realmSet$contentType(msg.realmGet$contentType());
            msgDB.realmSet$contentNewType(msg.realmGet$contentNewType());
        }
    }


    /**
     * temId is the local id used before the send. That row keeps its id and takes the server
     * chatId and addTime, status 0, and the server tip as reason.
     */
    private void sendSuccess(ChatMsg msg, String temId) {
        realm.executeTransactionAsync(realm -> {
            ChatMsg msgNew = msg;
            if (msgNew.isManaged()) {
                msgNew = realm.copyFromRealm(msgNew);
            }
            ChatMsg chatMsg = realm.where(ChatMsg.class).equalTo(ID, temId).findFirst();
            if (chatMsg != null) {
                chatMsg.realmSet$chatId(msgNew.realmGet$chatId());
                chatMsg.realmSet$addTime(msgNew.realmGet$addTime());
                chatMsg.realmSet$status(0);
                chatMsg.realmSet$reason(msgNew.realmGet$tip());
            }
        });
    }

    private void sendFailed(ChatMsg msg, Throwable e) {
        // Every ApiException except code 31800 is shown to the user. Other errors are only logged
        // by the caller.
        if (e instanceof ApiException && ((ApiException) e).getCode() != 31800){
            showMsg(e.getMessage());
        }
        realm.executeTransactionAsync(realm -> {
            ChatMsg msgNew = msg;
            if (msgNew.isManaged()) {
                msgNew = realm.copyFromRealm(msgNew);
            }
            ChatMsg chatMsg = realm.where(ChatMsg.class).equalTo(ID, msgNew.realmGet$id()).findFirst();
            if (chatMsg != null) {
                // Status -1 marks a failed send. reason is only overwritten for an ApiException;
                // otherwise the earlier reason stays.
                chatMsg.realmSet$status(-1);
                if (e instanceof  ApiException) {
                    chatMsg.realmSet$reason(e.getMessage());
                }
            }
        });
    }
}
