/*
 * Fetches live room data from the live API and hands the results to the attached view. Each
 * request subscribes once, with PaiRxScheduler.netToMain() composed in. A success passes the
 * unwrapped payload to the matching view callback, and any error goes to onError, both through the
 * base presenter's view helper.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LivingRoom;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.X5jRoomInfo;

class VideoListPresenter extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter{
    private Apis apis = ApiHelper.getLiveApis();

    public VideoListPresenter() {}

    @Override
    public void getRoomList(int page, int pageNum) {
        apis.getRoomList(page,pageNum).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((BaseResponse<PageData<LivingRoom>> livingRooms)-> {
                    // The view receives only data.pageContent, not the wrapping response or page
                    // object.
                    view((view) -> view.onRoomListResult(livingRooms.data.pageContent));
                }, (e) -> {
                    view((view) -> view.onError(e));
                }));
    }

    @Override
    public void getRoomInfo(String roomId) {
        apis.getRoomInfo(roomId).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((BaseResponse<X5jRoomInfo> livingRoom)-> {
                    // The view receives data as it is, which may be null; onRoomInfoResult handles
                    // the null case by only dismissing loading.
                    view((view) -> view.onRoomInfoResult(livingRoom.data));
                }, (e) -> {
                    view((view) -> view.onError(e));
                }));
    }
}
