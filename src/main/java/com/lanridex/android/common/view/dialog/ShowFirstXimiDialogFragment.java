/*
 * Shows a dialog whose title can carry a number passed in as an argument, with one button that
 * opens a Flutter page and one that closes it. newInstance puts the number into the arguments
 * bundle under KEY_CONTENT, onCreate reads it into num, onCreateView inflates the layout and binds
 * the views, and onViewCreated then uses num for the title. The button opens the street_coin_free
 * page through FlutterBoost with base parameters for the current context, and the close icon
 * dismisses the dialog. Each lifecycle override wraps its super call in NBS session calls.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.R;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FlutterNativeParamsHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowFirstXimiDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Stays 0 when there are no arguments or the key is missing; in that case the title keeps its
     * text from the layout.
     */
    private int num;

    @BindView(R.id.title)
    TextView title;

    /**
     * The bundle and pageInfo go together into the superclass's two-argument setArguments.
     */
    public static ShowFirstXimiDialogFragment newInstance(SaPageInfo pageInfo, int content){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CONTENT",content);
        ShowFirstXimiDialogFragment dialog = new ShowFirstXimiDialogFragment();
        dialog.setArguments(bundle,pageInfo);
        return dialog;
    }
    @Override
    public int getTheme() {
        return com.lanridex.android.R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // getInt returns 0 when KEY_CONTENT is absent.
            num = bundle.getInt("KEY_CONTENT");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.lanridex.android.common.view.dialog.ShowFirstXimiDialogFragment",container);
        View view = inflater.inflate(com.lanridex.android.R.layout.dialog_first_ximi,container,false);
        // Binding has to happen here, before onViewCreated, because onViewCreated reads title.
        ButterKnife.bind(this,view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.ShowFirstXimiDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, num 30 puts 30 between the fixed leading and trailing text, while num 0
        // leaves the layout's title as it is.
        if(num != 0){
            title.setText("恭喜你获得"+num+"街贝");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the dialog no longer dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @OnClick(com.lanridex.android.R.id.ximi_btn)
    void onClickBtn(){
        // The dialog stays open after the page is opened, since nothing here dismisses it.
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                .pageName("street_coin_free")
                .arguments(FlutterNativeParamsHelper.getInstance().getNativeBaseParams(getContext()))
                .build();
        FlutterBoost.instance().open(options);
    }

    @OnClick(com.lanridex.android.R.id.iv_close)
    void onClose(){
        // Unlike dismiss, this does not throw when the fragment's state has already been saved.
        dismissAllowingStateLoss();
    }
    @Override
    public void onPause() {
        // The pause is reported before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so the session covers the resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.lanridex.android.common.view.dialog.ShowFirstXimiDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.ShowFirstXimiDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.lanridex.android.common.view.dialog.ShowFirstXimiDialogFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.ShowFirstXimiDialogFragment");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
