/*
 * Turns the uploaded screenshot's ImageInfo into a small JSON object and sends it with the order
 * id and third-party number through the uploadVoucher API. The outcome reaches the view as
 * onSubmitResult: true when the response code equals ApisConstant.OK, otherwise false with the
 * error message.
 */
package com.lanridex.android.module.xhs.uploadvoucher;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

class UploadVoucherPresenter extends BasePresenter<UploadVoucherContract.View> implements UploadVoucherContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    @Override
    public void submitAppeal(String orderId, String thiredNum, ImageInfo voucher) {
        // Any missing input makes the method return without calling back the view.
        if (TextUtils.isEmpty(orderId)
                || TextUtils.isEmpty(thiredNum)
                || voucher==null
                ){
            return;
        }
        final VoucherImage mVoucherImage = new VoucherImage();
        // Only mime type, height, width and src are copied; tag stays null and filterindex 0
        // before fastjson serializes the public fields.
        mVoucherImage.t = voucher.realmGet$mimeType();
        mVoucherImage.h = voucher.realmGet$h();
        mVoucherImage.w = voucher.realmGet$w();
        mVoucherImage.src = voucher.realmGet$src();
        String content=JSON.toJSONString(mVoucherImage);

        apis.uploadVoucher(orderId,thiredNum,content)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(i -> {
                    // A response with any other code is reported as a failure with an empty
                    // message.
                    view(v -> v.onSubmitResult(i.code==ApisConstant.OK,""));
                },tr->{
                    view(v->v.onSubmitResult(false,tr.getMessage()));
                }));
    }

    //适配模型字段
    class VoucherImage {
        public String t;
        public String src;
        public List tag;
        public int filterindex;
        public int h;
        public int w;
    }



    public UploadVoucherPresenter( ) {

    }
}
