package com.lanridex.android.module.brand;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandDetailPageInfo;
import com.lanridex.android.data.response.PageData;

/**
 * The brand page: its header with the first page of notes, later pages and the notes of one
 * category.
 */
public interface BrandDetailContract {

    interface View extends IView {

        /**
         * info is null when the request failed.
         */
        void showBrandDetail(BrandDetailPageInfo info, int page);

        /**
         * pageData is null when the request failed.
         */
        void showArticleResult(PageData<ArticleDetailInfo> pageData, int page);

        /**
         * A category chip was tapped ("全部" for every category).
         */
        void loadArticleCategoryData(String keyword);
    }

    interface Presenter extends IPresenter {

        void getBrandDetailPage(String fid, int page);

        void searchArticle(String keyword, int page, String fid, String category);
    }
}
