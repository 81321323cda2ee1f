/*
 * Pairs the feedback view, which is told of success, with the presenter that submits the content
 * and contact text.
 */
package com.lanridex.android.module.home.feedback;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

interface SettingFeedbackContract {
    interface View extends IView {
		void feedbackSuccess();
	}

    interface Presenter extends IPresenter {

		void submitFeedback(String content, String confirm);
	}
}
