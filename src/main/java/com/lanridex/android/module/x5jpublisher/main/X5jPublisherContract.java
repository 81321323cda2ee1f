/*
 * Declares the presenter and view halves of the publisher screen's contract. The presenter saves
 * posts, loads menu templates by root id and submits votes. The view receives the save outcome,
 * template lists, clock-in info and vote results through matching callbacks.
 */
package com.lanridex.android.module.x5jpublisher.main;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ClockInfo;
import com.lanridex.android.data.response.PublisherTemplate;

import java.util.List;

public interface X5jPublisherContract {
    interface Presenter extends IPresenter{
        void savePublishInfo(boolean isEdit, boolean mIsDraft);

        void getMenuModel(int rootId);

        void activityVote(ActivityVoteInfo item, int position, int voteType);
    }

    interface View extends IView{

        void savePublishSuccess(String postId, boolean isDraft);

        void savePublishFailed();

        void onMenuModelResult(List<PublisherTemplate> menlist, boolean loadFirstPage);

        void onClockInfo(ClockInfo clockInfo);

        void onVoteResult(boolean isVoted, int position);
    }
}
