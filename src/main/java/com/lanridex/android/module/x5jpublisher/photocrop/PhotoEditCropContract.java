/*
 * Declares a view and presenter pair in which neither interface adds a method to its base type.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;

public interface PhotoEditCropContract {

    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }
}
