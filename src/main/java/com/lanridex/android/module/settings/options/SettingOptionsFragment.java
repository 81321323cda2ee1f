/*
 * Account options screen that shows whether the user has a phone, a password and WeChat, Taobao,
 * Weibo and QQ authorizations, and acts on taps. bindUserInfo fills the labels from UserHelper's
 * cached user info. bindView reruns it whenever the user-info stream emits a user or a third-party
 * login returns user info. Each label's selected state is the inverse of its bound state, and the
 * bind methods read it back to choose between unbinding and starting a third-party login. Every
 * tap arrives through changeMobile, which opens the phone or password screens or calls the bind,
 * unbind and cancel-account actions.
 */
package com.lanridex.android.module.settings.options;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SettingOptionsFragment extends BaseMvpFragment<SettingOptionsContract.View, SettingOptionsPresenter> implements SettingOptionsContract.View {
    public static final String PAGE_TAG = SettingOptionsFragment.class.getSimpleName();
    private SettingFragmentInterception mListener;

    @BindView(R.id.setting_options_mobile)
    TextView mobileTv;

    @BindView(R.id.setting_options_pwd)
    TextView passwordTv;

    @BindView(R.id.setting_options_wechat)
    TextView wechatTv;

    @BindView(R.id.setting_options_taobao)
    TextView taobaoTv;

    @BindView(R.id.setting_options_weibo)
    TextView weiboTv;

    @BindView(R.id.setting_options_qq)
    TextView qqTv;

    /**
     * Key for Taobao in unbindMedia. It is not a SHARE_MEDIA name, so unbinding Taobao skips the
     * local auth deletion.
     */
    public static final String TAOBAO = "TAOBAO";

    public SettingOptionsFragment() {
    }

    public static SettingOptionsFragment newInstance(SaPageInfo pageInfo) {
        SettingOptionsFragment fragment = new SettingOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence message, int errorCode) {
        showMsg(message);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_options;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared title bar is reset on every resume, including a return from a sub-screen. It
        // passes 0 and null where SettingModifyMobileNoFragment passes a button text and a click
        // handler.
        mListener.updateActivityTitle(R.string.account_options, 0, null);
    }

    @Override
    protected void bindView(View v) {
        // Fills the labels once right away, then subscribes to two UserHelper streams whose
        // subscriptions are tied to this fragment's lifecycle through bindToLifecycle.
        bindUserInfo();
        // Empty optionals are ignored. A present user only triggers a refresh, which rereads
        // getUserInfo instead of using the emitted value.
        UserHelper.getInstance().userInfoOutput.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optUser -> optUser.ifPresent(user -> bindUserInfo())));
        // Login results arrive as untyped objects. A Throwable shows its message, a String is
        // handed to bind3rd, a ResUserInfo refreshes the labels, and any other type is ignored.
        UserHelper.getInstance().login3rdOutput.valueChange()
                .compose(PaiRxScheduler.toMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(optRes -> optRes.ifPresent(res -> {
                    if (res instanceof Throwable) {
                        showMsg(((Throwable) res).getMessage());
                    } else if (res instanceof String) {
                        UserHelper.getInstance().bind3rd((String) res);
                    } else if (res instanceof ResUserInfo) {
                        bindUserInfo();
                    }
                })));
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once unless the host implements SettingFragmentInterception; onResume relies on
        // mListener being set.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString() + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected SettingOptionsPresenter createPresenter(Context context) {
        return new SettingOptionsPresenter();
    }

    @Override
    public void nextStep(String newPhone) {
    }

    /**
     * The Weibo entry is wired by the label's own id, not by a box id like the others, matching
     * the binding class. When clickTime() returns false the tap is dropped before the switch.
     */
    @OnClick({R.id.setting_options_pwd_box, R.id.setting_options_mobile_box
            , R.id.setting_options_wechat_box, R.id.setting_options_taobao_box
            , R.id.setting_options_weibo, R.id.setting_options_qq_box
            , R.id.setting_options_cancel_box})
    void changeMobile(View view) {
        if (!clickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.setting_options_pwd_box:
                changePassword();
                break;
            case R.id.setting_options_mobile_box:
                FragmentManager fragmentManager = getFragmentManager();
                // With no fragment manager the whole method returns, not just this case.
                if (fragmentManager == null) {
                    return;
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
                SettingModifyMobileNoFragment fragment = SettingModifyMobileNoFragment
                        .newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
                // Tagged and added to the back stack under the target's PAGE_TAG, so back returns
                // to this screen.
                FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, SettingModifyMobileNoFragment.PAGE_TAG);
                // report the replace to the GrowingIO tracker
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment,
                        SettingModifyMobileNoFragment.PAGE_TAG, replaced);
                replaced.addToBackStack(SettingModifyMobileNoFragment.PAGE_TAG).commit();
                break;
            case R.id.setting_options_wechat_box:
                bindWechat();
                break;
            case R.id.setting_options_qq_box:
                bindQQ();
                break;
            case R.id.setting_options_taobao_box:
                bindTaobao();
                break;
            case R.id.setting_options_weibo:
                bindWeibo();
                break;
            case R.id.setting_options_cancel_box:
                cancelAccount();
                break;
        }
    }

    /**
     * Both branches add their replace to the back stack under the target's PAGE_TAG, and both
     * share the single commit at the end.
     */
    void changePassword() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
        ResUserInfo info = UserHelper.getInstance().getUserInfo();
        SaPageInfo pageInfo = new SaPageInfo(getScreenName(), getSaReferrer());
        // Missing user info counts as having no password: users with no info or info.password
        // false go to the set-password screen, the rest go to reset-password.
        if (info == null || !info.password) {
            SettingSetPwdFragment fragment = SettingSetPwdFragment.newInstance(pageInfo);
            FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, SettingSetPwdFragment.PAGE_TAG);
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment,
                    SettingSetPwdFragment.PAGE_TAG, replaced);
            replaced.addToBackStack(SettingSetPwdFragment.PAGE_TAG);
        } else {
            SettingResetPwdFragment fragment = SettingResetPwdFragment.newInstance(pageInfo);
            FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, SettingResetPwdFragment.PAGE_TAG);
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment,
                    SettingResetPwdFragment.PAGE_TAG, replaced);
            replaced.addToBackStack(SettingResetPwdFragment.PAGE_TAG);
        }
        transaction.commit();
    }


    void bindWechat() {
        // Selected means not authorized (see bindUserInfo). An authorized WeChat label asks to
        // unbind; an unauthorized one starts a third-party login through UserHelper.
        if (!wechatTv.isSelected()) {
            unbindMedia(SHARE_MEDIA.WEIXIN.toString());
        } else {
            UserHelper.getInstance().loginBy3rdParty(mActivity, SHARE_MEDIA.WEIXIN);
        }
    }

    void bindTaobao() {
        // Only unbinding is offered here, so tapping an unauthorized Taobao entry does nothing.
        if (!taobaoTv.isSelected()) {
            unbindMedia(TAOBAO);
        }
    }

    void bindWeibo() {
        // Same rule as bindWechat, with SINA.
        if (!weiboTv.isSelected()) {
            unbindMedia(SHARE_MEDIA.SINA.toString());
        } else {
            UserHelper.getInstance().loginBy3rdParty(mActivity, SHARE_MEDIA.SINA);
        }
    }

    void bindQQ() {
        if (!qqTv.isSelected()) {
            unbindMedia(SHARE_MEDIA.QQ.toString());
        } else {
            UserHelper.getInstance().loginBy3rdParty(mActivity, SHARE_MEDIA.QQ);
        }
    }

    void cancelAccount() {
        // Page info here comes from viewSaPageInfo, while the home redirect in bindUserInfo uses
        // nextSaPageInfo.
        RouterHelper.openCancelAccountActivity(getActivity(), SaDataHelper.viewSaPageInfo(SettingOptionsFragment.this));
    }

    private void bindUserInfo() {
        // Skipped when there is no host activity, since both the labels' text and the redirect
        // need it.
        if (mActivity == null) {
            return;
        }
        ResUserInfo info = UserHelper.getInstance().getUserInfo();
        // Missing info or a failed login check redirects to home and leaves the labels untouched.
        if (info == null || !UserHelper.getInstance().checkLogin()) {
            showMsg(R.string.not_login);
            RouterHelper.openHome(mActivity, SaDataHelper.nextSaPageInfo(this));
            return;
        }

        // An empty info.phone gives bind false, so the label shows the not-bound text and is
        // selected. A stored number is shown as is and left unselected.
        boolean bind = !TextUtils.isEmpty(info.phone);
        mobileTv.setText(!bind ? mActivity.getString(R.string.not_bind) : info.phone);
        mobileTv.setSelected(!bind);

        // Each remaining field follows the same inverse pattern. password true shows the modify
        // text and clears selection; a false code flag shows not-authorized and selects the label.
        passwordTv.setText(info.password ? R.string.modify : R.string.not_set);
        passwordTv.setSelected(!info.password);

        wechatTv.setText(info.wxcode ? R.string.has_auth : R.string.not_auth);
        wechatTv.setSelected(!info.wxcode);

        taobaoTv.setText(info.tbcode ? R.string.has_auth : R.string.not_auth);
        taobaoTv.setSelected(!info.tbcode);

        weiboTv.setText(info.wbcode ? R.string.has_auth : R.string.not_auth);
        weiboTv.setSelected(!info.wbcode);

        qqTv.setText(info.qqcode ? R.string.has_auth : R.string.not_auth);
        qqTv.setSelected(!info.qqcode);
    }

    /**
     * Shows a confirm dialog titled with the platform name. Nothing is unbound until the positive
     * button is pressed.
     */
    private void unbindMedia(String media) {
        if (mContext == null || mActivity == null) {
            return;
        }
        String title;
        // The case labels match the strings the bind methods pass; any other value gets the
        // empty-string title.
        switch (media) {
            case "WEIXIN":
                title = mContext.getString(R.string.wechat_text);
                break;
            case "QQ":
                title = mContext.getString(R.string.qq_text);
                break;
            case "SINA":
                title = mContext.getString(R.string.weibo);
                break;
            case TAOBAO:
                title = mContext.getString(R.string.taobao);
                break;
            default:
                title = mContext.getString(R.string.empty);
        }
        DialogFragmentHelper.showConfirmDialog(getFragmentManager(), getString(R.string.unbind_media_title, title)
                , getString(R.string.unbind_media_desc, title), true
                , R.string.unbind, R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The presenter request goes out first. A failure in the local auth
                        // deletion is only logged and does not undo it.
                        presenter.unbindMedia(media);
                        try {
                            if (!TextUtils.equals(media, TAOBAO)) {
                                // valueOf throws for a name that is not a SHARE_MEDIA constant;
                                // the catch logs that as a warning.
                                SHARE_MEDIA media1 = SHARE_MEDIA.valueOf(media);
                                UserHelper.getInstance().delete3rdAuth(mActivity, media1);
                            }
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "unbind error");
                        }
                    }
                }, null);
    }
}
