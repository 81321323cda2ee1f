/*
 * Defines both sides of the block list screen. View is called back with lists, tab groups, follow
 * changes, deletions, prompts and errors. Presenter is called by the screen to request pages and
 * actions, and the shown implementation answers each request asynchronously through the matching
 * View method.
 */
package com.lanridex.android.module.block;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.module.userarticle.ArticleCommentView;

import java.util.List;

interface BlockListContract {

    interface View extends ArticleCommentView {


        /**
         * lastTime comes from the same response as the tab groups and is delivered together with
         * them.
         */
        void showBlockTopList(List<TabDataList.Tab> data, long lastTime);

        void showBlockList(BlockHomeModel data);

        void deleteArticleModify(long articleId);

        void changeFollowStatus(boolean follow, String userId);

        void followAction(boolean follow, String userId);

        void showGetIntegral();

        /**
         * Carries the number of the page whose load failed, alongside the error message.
         */
        void loadPageError(String error, int page);

        void onAddShareClicked(ArticleDetailInfo data);

        void showBlockHomeList(BlockHomeModel data);
    }

    interface Presenter extends IPresenter {


        void getBlockTopList();

        /**
         * All four values are sent to the server unchanged, and page is handed back through
         * loadPageError if the load fails.
         */
        void getBlockList(long blockId, int blockType, int sortType, int page);

        void getBlockHomeList(int page);

        void getBlockHomeMineList(int page);

        void deleteArticle(long articleId);

        void getBlockUserList(String userId, int page);

        void switchFollowStatus(boolean follow, String userId);

        void addCommentLike(boolean like, long commentId);

        void switchHotStatus(boolean isHot, long articleId, long blockId);
    }
}
