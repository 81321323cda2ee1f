/*
 * Lets the user type a mobile number to bind and asks the presenter to send a verification code
 * for it. The flow action arrives as the "VerifyCodeAction" argument, is read in onCreate and is
 * put back into the bundle given to openNextPage, which swaps in LoginVerifyCodeFragment on the
 * back stack. bindView wires okBtn's enabled state to the text, and clickOkBtn repeats the same
 * whitespace strip before sending. The no-login link clears LoginDialogFragment.dismissOutput and
 * finishes the host activity.
 */
package com.lanridex.android.module.login.step;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;

public class BindMobileFragment extends BaseMvpFragment<LoginStepContract.View, LoginStepPresenter> implements LoginStepContract.View {

    /**
     * Used as the back-stack entry name in openNextPage and as the fragment tag when
     * LoginStepActivity shows this screen.
     */
    public static final String PAGE_TAG = BindMobileFragment.class.getSimpleName();

    @BindView(R.id.bind_mobile_btn)
    TextView okBtn;
    @BindView(R.id.bind_mobile_input)
    ClearButtonEditText mobileNoEt;

    private String statementUrl;
    /**
     * Flow action for the verification screen; stays 0 when no arguments were set.
     */
    private int action;

    /**
     * The action is stored under "VerifyCodeAction", the same key onCreate reads and openNextPage
     * writes on to the next screen.
     */
    public static Fragment newInstance(SaPageInfo saPageInfo, int action) {
        BindMobileFragment fragment = new BindMobileFragment();
        Bundle args = new Bundle();
        args.putInt("VerifyCodeAction", action);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                action = bundle.getInt("VerifyCodeAction");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }

    }

    @Override
    protected void bindView(View rootView) {
        if(mActivity!=null){
            // Makes the host activity's back view invisible while this screen is built; the change
            // is also reported to VdsAgent on the next line.
            View backView = mActivity.findViewById(com.luck.picture.lib.R.id.back);
            backView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(backView, View.INVISIBLE);
        }

        // Two listeners drive okBtn. This one enables it only when the text has a non-whitespace
        // character, so "  " maps to false. The watcher below applies the same whitespace check.
        RxTextView.textChanges(mobileNoEt)
                .map(charSequence -> {
                    if (TextUtils.isEmpty(charSequence.toString()))
                        return false;
                    // Removing every whitespace run means "138 0013" becomes "1380013" and enables
                    // the button.
                    return !TextUtils.isEmpty(charSequence.toString().replaceAll("\\s*", ""));
                })
                .subscribe(ErrorSubscriber.log(aBoolean -> okBtn.setEnabled(aBoolean)));
        mobileNoEt.requestFocus();

        // Read once here and used later by clickAgreeLicense; the literal is passed as the
        // fallback for the "statement" key.
        statementUrl = ConfigHelper.getInstance().getConfigString("statement", "https://m.app.example/privacy_statement.html");

        // textChanges emits the current text as soon as it is subscribed, so this line overrides
        // that first result and the button starts disabled until new input arrives.
        okBtn.setEnabled(false);
        mobileNoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                okBtn.setEnabled(!TextUtils.isEmpty(s.toString().replaceAll("\\s*", "")));
            }
        });
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {
        showMsg(msg);
    }

    @Override
    public void openNextPage(Bundle bundle) {
        // Without a bundle there is nothing to forward, so no navigation happens.
        if (bundle == null) {
            return;
        }
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // Adds this screen's action to the caller's bundle so LoginVerifyCodeFragment
            // continues the same flow.
            bundle.putInt("VerifyCodeAction", action);
            FragmentTransaction transaction = manager.beginTransaction().setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in, R.anim.l_r_out);
            LoginVerifyCodeFragment fragment = LoginVerifyCodeFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), bundle);
            FragmentTransaction replaced = transaction.replace(R.id.login_content, fragment, LoginVerifyCodeFragment.PAGE_TAG);
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.login_content, fragment, LoginVerifyCodeFragment.PAGE_TAG, replaced);
            // Recording the entry under PAGE_TAG lets Back pop the code screen and return here;
            // the four animations are enter, exit, pop enter and pop exit.
            replaced.addToBackStack(PAGE_TAG).commit();
        }
    }

    @Override
    protected LoginStepPresenter createPresenter(Context context) {
        return new LoginStepPresenter();
    }

    @Override
    public void setAvatar(String url) {

    }

    @OnClick(R.id.bind_mobile_btn)
    void clickOkBtn(){
        // The same whitespace strip as the text listeners, so the number sent never contains
        // spaces.
        String mobileNo = StringUtils.stringOrEmpty(mobileNoEt.getText()).replaceAll("\\s*", "");
        logger.log(Logger.Level.D, "mobileNoEt: {0}", mobileNo);
        if (TextUtils.isEmpty(mobileNo)) {
            mobileNoEt.requestFocus();
            // mobileNo is empty at this point, so the cursor goes to position 0 even if the field
            // holds only spaces.
            mobileNoEt.setSelection(mobileNo.length());
            showMsg(R.string.login_mobile_empty);
            return;
        }
        // Only the stripped number and the fixed action 3 are sent; the stored action field is not
        // used for this request.
        presenter.sendVerificationCode(mobileNo, 3);
    }

    @OnClick(R.id.bind_agree_license)
    void clickAgreeLicense(){
        // Without a context nothing opens.
        if(mContext!=null)
            RouterHelper.openSimpleWebView(mContext, SaDataHelper.nextSaPageInfo(this),statementUrl, mContext.getString(R.string.statement));
    }

    @OnClick(R.id.bind_mobile_no_login)
    void noLoginClick(){
        // Resets the shared dismissOutput value to an empty Optional before finishing, the same
        // reset LoginStepActivity.onBackPressed performs.
        LoginDialogFragment.dismissOutput.modify(Optional.empty());
        closePage();
    }

    @Override
    public void closePage() {
        // Finishes the whole host activity rather than popping this fragment.
        if(mActivity!=null)
            mActivity.finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bind_mobile;
    }
}
