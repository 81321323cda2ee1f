/*
 * Shows a welcome dialog to a new user that can announce an invite reward in coins and lead on to
 * a Flutter page. newInstance puts the coin text in the arguments and onCreate reads it back.
 * onViewCreated then either hides the message or builds a three-colour message around the coin
 * text. Closing clears the welcome flag through UserHelper and dismisses the dialog; confirming
 * does the same and then opens the Flutter route "street_coin_free" with the native base
 * parameters.
 */
package com.lanridex.android.common.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowWelcomeNewComerDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.ok_ll)
    LinearLayout ok;
    /**
     * Coin text taken from the arguments; it stays null if there are no arguments or if reading
     * them throws.
     */
    private String coin;
        private static final String Coin = "coin";

    public static ShowWelcomeNewComerDialogFragment newInstance(SaPageInfo page, String coin) {
        Bundle args = new Bundle();
        args.putString(Coin, coin);
        ShowWelcomeNewComerDialogFragment fragment = new ShowWelcomeNewComerDialogFragment();
        fragment.setArguments(args, page);
        return fragment;
    }

    /**
     * Pads a one-character value with a leading zero and returns other non-empty values unchanged:
     * "5" gives "05", "12" stays "12", and null or "" gives "".
     */
    public static String formatNum(String input) {
        if (!TextUtils.isEmpty(input)) {
            return input.length() == 1 ? "0" + input : input;
        }
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // A failure while reading the arguments is logged and leaves coin unset instead of
        // stopping creation.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                coin = bundle.getString(Coin);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty coin hides the message line entirely. Each visibility change is also passed to
        // VdsAgent.
        if(coin.isEmpty()){
          message.setVisibility(View.GONE);
          VdsAgent.onSetViewVisibility(message, View.GONE);
        }else{
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String welcome = "邀请奖励";
            ssb.append(welcome);
            // Each span covers only the segment appended last, found as ssb.length() minus that
            // segment's length. With coin "50" the prefix covers 0–4, the bracketed "「50街贝」"
            // covers 4–10 in #ff7800, and the tail covers 10–18 in #262626.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#262626")), 0, welcome.length(), 0);

            String item = "「" + coin + "街贝」";
            ssb.append(item);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7800")), ssb.length() - item.length(), ssb.length(), 0);

            String tail = "已由系统自动发放";
            ssb.append(tail);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#262626")), ssb.length() - tail.length(), ssb.length(), 0);
            message.setText(ssb);
            message.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(message, View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWelcomeNewComerDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_welcom_to_xiwujie, container, false);
        // Binding must happen here so that message and ok already exist when onViewCreated reads
        // them.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWelcomeNewComerDialogFragment");
        return view;
    }


    @OnClick({R.id.close})
    void onClose() {
        // Set to -1 on every close, including the close that okClick makes before opening the
        // Flutter page.
        UserHelper.getInstance().setNeedShowWelcomeToast(-1);
        dismiss();
    }

    @OnClick(R.id.ok_ll)
    void onConfirm() {
        okClick();
    }

    private void okClick() {
        // Closing first clears the welcome flag and dismisses the dialog; only then is the Flutter
        // page opened with parameters built from the current context.
        onClose();

        FlutterBoostRouteOptions autoRevOptions = new FlutterBoostRouteOptions.Builder()
                .pageName("street_coin_free")
                .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                .build();
        FlutterBoost.instance().open(autoRevOptions);
    }

    @Override
    public int getTheme() {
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
                "com.lanridex.android.common.view.dialog.ShowWelcomeNewComerDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWelcomeNewComerDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWelcomeNewComerDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowWelcomeNewComerDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
