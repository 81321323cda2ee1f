/*
 * Declares the view and presenter pair for the chat message screen. Presenter methods take a peer
 * user id, paging values and messages to load user info, read and store messages, send them, fetch
 * chat detail and update unread counts. View methods receive the results: message lists with a
 * type, user info, page data, add success or failure, and send progress. Both interfaces are
 * package-private, so only code in this chat package can use them.
 */
package com.lanridex.android.module.chat;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.ChatMsgPageData;
import com.lanridex.android.data.response.UserPageOtherInfo;

import java.util.List;

interface ChatMsgContract {
    interface View extends IView {

        void showChatMsgList(List<ChatMsg> msgList, int type);

        void setUserInfo(UserPageOtherInfo info);

        void loadSuccess(ChatMsgPageData pageData, List<ChatMsg> msgList);

        void addSuccess(ChatMsg msg);

        void addFailed(Throwable e);

        void sendMsg(ChatMsg msg);

        void sendFinished(ChatMsg msg);
    }

    interface Presenter extends IPresenter {

        void loadUserInfo(String uid);

        void readMsgList(String toUid, int direction, long addTime);

        void addMsgListToDB(String toUid, List<ChatMsg> msgList);

        void addMsgToDB(ChatMsg msg);

        void sendMsg(ChatMsg msg);

        void loadChatDetail(String toUid, int limit, String lastId);

        void updateUnReads(String toUid);
    }

}
