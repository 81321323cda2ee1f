/*
 * Shows a bottom sheet with camera, album, gotaobao and cancel choices. ButterKnife.bind in
 * onCreateView connects the @OnClick methods. Each of the first three choices dismisses the sheet
 * and then, if a listener is set, hands it the tapped view's resource id as the Integer result.
 * The caller then compares that result with R.id.photo_picker_camera and the other ids. Cancel
 * only dismisses. The lifecycle overrides wrap their super calls in NBS fragment-session tracing.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class SubmmitTreasurePicOperationDialogFragment extends RxBottomSheetDialogFragment{
    public NBSTraceUnit _nbs_trace;

    /**
     * Takes no arguments; a listener is attached afterwards through setDateSelectedListener.
     */
    public static SubmmitTreasurePicOperationDialogFragment newInstance(){
        return new SubmmitTreasurePicOperationDialogFragment();
    }

    /**
     * This may stay null, in which case each choice only closes the sheet.
     */
    private IDialogResultListener<Integer> resultListener;
    /**
     * The listener must be set before the user taps a choice; a second call replaces the first
     * listener rather than adding to it.
     */
    public void setDateSelectedListener(IDialogResultListener<Integer> listener){
        resultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmmitTreasurePicOperationDialogFragment", container);
        // The view is not attached to container; the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_submmit_treasure_pic, container, false);
        // Binding must follow inflation, since the click targets are found in view.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmmitTreasurePicOperationDialogFragment");
        return view;
    }

    @OnClick(R.id.photo_picker_camera)
    void clickCamera(){
        // The dismiss is requested before the listener runs, so the listener sees a sheet that is
        // already closing.
        dismiss();
        if(resultListener!=null){
            // For example, a camera tap delivers R.id.photo_picker_camera, and an album tap
            // delivers R.id.photo_picker_album.
            resultListener.onDataResult(R.id.photo_picker_camera);
        }
    }

    @OnClick(R.id.photo_picker_album)
    void clickAlbum(){
        dismiss();
        if(resultListener!=null){
            resultListener.onDataResult(R.id.photo_picker_album);
        }
    }

    @OnClick(R.id.gotaobao)
    void gotaobao(){
        dismiss();
        if(resultListener!=null){
            resultListener.onDataResult(R.id.gotaobao);
        }
    }

    @OnClick(R.id.dialog_cancel)
    void cancel(){
        // No result is delivered, so the listener cannot tell a cancel from the sheet being
        // dismissed some other way.
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the measured span covers the base class's
        // creation work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is recorded before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume so its duration is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmmitTreasurePicOperationDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmmitTreasurePicOperationDialogFragment");
    }

    @Override
    public void onStart() {
        // The start is recorded with this fragment before super.onStart, and the end is recorded
        // after it.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmmitTreasurePicOperationDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SubmmitTreasurePicOperationDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported before the base class applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
