/*
 * Pairs the profile screens with their presenter. Presenter has one setter per profile field, plus
 * avatar upload and its cancel. The screens shown treat modifyComplete as completion and ignore
 * updateUploadProgress.
 */
package com.lanridex.android.module.settings.profile;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

import java.io.File;

public interface SettingProfileContract {

    interface View extends IView{

        void modifyComplete(String providerFileLocalPath);

        void updateUploadProgress(String hashCode, double percent);
    }

    interface Presenter extends IPresenter {

        void uploadAvatar(File imgFile);

        void setNickName(String nickName);

        void setGender(int gender);

        void setBirth(String timeInMillis);

        void setCity(String cityName);

        void setDesc(String desc);

        void cancelUpload();
    }
}
