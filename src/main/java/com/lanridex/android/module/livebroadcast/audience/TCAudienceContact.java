/*
 * Declares the contract between the audience screen's presenter and its view. Presenter gathers
 * the requests the screen makes, most of them keyed by a live room id. View gathers the updates
 * the screen accepts, and several of these carry a success flag alongside the result.
 */
package com.lanridex.android.module.livebroadcast.audience;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.EnterRoomResult;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.LiveRoomExtraInfo;

import java.util.List;

public interface TCAudienceContact {

    /**
     * Each request names the room it concerns by its string id. enterRoomTemp and exitRoomTemp
     * take a boolean flag first.
     */
    interface Presenter extends IPresenter {

        /**
         * 上报播放事件
         */
        void reportErrorAndWarning(String liveRoomId);

        /**
         * 上报流延迟
         */
        void reportDelay(String liveRoomId, String streamUrl, long delayTime);

        void follow(String userId, String tag);

        /**
         * 获取进入直播间的信息
         */
        void enterRoom(String liveRoomId);

        /**
         * 获取连接临时地址
         */
        void enterRoomTemp(boolean serviceExits, String liveRoomId);

        void exitRoomTemp(boolean serviceExit, String liveRoomId);


        /**
         * Takes two flags alongside the room id, which are passed through as given.
         */
        void exitRoom(String liveRoomId, boolean forceClose, boolean needFinish);

        /**
         * 重拉时，获取最新直播间信息
         */
        void getRoomInfoForRePull(String liveRoomId);

        /**
         * 获取商品讲解信息
         */
        void getGoodsSpeakingInfo(String liveRoomId);

        /**
         * 获取额外数据(点赞数，观看人数，是否关注主播)
         */
        void getLiveExtraInfo(String liveRoomId, boolean enterRoom);

        /**
         * Sends a like count for a room. The matching view callback, onUpdateLikeNumResult,
         * carries a count with a success flag.
         */
        void updateLikeNum(String roomId, int likeNum);

        /**
         * 获取直播文章列表
         */
        void getLiveArticleList(String liveRoomId);
    }

    /**
     * Updates the presenter side can push to the screen. Results arrive as typed response objects
     * or plain values.
     */
    interface View extends IView {
        void onEnterRoomSuccess(EnterRoomResult info);

        void showLivingEndNotice();

        void handleProductMsg(LiveGoodsInfo info);

        void onExtraDataResult(boolean success, LiveRoomExtraInfo info);

        void attentionPusherStateChange(boolean state);

        void onReportPlayEventSuccess();

        void finishAct();

        /**
         * 拉流
         */
        void pullStream();

        /**
         * 停止播放
         */
        void stopPlay();

        void onUpdateLikeNumResult(boolean success, int likeNum);

        /**
         * Receives the articles to show, the same LiveArticleInfo type that
         * LiveArticleShowController renders.
         */
        void refreshArticleList(List<LiveArticleInfo> arrayList);
    }

}
