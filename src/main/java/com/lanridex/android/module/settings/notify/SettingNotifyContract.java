/*
 * Pairs the notification settings screen with its presenter: the presenter loads the saved switch
 * values and saves single switch changes, and the view receives the loaded values to display them.
 */
package com.lanridex.android.module.settings.notify;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.UserNotifySwitchInfo;

public interface SettingNotifyContract {

    interface Presenter extends IPresenter {

        /**
         * 获取个人信息通知设置数据
         */
        void getSettingNotifyData();

        /**
         * 设置是否开启某个消息类型的通知
         */
        void setSwitch(String field, int isChecked);
    }

    interface View extends IView {

        /**
         * 展示用户通知设置信息
         */
        void showSettingNotifyData(UserNotifySwitchInfo data);

    }
}
