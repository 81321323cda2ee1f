/*
 * Shows a consent dialog whose body text holds tappable links to the service terms and the privacy
 * policy. The again flag is stored by newInstance, read back in onCreate, and then used by
 * onCreateView. It switches the layout, the labels and the body text to a follow-up variant that
 * adds a basic-mode button. Button taps and one inline link report the again flag plus an int code
 * to the listener set with setResultListener, and the buttons then dismiss the dialog. The span
 * builders compute character offsets so that each link span covers exactly its inserted phrase.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.XWJUrlUtils;
import com.lanridex.android.common.view.CustomLinkMovementMethod;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.span.NoLineClickSpan;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.BiConsumer;

public class ShowPrivateDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.content) TextView content;
    @BindView(R.id.dialog_title) TextView title;
    @BindView(R.id.dialog_positive) TextView positive;
    @BindView(R.id.dialog_only_base_mode) TextView onlyBaseMode;
    @BindView(R.id.dialog_negative) TextView negative;
    @BindView(R.id.id_headpic) ImageView mIvHeadPic;

    /**
     * Set only from the arguments in onCreate. It stays false when the argument or Bundle is
     * absent, which selects the first-time wording.
     */
    private boolean again = false;
    /**
     * Receives the again flag and a code. The code is 0 for negative, 1 for positive, 2 for basic
     * mode, and 3 for the inline guide link in the follow-up text. It may stay null, in which case
     * a button tap only dismisses.
     */
    private BiConsumer<Boolean, Integer> resultListener;

    /**
     * newInstance writes the argument under this key and onCreate reads it back, so both must see
     * the same value.
     */
    public static String KEY_AGAIN = "key_again";

    /**
     * The flag goes into the arguments Bundle rather than a field, so the system restores it if it
     * recreates the fragment.
     */
    public static ShowPrivateDialogFragment newInstance(boolean again) {
        ShowPrivateDialogFragment fragment = new ShowPrivateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_AGAIN, again);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener lives only in this field, not in the arguments. A recreated fragment therefore
     * has none, and its buttons just dismiss.
     */
    void setResultListener(BiConsumer<Boolean, Integer> listener) {
        this.resultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPrivateDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_private_dialog, container, false);
        // Binding must happen before content, title and the buttons are used below; until then
        // those fields are null.
        ButterKnife.bind(this, view);
        // The body text already depends on again, which onCreate has set before this method runs.
        content.setText(getLicenseStringBuilder());
        // Without a link movement method, the clickable spans in the TextView do not receive taps.
        content.setMovementMethod(CustomLinkMovementMethod.getInstance());
        // The basic-mode button starts hidden and is shown only in the follow-up variant. Each
        // visibility change is also reported to the instrumentation hook.
        onlyBaseMode.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(onlyBaseMode, View.GONE);
        if (again) {
            mIvHeadPic.setVisibility(View.GONE);
            onlyBaseMode.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(onlyBaseMode, View.VISIBLE);
            // The cast requires the title's parent to be a ConstraintLayout. Only the top margin
            // changes, to 21dp converted to pixels. Left, right and bottom keep their layout
            // values, and in this branch the head image above is gone.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, ScreenUtils.dp2px(getContext(), 21.0F), layoutParams.rightMargin, layoutParams.bottomMargin);
            // The title and both button labels are replaced with fixed literals here, not string
            // resources.
            title.setText("温馨提示");
            positive.setText("同意并继续");
            negative.setText("退出应用");
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPrivateDialogFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reads again before onCreateView needs it. Any exception while reading is logged as a
        // warning instead of failing creation, and again then keeps false.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                again = bundle.getBoolean(KEY_AGAIN, false);
            }
        } catch (Exception e) {
            LoggerHelper.getLogger().log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The binding class attaches these three buttons, behind a debouncing listener, and each tap
     * lands here.
     */
    @OnClick({R.id.dialog_positive, R.id.dialog_negative, R.id.dialog_only_base_mode})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // With no listener the callback is skipped, but the dismiss below still runs.
        if(resultListener != null) {
            // The code tells the caller which button was tapped, and the first argument tells
            // which variant was shown. An exception from the listener is logged and dismissal
            // still happens.
            try {
                if (v.getId() == R.id.dialog_negative) {
                    resultListener.accept(again, 0);
                } else if (v.getId() == R.id.dialog_positive) {
                    resultListener.accept(again, 1);
                } else if (v.getId() == R.id.dialog_only_base_mode) {
                    resultListener.accept(again, 2);
                }
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Delegates directly; the choice between variants happens inside the called builder.
     */
    private SpannableStringBuilder getLicenseStringBuilder() {
        return getServiceAgreementAndPrivacyPolicyStringBuilder();
    }

    private SpannableStringBuilder getServiceAgreementStringBuilder() {
        String pre = getString(R.string.private_notice_text_pre);
        String tarms = getString(R.string.private_service_terms);
        String bak = getString(R.string.private_notice_text_back);

        if (again) {
            pre = "需同意";
            bak = "后我们才能继续为您提供服务。";
        }

        int prelen = pre.length();
        int termsLen = tarms.length();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pre);
        spannableStringBuilder.append(tarms);

        NoLineClickSpan noLineClickSpan = new NoLineClickSpan(getContext(), R.color.bg_c9, view -> {
            VdsAgent.lambdaOnClick(view);
            if(getContext() != null) {
                RouterHelper.openSimpleWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                        "https://m.app.example/privacy_statement.html",
                        getString(R.string.statement));
            }
        });
        spannableStringBuilder.setSpan(noLineClickSpan, prelen, prelen + termsLen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(bak);
        return spannableStringBuilder;
    }

    private SpannableStringBuilder getServiceAgreementAndPrivacyPolicyStringBuilder() {

        // The follow-up variant has a different sentence shape and an extra link, so it is built
        // by its own method.
        if (again) {
            return getAgainDialogPolicyStringBuilder();
        }

        String pre = getString(R.string.private_notice_text_pre);
        String tarms = getString(R.string.private_service_terms);
        String privacy_policy = getString(R.string.private_privacy_policy);
        String bak = getString(R.string.private_notice_text_back);

        int prelen = pre.length();
        int termsLen = tarms.length();
        int privacyLen = privacy_policy.length();


        // The text is built as pre, terms, a one-character joiner, policy, back. Each span is set
        // by offsets into that sequence.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pre);
        spannableStringBuilder.append(tarms);

        NoLineClickSpan noLineClickSpan = new NoLineClickSpan(getContext(), R.color.bg_c9, view -> {
            VdsAgent.lambdaOnClick(view);
            if(getContext() != null) {
                RouterHelper.openSimpleWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                        "https://m.app.example/privacy_statement.html",
                        getString(R.string.statement));
            }
        });
        // Exclusive at both ends, so text appended right after the terms is not absorbed into the
        // link.
        spannableStringBuilder.setSpan(noLineClickSpan, prelen, prelen + termsLen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This joiner is one character long, which is the +1 in the policy span offsets below.
        spannableStringBuilder.append("和");

        spannableStringBuilder.append(privacy_policy);

        NoLineClickSpan noLineClickSpan1 = new NoLineClickSpan(getContext(), R.color.bg_c9, view -> {
            VdsAgent.lambdaOnClick(view);
            if(getContext() != null) {
                RouterHelper.openSimpleWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                        "https://m.app.example/agreement/userPrivacy.html",
                        getString(R.string.privacy));
            }
        });
        // Example: with pre of 5 chars and terms of 6, the terms link covers 5 to 11 and the
        // joiner sits at 11. A 6-char policy then covers 12 to 18.
        spannableStringBuilder.setSpan(noLineClickSpan1, prelen + termsLen + 1, prelen + termsLen + 1 + privacyLen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(bak);
        return spannableStringBuilder;
    }

    /**
     * Builds the follow-up body: prefix, guide link, joiner, terms link, middle sentence,
     * basic-mode link, closing.
     */
    private SpannableStringBuilder getAgainDialogPolicyStringBuilder() {

        String tarms = getString(R.string.private_service_terms);

        int termsLen = tarms.length();
        String basemode = "【基本功能模式】";

        // This literal prefix is three characters, which is where the hard-coded 3 below comes
        // from. Changing the prefix means changing both that 3 and the sum at tmparamsstart.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("需同意");
        String flagxhs = "《个人信息保护指引》";
        spannableStringBuilder.append(flagxhs);

        // This link opens no page. It reports code 3 to the listener and dismisses, but only when
        // both a context and a listener exist; otherwise the tap does nothing.
        NoLineClickSpan noLineClickSpanxhs = new NoLineClickSpan(getContext(), R.color.bg_c9, view -> {
            VdsAgent.lambdaOnClick(view);
            if ((getContext() != null) && (resultListener != null)) {
                try {
                    resultListener.accept(again, 3);
                    dismiss();
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "回调异常");
                }
            }
        });
        // The guide phrase is 10 characters, so its span covers 3 to 13, and the joiner lands at
        // 13.
        spannableStringBuilder.setSpan(noLineClickSpanxhs, 3, 3+flagxhs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append("和");
        // 3 for the prefix, plus 10 for the guide, plus 1 for the joiner gives 14, the first
        // character of the terms text.
        int tmparamsstart = flagxhs.length() + 3 + 1;
        spannableStringBuilder.append(tarms);
        NoLineClickSpan noLineClickSpanTarms = new NoLineClickSpan(getContext(), R.color.bg_c9, view -> {
            VdsAgent.lambdaOnClick(view);
            if(getContext() != null) {
                RouterHelper.openSimpleWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                        "https://m.app.example/privacy_statement.html",
                        getString(R.string.statement));
            }
        });
        spannableStringBuilder.setSpan(noLineClickSpanTarms, tmparamsstart, tmparamsstart + termsLen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append("后我们才能继续为您提供服务。我们尊重您的选择权，如果您仅希望使用本平台提供的基本功能，可以在了解");

        // This offset comes from the builder's current length instead of a hand-made sum, so it
        // stays correct whatever length the terms string resource has.
        int basemodestart = spannableStringBuilder.length();
        spannableStringBuilder.append(basemode);
        // The target page is built from the app's web host helper, not from a fixed address like
        // the other links.
        NoLineClickSpan noLineClickSpanBase = new NoLineClickSpan(getContext(), R.color.bg_c9, view -> {
            VdsAgent.lambdaOnClick(view);
            if(getContext() != null) {
                RouterHelper.openSimpleWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                        XWJUrlUtils.getAppWebHostUrl("agreement/basemode.html"),
                        "基本功能模式");
            }
        });
        spannableStringBuilder.setSpan(noLineClickSpanBase, basemodestart, basemodestart + basemode.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append("后进行选择。");
        return spannableStringBuilder;
    }

    @Override
    public int getTheme() {
        // DialogFragment builds its dialog with this style, which the profile dialog uses too.
        return R.style.login_dialog_animation;
    }

    /**
     * This and the following lifecycle overrides only wrap the superclass call with session hooks.
     * The super call must remain, since Android throws when a fragment lifecycle override skips
     * it.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPrivateDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPrivateDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPrivateDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowPrivateDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
