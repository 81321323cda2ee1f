/*
 * Loads recommended and may-know user lists for the find-friend view and toggles follow state.
 * Both list methods page through discoverFriends with one shared maxid cursor. A request with
 * index 1 restarts the cursor at "0", each non-null response stores the next cursor, and getMaxid
 * exposes it. No list request is made when the user is not logged in.
 */
package com.lanridex.android.module.home.focus.findfriend;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;

public class FindFriendPresenter extends BasePresenter<FindFriendContract.View> implements FindFriendContract.Presenter {

    private String maxid="0";

    @Override
    public void getRecommendFocusList(int index, int size, final boolean isMore) {
        // Index 1 means a fresh first page, so the cursor is reset before the login check and
        // before any request.
        if(index==1){
            maxid="0";
        }
        if(!UserHelper.getInstance().checkLogin()){
            return;
        }

        ApiHelper.getApis().discoverFriends(maxid)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((response)->{
                    if(response.data != null){
                        view(v->{
                            if(response.data != null){
                                // Cursor and list are updated together inside the view callback,
                                // so here the cursor advances only when that callback runs.
                                maxid = ((PageData) response.data).maxid;
                                v.showRecFocusList(((PageData) response.data).pageContent, ((PageData) response.data).page,isMore);
                            }
                        });
                    }
                },(err)->{
                }));
    }

    @Override
    public void getMayKnowUserList(int index) {
        if(index==1){
            maxid="0";
        }
        if(!UserHelper.getInstance().checkLogin()){
            return;
        }

        ApiHelper.getApis().discoverFriends(maxid)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((response)->{
                    if(response.data != null){
                        // Here the cursor advances before the view callback, unlike in
                        // getRecommendFocusList.
                        maxid=((PageData) response.data).maxid;
                        view(v->v.showMayKnowUserList(((PageData) response.data).pageContent));
                    }
                },(err)->{
                }));
    }

    @Override
    public void switchFollowStatus(boolean isFollow, String uid, boolean isRec) {
        (isFollow? ApiHelper.getApis().addFollowUser(uid,getSaProps()) : ApiHelper.getApis().removeFollowUser(uid,getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast((response)->{
                    if(isFollow){
                        UserHelper.getInstance().updateFollowNum(1);
                    }else {
                        UserHelper.getInstance().updateFollowNum(-1);
                    }
                    view(v->{
                        v.changeFollowStatus(isFollow,uid, isRec);
                    });
                }));
    }

    @Override
    public String getMaxid() {
        return maxid;
    }
}
