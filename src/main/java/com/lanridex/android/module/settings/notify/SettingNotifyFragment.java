/*
 * Shows the account's per-type notification switches and sends each switch change to the server
 * through SettingNotifyPresenter. bindView requests the saved settings and attaches the listeners;
 * the answer returns through showSettingNotifyData, which caches it in data and lays out the
 * switches through initView. The master switch gates the seven type switches: turning it off
 * clears and disables them, and turning it on re-enables them and restores them from data. The
 * system notification permission is rechecked in showSettingNotifyData and onResume, and it
 * decides whether the master switch may be turned on.
 */
package com.lanridex.android.module.settings.notify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.UserNotifySwitchInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;

/**
 * {@link SettingFragmentInterception}
 * 个人信息通知设置tab
 */
public class SettingNotifyFragment extends BaseMvpFragment<SettingNotifyContract
        .View, SettingNotifyPresenter> implements SettingNotifyContract.View {
    public static final String PAGE_TAG = "SettingNotify";

    @BindView(R.id.notify_all)
    Switch notifyAllSwitch;
    @BindView(R.id.notify_pan)
    Switch notifyPanSwitch;
    @BindView(R.id.notify_new_focus)
    Switch notifyNewFocusSwitch;
    @BindView(R.id.notify_comment)
    Switch notifyCommentSwitch;
    @BindView(R.id.notify_at)
    Switch notifyAtSwitch;
    @BindView(R.id.notify_chat)
    Switch notifyChatSwitch;
    @BindView(R.id.notify_new_content)
    Switch notifyNewContentSwitch;
    @BindView(R.id.notify_good_content_push)
    Switch notifyGoodPushSwitch;

    /**
     * Field names sent to the server through setSwitch; each type switch posts its own name, and
     * the master switch posts ALL_FIELD.
     */
    private static final String ALL_FIELD = "all";
    private static final String PAN_FIELD = "likefav";
    private static final String FANS_FIELD = "fans";
    private static final String COMMENT_FIELD = "comment";
    private static final String AT_FIELD = "at";
    private static final String CHAT_FIELD = "chat";
    private static final String NEW_CONTENT_FIELD = "newcontent";
    private static final String REC_PUSH_FIELD = "recpush";

    /**
     * Whether the system allows this app's notifications; false until the first check, and false
     * whenever no activity is attached at check time.
     */
    private boolean haveNotifyPermission;
    /**
     * Last settings loaded from the server. The type listeners write into it only on a user press,
     * so values that code clears survive and can be restored when the master switch comes back on.
     */
    private UserNotifySwitchInfo data;

    public SettingNotifyFragment() {
    }


    /**
     * Builds the fragment with an empty argument bundle plus the referring page, both handed to
     * the base class.
     */
    public static SettingNotifyFragment newInstance(SaPageInfo referrer) {
        SettingNotifyFragment fragment = new SettingNotifyFragment();
        fragment.setArguments(new Bundle(), referrer);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_notify_setting;
    }

    @Override
    public void showErrorView(CharSequence msg, int bgRes) {

    }

    @Override
    public void showSettingNotifyData(UserNotifySwitchInfo data) {
        this.data = data;
        // Permission is rechecked before initView because it decides whether the master switch may
        // show as on.
        haveNotifyPermission = checkPermission();
        initView(data);
    }

    /**
     * 是否有打开开关
     */
    private boolean checkPermission() {
        // With no activity attached, the permission counts as missing.
        if (mActivity != null) {
            return NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
        }
        return false;
    }

    @Override
    protected void bindView(View rootView) {
        // The request goes out before the listeners are attached, but its answer arrives later, so
        // the checked changes made by initView do fire the listeners below.
        presenter.getSettingNotifyData();
        // Example without permission: the user turns this on, the settings dialog opens, the type
        // switches are disabled, and setChecked(false) re-enters this listener with b false, which
        // disables them again and sends all=0.
        notifyAllSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            if (b) {
                if (haveNotifyPermission) {
                    presenter.setSwitch(ALL_FIELD, 1);
                    setAllEnabledTrue();
                    setNormalState(data);
                } else {
                    goSettingPage(mContext);
                    setAllEnabledFalse();
                    notifyAllSwitch.setChecked(false);
                }
            } else {
                // Unchecking the type switches fires their listeners, which send 0 for each type
                // that was on, while data keeps the old values because those changes are not
                // presses.
                setAllEnabledFalse();
                presenter.setSwitch(ALL_FIELD, 0);
            }
        });

        // Each type listener sends its value on every change, including changes made by code; only
        // a press by the user also writes the value into data.
        notifyPanSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(PAN_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.likeFav = b ? 1 : 0;
        });

        notifyNewFocusSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(FANS_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.fans = b ? 1 : 0;
        });

        notifyCommentSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(COMMENT_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.comment = b ? 1 : 0;
        });

        notifyAtSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(AT_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.at = b ? 1 : 0;
        });

        notifyChatSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(CHAT_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.chat = b ? 1 : 0;
        });

        notifyNewContentSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(NEW_CONTENT_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.newContent = b ? 1 : 0;
        });

        notifyGoodPushSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(compoundButton, b);
            presenter.setSwitch(REC_PUSH_FIELD, b ? 1 : 0);
            if (compoundButton.isPressed() && data != null) data.recPush = b ? 1 : 0;
        });
    }

    /**
     * With permission, the enabled state and the master switch follow data.all; without it, the
     * master switch is forced off. In both cases setNormalState then re-checks the type switches
     * from data, so with all at 0 they show the saved values while staying disabled.
     */
    private void initView(UserNotifySwitchInfo data) {
        if (data != null) {
            if (haveNotifyPermission) {
                if (data.all == 0) {
                    setAllEnabledFalse();
                } else {
                    setAllEnabledTrue();
                }
                // When this changes the checked state, the master listener runs and sends the same
                // value back to the server.
                notifyAllSwitch.setChecked(data.all == 1);
            } else {
                notifyAllSwitch.setChecked(false);
                setAllEnabledFalse();
            }

            setNormalState(data);

        }
    }

    /**
     * 普通开关状态
     */
    private void setNormalState(UserNotifySwitchInfo data) {
        if (data == null) {
            return;
        }

        // A type shows as on only when its value is exactly 1; any other value shows as off.
        notifyAtSwitch.setChecked(data.at == 1);
        notifyChatSwitch.setChecked(data.chat == 1);
        notifyCommentSwitch.setChecked(data.comment == 1);
        notifyNewContentSwitch.setChecked(data.newContent == 1);
        notifyNewFocusSwitch.setChecked(data.fans == 1);
        notifyPanSwitch.setChecked(data.likeFav == 1);
        notifyGoodPushSwitch.setChecked(data.recPush == 1);
    }

    /**
     * 关闭并禁用普通的开关
     */
    private void setAllEnabledFalse() {
        // Checks are cleared before disabling; setEnabled does not block later setChecked calls
        // from code, such as those in setNormalState.
        notifyAtSwitch.setChecked(false);
        notifyChatSwitch.setChecked(false);
        notifyCommentSwitch.setChecked(false);
        notifyNewContentSwitch.setChecked(false);
        notifyNewFocusSwitch.setChecked(false);
        notifyPanSwitch.setChecked(false);
        notifyGoodPushSwitch.setChecked(false);
        notifyAtSwitch.setEnabled(false);
        notifyChatSwitch.setEnabled(false);
        notifyCommentSwitch.setEnabled(false);
        notifyNewContentSwitch.setEnabled(false);
        notifyNewFocusSwitch.setEnabled(false);
        notifyPanSwitch.setEnabled(false);
        notifyGoodPushSwitch.setEnabled(false);
    }

    /**
     * 启用普通的开关
     */
    private void setAllEnabledTrue() {
        notifyAtSwitch.setEnabled(true);
        notifyChatSwitch.setEnabled(true);
        notifyCommentSwitch.setEnabled(true);
        notifyNewContentSwitch.setEnabled(true);
        notifyNewFocusSwitch.setEnabled(true);
        notifyPanSwitch.setEnabled(true);
        notifyGoodPushSwitch.setEnabled(true);
    }

    /**
     * 前往应用设置界面去打开通知权限
     */
    private void goSettingPage(Context mContext) {
        // The positive button opens this app's system details page, addressed by a package URI
        // built from the app's package name; any other button only dismisses the dialog.
        DialogFragmentHelper.showConfirmDialog(
                getFragmentManager(), "", "请在“通知”中打开通知权限",
                true, R.string.settings, R.string.cancel,
                (dialogInterface, i) -> {
                    VdsAgent.lambdaOnDialogClick(dialogInterface, i);
                    dialogInterface.dismiss();
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", mContext.getPackageName(), null)));
                    }
                },
                null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mListener.updateActivityTitle(R.string.account_notify, 0, null);
        // Refetches only when permission is granted and settings were already loaded, so returning
        // from the system settings page after enabling notifications redraws the switches; before
        // the first answer arrives, data is null and no second request is made.
        haveNotifyPermission = checkPermission();
        if (haveNotifyPermission && data != null) {
            presenter.getSettingNotifyData();
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the host activity is not referenced after detach; onResume relies on onAttach
        // setting it again.
        mListener = null;
        super.onDetach();
    }

    private SettingFragmentInterception mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SettingFragmentInterception, which supplies the title update in
        // onResume; any other host fails here at once.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected SettingNotifyPresenter createPresenter(Context context) {
        return new SettingNotifyPresenter();
    }
}
