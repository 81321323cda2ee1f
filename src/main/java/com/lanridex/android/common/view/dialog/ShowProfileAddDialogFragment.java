/*
 * Shows a dialog for entering an account nickname, with a platform icon and title picked from an
 * int code and the edit field prefilled from a given nick. newInstance puts both values into the
 * arguments, onCreate reads them back, and onCreateView uses them, so that order is required.
 * Confirm rejects empty input and otherwise sends true and the text to the result listener. Cancel
 * sends false and null, and both buttons dismiss. On any dismissal the soft keyboard is hidden and
 * an optional dismiss listener is notified.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

public class ShowProfileAddDialogFragment extends LossStateDialogFragment{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.profile_content_edit)
    EditText edit;
    @BindView(R.id.plat_img)
    ImageView platImg;
    @BindView(R.id.plat_title)
    TextView platTitle;

    /**
     * Stays 0 when no arguments were read. The value -1 makes onCreateView leave the platform
     * header as the layout has it.
     */
    private int linkType;
    /**
     * Null when absent, in which case the edit field is not prefilled.
     */
    private String nick;
    /**
     * Optional; notified from onDismiss after the keyboard is hidden.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Gets true and the entered text on confirm, or false and null on cancel; may be null.
     */
    private BiConsumer<Boolean, String> resultListener;

    /**
     * The keys written here must match the ones read back in onCreate.
     */
    public static ShowProfileAddDialogFragment newInstance(int linkType, String nick) {
        ShowProfileAddDialogFragment fragment = new ShowProfileAddDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ID", linkType);
        bundle.putString("KEY_CONTENT", nick);
        fragment.setArguments(bundle);
        return fragment;
    }

    void setResultListener(BiConsumer<Boolean, String> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // getInt returns 0 when the key is missing, and no case in the switch matches 0.
                linkType = bundle.getInt("KEY_ID");
                nick = bundle.getString("KEY_CONTENT");
            }
        } catch (Exception e) {
            LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_profile_add, container, false);
        // Bound views are null until this call, so the header and edit setup must follow it.
        ButterKnife.bind(this, view);

        String title = null;
        int img = 0;
        if (linkType != -1) {
            // Platform type codes for the linked account
            switch (linkType) {
                case 106:
                    {
                        img = R.mipmap.ic_profile_taobao;
                        title = "淘宝";
                    }
                    break;
                case 100:
                    {
                        img = R.mipmap.ic_profile_weibo;
                        title = "微博";
                    }
                    break;
                case 101:
                    {
                        img = R.mipmap.ic_profile_xhs;
                        title = "小红书";
                    }
                    break;
                case 102:
                    {
                        img = R.mipmap.ic_profile_green;
                        title = "绿洲";
                    }
                    break;
                case 103:
                    {
                        img = R.mipmap.ic_profile_tiktok;
                        title = "抖音";
                    }
                    break;
                case 104:
                    {
                        img = R.mipmap.ic_profile_bilibili;
                        title = "b站";
                    }
                    break;
                case 105:
                    {
                        img = R.mipmap.ic_profile_ks;
                        title = "快手";
                    }
                    break;
            }
            // A code outside 100 to 106 leaves img at 0 and title null, and both are still passed
            // to the views.
            platImg.setImageResource(img);
            platTitle.setText(title);
        }

        // Only a non-empty nick overwrites the field, so null and "" leave the layout's own text.
        if (!TextUtils.isEmpty(nick)) {
            edit.setText(nick);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.dialog_positive)
    public void onClickOK() {
        // The input is not trimmed, so text made only of spaces counts as non-empty.
        String content = edit.getText().toString();
        // Empty input shows a message and returns without dismissing, so the user can correct it.
        if (TextUtils.isEmpty(content)) {
            showMsg("请输入昵称");
            return;
        }
        if (resultListener != null) {
            try {
                // Exceptions from the listener are logged, and the dialog still closes.
                resultListener.accept(true, content);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismiss();
    }

    @OnClick(R.id.dialog_negative)
    public void onClickCancel() {
        if (resultListener != null) {
            try {
                // Cancel passes null as the text, so the listener must not assume a string.
                resultListener.accept(false, null);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismiss();
    }

    /**
     * Held only in a field, so a fragment recreated by the system starts without it.
     */
    void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Runs for every dismissal, including the button paths, so the keyboard and the external
     * listener are handled on each close. The superclass call comes first.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The edit field is passed so the keyboard attached to it is the one hidden.
        KeyboardUtils.hideSoftKeyboard(getContext(), edit);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    /**
     * This and the following lifecycle overrides wrap the superclass call with session hooks. The
     * super call must stay, or Android throws.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowProfileAddDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
