/*
 * Pairs the anchor screen's view callbacks with the presenter requests that feed them. In
 * TCCameraPresenter, each load or get method ends on success in the matching View callback.
 * livingProduct and updateBagTime only show messages instead.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.LiveRoomExtraInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;

public interface TCCameraContact {

    interface View extends IView {
        /**
         * needShow is carried through unchanged from getLiveExtraInfo, so the caller that asked
         * decides how the result is presented.
         */
        void onLiveExtraInfo(LiveRoomExtraInfo data, boolean needShow);
        void onGoodsSpeakingInfo(LiveGoodsInfo data);
        void onShareContent(BaseResponse<ShareContent> data);
        void onLiveGoodsList(PageData<LiveGoodsInfo> data);
        void onLiveArticleList(PageData<LiveArticleInfo> data);
    }

    interface Presenter extends IPresenter {
        void livingProduct(String id, long bagID, int type);
        void loadLiveGoodsList(String id, int page, int pagesize);
        void getLiveExtraInfo(String id, boolean needShow);
        void getGoodsSpeakingInfo(String id);
        void getShareContent(String roomid);
        void updateBagTime(int bagId);
        void loadLiveArticleList(String id);
    }
}
