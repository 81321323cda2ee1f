/*
 * Shows a modal dialog that collects a real name and an ID number and submits them before the user
 * goes on commenting. Two text watchers keep the OK button enabled only while both fields hold
 * text. Pressing OK checks the ID length, sends both values through the API, and on success shows
 * a message and closes the dialog. Views are bound in onCreateView, and the watchers added in
 * onViewCreated rely on that binding having already run. Each lifecycle override wraps its super
 * call in tracing calls.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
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
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.data.http.ApiHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CommentVerifyDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.edit_name)
    ClearButtonEditText editName;
    @BindView(R.id.edit_id)
    ClearButtonEditText editId;
    @BindView(R.id.ok_btn)
    TextView okBtn;

    /**
     * No form values go into the arguments: the bundle starts empty and only the page info is
     * handed to the base class overload.
     */
    public static CommentVerifyDialogFragment newInstance(SaPageInfo pageInfo) {
        Bundle args = new Bundle();
        CommentVerifyDialogFragment fragment = new CommentVerifyDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both watchers run the same check after every edit, so clearing either field disables OK
        // again even while the other is still filled.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when both fields are non-empty; for example, name "A" with an empty
                // ID leaves the button disabled.
                if (!TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editId.getText().toString())) {
                    okBtn.setEnabled(true);
                } else {
                    okBtn.setEnabled(false);
                }
            }
        });
        editId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(editName.getText().toString()) && !TextUtils.isEmpty(editId.getText().toString())) {
                    okBtn.setEnabled(true);
                } else {
                    okBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentVerifyDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_comment_verify, container, false);
        // Binding must happen here, before onViewCreated, because the watchers added there read
        // editName, editId and okBtn.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentVerifyDialogFragment");
        return view;
    }

    @OnClick(R.id.ok_btn)
    void onClickOk() {
        //提交实名信息
        String realName = editName.getText().toString();
        String id = editId.getText().toString();
        // The length check runs only for a non-empty ID; a 17-character ID stops here with a
        // prompt for an 18-digit number, and no request is sent. Once either field has been
        // edited, the watchers keep OK disabled while the ID is empty.
        if (!TextUtils.isEmpty(id)) {
            if (id.length() < 18) {
                showMsg("请输入18位身份证号码");
                return;
            }
        }
        // Sends the ID and name with two null arguments and the literal "1", and keeps only the
        // response's data. Threads are switched through netToMain, and the subscription is bound
        // to the fragment lifecycle so a dismissed dialog stops receiving the result.
        ApiHelper.getApis()
                .editRealNameInfo(id, realName, null, null, "1")
                .map(baseResponse -> baseResponse.data)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(realNameInfo -> {
                    // On success the dialog confirms, then closes itself through the same path as
                    // the close button.
                    showMsg("认证成功，继续评论吧～");
                    onClose();
                }, threwable -> {
                    // Errors that carry no message show nothing here.
                    if (threwable != null && !TextUtils.isEmpty(threwable.getMessage())) {
                        showMsg(threwable.getMessage());
                    }
                }));
    }

    @OnClick(R.id.dialog_close)
    void onClose() {
        // Allowing state loss lets this run even after the host has saved its state, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the measured time includes the base class work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause is reported before the base class pauses, while resume and start are traced around
        // their super calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentVerifyDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentVerifyDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.lanridex.android.common.view.dialog.CommentVerifyDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.CommentVerifyDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
