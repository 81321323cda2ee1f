/*
 * Shows a welcome dialog with the user's avatar and a greeting built from the nickname.
 * newInstance stores the ResUserInfo as a Parcelable argument and onCreate reads it back.
 * onCreateView binds the views, fills them and wires the close icon. Every dismissal is forwarded
 * to an optional OnDismissListener.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.ResUserInfo;

import java.util.concurrent.TimeUnit;

public class WelcomeDialogFragment extends LossStateDialogFragment {
    @BindView(R.id.iv_close)
    ImageView close;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;

    /**
     * Null when arguments are missing or reading them failed.
     */
    private ResUserInfo resUserInfo;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * The key "userInfo" must match the one read in onCreate; pageInfo goes to the parent's
     * two-argument setArguments.
     */
    public static WelcomeDialogFragment newInstance(SaPageInfo pageInfo, ResUserInfo userInfo) {
        WelcomeDialogFragment welcomeDialogFragment = new WelcomeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        welcomeDialogFragment.setArguments(bundle, pageInfo);
        return welcomeDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                resUserInfo = bundle.getParcelable("userInfo");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.login_dialog_animation;
        }
        View root = inflater.inflate(R.layout.dialog_welcome, container, false);

        ButterKnife.bind(this, root);
        // Only here are the views filled, so a missing user leaves the layout's default avatar and
        // name, while the dialog can still be closed.
        if (resUserInfo != null) {
            ImageLoader.loadImage(userAvatar, resUserInfo.avatar, ImageLoader.CIRCLE_BORDER);
            userName.setText(getString(R.string.welcome_username, resUserInfo.nick));
        }


        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap calls closeDialog once.
        RxView.clicks(close)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(unused -> closeDialog()));
        return root;
    }

    private void closeDialog() {
        // Dismisses only while showing, allowing state loss so a tap after the host has saved its
        // state does not throw.
        if (getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Not kept in arguments, so a recreated fragment has no listener until this is called again.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Called for the close icon and for any other way the dialog goes away.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

}
