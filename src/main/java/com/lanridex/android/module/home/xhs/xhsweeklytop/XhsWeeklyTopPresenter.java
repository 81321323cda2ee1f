/*
 * Presenter that requests the weekly ranking through the shared Apis instance and passes the
 * response's data list to the attached view. The request is tied to the presenter's lifecycle and
 * switched onto the main thread before it reaches the view.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class XhsWeeklyTopPresenter extends BasePresenter<XhsWeeklyTopContract.View> implements XhsWeeklyTopContract.Presenter {

	private Apis apis;

	XhsWeeklyTopPresenter() {
		apis = ApiHelper.getApis();
	}

	@Override
	public void getArticleWeeklyTop() {
		apis.getArticleWeeklyTop()
			.compose(bindToLifecycle())
			.compose(netToMain())
			.subscribe(ErrorSubscriber.log($ -> {
				// The view helper calls showArticleWeeklyTop with the response's data field.
				// Failures are only logged by ErrorSubscriber, so the view is not notified of
				// them.
				view(v -> v.showArticleWeeklyTop($.data));
			}));
	}
}
