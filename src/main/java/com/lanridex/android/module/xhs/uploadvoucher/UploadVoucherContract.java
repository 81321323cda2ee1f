/*
 * Declares the two sides of the voucher screen: the presenter takes the order id, third-party
 * number and uploaded image, and reports back through View.onSubmitResult.
 */
package com.lanridex.android.module.xhs.uploadvoucher;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ImageInfo;

interface UploadVoucherContract {

    interface View extends IView {
        void onSubmitResult(boolean bao,String txt);

    }

    interface Presenter extends IPresenter {
        void submitAppeal(String orderId,String thiredNum,ImageInfo voucher);

    }

}
