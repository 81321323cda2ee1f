/*
 * Drives the login flow by calling the Apis endpoints and passing their results to the attached
 * view. The flow covers sending SMS codes, password and code login, third-party login and phone
 * binding, profile completion, avatar upload, and password reset. Each call goes through
 * PaiRxScheduler.netToMain before it is subscribed, and results reach the view through view(...)
 * callbacks. Successful logins store the returned user in UserHelper, then advance the view with
 * openNextPage, sometimes with a Bundle under keys such as VerifyCodeMobileNo or userInfo.
 * showProfileFragment is shared by loginOrPerfectProfile and bindMobile to swap the profile step
 * into R.id.login_content.
 */
package com.lanridex.android.module.login.step;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Optional;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ResUserInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginStepPresenter extends BasePresenter<LoginStepContract.View> implements LoginStepContract.Presenter {

    /**
     * apis is fetched once in the constructor; uploadManager starts null and is created on the
     * first uploadAvatar call, then reused.
     */
    private Apis apis;
    private UploadManager uploadManager;

    LoginStepPresenter() {
        apis = ApiHelper.getApis();
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendVerificationCode(String mobileNo, int type) {
        // The last argument is a Base64 form of a JSON object whose $referrer is getSaReferrer();
        // the login calls below use getScreenName() instead.
        apis.sendVerificationCode(mobileNo, type, SaDataHelper.jsonToBase64(json -> {
                    json.put("$referrer", this.getSaReferrer());
                    return json;
                })
        )
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        Bundle bundle = new Bundle();
                        // The number is passed forward under VerifyCodeMobileNo, so the next step
                        // receives the number that was just sent a code.
                        bundle.putString("VerifyCodeMobileNo", mobileNo);
                        view.openNextPage(bundle);
                    });
                }, error -> {
                    // Special case: type 3 with an ApiException of code 1003 shows a short message
                    // and keeps the current page; for example, type 1 with code 1003 falls through
                    // to the full error view.
                    if (type == 3 && error instanceof ApiException && ((ApiException) error).getCode() == 1003) {
                        view(view -> view.showMsg(error.getMessage()));
                        return;
                    }
                    view(view -> {
                        view.showErrorView(error.getMessage(), R.mipmap.error_not_found);
                    });
                }));
    }

    /**
     * 密码登录
     *
     * @param mobileNo 手机号码
     * @param password 密码
     */
    @Override
    public void loginWithPassword(String mobileNo, String password) {
        // 密码分别做加盐md5和md5
        String saltPassword = UserHelper.md5WidthSalt(password);
        String md5Password = UserHelper.md5Width(password);
        // The salted and unsalted hashes are sent as two separate parameters; the plain password
        // never leaves this method.
        apis.loginWithPassword(mobileNo, saltPassword, md5Password, SaDataHelper.jsonToBase64(json -> {
                    json.put("$referrer", getScreenName());
                    return json;
                })
        )
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        ResUserInfo userInfo = response.data;
                        UserHelper.getInstance().resetUserInfo(userInfo);
                        // Password login advances with no Bundle, while code login below passes
                        // the user as a Parcelable.
                        view.openNextPage(null);
                    });
                }, error -> {
                    view(view -> {
                        view.showErrorView(error.getMessage(), R.mipmap.error_not_found);
                    });
                }));
    }

    @Override
    public void loginWithVerifyCode(String mobileNo, String verifyCode) {
        apis.loginWithCode(mobileNo, verifyCode, SaDataHelper.jsonToBase64(json -> {
                    json.put("$referrer", getScreenName());
                    return json;
                })
        )
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        ResUserInfo userInfo = response.data;
                        UserHelper.getInstance().resetUserInfo(userInfo);
                        Bundle bundle = new Bundle();
                        // putParcelable requires ResUserInfo to be Parcelable; the same object is
                        // also saved into UserHelper just above.
                        bundle.putParcelable("userInfo", userInfo);
                        view.openNextPage(bundle);
                    });
                }, error -> {
                    view(view -> {
                        // An icon of 0 is passed here, unlike the error_not_found image used for
                        // password and code-request errors.
                        view.showErrorView(error.getMessage(), 0);
                    });
                }));
    }

    @Override
    public void perfectProfile(String nick, String birthday, int sex) {
        // All values are sent as strings, so sex is converted, for example 1 becomes "1".
        Map<String, String> params = new HashMap<>();
        params.put("nick", nick);
        params.put("birthday", birthday);
        params.put("sex", String.valueOf(sex));
        apis.perfectUserInfo(params)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    // The user is stored outside view(...), unlike the login callbacks, where
                    // resetUserInfo runs inside the view callback.
                    UserHelper.getInstance().resetUserInfo(response.data);
                    view(view -> {
                        view.openNextPage(null);
                    });
                }, error -> {
                    view(view -> {
                        view.showErrorView(error.getMessage(), 0);
                    });
                }));
    }

    @Override
    public void uploadAvatar(File file) {
        if (uploadManager == null) {
            // The first call builds a default Qiniu configuration; later calls reuse the same
            // UploadManager.
            Configuration config = new Configuration.Builder().build();
            uploadManager = new UploadManager(config);
        }
        // 获取上传token后上传文件
        ApiHelper.getApis().getUploadToken()
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resUploadTokenResponse -> {
                    String token = resUploadTokenResponse.data.token;
                    String mimeType = MimeType.JPEG.toString();
                    // The storage key is derived from the file path, the JPEG MIME type and the
                    // avatar prefix.
                    String key = UploadUtils.getUploadKey(file.getAbsolutePath(), mimeType, "avatar");
                    // Qiniu UploadOptions: no extra params, JPEG MIME type, CRC check off, a no-op
                    // progress handler, and a cancellation signal that always returns false, so
                    // the upload is never cancelled from here.
                    UploadOptions uploadOptions = new UploadOptions(
                            null,
                            mimeType,
                            false,
                            ((key1, percent) -> {
                                // 上传进度回调
                            }),
                            () -> false);
                    UploadUtils.uploadFile(uploadManager, file, token, key, (key2, info, json) -> {
                        // 上传成功后刷新UI
                        if (info == null)
                            return;
                        if (info.isOK() && json != null) {
                            // optString returns an empty string if "key" is absent, so setAvatar
                            // can receive "" on an OK response without a key.
                            String avatarKey = json.optString("key");
                            view(view -> view.setAvatar(avatarKey));
                        }
                    }, uploadOptions);
                }));
    }

    /**
     * 需要补充用户个人信息的login
     */
    @Override
    public void loginOrPerfectProfile(FragmentManager fragmentManager, ResUserInfo userInfo, boolean isFromLogin) {

        // With no FragmentManager there is nowhere to place the profile page, so the call is a
        // no-op.
        if (null == fragmentManager) {
            return;
        }

        // A null user, or one flagged firstLogin, gets the profile page; a returning user leaves
        // this method with nothing shown.
        if (userInfo == null || userInfo.firstLogin) {// 显示完善用户页面
            showProfileFragment(fragmentManager);
        }
    }

    /**
     * 第三方登录
     *
     * @param activity {@link Activity}
     * @param info     {@link SHARE_MEDIA}
     */
    @Override
    public void loginBy3rdParty(Activity activity, SHARE_MEDIA info) {
        // Third-party login is handled entirely by UserHelper; its result comes back through
        // after3rdLogin.
        UserHelper.getInstance().loginBy3rdParty(activity, info);
    }

    @Override
    public void verifyCodeToResetPwd(String mobileNo, String verify) {
        // ErrorSubscriber.toast is given only a success handler, so errors here are not routed to
        // showErrorView.
        apis.checkCode(mobileNo, verify)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> {
                        Bundle bundle = new Bundle();
                        // The number and the checked code travel together, so the next step can
                        // pass both to resetPassword.
                        bundle.putString("mobileNoResetPwd", mobileNo);
                        bundle.putString("codeResetPwd", verify);
                        view.openNextPage(bundle);
                    });
                }));
    }

    @Override
    public void resetPassword(String mobileNo, String verifyCode, String newPwd) {
        // Only the salted hash is sent here, whereas password login sends both the salted and the
        // plain md5.
        String newPwdMd5Salt = UserHelper.md5WidthSalt(newPwd);
        apis.resetPassword(mobileNo, verifyCode, newPwdMd5Salt)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    view(view -> {
                        view.openNextPage(null);
                    });
                }));
    }

    @Override
    public void loginByTaobao(Activity activity) {

    }

    @Override
    public void after3rdLogin(ResUserInfo origin) {
        // A null result is treated as a failed third-party login; any non-null user counts as
        // success.
        if (origin == null) {// 登录失败
            showMsg(R.string.login_failed);
            return;
        }
        // 登录成功
        showMsg(R.string.login_success);
        // On success the page closes instead of advancing with openNextPage.
        view(LoginStepContract.View::closePage);

    }

    /**
     * 第三方登录后绑定手机号码
     */
    @Override
    public void bindMobile(String mobileNo, String verifyCode, String params) {
        // params is sent as the raw JSON request body with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        apis.thirdLoginBindPhone(mobileNo, verifyCode, requestBody)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        ResUserInfo userInfo = response.data;
                        UserHelper.getInstance().resetUserInfo(userInfo);
                        // The profile page needs a FragmentManager, which is only reachable when
                        // the view is a Fragment; otherwise the user is stored and nothing more
                        // happens.
                        if (!(view instanceof Fragment)) {
                            return;
                        }
                        Fragment fragment = (Fragment) view;
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        // phoneLoginOutput is reset to an empty Optional before the profile page
                        // replaces the current step.
                        LoginDialogFragment.phoneLoginOutput.modify(Optional.empty());
                        showProfileFragment(fragmentManager);
                    });
                }, error -> {
                    // Errors here are shown as a short message rather than an error view.
                    view(view -> view.showMsg(error.getMessage()));
                }));

    }

    @Override
    public void authPhone(String mobileNo, String verifyCode, int loginId, String openId) {
        // The login type "PHONE" and the two empty strings are fixed; only the phone, the code,
        // loginId and openId come from the caller.
        apis.authPhone(mobileNo, verifyCode, "PHONE", loginId, openId, "", "",
                SaDataHelper.jsonToBase64(json -> {
                    json.put("$referrer", getScreenName());
                    return json;
                })
        )
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        ResUserInfo userInfo = response.data;
                        UserHelper.getInstance().resetUserInfo(userInfo);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userInfo", userInfo);
                        view.openNextPage(bundle);
                    });
                }, error -> {
                    view(view -> {
                        view.showErrorView(error.getMessage(), 0);
                    });
                }));
    }

    /**
     * 为第三方登录，绑定手机号码
     */
    @Override
    public void thirdBindMobile(String mobileNo, String verifyCode) {
        // Binding goes through the changeMobileNo endpoint, and success advances the view with the
        // user in the Bundle, as in code login.
        apis.changeMobileNo(mobileNo, verifyCode)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    view(view -> {
                        ResUserInfo userInfo = response.data;
                        UserHelper.getInstance().resetUserInfo(userInfo);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userInfo", userInfo);
                        view.openNextPage(bundle);
                    });
                }, error -> {
                    view(view -> {
                        view.showErrorView(error.getMessage(), 0);
                    });
                }));
    }

    /**
     * The four animations are enter, exit, pop-enter and pop-exit, so going back plays the reverse
     * slide.
     */
    public void showProfileFragment(FragmentManager fragmentManager) {
        if (fragmentManager == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
        // The profile page is created with no arguments and tagged with PAGE_TAG, so it can be
        // found again by tag.
        LoginStepProfileFragment fragment = LoginStepProfileFragment.newInstance(null);
        String tag = LoginStepProfileFragment.PAGE_TAG;
        FragmentTransaction replaced = transaction.replace(R.id.login_content, fragment, tag);
        // The analytics agent receives the same transaction, container, fragment, tag and result
        // that the replace produced.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.login_content, fragment, tag, replaced);
        // commitAllowingStateLoss does not throw if the host's state has already been saved, but
        // this change can then be lost when that state is restored.
        replaced.commitAllowingStateLoss();
    }
}
