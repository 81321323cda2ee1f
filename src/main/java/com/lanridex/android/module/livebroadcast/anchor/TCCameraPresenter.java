/*
 * Implements the anchor contract by turning each request into one call on the live API and routing
 * the result back. Every method follows the same chain: it builds the call from
 * ApiHelper.getLiveApis(), ties it to the lifecycle with bindToLifecycle() (except updateBagTime),
 * applies PaiRxScheduler.netToMain(), and subscribes with an ErrorSubscriber that wraps the
 * response handler. The presenter keeps no state of its own. Results reach the view through the
 * inherited view(...) helper, or appear as text through showMsg.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;
import com.lanridex.android.data.response.LiveRoomExtraInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.UpdateLikeResponse;

public class TCCameraPresenter extends BasePresenter<TCCameraContact.View> implements TCCameraContact.Presenter {

    @Override
    public void livingProduct(String id, long bagID, int type) {
        ApiHelper.getLiveApis()
                .livingProduct(id, bagID, type)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<UpdateLikeResponse>>netToMain())
                .subscribe(ErrorSubscriber.log( response -> {
                    // Only a non-OK code produces output, in which case the server's msg is shown.
                    // A successful call is silent.
                    if (response.code != ApisConstant.OK){
                        showMsg(response.msg);
                    }
                }));

    }

    @Override
    public void loadLiveGoodsList(String id, int page, int pagesize) {
        ApiHelper.getLiveApis()
                .loadLiveGoodsList(id, page, pagesize)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<PageData<LiveGoodsInfo>>>netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // Only the null check on data guards delivery, and the response code is not
                    // consulted. A non-OK reply that still carries data therefore reaches the
                    // view.
                    if (response.data != null){
                        view(view -> view.onLiveGoodsList(response.data));
                    }
                }));
    }

    @Override
    public void getLiveExtraInfo(String id, boolean needShow) {
        ApiHelper.getLiveApis()
                .getLiveExtraInfo(id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<LiveRoomExtraInfo>>netToMain())
                .subscribe(ErrorSubscriber.log( response -> {
                    // Both checks must pass before the view hears anything. needShow is captured
                    // from the call and handed back unchanged, so getLiveExtraInfo(id, false)
                    // yields onLiveExtraInfo(data, false).
                    if (response.code == ApisConstant.OK){
                        if (response.data != null){
                            view(view -> view.onLiveExtraInfo(response.data, needShow));
                        }
                    }
                }));

    }

    @Override
    public void getGoodsSpeakingInfo(String id) {
        ApiHelper.getLiveApis()
                .getGoodsSpeakingInfo(id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<LiveGoodsInfo>>netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // Forwarded with no code or null check, so the view must accept a null
                    // LiveGoodsInfo.
                    view(view -> view.onGoodsSpeakingInfo(response.data));
                }));

    }

    @Override
    public void getShareContent(String roomid) {
        ApiHelper.getLiveApis()
                .getShareContent(roomid)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<ShareContent>>netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // The whole BaseResponse is passed on, which leaves the handling of code and
                    // msg to the view.
                    view(view -> view.onShareContent(response));
                }));

    }

    @Override
    public void updateBagTime(int bagId) {
        // The second argument is a fixed 5 on every call, and only bagId varies. This chain
        // subscribes through ErrorSubscriber.toast rather than log.
        ApiHelper.getLiveApis()
                .updateBagTime(bagId, 5)
                .compose(PaiRxScheduler.<BaseResponse<Object>>netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    // An OK code shows a fixed in-progress message. Other codes show nothing from
                    // this lambda.
                    if (response.code == ApisConstant.OK){
                        showMsg("正在摇奖中...");
                    }
                }));

    }

    @Override
    public void loadLiveArticleList(String id) {
        // Only id varies here. The trailing arguments are always 1, 0 and 1, so callers of this
        // method cannot choose which page they get.
        ApiHelper.getLiveApis()
                .loadLiveArticleList(id, 1, 0 ,1)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.<BaseResponse<PageData<LiveArticleInfo>>>netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        // The null check runs inside the view lambda, unlike in loadLiveGoodsList,
                        // but the effect is the same: null data means no callback.
                        if (response.data != null){
                            view.onLiveArticleList(response.data);
                        }
                    });
                }));

    }
}
