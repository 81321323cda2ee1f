package com.lanridex.android.module.home;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.AdContentList;
import com.lanridex.android.data.response.AppGrayConfigInfo;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.ResUnReadInfo;
import com.lanridex.android.data.response.SnackInfoBean;

import java.util.List;

interface HomeContract {

    interface View extends IView{

        void onLoadunreadResult(ResUnReadInfo resUnReadInfo);

        void showPopularizeAds(AdContentList res, boolean isCache);

        void cacheWebUrl(List<String> urls);

        void setAppGrayConfig(AppGrayConfigInfo appGrayConfigInfo);

        void setPopularizeMiddle(PopularizeMiddleInfo popularizeMiddleInfo);

        void showSnackBarInfo(SnackInfoBean snackBarInfo);
    }

    interface Presenter extends IPresenter{

        void loadUnreads();

        void getWebViewList();

        void getPopularizeMiddle();

        void getAppGrayConfig();

        void getSnackBarInfo();

        void getPopularizeAds(long adId);

        void homePop(String pager);

    }
}
