/*
 * Pairs the presenter requests for following, unfollowing and loading a block with the view
 * callbacks that receive each result: the followed or unfollowed id, or the block's header data.
 */
package com.lanridex.android.module.block;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BlockHomeModel;

public interface BlockFollowContract {
    interface Presenter extends IPresenter {
        void tagsFollow(int tagType, long jieQusId);
        void tagsFollowCancel(int tagType, long jieQusId);
        void getBlockDetails(String jqId);
    }

    interface View extends IView {
        void showFollowResult(long jieQuId);
        void showCancelFollowResult(long jieQuId);
        void setTopView(BlockHomeModel blockHome);
    }
}
