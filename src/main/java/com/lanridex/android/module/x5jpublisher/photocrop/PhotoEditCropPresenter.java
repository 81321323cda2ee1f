/*
 * Presenter typed to the crop contract's view; it adds no members, so its behaviour is all
 * BasePresenter's.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import com.lanridex.android.common.base.BasePresenter;

class PhotoEditCropPresenter extends BasePresenter<PhotoEditCropContract.View>
        implements PhotoEditCropContract.Presenter {


}
