package com.lanridex.android.module.settings.enterprisecertification;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BussinessAuthBean;
import com.lanridex.android.data.response.CateBean;
import com.lanridex.android.data.response.EpInfoBean;

import java.util.List;

/**
 * Groups the view and presenter roles for enterprise certification. Implementers leave callbacks
 * they do not need empty, as the status activity does.
 */
public interface EnterpriseCertificationContract {

    /**
     * Result callbacks that the presenter invokes on the view.
     */
    interface View extends IView {

        void sendSuccess();

        void showImg(String uri);

        void showCate(List<CateBean> cate);

        /**
         * Delivers the result of userEpAuth. The status screen picks its layout from this bean's
         * id and status.
         */
        void  showAuth(BussinessAuthBean bean);

        void commitSuccess();

        void verificationSuccess();

        void showEpInfo(EpInfoBean epinfo);
    }

    /**
     * Requests issued by the view. Every method returns void, so results come back only through
     * the View callbacks.
     */
    interface Presenter extends IPresenter {
        /**
         * 发送短信验证码
         *
         * @param tel
         */
        void sendVerificationCode(String tel);
        /**
         * 上传图片
         *
         * @param filePath
         */
        void uploadImage(String filePath);

        /*
        * 获取企业类型
        * */
        void  epCate();
        /*
        * 获取用户企业认证详情
        * */
        void userEpAuth();
        /**
         *
         * @param type
         * @param epName
         * @param socialCreditCode
         * @param legalName
         * @param idCard
         * @param epPrincipal
         * @param cate
         * @param accountBank
         * @param accountNo
         * @param profile
         * @param epProvinceId
         * @param epCityId
         * @param epCountyId
         * @param epAddress
         * @param phone
         * @param smsCode
         * @param email
         * @param businessLicenseImg
         * @param entrustImg
         */
        void submitEp(int type,
                      String epName,
                      String socialCreditCode,
                      String legalName,
                      String idCard,
                      String epPrincipal,
                      String cate,
                      String accountBank,
                      String accountNo,
                      int profile,
                      String epProvinceId,
                      String epCityId,
                      String epCountyId,
                      String epAddress,
                      String phone,
                      String smsCode,
                      String email,
                      String businessLicenseImg,
                      String entrustImg);
        /*
        *   查看企业认证详情
        * */
        void epInfo(String epId);
        /**
         * 验证验证码
         *
         * @param tel
         */
        void verifyCodeToResetPwd(String tel, String code);
    }
}
