/*
 * Shows a non-cancelable bottom sheet that lists backend environments and reports the user's
 * choice to the hosting context. onAttach requires that context to implement EnvChangedListener.
 * onViewCreated fills an Epoxy list from PaiEnv values, leaving out RELEASE, and labels the
 * continue button with the current environment. A row click goes through changeEnv, which updates
 * PaiEnvConfig, writes the name to the "kmEnv" cache, dismisses and calls the listener with the
 * new and old environments. The continue button dismisses and reports the current environment as
 * both arguments. The remaining lifecycle overrides wrap their super calls in NBSFragmentSession
 * or NBSTraceEngine calls keyed by the class name.
 */
package com.lanridex.android.module.welcome.env;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class EnvSelectorBottomDialog extends RxBottomSheetDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Set in onAttach and cleared in onDetach, so a change that happens after detach finds null
     * and notifies no one.
     */
    private EnvChangedListener envChangedListener;

    /**
     * Callback the hosting context must implement; newEnv and oldEnv are the same instance when
     * the user keeps the current environment.
     */
    public interface EnvChangedListener {
        void onEnvChanged(PaiEnv newEnv, PaiEnv oldEnv);
    }

    @BindView(R.id.recycler_view)
    EpoxyRecyclerView recyclerView;

    @BindView(R.id.btn_continue)
    Button continueBtn;

    private Unbinder unbinder;

    public EnvSelectorBottomDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast becomes an IllegalStateException that names the context, so attaching
            // to a host that lacks the interface fails at once rather than dropping the choice
            // later.
            envChangedListener = (EnvChangedListener) context;
        } catch (ClassCastException e) {
            throw new IllegalStateException(context.toString() + " must implement " + EnvChangedListener.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog", container);
        View view = inflater.inflate(R.layout.dialog_env_selector, container, false);
        // The Unbinder returned here is released in onDestroyView; recyclerView and continueBtn
        // are only valid between these two callbacks.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        EnvSelectorController controller = new EnvSelectorController();
        recyclerView.setController(controller);
        // The controller is created anew for each view, so its rows mark whatever
        // PaiEnvConfig.env() holds when the models are built.
        controller.requestModelBuild();

        Context context = getContext();
        // With no context the label is null, and String.format prints it as the text "null" before
        // the bracketed display name of the current environment.
        String toBeContinueText = context != null ? context.getString(R.string.to_be_continue) : null;
        continueBtn.setText(String.format("%s【%s】", toBeContinueText, PaiEnvConfig.env().displayName()));

        // Back press and outside taps cannot close the sheet; it closes only through the continue
        // button or a row click, and both of those notify the listener when one is attached.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        // Skips unbinding when onCreateView never got as far as binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        envChangedListener = null;
    }

    /**
     * Builds one TextListItem row per PaiEnv constant except RELEASE.
     */
    private class EnvSelectorController extends EpoxyController {

        @Override
        protected void buildModels() {
            // The row id is the enum ordinal, so ids stay unique and stable across rebuilds. addIf
            // drops RELEASE, so of the three constants only DEVELOP and STAGE are shown, and the
            // row equal to PaiEnvConfig.env() is marked selected.
            Stream.ofNullable(PaiEnv.values())
                    .forEach(env -> {
                        new TextListItem_()
                                .id(env.ordinal())
                                .text(env.displayName())
                                .selected(env == PaiEnvConfig.env())
                                .click(v -> {
                                    // VdsAgent receives the clicked view before the environment
                                    // change is handled.
                                    VdsAgent.lambdaOnClick(v);
                                    changeEnv(env);
                                })
                                .addIf(env != PaiEnv.RELEASE, EnvSelectorController.this);
                    });
        }

    }

    /**
     * Reached through the binding's debouncing click listener. It dismisses first, then reports
     * the unchanged environment as both arguments, so the host can carry on the same way it does
     * after a real switch.
     */
    @OnClick(R.id.btn_continue)
    void changeNothing() {
        dismiss();
        if (envChangedListener != null) {
            PaiEnv env = PaiEnvConfig.env();
            envChangedListener.onEnvChanged(env, env);
        }
    }


    private void changeEnv(PaiEnv env) {
        // RELEASE is refused with a toast when a context is available; the dialog stays open and
        // the listener is not called.
        if (env == PaiEnv.RELEASE) {
            Context context = getContext();
            if (context != null) {
                PaiToast.builder()
                        .buildText(String.format("不可切换为【%s】环境", env.displayName()))
                        .show(context);
            }
            return;
        }
        // The old value is captured before the change so that the listener receives both. Picking
        // the active row goes to changeNothing, so choosing DEVELOP while DEVELOP is active yields
        // onEnvChanged(DEVELOP, DEVELOP).
        PaiEnv oldEnv = PaiEnvConfig.env();
        if (env == oldEnv) {
            changeNothing();
            return;
        }
        // The in-memory environment changes first, then the enum name is written to the "kmEnv"
        // cache; the log line records whatever writeCache returns.
        PaiEnvConfig.change(env);
        Log.w("changeEnv", "切环境：" + FileUtils.writeCache("kmEnv", env.name(), false));

        // Dismisses before notifying, in the same order as changeNothing, so the listener runs
        // while the sheet is already closing.
        dismiss();

        if (envChangedListener != null) {
            envChangedListener.onEnvChanged(env, oldEnv);
        }
    }

    @Override
    public int getTheme() {
        return R.style.EnvDialogTheme;
    }

    /**
     * Each lifecycle override from here on brackets its super call with tracing calls keyed by
     * getClass().getName() and adds no other behavior.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.welcome.env.EnvSelectorBottomDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
