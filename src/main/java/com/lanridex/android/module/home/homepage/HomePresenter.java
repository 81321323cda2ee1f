/*
 * Fetches home-screen data through one Apis instance and passes each result to the attached view
 * on the main thread. The search-word, block-ad and preset-word requests are tied to the presenter
 * lifecycle, while homePop is not. All requests go through ErrorSubscriber.log. The block-ad and
 * preset-word failures still reach the view with null, so it can reset.
 */
package com.lanridex.android.module.home.homepage;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.SimpleBlockInfo;
import com.lanridex.android.data.response.SnackInfoBean;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{

    private Apis apis;

    /**
     * Package-private, so only classes in this package can create it; apis is fixed here for the
     * presenter's lifetime.
     */
    HomePresenter() {
        apis = ApiHelper.getApis();
    }

    @Override
    public void loadSearchWords(int size) {
        // Without a login nothing is requested, and the view keeps whatever words it already
        // shows.
        if (UserHelper.getInstance().checkLogin()) {
            apis.searchRandomWords(size, 0)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(listResponse -> {
                        view(view -> {
                            // A missing data object or word list leaves the view untouched rather
                            // than clearing it.
                            if (listResponse.data != null && listResponse.data.hotWordsSearch != null) {
                                view.showSearchWords(listResponse.data.hotWordsSearch);
                            }
                        });
                    }));
        }
    }

    @Override
    public void getHomeBlockAd() {
        apis.getHomeBlockAd()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> {
                    view.showHomeBlockAd(response.data);
                }), error -> view(view -> {
                    // On failure the view still gets a call, with null, the same value as an empty
                    // ad.
                    view.showHomeBlockAd(null);
                })));
    }

    @Override
    public void getPresetWords() {
        apis.getPresetWords()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(response -> view(view -> view.savePresetWords(response.data.pageContent)),
                        error -> view(view -> view.savePresetWords(null))));
    }


    public void homePop() {
        if (UserHelper.getInstance().checkLogin()) {
            // Uses netToMain and no bindToLifecycle, unlike the other requests in this presenter.
            apis.homePop("")
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(response -> view(view -> {
                                SnackInfoBean yyp = response.data.getYyp();
                                SimpleBlockInfo jiequ = response.data.getJiequ();
                                // The block snack bar shows only if yyp is absent or not set to
                                // pop, and jiequ exists; for example, yyp with ispop true
                                // suppresses it even when jiequ is present.
                                if (yyp == null || !yyp.getIspop()) {


                                    if (jiequ != null) {


                                        view.showBlockSnackBar(jiequ);
                                    }


                                }


                            }),
                            error -> view(view -> {
                            }))
                    );

        }

    }
}
