/*
 * Lets the user prove they own the account before cancelling it, either with a verification code
 * sent to the bound phone or by re-authorising the bound WeChat or QQ account through UMShareAPI.
 * The CancelAccountConfirmInfo passed to newInstance is read back in onCreate, and bindView uses
 * it to choose the path: a non-empty phone comes first, then wxcode, then qqcode. getAuth and
 * onClickButtonOk check the fields in the same order. The phone path takes its code from the
 * EditText, while the third-party path fills authWxcode or authQqcode only when the id returned by
 * the SDK matches the stored one. The OK button passes the code type and code to
 * CancelAccountPresenter, whose success callback submitSuccess replaces this page with the result
 * page.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.CancelAccountConfirmInfo;
import com.lanridex.android.data.response.ThirdJsonInfo;
import com.lanridex.android.module.login.step.SendCountDownTimer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class CancelAccountVerifyFragment extends BaseMvpFragment<CancelAccountContract.View, CancelAccountPresenter> implements CancelAccountContract.View {
    public static final String PAGE_TAG = "CancelAccountResultFragment";

    @BindView(R.id.phone_layout)
    View phoneLayout;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.btn_getcode)
    TextView btnGetcode;

    @BindView(R.id.third_layout)
    View thirdLayout;
    @BindView(R.id.third_text)
    TextView thirdText;
    @BindView(R.id.btn_third_auth)
    TextView btnThirdAuth;
    @BindView(R.id.auth_error)
    TextView authError;

    @BindView(R.id.bottom_btns)
    View bottomBtns;
    @BindView(R.id.button_ok)
    TextView buttonOk;

    /**
     * Created only on the phone path, so it stays null for third-party verification; getcode and
     * onDestroy both check for null.
     */
    private SendCountDownTimer sendCountDown;
    private CancelAccountConfirmInfo cancelAccountConfirmInfo;
    private MyKeyboardChangeListener keyboardChangeListener;

    /**
     * Copied from the confirm info in bindView; an empty value selects the WeChat/QQ path in
     * bindView and onClickButtonOk.
     */
    private String phone;
    /**
     * Set only by MyUMAuthListener when the returned unionid matches wxcode, and cleared on a
     * mismatch; onClickButtonOk refuses to submit while it is empty.
     */
    private String authWxcode;
    private String authQqcode;


    /**
     * The info is stored under "KEY_CONTENT", which is the same key onCreate reads, so both places
     * must change together.
     */
    public static CancelAccountVerifyFragment newInstance(SaPageInfo saPageInfo, CancelAccountConfirmInfo info) {
        CancelAccountVerifyFragment fragment = new CancelAccountVerifyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", info);
        fragment.setArguments(bundle, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If reading the parcel fails, the error is only logged and the info stays null; bindView
        // then leaves the layouts as inflated, and getAuth and onClickButtonOk return at once.
        try {
            Bundle args = getArguments();
            if (args != null) {
                cancelAccountConfirmInfo = args.getParcelable("KEY_CONTENT");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_cancel_account_verify;
    }

    @Override
    public void showErrorView(CharSequence message, int errId) {
        super.showMsg(message);
    }

    @Override
    public void showCancelAccountConfirmInfo(CancelAccountConfirmInfo info) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void bindView(View contentView) {
        if (cancelAccountConfirmInfo != null) {
            phone = cancelAccountConfirmInfo.phone;

            if (!TextUtils.isEmpty(phone)) {
                phoneLayout.setVisibility(View.VISIBLE);
                thirdLayout.setVisibility(View.GONE);
                // Masks the middle of the number by keeping characters 0–2, writing four asterisks
                // and keeping everything from index 7 on; an 11-character value keeps 3 + 4
                // characters. Shorter values are never written to phoneText.
                if (phone.length() >= 11) {
                    String content = phone.substring(0, 3) +
                            "****" +
                            phone.substring(7, phone.length());
                    phoneText.setText(content);
                }

                sendCountDown = new SendCountDownTimer(btnGetcode, 60000, 1000, R.string.resend_count_downs, R.string.send_verify_code);
            } else {
                phoneLayout.setVisibility(View.GONE);
                thirdLayout.setVisibility(View.VISIBLE);

                // WeChat takes priority when both codes are present; if both are empty, thirdText
                // keeps whatever the layout set.
                if (!TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode)) {
                    thirdText.setText("微信授权");
                } else if (TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode) && !TextUtils.isEmpty(cancelAccountConfirmInfo.qqcode)) {
                    thirdText.setText("QQ授权");
                }
            }
        }

        // The listener is added to the shared view tree observer, so onDestroyView must remove it.
        ViewTreeObserver viewTreeObserver = codeEdit.getViewTreeObserver();
        keyboardChangeListener = new MyKeyboardChangeListener();
        viewTreeObserver.addOnGlobalLayoutListener(keyboardChangeListener);

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly six characters enable OK; for example, 5 or 7 characters disable it
                // again.
                if (s.length() == 6) {
                    buttonOk.setEnabled(true);
                } else {
                    buttonOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_getcode)
    void getcode() {
        // Disabled right away to block repeated sends; it is re-enabled only on error, and on
        // success the countdown takes it over.
        btnGetcode.setEnabled(false);
        ApiHelper.getApis()
                .sendVerificationCode(phone, 3,
                        SaDataHelper.jsonToBase64(object -> object.put("$referrer", getSaReferrer())))
                .compose(PaiRxScheduler.netToMain())
                .doOnError(throwable -> {
                    // The response arrives asynchronously, so the view may already be unbound and
                    // the field null.
                    if (btnGetcode != null) {
                        btnGetcode.setEnabled(true);
                    }
                })
                .subscribe(ErrorSubscriber.log(baseResponse -> {
                            // The countdown starts only after the server accepts the request.
                            if (sendCountDown != null) {
                                sendCountDown.start();
                            }
                        }
                ));
    }

    @OnClick(R.id.btn_third_auth)
    void getAuth() {
        // Authorisation follows the same WeChat-before-QQ precedence as bindView, so the button
        // acts on the account named in thirdText.
        if (cancelAccountConfirmInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode)) {
            //微信授权
            loginBy3rdParty(getActivity(), SHARE_MEDIA.WEIXIN);
        } else if (TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode) && !TextUtils.isEmpty(cancelAccountConfirmInfo.qqcode)) {
            //QQ授权
            loginBy3rdParty(getActivity(), SHARE_MEDIA.QQ);
        }
    }

    /**
     * The result of getPlatformInfo, including the third-party ids, comes back through a new
     * MyUMAuthListener and is not returned here.
     */
    public void loginBy3rdParty(Activity activity, SHARE_MEDIA shareMedia) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI shareAPI = UMShareAPI.get(activity);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(activity, shareMedia, new MyUMAuthListener());
    }

    @OnClick(R.id.button_back)
    void clickBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.button_ok)
    void onClickButtonOk() {
        if (cancelAccountConfirmInfo == null) {
            return;
        }

        // The type is 0 for a phone code, 2 for QQ and 3 for WeChat; the presenter receives it
        // together with the code.
        int codeType = 0;
        String code = null;
        if (!TextUtils.isEmpty(phone)) {
            code = codeEdit.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showMsg("请输入验证码");
                return;
            }
        } else if (TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode) && !TextUtils.isEmpty(cancelAccountConfirmInfo.qqcode)) {
            codeType = 2;
            code = authQqcode;
            if (TextUtils.isEmpty(code)) {
                showMsg("请验证QQ授权");
                return;
            }
        } else if (!TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode)) {
            codeType = 3;
            code = authWxcode;
            if (TextUtils.isEmpty(code)) {
                showMsg("请验证微信授权");
                return;
            }
        }

        // The code can still be null here only when phone, wxcode and qqcode are all empty; in
        // that case nothing is submitted.
        if (!TextUtils.isEmpty(code)) {
            presenter.submitCancelAccount(codeType, code);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super.onDestroyView so that codeEdit is still bound; an
        // observer that is no longer alive cannot be changed and is skipped.
        if (keyboardChangeListener != null && codeEdit != null) {
            ViewTreeObserver observer = codeEdit.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(keyboardChangeListener);
            }
            keyboardChangeListener = null;
        }
        super.onDestroyView();
    }

    @Override
    protected CancelAccountPresenter createPresenter(Context context) {
        return new CancelAccountPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled in onDestroy rather than onDestroyView, so a countdown keeps running while
        // only the view is torn down.
        if (sendCountDown != null) {
            sendCountDown.cancel();
        }
    }

    @Override
    public void submitSuccess() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // The fragment is replaced and added to the back stack, so going back returns to this
        // verification page.
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out)
                .replace(R.id.setting_content, CancelAccountResultFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer())), "CancelAccountResultFragment")
                .addToBackStack("CancelAccountResultFragment")
                .commit();
        // The host activity is told to change its layout only when it is a CancelAccountActivity.
        if (getActivity() != null && getActivity() instanceof CancelAccountActivity) {
            ((CancelAccountActivity) getActivity()).setLayout(100, null);
        }
    }

    // Hides the bottom buttons while the soft keyboard takes more than a quarter of the screen
    private class MyKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * The visible display frame shrinks when the soft keyboard covers the window, and the root
         * view height stays the full height.
         */
        @Override
        public void onGlobalLayout() {
            try {
                Rect r = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                // For example, with a screen height of 2000 and a visible bottom of 1100, the
                // difference is 900, which is more than 2000 >> 2 = 500, so the buttons are
                // hidden.
                int heightDifference = screenHeight - r.bottom;

                logger.log(Logger.Level.I, "heightDiff: {0}", heightDifference);

                if (heightDifference > (screenHeight >> 2)) {
                    bottomBtns.setVisibility(View.GONE);
                } else {
                    bottomBtns.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Catches failures such as getActivity() returning null after detach, so a layout
                // pass cannot crash the app.
                logger.log(Logger.Level.W, e, "键盘弹出监听");
            }
        }
    }

    public class MyUMAuthListener implements UMAuthListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0}", share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // Adds the platform name to the map the SDK supplied, then round-trips the map through
            // Gson to fill the ThirdJsonInfo fields by key.
            map.put("media", share_media.name());
            String json = new Gson().toJson(map);
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);

            if (TextUtils.isEmpty(json)) {
                showMsg("获取授权信息失败");
            }

            final ThirdJsonInfo thirdJsonInfo = new Gson().fromJson(json, ThirdJsonInfo.class);
            if (thirdJsonInfo != null) {
                if (share_media == SHARE_MEDIA.QQ) {
                    // QQ is checked by uid, while WeChat below is checked by unionid; a match
                    // stores the id, locks the auth button and enables OK.
                    if (TextUtils.equals(cancelAccountConfirmInfo.qqcode, thirdJsonInfo.uid)) {
                        authQqcode = thirdJsonInfo.uid;

                        btnThirdAuth.setEnabled(false);
                        btnThirdAuth.setText("已授权");
                        buttonOk.setEnabled(true);

                        authError.setVisibility(View.GONE);
                    } else {
                        // A mismatch clears any earlier match, so OK cannot submit an id from a
                        // different account.
                        authQqcode = null;
                        authError.setVisibility(View.VISIBLE);
                    }
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    if (TextUtils.equals(cancelAccountConfirmInfo.wxcode, thirdJsonInfo.unionid)) {
                        authWxcode = thirdJsonInfo.unionid;

                        btnThirdAuth.setEnabled(false);
                        btnThirdAuth.setText("已授权");
                        authError.setVisibility(View.GONE);

                        buttonOk.setEnabled(true);
                    } else {
                        authWxcode = null;
                        authError.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1} | throwable:{2}", share_media, action, throwable.getMessage());
            showMsg("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            logger.log(Logger.Level.I, "SHARE_MEDIA:{0} | code:{1}", share_media, action);
            showMsg("取消授权");
        }

        /**
         * This shadows the fragment's showMsg inside the listener and shows a toast in the
         * fragment's context.
         */
        private void showMsg(String msg) {
            PaiToast.builder()
                    .buildText(msg)
                    .show(getContext());
        }
    }
}
