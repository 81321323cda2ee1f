/*
 * Click listener that opens the collection list for one folder, passing the folder object, its
 * folderId, the current user's id and page info taken from the activity.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.CollectionFolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

class OpenCollectionFolderClickListener implements View.OnClickListener {
    private final ArticleDetailActivity activity;
    private final CollectionFolder folder;

    OpenCollectionFolderClickListener(ArticleDetailActivity activity, CollectionFolder folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        // The two analytics hooks wrap the navigation. The enter call comes before it and the exit
        // call after it, so the pair stays balanced.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        RouterHelper.openCollectionList(activity.getContext(), SaDataHelper.nextSaPageInfo(activity), folder.folderId, folder, UserHelper.getInstance().getUserId());
        NBSActionInstrumentation.onClickEventExit();
    }
}
