/*
 * Pairs the presenter and view roles of the VS battle screen. The presenter loads challenge and
 * waiting lists by status, deletes articles, and toggles comment likes. It reports back through
 * the view, which shows each list with its page and reload flag, handles deletions and the accept
 * dialog, or shows a load error tagged with a status.
 */
package com.lanridex.android.module.home.vsnew.battle;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.data.response.VsDetailInfo;
import com.lanridex.android.module.home.vs.XWJHomeVSEntity;
import com.lanridex.android.module.userarticle.ArticleCommentView;

public interface XWJNewBattleContract {

  interface Presenter extends IPresenter {
    void deleteArticle(long articleId);

    void getHomeVSChallengeList(int status);

    void getHomeVSWaitingList(int status);

    void addCommentLike(boolean like, long commentId);
  }

  interface View extends ArticleCommentView {
    void showHomeVSChallengeList(XWJHomeVSEntity test, int page, boolean reLoad);

    void deleteArticleModify(long id);

    void showPublisher();

    void showHomeVSWaitingList(XWJHomeVSEntity test, int page, boolean reLoad);

    void showVsAcceptDialog(VsDetailInfo vsDetailInfo);

    void loadPageError(String message, int status);
  }
}
