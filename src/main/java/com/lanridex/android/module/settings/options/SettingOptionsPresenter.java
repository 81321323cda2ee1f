/*
 * Turns settings-page actions into Apis requests: sending and checking verification codes,
 * changing the bound phone, setting or resetting the password, and unbinding a third-party
 * account. Each request is composed with PaiRxScheduler.netToMain() and subscribed through an
 * ErrorSubscriber. Most handlers answer the attached view through nextStep with a flag string,
 * either the phone number, the password or a literal such as "success" or "check". Each fragment
 * decides what that flag means. confirmModifyMobile, setPassword and unbindMedia also pass
 * response.data to UserHelper.resetUserInfo before the view hears about it.
 */
package com.lanridex.android.module.settings.options;

import com.annimon.stream.Optional;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.ResUserInfo;

class SettingOptionsPresenter extends BasePresenter<SettingOptionsContract.View>
        implements SettingOptionsContract.Presenter {

    /**
     * One Apis client per presenter, taken from ApiHelper when the presenter is built; every
     * request method goes through it.
     */
    private Apis apis = ApiHelper.getApis();

    @Override
    public void sendVerificationCode(String tel, int type) {
        // The third argument carries analytics data: a JSON object with $referrer set to this
        // screen's name, encoded by SaDataHelper.jsonToBase64.
        apis.sendVerificationCode(tel, type, SaDataHelper.jsonToBase64((object) ->
                object.put("$referrer", getScreenName())))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // On success the phone number itself is the nextStep flag, so the view
                    // receives the number the code was sent to.
                    view(view -> view.nextStep(tel));
                }, e -> {
                    // A server error whose code equals ApisConstant.BIND_PHONE_ERROR_CODE gets the
                    // fixed phone_have_bind text; any other failure shows the exception's own
                    // message.
                    if (e instanceof ApiException && ((ApiException) e).getCode() == ApisConstant.BIND_PHONE_ERROR_CODE) {
                        view(view -> view.showMsg(R.string.phone_have_bind));
                    } else {
                        view(view -> view.showMsg(e.getMessage()));
                    }
                }));
    }

    @Override
    public void confirmModifyMobile(String tel, String code) {
        apis.changeMobileNo(tel, code)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    // The response carries the updated user, which replaces the cached one before
                    // the view gets the literal flag "success".
                    UserHelper.getInstance().resetUserInfo(response.data);
                    view(view -> view.nextStep("success"));
                }));
    }

    @Override
    public void setPassword(String password) {
        // Only the salted digest is sent; the plain password is kept solely to hand back to the
        // view as the nextStep flag.
        String md5WidthSalt = UserHelper.md5WidthSalt(password);
        apis.setPassword(md5WidthSalt)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    UserHelper.getInstance().resetUserInfo(response.data);
                    view(view -> view.nextStep(password));
                }));
    }

    @Override
    public void resetPassword(String oldPwd, String newPwd) {

        // The old password goes out in two forms, salted (md5WidthSalt) and unsalted (md5Width),
        // next to the salted new password; the view receives the plain new password as its flag.
        String saltOldPwd = UserHelper.md5WidthSalt(oldPwd);
        String md5OldPwd = UserHelper.md5Width(oldPwd);
        String encryptValueNew = UserHelper.md5WidthSalt(newPwd);
        apis.resetOldPassword(saltOldPwd, md5OldPwd, encryptValueNew)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> view.nextStep(newPwd));
                }));
    }

    @Override
    public void resetPassword(String tel, String code, String password) {
        // The password is passed on as received; this method has no md5WidthSalt step.
        apis.resetPassword(tel, code, password)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> view.nextStep(password));
                }));
    }

    @Override
    public void checkCode(String tel, String code) {
        apis.checkCode(tel, code)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    // A accepted code is reported with the literal flag "check" rather than any
                    // data from the response.
                    view(view -> view.nextStep("check"));
                }));
    }

    @Override
    public void unbindMedia(String media) {
        // This is the only request here that is also composed with bindToLifecycle().
        apis.unBindThird(media)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    ResUserInfo userInfo = response.data;
                    UserHelper.getInstance().resetUserInfo(userInfo);
                    // login3rdOutput receives the new user info on success or the error on
                    // failure, each wrapped in an Optional. An observer of it therefore sees
                    // either outcome, and ofNullable keeps a null data field from throwing.
                    UserHelper.getInstance().login3rdOutput.modify(Optional.ofNullable(userInfo));
                    view(view -> view.showMsg(R.string.unbind_success));
                }, e -> {
                    UserHelper.getInstance().login3rdOutput.modify(Optional.ofNullable(e));
                }));
    }
}
