package com.lanridex.android.module.home;

import android.content.Context;
import android.text.TextUtils;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.websocket.WebSocketApiHelper;

class HomePresenter extends BasePresenter<HomeContract.View>  implements HomeContract.Presenter  {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void getPopularizeAds(long adId) {
        if (UserHelper.getInstance().checkLogin()) {
            apis.getAdList(0, adId)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res ->
                                    view(view -> {
                                        view.showPopularizeAds(res.data,false);
                                    }),
                            error -> {
                                if (error instanceof ApiException) {
                                    // 1002: fall back to the ads cached from the last successful load
                                    if (((ApiException) error).getCode() == 1002) {
                                        view(view -> {
                                            Context context = view.getContext();
                                            if (context != null) {
                                                RxSharedPreferences splashSharedPreferences = RxSharedPreferences.create(context.getSharedPreferences("splashAd", Context.MODE_PRIVATE));
                                                String lastUpdateJson = splashSharedPreferences.getString("homeDialogAdLastUpdateJson_"+UserHelper.getInstance().getUserId()).get();
                                                view.showPopularizeAds(new Gson().fromJson(lastUpdateJson, AdContentList.class),true);
                                            }

                                        });
                                    }else {
                                        view(view -> {
                                            view.showPopularizeAds(null,false);
                                        });
                                    }
                                }else {
                                    view(view -> {
                                        view.showPopularizeAds(null,false);
                                    });
                                }

                            }));
        }
    }

    @Override
    public void getPopularizeMiddle() {
        if (UserHelper.getInstance().checkLogin()) {
            apis.getPopularizeMiddleInfo()
                    .map(res -> res.data)
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(data ->
                            view(view -> view.setPopularizeMiddle(data))
                    ));
        }
    }

    @Override
    public void getAppGrayConfig() {
        if (UserHelper.getInstance().checkLogin()) {
            apis.getAppGrayConfig()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res ->
                                    view(view -> view.setAppGrayConfig(res.data)),
                            error -> view(view -> view.setAppGrayConfig(null))
                    ));
        }
    }


    @Override
    public void loadUnreads() {
        if (UserHelper.getInstance().checkLogin()) {
            WebSocketApiHelper.getApis().loadUnreads()
                    .filter(res -> res.code == ApisConstant.OK)
                    .filter(res -> TextUtils.equals("msg_pull", res.event))
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(res ->
                            view(view -> view.onLoadunreadResult(res.data)), error -> view(view -> view.onLoadunreadResult(null))));
        }
    }

    @Override
    public void getSnackBarInfo() {
        if (UserHelper.getInstance().checkLogin()) {
            WebSocketApiHelper.getApis().getSnackBarInfo()
                    .filter(res -> res.code == ApisConstant.OK)
                    .filter(res -> TextUtils.equals("snackbar", res.event))
                    .compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(res ->
                            view(view -> view.showSnackBarInfo(res.data)), error -> {
                    }));
        }
    }

    @Override
    public void homePop(String pager) {
        if (UserHelper.getInstance().checkLogin()) {
            apis.homePop(pager)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res ->{
                                view(view -> {
                                    if(res.data.getJiequ()==null){
                                        res.data.getYyp().setHomePop(true);
                                        res.data.getYyp().setType("activity_yyp");
                                        res.data.getYyp().setPosition("bottom");
                                        res.data.getYyp().setDuration(6);
                                        view.showSnackBarInfo(res.data.getYyp());
                                    }
                                });
                            },
                            error -> view(view -> {
                            })));
        }
    }

    @Override
    public void getWebViewList() {
        if (UserHelper.getInstance().checkLogin()) {
            apis.getWebViewList()
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(res -> view(view -> {
                                if(!ListHelper.isEmpty(res.data)){
                                    view.cacheWebUrl(res.data);
                                }
                            }),
                            error -> view(view -> {

                            })));
        }

    }
}
