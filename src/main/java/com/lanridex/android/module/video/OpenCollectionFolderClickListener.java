/*
 * Click handler that opens the collection list for one collection folder from the video player
 * screen. The activity and folder are fixed at construction. Each click passes the activity's
 * context, the page info from SaDataHelper.nextSaPageInfo, the folder's id, the folder itself and
 * the current user id to RouterHelper.openCollectionList.
 */
package com.lanridex.android.module.video;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.CollectionFolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

class OpenCollectionFolderClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;
    final CollectionFolder folder;

    OpenCollectionFolderClickListener(VideoPlayerActivity activity, CollectionFolder folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // folder.folderId is read only at click time, so a null folder fails on the tap rather
        // than at construction.
        RouterHelper.openCollectionList(
                activity.getContext(),
                SaDataHelper.nextSaPageInfo(activity),
                this.folder.folderId,
                this.folder,
                UserHelper.getInstance().getUserId());
        NBSActionInstrumentation.onClickEventExit();
    }
}
