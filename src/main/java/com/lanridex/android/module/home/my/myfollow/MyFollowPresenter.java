/*
 * Turns the follow and fan list endpoints into view-ready streams of UserFollowListInfo and sends
 * follow or unfollow requests. Each list call runs on the network scheduler, returns results on
 * the main thread and is bound to the view's lifecycle, then unwraps the BaseResponse envelope.
 * The follow list can come from the gateway API when a remote config flag is on. When the list
 * belongs to the signed-in user, its embedded userFollow entries are emptied.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.text.TextUtils;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiGatewayHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.UserFollowListInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class MyFollowPresenter extends BasePresenter<MyFollowContract.View>
        implements MyFollowContract.Presenter{

    /**
     * Default API client, fetched once in the constructor; the follow list may use the gateway
     * client instead.
     */
    private Apis apis;

    MyFollowPresenter() {
        this.apis = ApiHelper.getApis();
    }

    @Override
    public Observable<UserFollowListInfo> loadFansList(long userId , int page) {
        // Scheduling is applied before lifecycle binding, so an emission that arrives after the
        // view's lifecycle ends never reaches the map.
        return apis.getFansList(userId ,page)
                .compose(PaiRxScheduler.<BaseResponse<UserFollowListInfo>>netToMain())
                .compose(bindToLifecycle())
                .map(new Function<BaseResponse<UserFollowListInfo>, UserFollowListInfo>() {
                    @Override
                    public UserFollowListInfo apply(BaseResponse<UserFollowListInfo> response)
                            throws Exception {
                        // Passes on only the payload; any other fields of the envelope are dropped
                        // here.
                        return response.data;
                    }
                });
    }

    @Override
    public Observable<UserFollowListInfo> loadFollowList(long userId, int page) {
        Observable<BaseResponse<UserFollowListInfo>> followListObs =
                apis.getFollowList(userId, page);
        // Only the exact lowercase string "true" turns the gateway on; "TRUE", "1" or a missing
        // key keep the default client.
        String isOpenApiGateway = ConfigHelper.getInstance().getConfigString("apiGateway");
        if (!TextUtils.isEmpty(isOpenApiGateway)
                && TextUtils.equals("true", isOpenApiGateway)) {
            // Replaces the default source built above, so the gateway result is what gets
            // scheduled and mapped.
            followListObs = ApiGatewayHelper.getApis().getFollowList(userId, page);
        }
        return followListObs
                .compose(PaiRxScheduler.<BaseResponse<UserFollowListInfo>>netToMain())
                .compose(bindToLifecycle())
                .map(new Function<BaseResponse<UserFollowListInfo>, UserFollowListInfo>() {
                    @Override
                    public UserFollowListInfo apply(BaseResponse<UserFollowListInfo> response)
                            throws Exception {
                        // userId is a long, so it is compared as text: for userId 42, the list
                        // counts as the user's own when getUserId() returns "42".
                        String meUid = UserHelper.getInstance().getUserId();
                        UserFollowListInfo info = response.data;
                        // Viewing one's own follow list: drop the embedded follow entries
                        if (TextUtils.equals(meUid, String.valueOf(userId))) {
                            if (info != null && info.userFollow != null) {
                                // Empties the list inside the response object itself rather than a
                                // copy; a null info or list is returned as it is.
                                info.userFollow.clear();
                            }
                        }
                        return info;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean follow, String userId) {
        // true sends the add request and false the remove request, both with the same getSaProps()
        // properties; unlike the list calls, these are returned without scheduling or lifecycle
        // binding.
        if (follow) {
            return apis.addFollowUser(userId ,getSaProps());
        } else {
            return apis.removeFollowUser(userId ,getSaProps());
        }
    }

}
