/*
 * Presents a bottom sheet of avatar actions: take a photo, pick from the album, open the digital
 * screen, or cancel. The caller configures it before showing it. setShowSelectCamera decides
 * whether the camera row appears, and setDateSelectedListener registers who receives the choice.
 * showSelectCamera is read only in onCreateView, so changing it after the view exists does not
 * affect the shown sheet. Camera and album clicks dismiss the sheet and then report the clicked
 * view id as an Integer to the listener. The digital option routes directly and tells the listener
 * nothing.
 */
package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AvatarOperationDialogFragment extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.photo_picker_camera_layout)
    LinearLayout photoPickerCameraLayout;

    /**
     * Receives R.id.photo_picker_camera or R.id.photo_picker_album. While it is null, those
     * choices only dismiss the sheet.
     */
    private IDialogResultListener<Integer> resultListener;

    /**
     * Defaults to false, so the camera row stays hidden unless the caller enables it before the
     * view is created.
     */
    private boolean showSelectCamera = false;

    public static AvatarOperationDialogFragment newInstance() {
        AvatarOperationDialogFragment fragment = new AvatarOperationDialogFragment();
        return fragment;
    }

    public void setDateSelectedListener(IDialogResultListener<Integer> resultListener) {
        this.resultListener = resultListener;
    }

    public void setShowSelectCamera(boolean showSelectCamera) {
        this.showSelectCamera = showSelectCamera;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AvatarOperationDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_avatar_operation, container, false);
        // Binding must run before photoPickerCameraLayout is used on the next lines; otherwise
        // that field is still null.
        ButterKnife.bind(this, view);
        // Example: showSelectCamera true gives VISIBLE and false gives GONE, so the hidden row
        // takes no space in the sheet.
        int visibility = showSelectCamera ? View.VISIBLE : View.GONE;
        photoPickerCameraLayout.setVisibility(visibility);
        // The visibility set in code is also reported to VdsAgent, with the same value that was
        // applied.
        VdsAgent.onSetViewVisibility((View) photoPickerCameraLayout, visibility);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AvatarOperationDialogFragment");
        return view;
    }

    @OnClick(R.id.photo_picker_camera)
    void clickCamera() {
        // The sheet is dismissed before the listener is called, so the listener runs while the
        // sheet is already closing.
        dismiss();
        if (resultListener != null) {
            resultListener.onDataResult(R.id.photo_picker_camera);
        }
    }

    @OnClick(R.id.photo_picker_album)
    void clickAlbum() {
        dismiss();
        if (resultListener != null) {
            // The album choice is reported by its view id, just like the camera choice, so the
            // listener tells the two apart by comparing ids.
            resultListener.onDataResult(R.id.photo_picker_album);
        }
    }

    @OnClick(R.id.godigital)
    void godigital() {
        dismiss();
        // Passes true and page info derived from this fragment to the router; resultListener is
        // not called on this path.
        RouterHelper.openDigitalActivity(getActivity(), true, SaDataHelper.nextSaPageInfo(this));
    }

    @OnClick(R.id.dialog_cancel)
    void cancel() {
        // Cancel only dismisses and reports nothing, so the listener cannot tell a cancel from a
        // plain dismissal.
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing brackets super.onCreate, starting before it and ending after it.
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
                "com.lanridex.android.common.view.dialog.AvatarOperationDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AvatarOperationDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AvatarOperationDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.AvatarOperationDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
