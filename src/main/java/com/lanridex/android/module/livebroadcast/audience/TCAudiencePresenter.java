/*
 * Drives the audience side of a live room by sending one request per method through ApiHelper's
 * live or general APIs, switching the result to the main thread with PaiRxScheduler.netToMain, and
 * passing what comes back to the TCAudienceContact.View through view(...). Most chains also
 * compose bindToLifecycle, and each wraps its callbacks in ErrorSubscriber.log or toast. The
 * presenter keeps no fields of its own, so callers decide the order of enter, exit, re-pull and
 * report calls.
 */
package com.lanridex.android.module.livebroadcast.audience;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.X5jRoomInfo;
import com.orhanobut.logger.Logger;

/**
 * 观众端 presenter
 **/
public class TCAudiencePresenter extends BasePresenter<TCAudienceContact.View> implements TCAudienceContact.Presenter {

    @Override
    public void enterRoomTemp(boolean isRecordMode, String groupId){
        // Only fire-and-forget: it passes 2 as the second argument and 2 for record mode or 1
        // otherwise as the third, and the empty success callback means only ErrorSubscriber.log
        // sees failures.
        ApiHelper.getLiveApis().enterLiveroom(groupId,2,isRecordMode?2:1)
                .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(updateLikeBaseResponse -> {
                }));
    }

    @Override
    public void exitRoomTemp(boolean isRecordMode, String groupId){
        // Sends the current time in milliseconds with the exit; unlike exitRoom, the record-mode
        // flag goes in the fourth argument, not the third.
        ApiHelper.getLiveApis().exitLiveroom(groupId, 2, 1, isRecordMode ? 2 : 1,System.currentTimeMillis())
                .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(updateLikeBaseResponse -> {
                }));
    }

    @Override
    public void reportDelay(String sendTime, String timeContext, long expectDelay) {
        try {
            // A null or non-numeric sendTime throws here; the catch prints the stack trace and
            // neither the report nor the log line runs.
            long startTime = Long.parseLong(sendTime);            //推流时前传的推流时间戳
            // expectDelay is taken off the receive time, so delay is now minus expectDelay minus
            // sendTime; e.g. sendTime 1000, now 1500, expectDelay 200 gives 300.
            long endTime = System.currentTimeMillis() - expectDelay;//播放端收到的
            long delay = endTime - startTime;
            // Negative results are not sent to the server but are still logged below.
            if(delay >=0){
                ApiHelper.getLiveApis().reportDelay(timeContext,delay)
                        .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.toast(response -> {
                        }));
            }
            Logger.i(TAG + " onWarning delay " + delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRoomInfoForRePull(String groupId){
        ApiHelper.getLiveApis().getRoomInfo(groupId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(x5jRoomInfoBaseResponse -> {
                        if(x5jRoomInfoBaseResponse.code == ApisConstant.OK){
                            X5jRoomInfo infoForRePull = x5jRoomInfoBaseResponse.data;
                            // Status below 3 leads to a re-pull; status 3 or more, null data, or a
                            // non-OK code all fall through to the end notice, the non-OK case
                            // after showing the server message.
                            if(infoForRePull != null && infoForRePull.getStatus() < 3){
                                //重新拉流
                                view(view -> view.pullStream());
                                return;
                            }
                        }else{
                            showMsg(x5jRoomInfoBaseResponse.msg);
                        }
                        //展示结束遮罩
                        view(view -> view.showLivingEndNotice());
                }));
    }

    @Override
    public void getLiveArticleList(String groupId){
        // An empty or null groupId sends nothing and leaves the view's list as it is.
        if(TextUtils.isEmpty(groupId))
            return;
        ApiHelper
                .getLiveApis()
                .loadLiveArticleList(groupId,1,0,1)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(articleListBaseResponse -> {
                        // Only pageContent is forwarded; null data leaves the list unchanged.
                        if(articleListBaseResponse.data != null){
                            view(view -> view.refreshArticleList(articleListBaseResponse.data.pageContent));
                        }
                }));
    }

    @Override
    public void follow(String currentUid,String uid){
        // The response code is not checked, so any reply that reaches this callback marks the
        // pusher as followed.
        ApiHelper.getApis().addFollowUser(currentUid,uid,getSaProps())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(objectBaseResponse ->
                        view(view -> view.attentionPusherStateChange(true))));

    }

    @Override
    public void getGoodsSpeakingInfo(String group_id){
        ApiHelper.getLiveApis().getGoodsSpeakingInfo(group_id)
                .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(resp -> {
                        // Only a product with goodsId above 0 is passed on; 0 or below is ignored.
                        if(resp.data != null && resp.data.goodsId > 0){
                            view(input -> input.handleProductMsg(resp.data));
                        }
                }));

    }

    @Override
    public void getLiveExtraInfo(String room_id, final boolean updateLikeNum){
        ApiHelper.getLiveApis().getLiveExtraInfo(room_id)
                .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                        if(response.code == ApisConstant.OK && response.data != null){
                            // updateLikeNum is handed back unchanged so the view knows what the
                            // caller asked for.
                            view(view -> view.onExtraDataResult(updateLikeNum,response.data));
                        }
                }));
    }


    @Override
    public void updateLikeNum(final String room_id,final int count){
        // Zero or negative counts send nothing.
        if(count<=0)
            return;
        ApiHelper.getLiveApis().updateLikeNum(room_id,count).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                        // The reply must echo this room's id; a reply naming another room is
                        // ignored.
                        if(response.code == ApisConstant.OK && response.data != null && room_id.equals(response.data.getRoom_id())){
                            view(view -> view.onUpdateLikeNumResult(true,count));
                        }
                }));
    }
    
    @Override
    public void reportErrorAndWarning(String event_id){
        ApiHelper.getLiveApis().reportPlayEvent(event_id).compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.log(response -> {
                if(response.code == ApisConstant.OK){
                    view(view -> view.onReportPlayEventSuccess());
                }
        }));
    }

    @Override
    public void exitRoom(String groupId,final boolean finishWhenError,final boolean isRecordMode) {
        ApiHelper.getLiveApis().exitLiveroom(groupId, 1, isRecordMode ? 2 : 1, 1,System.currentTimeMillis())
                .compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(liveroomInfoBaseResponse -> {
                             // Success stops playback and closes the screen if finishWhenError is
                             // set; a non-OK code or null data only shows the server message and
                             // leaves playback running.
                             if (liveroomInfoBaseResponse.data != null && liveroomInfoBaseResponse.code == ApisConstant.OK) {
                             //成功退出
                                view(view -> {
                                        view.stopPlay();
                                        if (finishWhenError){
                                            view.finishAct();
                                        }
                                });
                             } else {
                                 showMsg(liveroomInfoBaseResponse.msg);
                             }
                        }, throwable -> view(view -> {
                                        view.stopPlay();
                                        if (finishWhenError){
                                            view.finishAct();
                                        }
                        })));
    }

    @Override
    public void enterRoom(String groupId) {
        ApiHelper.getLiveApis().enterLiveroom(groupId,1,1).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(enterRoomResultBaseResponse -> {
                        // Null data or a non-OK code is treated as an ended broadcast.
                        if(enterRoomResultBaseResponse.data != null && enterRoomResultBaseResponse.code == ApisConstant.OK){
                            view(view -> view.onEnterRoomSuccess(enterRoomResultBaseResponse.data));
                        }else{
                            //直播间已结束
                            view(view -> view.showLivingEndNotice());
                        }

                }, throwable -> {
                        // A request error shows the throwable's message and closes the screen
                        // instead of showing the end notice.
                        showMsg(throwable.getMessage());
                        view(view -> view.finishAct());
                }));
    }
}
