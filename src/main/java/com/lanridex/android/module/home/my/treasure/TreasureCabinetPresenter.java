package com.lanridex.android.module.home.my.treasure;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.TreasureListPageData;

/**
 * Loads a user's treasure cabinet (/evaluation/collectList) page by page for
 * TreasureCabinetActivity and TreasureCabinetFragment. The page number goes back with the data, so
 * the view knows whether to replace or append. A failed page is handed over as null (the view
 * offers a retry of that page) and then reported: a network failure (-60928) with the no-network
 * picture, anything else with the empty-box one.
 */
public class TreasureCabinetPresenter extends BasePresenter<TreasureCabinetContract.View>
        implements TreasureCabinetContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void getTreasureList(int page, String userId) {
        apis.getTreasureList(page, userId)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log((BaseResponse<TreasureListPageData> response) ->
                                view(view -> view.showTreasureList(response.data, page)),
                        error -> view(view -> {
                            view.showTreasureList(null, page);
                            boolean network = error instanceof ApiException && ((ApiException) error).getCode() == ApisConstant.DEFAULT_ERROR;
                            view.showErrorView(error.getMessage(), network ? R.mipmap.error_no_network : R.mipmap.ic_empty_box);
                        })));
    }
}
