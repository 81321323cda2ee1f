/*
 * Defines the two-way contract for the reward list: the view receives a page or a failure, each
 * tagged with its page number, and the presenter loads a page for an article.
 */
package com.lanridex.android.module.reward;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.RewardUserInfo;

public interface RewardListContract {
    interface View extends IView {
        /**
         * pageData may be null; the activity treats that case as a failed or empty page.
         */
        void showRewardList(PageData<RewardUserInfo> pageData,int pageNo);
        void loadFailed(String errorMsg,int pageNo);
    }

    interface Presenter extends IPresenter {
        void loadReward(long articleId,int pageNo);
    }
}
