/*
 * Shows the account's stats before cancellation and gates the next step on them. Once the views
 * are bound it asks the presenter for the confirm info, and the presenter's callback stores it and
 * fills the text views. Tapping OK runs the stored info through a chain of checks, each of which
 * shows a message and stops. Only when every check passes does it replace setting_content with the
 * verify step and update the host activity's header.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.content.Context;
import android.graphics.Color;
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
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.CancelAccountConfirmInfo;

import java.text.DecimalFormat;

public class CancelAccountConfirm2Fragment extends BaseMvpFragment<CancelAccountContract.View, CancelAccountPresenter> implements CancelAccountContract.View {
    public static final String PAGE_TAG = "CancelAccountResultFragment";


    @BindView(R.id.grade_text)
    TextView gradeText;
    @BindView(R.id.ximi_text)
    TextView ximiText;
    @BindView(R.id.article_text)
    TextView articleText;
    @BindView(R.id.user_text)
    TextView userText;
    @BindView(R.id.topic_admin_text)
    TextView topicAdminText;
    @BindView(R.id.activity_text)
    TextView activityText;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.button_ok)
    TextView buttonOk;

    private CancelAccountConfirmInfo cancelAccountConfirmInfo;

    /**
     * At least one integer digit and exactly two decimals, e.g. 0.5 formats as 0.50.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    public static CancelAccountConfirm2Fragment newInstance(SaPageInfo pageInfo) {
        CancelAccountConfirm2Fragment fragment = new CancelAccountConfirm2Fragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence errorMessage, int requestCode) {
        showMsg(errorMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindView(View rootView) {
        // Starts the load as soon as the views exist; the answer arrives later in
        // showCancelAccountConfirmInfo, so OK does nothing until then.
        presenter.getCancelAccountConfirmInfo();
    }

    @OnClick(R.id.button_ok)
    void onClickButtonOk() {
        // A null info, before loading finishes or when the server sent none, makes the tap a
        // no-op.
        if (cancelAccountConfirmInfo != null) {
            // Checks run in this order and the first failing one wins: any balance, topic admin,
            // running activities, then status must be 1 and close must not be 1.
            if (cancelAccountConfirmInfo.assets > 0) {
                showMsg("账号存在余额，暂时不可注销");
                return;
            }

            if (cancelAccountConfirmInfo.subjectMan == 1) {
                showMsg("账号是话题管理员，暂时不可注销");
                return;
            }

            if (cancelAccountConfirmInfo.activityCount > 0) {
                showMsg("账号有正在进行的活动，暂时不可注销");
                return;
            }

            if (cancelAccountConfirmInfo.status != 1 || cancelAccountConfirmInfo.close == 1) {
                showMsg("您的账号暂不可注销");
                return;
            }

            // Later verification needs at least one of phone, wxcode or qqcode; when all three are
            // null or empty the flow stops here.
            if (TextUtils.isEmpty(cancelAccountConfirmInfo.phone) && TextUtils.isEmpty(cancelAccountConfirmInfo.wxcode) && TextUtils.isEmpty(cancelAccountConfirmInfo.qqcode)) {
                showMsg("您的账号没有可验证的方式，暂时不可注销");
                return;
            }

            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                FragmentTransaction transaction = fm.beginTransaction()
                        .setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
                // The verify step gets the same info object, plus page info naming this screen as
                // referrer.
                CancelAccountVerifyFragment fragment = CancelAccountVerifyFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), cancelAccountConfirmInfo);
                FragmentTransaction replaced = transaction.replace(R.id.setting_content, fragment, CancelAccountResultFragment.PAGE_TAG);
                // Reports the replace to the analytics hook with the transaction's own result,
                // which is then the one committed.
                VdsAgent.onFragmentTransactionReplace(transaction, R.id.setting_content, fragment, CancelAccountResultFragment.PAGE_TAG, replaced);
                // Back-stack entry lets a back press return here, using the last two animations in
                // reverse.
                replaced.addToBackStack(CancelAccountResultFragment.PAGE_TAG)
                        .commit();
                // Only a CancelAccountActivity host has setLayout, so any other host skips the
                // header update.
                if (getActivity() != null && getActivity() instanceof CancelAccountActivity) {
                    ((CancelAccountActivity) getActivity()).setLayout(66, "为了避免恶意删除他人账号，需要验证你的登录账号信息。 注意：本操作将注销你的整个西五街账号，不能用于解绑注册账号，验证成功后，将删除对应西五街账号及其绑定信息，所有账号数据均无法恢复。");
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected CancelAccountPresenter createPresenter(Context context) {
        return new CancelAccountPresenter();
    }

    @Override
    public void submitSuccess() {

    }

    @Override
    public void showCancelAccountConfirmInfo(CancelAccountConfirmInfo cancelAccountConfirmInfo) {
        // Stored before the null check, so a null response also clears earlier info and disables
        // OK.
        this.cancelAccountConfirmInfo = cancelAccountConfirmInfo;

        if (cancelAccountConfirmInfo != null) {
            gradeText.setText(cancelAccountConfirmInfo.gradeNum + "个");
            ximiText.setText(cancelAccountConfirmInfo.integral + "街贝");
            articleText.setText(cancelAccountConfirmInfo.articles + "篇");
            userText.setText(cancelAccountConfirmInfo.fansNum + "个");
            topicAdminText.setText(cancelAccountConfirmInfo.subjectMan == 1 ? "是" : "否");
            // Topic admin and running activities, both states that block cancellation, get the
            // first color; otherwise the second.
            topicAdminText.setTextColor(Color.parseColor(cancelAccountConfirmInfo.subjectMan == 1 ? "#FF5959" : "#585858"));
            activityText.setText(cancelAccountConfirmInfo.activityCount > 0 ? "是" : "否");
            activityText.setTextColor(Color.parseColor(cancelAccountConfirmInfo.activityCount > 0 ? "#FF5959" : "#585858"));
            // assets is divided by 100 before formatting, e.g. 12345 shows as ¥ 123.45.
            moneyText.setText("¥ " + df.format(cancelAccountConfirmInfo.assets / 100.0));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_cancel_account_confirm2;
    }
}
