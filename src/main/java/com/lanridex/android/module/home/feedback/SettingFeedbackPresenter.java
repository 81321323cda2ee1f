/*
 * submitFeedback sends both texts to the feedback API, applies PaiRxScheduler.netToMain(), and on
 * success hands feedbackSuccess to view(...). Failures go to ErrorSubscriber.toast.
 */
package com.lanridex.android.module.home.feedback;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;

class SettingFeedbackPresenter extends BasePresenter<SettingFeedbackContract.View> implements SettingFeedbackContract.Presenter {


	@Override
	public void submitFeedback(String content, String confirm) {
		ApiHelper.getApis().feedback(content, confirm)
				.compose(PaiRxScheduler.netToMain())
				.subscribe(ErrorSubscriber.toast(data -> view(SettingFeedbackContract.View::feedbackSuccess)));
	}
}
