/*
 * MVP contract for the draft box: the presenter loads and deletes DraftInfo records, and the view
 * receives the loaded list through showDraftList.
 */
package com.lanridex.android.module.publish.drafts;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.DraftInfo;

import java.util.List;

interface DraftBoxContract {

  interface View extends IView {
    void showDraftList(List<DraftInfo> draftList);
  }

  interface Presenter extends IPresenter {
    void loadDraftList();
    void deleteDraft(DraftInfo info);
  }


}
