/*
 * Loads the data for the business section from ApiHelper's endpoints and hands each result to the
 * attached contract view. Every request runs through PaiRxScheduler.netToMain() and
 * ErrorSubscriber.log, and results reach the screen only inside view(...) callbacks supplied by
 * BasePresenter. Most error lambdas are empty. getNavbarData is the exception: it is skipped
 * entirely for logged-out users, and on an API error it can rebuild the banner or navbar from a
 * per-user JSON snapshot kept in the "splashAd" shared preferences.
 */
package com.lanridex.android.module.home.xhs.business;

import android.content.Context;
import android.text.TextUtils;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.AdContentList;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class XhsBusinessPresenter extends BasePresenter<XhsBusinessContract.View>
        implements XhsBusinessContract.Presenter {


    @Override
    public void getXhsIndexCePingList() {
        // response.data is passed to showCePingActivityList without any null check, so the view
        // must cope with whatever the API returns.
        ApiHelper.getApis().getXhsIndexCePingList()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        view.showCePingActivityList(response.data);
                    });
                }, e -> {
                }));
    }


    @Override
    public void getNavSpList(int taggingId, int type, int tonLinesId) {
        // The three caller ids are forwarded unchanged, with a fixed 20 appended as the fourth
        // argument.
        ApiHelper.getApis().getNavSpList(taggingId, type, tonLinesId, 20)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        view.showWeixinNav(response.data);
                    });
                }, e -> {

                }));
    }

    @Override
    public void getNavbarData(boolean isBanner, long contentFlagIdset) {
        // When checkLogin() is false no request is made and no view method runs, so the view keeps
        // whatever it showed before.
        if (!UserHelper.getInstance().checkLogin()) return;
        // isBanner chooses the first argument (4 for the banner, 6 for the navbar), and the same
        // flag later routes the result to showXhsBanner or showXhsNavbar.
        ApiHelper.getApis().getAdList(isBanner ? 4 : 6, contentFlagIdset)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(
                        response -> {
                            view(view -> {
                                if (isBanner) {
                                    // The second argument is false for fresh network data, while
                                    // the cached fallback below passes true.
                                    view.showXhsBanner(response.data, false);
                                } else {
                                    view.showXhsNavbar(response.data);
                                }
                            });
                        },
                        e -> {
                            // Only an ApiException carrying code 1002 reaches the fallback; any
                            // other failure leaves the view unchanged.
                            if (e instanceof ApiException) {
                                int code = ((ApiException) e).getCode();
                                // on code 1002, fall back to the cached ad list
                                if (code == 1002) {
                                    view(view -> {
                                        Context c = view.getContext();
                                        // Without a Context there are no shared preferences to
                                        // read, so the fallback is dropped.
                                        if (c == null) return;
                                        RxSharedPreferences shared = RxSharedPreferences.create(c.getSharedPreferences("splashAd", Context.MODE_PRIVATE));

                                        // The key is suffixed with the current user id, so user 42
                                        // reads "xhsAdLastUpdateJson_42"; this class only reads
                                        // the entry and never writes it.
                                        String content = shared.getString("xhsAdLastUpdateJson_" + UserHelper.getInstance().getUserId()).get();
                                        if (!TextUtils.isEmpty(content)) {
                                            Gson gson = new Gson();
                                            // Gson parsing is routed through
                                            // NBSGsonInstrumentation, and a null result shows
                                            // nothing.
                                            AdContentList info = NBSGsonInstrumentation.fromJson(gson, content, AdContentList.class);
                                            if (info != null) {
                                                if (isBanner) {
                                                    view.showXhsBanner(info, true);
                                                } else {
                                                    view.showXhsNavbar(info);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                ));
    }

    @Override
    public void getXhsOrderNewestList() {
        ApiHelper.getApis().getXhsOrderNewestList()
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        view.showNewestList(response.data);
                    });
                }, e -> {

                }));

    }

}
