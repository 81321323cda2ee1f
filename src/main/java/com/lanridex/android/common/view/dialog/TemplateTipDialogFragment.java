/*
 * Shows a dialog with a GIF loading image and a back button. newInstance passes an empty Bundle
 * and the page info to the superclass's two-argument setArguments. onCreateView inflates
 * dialog_template_tip, binds icTemplateLoading and the back_btn click, and then starts Glide
 * loading the GIF into that image. A back tap first passes true to the optional callback and then
 * dismisses the dialog. The lifecycle overrides wrap their super calls in NBS fragment-session
 * tracing.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class TemplateTipDialogFragment extends LossStateDialogFragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * This field is filled by ButterKnife.bind; it is null until onCreateView has bound the view.
     */
    @BindView(R.id.ic_template_loading)
    X5jImageView icTemplateLoading;
    /**
     * The callback is optional; when set, it receives true on a back tap.
     */
    private Consumer<Boolean> mCallback;

    public static TemplateTipDialogFragment newInstance(SaPageInfo info){
        Bundle bundle = new Bundle();
        TemplateTipDialogFragment dialog = new TemplateTipDialogFragment();

        // The bundle starts out empty; filling it in is left to the superclass's setArguments with
        // the page info.
        dialog.setArguments(bundle,info);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure reading the arguments is logged at warning level, and creation continues.
        try{
            getArguments();
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TemplateTipDialogFragment", container);
        // attachToRoot is false because the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_template_tip, container, false);
        ButterKnife.bind(this, view);
        // This must follow ButterKnife.bind, or icTemplateLoading is still null.
        // Glide.with(getActivity()) ties the load to the activity's lifecycle, and asGif decodes
        // the resource as an animation.
        Glide.with(getActivity()).asGif().load(R.mipmap.ic_template_loading).into(icTemplateLoading);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TemplateTipDialogFragment");
        return view;
    }

    /**
     * Set this before the user taps back, since it is read at click time; a later call replaces
     * the earlier callback.
     */
    public void setCallback(Consumer<Boolean> callback) {
        this.mCallback = callback;
    }

    @OnClick(R.id.back_btn)
    void onClick(View view){
        // The click is reported to the VdsAgent and NBS trackers before the handler's own logic
        // runs.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if(mCallback!=null){
            // An exception thrown by accept is caught and printed, so the dialog still dismisses.
            try{
                // back_btn is the only view bound to this method, so every tap that gets here
                // passes this check.
                if(view.getId() == R.id.back_btn){
                    mCallback.accept(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The dialog dismisses whether or not a callback was set.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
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
                "com.lanridex.android.common.view.dialog.TemplateTipDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TemplateTipDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TemplateTipDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.TemplateTipDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
