/*
 * Declares the two halves of the search home screen's view and presenter pair, which extend the
 * shared IView and IPresenter interfaces. Every Presenter method returns void, while each View
 * method takes one payload to display, such as the keyword history collection or the paged board
 * list. The View type is also what SearchBoardItem keeps in iView to derive statistics page info
 * for its clicks.
 */
package com.lanridex.android.module.search.home;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.SearchActivityListInfo;
import com.lanridex.android.data.response.SubjectInfo;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;

import java.util.Collection;
import java.util.List;

public interface SearchHomeContract {

    interface View extends IView {

        void showHistory(Collection<String> set);

        void showHotSubjects(List<SubjectInfo> list);

        void showFindWords(ResSearchWords findWordsInfo);

        void showSearchActivityInfo(SearchActivityListInfo actListInfo);

        void showBoardSearchList(PageData<TreasureBoardAllListInfo> list);

        void showGuessList(List<ResSearchWords.HotWordsInfo> list);

    }

    interface Presenter extends IPresenter {

        void loadKeywordHistory();

        void addKeyword2History(String keyword);

        void clearKeywordHistory();

        void loadHotSubjects(int cnt);

        void loadFindWords(int num);

        void getSearchActivityListInfo();

        void getBoardSearchList();

        void getGuessList();

    }
}
