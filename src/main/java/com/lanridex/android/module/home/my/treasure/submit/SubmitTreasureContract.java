/*
 * Defines the two sides of the submit-treasure screen. The presenter receives brand searches and
 * the final submit, and reports back through showBrandList with each page of matching brands and
 * through submitSuccess once publishing finishes.
 */
package com.lanridex.android.module.home.my.treasure.submit;

import android.content.Context;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.SearchBrandInfo;

import java.util.List;

interface SubmitTreasureContract {

    interface View extends IView {

        void showBrandList(PageData<SearchBrandInfo> pageData);

        void submitSuccess();
    }

    interface Presenter extends IPresenter {

        void searchBrand(String searchText);

        /**
         * The activity calls this only after its own checks pass, with a resolved brand id and a
         * non-empty image list.
         */
        void startUploadAndPublish(Context context, String treasureName,
                                   String brandId,
                                   String treasureColor,
                                   List<ImageInfo> selectedImageList);
    }
}
