/*
 * Pairs the presenter requests, one for a page of rooms and one for a single room's info, with the
 * view callbacks that receive a room list, a room info object or an error.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.LivingRoom;
import com.lanridex.android.data.response.X5jRoomInfo;

import java.util.List;

interface VideoListContract {

    interface Presenter extends IPresenter {
        void getRoomList(int page, int pageNum);
        void getRoomInfo(String roomId);
    }

    interface View extends IView {
        void onRoomInfoResult(X5jRoomInfo x5jRoomInfo);
        void onRoomListResult(List<LivingRoom> livingRooms);
        void onError(Throwable e);
    }
}
