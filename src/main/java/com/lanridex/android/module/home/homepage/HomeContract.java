/*
 * Declares the home screen's view and presenter roles: presenter requests fetch hot search words,
 * the block ad and preset words, and the view receives each result through a matching show or save
 * callback.
 */
package com.lanridex.android.module.home.homepage;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.HomeBlockAdBean;
import com.lanridex.android.data.response.PresetWordsBean;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.SimpleBlockInfo;

import java.util.List;

interface HomeContract {

    interface View extends IView {

        void showSearchWords(List<ResSearchWords.HotWordsInfo> words);

        void showHomeBlockAd(HomeBlockAdBean blockAdInfo);

        void savePresetWords(List<PresetWordsBean> pageContent);

        void showBlockSnackBar(SimpleBlockInfo jiequBean);
    }

    interface Presenter extends IPresenter {

        /**
         * size is passed straight to the search request as the number of words to ask for.
         */
        void loadSearchWords(int size);

        void getHomeBlockAd();

        void getPresetWords();
    }
}
