/*
 * Couples the personality screen with its presenter. The presenter loads data and saves edits, and
 * the view receives loaded PersonalityInfo through setPersonality.
 */
package com.lanridex.android.module.home.personality;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.PersonalityInfo;

public interface PersonalityContract {
    interface Presenter extends IPresenter {
        void getPersonalityData();

        /**
         * Callers pass either an id string with a null flag, or a null id with 1 or 0.
         */
        void setPersonality(String id, Integer showPersonality);
    }

    interface View extends IView {
        void setPersonality(PersonalityInfo data);
    }
}
