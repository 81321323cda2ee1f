/*
 * A bottom-sheet dialog that lets the user choose between taking a photo with the camera and
 * picking one from the album. The caller sets a result listener and the avatar flag before the
 * dialog is shown. When the view is built, the flag picks the title text. A tap on either option
 * closes the sheet and passes that option's view id to the listener. The lifecycle overrides wrap
 * each superclass call in NBS session begin/end calls so the tracing covers the superclass work.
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
import butterknife.R;

import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PhotoPickerBottomDialogFragment extends RxBottomSheetDialogFragment {

    /**
     * Trace handle for the NBS instrumentation; it is public and is not read anywhere in this
     * class.
     */
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.title) TextView title;
    /**
     * Receives the resource id of the option that was tapped: photo_picker_camera or
     * photo_picker_album.
     */
    private IDialogResultListener<Integer> resultListener;
    /**
     * Read only in onCreateView, so it must be set before the view is inflated; after that,
     * changing it does not update the title.
     */
    private boolean isAvatar;

    /**
     * Passes no arguments bundle, so the listener and the avatar flag must be set through their
     * setters.
     */
    public static PhotoPickerBottomDialogFragment newInstance() {
        PhotoPickerBottomDialogFragment fragment = new PhotoPickerBottomDialogFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhotoPickerBottomDialogFragment", container);
        // The view must be inflated and bound before the title is set, because binding is what
        // assigns the title field.
        View mView = inflater.inflate(com.lanridex.android.R.layout.dialog_photo_picker, container, false);
        ButterKnife.bind(this, mView);
        // True shows the avatar title and false shows the background title; false is the default
        // when setAvatar was never called.
        title.setText(getResources().getString(isAvatar ? com.lanridex.android.R.string.avatar_dialog_title
                : com.lanridex.android.R.string.bg_dialog_title));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhotoPickerBottomDialogFragment");
        return mView;
    }

    /**
     * Despite the method name, this sets the listener for the camera/album choice; passing null
     * makes a tap only close the sheet.
     */
    public void setDateSelectedListener(IDialogResultListener<Integer> listener) {
        this.resultListener = listener;
    }

    public void setAvatar(boolean avatar) {
        isAvatar = avatar;
    }

    @OnClick(com.lanridex.android.R.id.photo_picker_camera)
    void clickCamera() {
        // The sheet is dismissed before the listener runs, so the listener sees the dialog already
        // closing and can open the camera without the sheet in the way.
        dismiss();
        if (null != resultListener) {
            // Callers tell the two choices apart by comparing the Integer they receive with these
            // layout ids.
            resultListener.onDataResult(com.lanridex.android.R.id.photo_picker_camera);
        }
    }

    @OnClick(com.lanridex.android.R.id.photo_picker_album)
    void clickAlbum() {
        dismiss();
        if (null != resultListener) {
            resultListener.onDataResult(com.lanridex.android.R.id.photo_picker_album);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the superclass setup is timed too.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is recorded before the superclass handles it, unlike onResume and onStart,
        // which bracket super with a begin and an end call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhotoPickerBottomDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhotoPickerBottomDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhotoPickerBottomDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PhotoPickerBottomDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported to the tracing session before the superclass handles
        // it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
