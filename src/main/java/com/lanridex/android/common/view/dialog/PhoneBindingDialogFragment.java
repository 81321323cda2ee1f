/*
 * Binds a phone number to the account inside a dialog. The user types a number and requests a
 * verification code, and typing a six-character code sends the change-number request
 * automatically. A successful code send starts a 60-second countdown on the code button. A
 * successful bind shows a message, replaces the cached user info with the response data, reports
 * true to the result listener and closes the dialog. Dismissal cancels the countdown and drops it,
 * so a code-send response that arrives later skips starting it. The lifecycle overrides wrap the
 * base calls in NBS tracing calls.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.module.login.step.SendCountDownTimer;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

/**
 * @Description 手机绑定
 **/
public class PhoneBindingDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.edit_phone)
    ClearButtonEditText editPhone;
    @BindView(R.id.edit_code)
    ClearButtonEditText editCode;
    @BindView(R.id.get_code_btn)
    TextView getCodeBtn;

    /**
     * Created in onViewCreated and set to null in onDismiss. The null check in onClickGetCode
     * covers responses that arrive after dismissal.
     */
    private SendCountDownTimer sendCountDown;
    /**
     * Receives true only after a successful bind. Failed requests and plain closing do not call
     * it.
     */
    private Consumer<Boolean> resultListener;

    /**
     * Passes an empty Bundle together with the page info to the base class's two-argument
     * setArguments.
     */
    public static PhoneBindingDialogFragment newInstance(SaPageInfo saPageInfo) {
        Bundle bundle = new Bundle();
        PhoneBindingDialogFragment dialog = new PhoneBindingDialogFragment();
        dialog.setArguments(bundle, saPageInfo);
        return dialog;
    }

    void setResultListener(Consumer<Boolean> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs 60000 ms in 1000 ms steps, that is 60 one-second steps, and drives getCodeBtn with
        // the two given string resources.
        sendCountDown = new SendCountDownTimer(getCodeBtn, 60000, 1000, R.string.resend_count_down_long, R.string.resend);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables the code button only while the phone field has text. Clearing the field
                // disables the button, which stops code requests for an empty number.
                if (!TextUtils.isEmpty(editPhone.getText().toString())) {
                    getCodeBtn.setEnabled(true);
                } else {
                    getCodeBtn.setEnabled(false);
                }
            }
        });
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields must be non-empty and the code must be exactly six characters long.
                // For example, typing 12345 does nothing, and typing the sixth digit sends the
                // request. Each later edit that leaves six characters sends another request.
                if (!TextUtils.isEmpty(editPhone.getText().toString())
                        && !TextUtils.isEmpty(editCode.getText().toString())) {
                    if (editCode.getText().length() == 6) {
                        //执行绑定
                        ApiHelper.getApis()
                                .changeMobileNo(editPhone.getText().toString(), editCode.getText().toString())
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.toast(response -> {
                                    showMsg("绑定成功");
                                    // Replaces the cached user info with the returned data before
                                    // the listener runs, so a listener that reads UserHelper sees
                                    // the updated user.
                                    UserHelper.getInstance().resetUserInfo(response.data);
                                    if (resultListener != null) {
                                        try {
                                            resultListener.accept(true);
                                        } catch (Exception e) {
                                            logger.log(Logger.Level.W, e, "回调异常");
                                        }
                                    }
                                    // Closes through dismissAllowingStateLoss, so it does not
                                    // throw if the response arrives after the host's state was
                                    // saved.
                                    onClose();
                                }));
                    }
                }
            }
        });

    }

    /**
     * Touches outside the dialog do not close it, so typed input stays until the user closes the
     * dialog or the bind succeeds.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhoneBindingDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_phone_binding, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhoneBindingDialogFragment");
        return view;
    }


    /**
     * Sends the phone number with the fixed value 2 and a Base64 payload whose $referrer is the
     * current screen name. On success it shows the sent message and starts the countdown if the
     * dialog is still open. An ApiException carrying BIND_PHONE_ERROR_CODE shows the already-bound
     * message, and any other error shows its own message.
     */
    @OnClick(R.id.get_code_btn)
    void onClickGetCode() {
        ApiHelper.getApis()
                .sendVerificationCode(editPhone.getText().toString(), 2,
                SaDataHelper.jsonToBase64(json -> {
                    json.put("$referrer", getScreenName());
                    return json;
                }))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(success -> {
                    showMsg(R.string.verify_code_was_send);
                    if (sendCountDown != null) {
                        sendCountDown.start();
                    }
                }, throwable -> {
                    if (throwable instanceof ApiException
                            && ((ApiException) throwable).getCode() == ApisConstant.BIND_PHONE_ERROR_CODE) {
                        showMsg(R.string.phone_have_bind);
                    } else {
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    @OnClick(R.id.dialog_close)
    void onClose() {
        this.dismissAllowingStateLoss();
    }

    /**
     * The countdown is cancelled before super.onDismiss so that its ticks stop updating getCodeBtn
     * once the dialog closes. Setting it to null makes the code-send success handler skip start.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (sendCountDown != null) {
            sendCountDown.cancel();
            sendCountDown = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it. The resume and start overrides
        // bracket their super calls the same way.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhoneBindingDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhoneBindingDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhoneBindingDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhoneBindingDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
