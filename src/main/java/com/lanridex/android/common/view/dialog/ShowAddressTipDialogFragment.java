/*
 * Shows a one-button tip dialog. newInstance passes an empty Bundle and the page info to the
 * inherited two-argument setArguments. onCreateView inflates dialog_show_address_tip and binds it
 * with ButterKnife. The bound tv_ok click calls onClose, which dismisses the dialog. Each
 * lifecycle override wraps its super call in NBS fragment session calls: the begin call runs
 * before super and the end call runs after it. getTheme returns the NoBackgroundDialog style for
 * the dialog window.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowAddressTipDialogFragment extends LossStateDialogFragment {
    /**
     * Public trace unit for the NBS agent. No code in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The only thing put in the Bundle is nothing. pageInfo travels beside it through the base
     * class overload, so building with the plain constructor leaves the page info unset.
     */
    public static ShowAddressTipDialogFragment newInstance(SaPageInfo pageInfo) {
        Bundle arguments = new Bundle();
        ShowAddressTipDialogFragment fragment = new ShowAddressTipDialogFragment();
        fragment.setArguments(arguments, pageInfo);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the traced span covers the base class's
        // creation work. fragmentOnCreateEnd closes it at the end of the method.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // The returned Bundle is not kept. Any exception from the call is logged at W level and
        // swallowed, so creation continues.
        try {
            getArguments();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Set during ButterKnife.bind in onCreateView by the matching ViewBinding class. It is null
     * before that call and again after unbind.
     */
    @BindView(R.id.tv_ok)
    TextView confirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowAddressTipDialogFragment", container);
        // attachToRoot is false because the dialog fragment attaches the returned view to its own
        // window.
        View view = inflater.inflate(R.layout.dialog_show_address_tip, container,
                false);
        // Binding must come after inflation because it searches this view for tv_ok. If tv_ok is
        // absent, the binding throws instead of leaving confirm null.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowAddressTipDialogFragment");
        return view;
    }

    /**
     * Reached from the binding's debounced listener. It only dismisses the dialog and reports no
     * result to any caller.
     */
    @OnClick(R.id.tv_ok)
    void onClose() {
        dismiss();
    }

    @Override
    public void onPause() {
        // The pause is recorded before super.onPause runs, so the session closes while the
        // fragment is still resumed.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls surround super.onResume, so the session measures the base class
        // resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowAddressTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowAddressTipDialogFragment");
    }

    @Override
    public void onStart() {
        // The start is registered with this fragment instance before super.onStart.
        // fragmentStartEnd then marks the finish.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowAddressTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowAddressTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported before the base class applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
