/*
 * Shows a sign-in rules dialog in one of two modes, chosen by the type argument. Title, content
 * and type are read from the arguments in onCreate. onViewCreated binds the views; for type 0 it
 * splits the content into a numbered list inside a scroll view, and for type 1 it shows the
 * content as one centred scrolling text with a close icon and a relabelled action button. Clicking
 * the action button calls the registered SignRuleListener only in type 1 and dismisses in both
 * modes. On dismissal in type 0 a per-user preference flag is set to true.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SignInRuleDialogFragment extends LossStateDialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String SIGN_TITLE = "SIGN_TITLE";
    private static final String SIGN_CONTENT = "SIGN_CONTENT";
    private static final String SIGN_TYPE = "SIGN_TYPE";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title_sign_rule)
    TextView tvTitle;
    @BindView(R.id.tv_click_sign_rule)
    TextView tvClick;
    @BindView(R.id.iv_close_sign_rule)
    ImageView ivClose;
    @BindView(R.id.tv_content_sign_rule)
    TextView tvContent;
    @BindView(R.id.sl_content_sign_in)
    ScrollView slContent;
    @BindView(R.id.ll_content_sign_in)
    LinearLayout llContent;

    private String title;
    private String content;
    /**
     * Display mode: 0 gives the numbered rule list and 1 gives the single text with an action. Any
     * other value leaves the layout as inflated, and onClick and onDismiss also branch on it.
     */
    private int type;
    /**
     * Optional callback for the action button, set through setOnClickListener and invoked only
     * when type is 1.
     */
    private SignRuleListener listener;

    /**
     * Stores title, content and type in the argument bundle and passes it, with the page info, to
     * setArguments of LossStateDialogFragment.
     */
    public static SignInRuleDialogFragment newInstance(SaPageInfo laPageInfo, String title, String content, int type) {
        Bundle args = new Bundle();
        args.putString(SIGN_TITLE, title);
        args.putString(SIGN_CONTENT, content);
        args.putInt(SIGN_TYPE,type);
        SignInRuleDialogFragment fragment = new SignInRuleDialogFragment();
        fragment.setArguments(args, laPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure while reading arguments is logged; any field not yet read keeps its default, a
        // null string or type 0.
        try {
            Bundle args = getArguments();
            if (args != null) {
                title = args.getString(SIGN_TITLE);
                content = args.getString(SIGN_CONTENT);
                type = args.getInt(SIGN_TYPE);
            }
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because onCreateView only inflates the layout.
        ButterKnife.bind(this, view);

        if(type == 0){
            // Paragraphs are separated by blank lines, e.g. "A\n\nB\n\nC" gives three items.
            List<String> strings = Arrays.asList(content.split("\n\n"));
            // Each paragraph becomes a horizontal row holding a number label and its text,
            // appended to llContent in order.
            Stream.ofNullable(strings).forEachIndexed((index,str) ->{
                LinearLayout
                        linearLayout = new LinearLayout(view.getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                TextView num = new TextView(view.getContext());
                num.setTextColor(ContextCompat.getColor(view.getContext(), R.color.xwjTitle));
                num.setTextSize(14);
                // Numbers start at 1, so index 0 shows "1. ".
                num.setText(String.format(Locale.CHINA, "%d. ", index+1));
                TextView content = new TextView(view.getContext());
                content.setTextColor(ContextCompat.getColor(view.getContext(), R.color.xwjTitle));
                content.setTextSize(14);
                content.setLineSpacing(0,(float) 1.2);
                // Every item but the last gets a trailing newline as spacing between rows; with
                // three items, rows 1 and 2 end in a newline and row 3 does not.
                if(index != strings.size()-1){
                    content.setText(str+"\n");
                }else{
                    content.setText(str);
                }
                linearLayout.addView(num);
                linearLayout.addView(content);
                llContent.addView(linearLayout);
            });
            // Type 0 shows the title and the scrollable list and hides the single content text;
            // each visibility change is also reported to VdsAgent.
            tvTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTitle, View.VISIBLE);
            tvTitle.setText(title);
            tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvContent, View.GONE);
            slContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(slContent, View.VISIBLE);
        }else if(type == 1){
            tvContent.setText(content);
            // Lets the single text scroll on its own, since the scroll view is hidden in this
            // mode.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvContent.setGravity(Gravity.CENTER);
            ivClose.setVisibility(View.VISIBLE);
            // In this mode the action button gets the sign_in_patch label and its own text colour
            // and background.
            tvClick.setText(R.string.sign_in_patch);
            tvClick.setTextColor(ContextCompat.getColor(view.getContext(), R.color.account_ximi_text));
            tvClick.setBackgroundResource(R.drawable.bg_sign_rule_patch);
            tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvContent, View.VISIBLE);
            slContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(slContent, View.GONE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Context context = getContext();
        // Marks the rules as seen for the current user in the firstLogin preferences, under the
        // key userId + "_sign_rule"; e.g. an id of 42 gives "42_sign_rule". Skipped when the
        // fragment has no context.
        if(type == 0 && context != null){
            SharedPreferences sharedPreferences = context.getSharedPreferences("firstLogin", Context.MODE_PRIVATE);
            RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(sharedPreferences);
            Preference<Boolean> booleanPreference = rxSharedPreferences.getBoolean(UserHelper.getInstance().getUserId() + "_sign_rule", false);
            booleanPreference.set(true);
        }
        // The superclass dismissal runs after the flag is written.
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInRuleDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_sign_rule, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInRuleDialogFragment");
        return view;
    }

    /**
     * Register before showing; the listener is held only in a field, so it is not restored when
     * the fragment is re-created.
     */
    public void setOnClickListener(SignRuleListener listener) {
        this.listener = listener;
    }


    @OnClick(R.id.tv_click_sign_rule)
    void onClick() {
        // In type 0 the button only closes the dialog.
        if(type == 1 && listener != null){
            listener.onClick();
        }
        dismiss();
    }

    @OnClick(R.id.iv_close_sign_rule)
    void onClose(){
        dismiss();
    }

    @Override
    public int getTheme(){
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInRuleDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInRuleDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInRuleDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInRuleDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Callback for the action button in type 1.
     */
    public interface SignRuleListener {
        void onClick();
    }

    
}
