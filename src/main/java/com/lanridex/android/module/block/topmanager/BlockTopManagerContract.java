/*
 * Defines the two roles of the top-list screen: the presenter loads the list, saves a new order
 * and cancels entries by id, while the view shows the results and forwards the user's actions.
 */
package com.lanridex.android.module.block.topmanager;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.List;

public interface BlockTopManagerContract {

	interface View extends IView {

		void showMyBLockData(List<ResBlockInfo> resBlockInfos);

		void cancelTop(long id);

		void cancelTopResult(long id);

		void topManagerSort(List<ResBlockInfo> list);
	}

	interface Presenter extends IPresenter {

		void getMyBlockList(int type);

		/**
		 * jqids is the comma-joined id string that topManagerSort builds.
		 */
		void setTopSort(String jqids);

		void cancelTopRequest(long id);
	}
}
