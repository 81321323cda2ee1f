/*
 * Pairs the weekly-top screen with its presenter. The presenter's getArticleWeeklyTop fetches the
 * ranking and hands the resulting list to the view's showArticleWeeklyTop.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

import java.util.List;

public interface XhsWeeklyTopContract {

	interface View extends IView {
		/**
		 * The list may be empty or null. The activity then keeps its current rows.
		 */
		void showArticleWeeklyTop(List<XhsWeektopDetailInfo> pageData);
	}

	interface Presenter extends IPresenter {
		void getArticleWeeklyTop();
	}
}
