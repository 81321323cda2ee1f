/*
 * Pairs a presenter that sends a follow request for a block with a view that receives that block
 * once the request succeeds.
 */
package com.lanridex.android.module.publish.select;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResBlockInfo;

interface PublishSelectDataContract {

    interface Presenter extends IPresenter {
        void tagsFollow(int follow, ResBlockInfo blockInfo);
    }

    interface View extends IView {
        void showFollowResult(ResBlockInfo resBlockInfo);
    }
}
