/*
 * Loads a brand page and its notes for the brand contract's view. getBrandDetailPage fetches the
 * brand details. searchArticle fetches a page of notes filtered by keyword, brand id and category.
 * Both requests run on the network scheduler, deliver on the main thread and are tied to the
 * view's lifecycle. On failure the view receives null with the same page number.
 */
package com.lanridex.android.module.brand;

import com.lanridex.android.App;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

/**
 * Brand detail (/brand/brandInfoSearch, which carries the first page of notes) and the brand's
 * notes page by page or by category (/search/article with the brand id as fid).
 */
public class BrandDetailPresenter extends BasePresenter<BrandDetailContract.View> implements BrandDetailContract.Presenter {

    private final Apis apis = ApiHelper.getApis();

    @Override
    public void getBrandDetailPage(String fid, int page) {
        // The brand id is passed in two argument positions.
        apis.searchBrandDetail(fid, null, fid, saProps())
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(v -> v.showBrandDetail(response.data, page)),
                        e -> view(v -> v.showBrandDetail(null, page))));
    }

    /**
     * The page number is passed back unchanged with the result, so the view knows which page the
     * data or the null failure belongs to.
     */
    @Override
    public void searchArticle(String keyword, int page, String fid, String category) {
        apis.searchArticle(keyword, 0, page, null, fid, 0, category, null, null, 0, saProps(),
                null, App.getApp().appSessionID)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(response -> view(v -> v.showArticleResult(response.data, page)),
                        e -> view(v -> v.showArticleResult(null, page))));
    }

    /**
     * Builds the statistics properties, adding the current referrer, and returns them as the
     * Base64 form produced by SaDataHelper.jsonToBase64.
     */
    private String saProps() {
        return SaDataHelper.jsonToBase64(sa -> {
            sa.put("$referrer", getSaReferrer());
            return sa;
        });
    }
}
