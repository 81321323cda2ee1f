/*
 * Shows a dialog holding one remotely loaded image and a close control, and reports which of the
 * two the user tapped. The image address goes from newInstance into the arguments bundle. onCreate
 * reads it back into picUrl, and onViewCreated loads it into ivImagePopularize, which ButterKnife
 * filled during onCreateView. Tapping the image calls resultListener and tapping close calls
 * cancelListener; both then dismiss the dialog. The listeners live only in fields set through the
 * package-private setters, not in the arguments, so a fragment rebuilt from saved state has none
 * until they are set again.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

public class ActivityGuideDialogFragment extends LossStateDialogFragment {
    /**
     * Bundle key shared by newInstance, which writes the address, and onCreate, which reads it
     * back.
     */
    public static final String PIC_URL = "picUrl";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_image_popularize) ImageView ivImagePopularize;

    private String picUrl;
    private Consumer<View> resultListener;
    private Consumer<View> cancelListener;

    /**
     * The address goes through setArguments rather than a field so it is still there when the
     * system recreates the fragment; a null picUrl is stored as is.
     */
    public static ActivityGuideDialogFragment newInstance(String picUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(PIC_URL, picUrl);
        ActivityGuideDialogFragment fragment = new ActivityGuideDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null is allowed, because onPopularizeImg skips the call when no listener is set.
     */
    void setResultListener(Consumer<View> resultListener) {
        this.resultListener = resultListener;
    }

    void setCancelListener(Consumer<View> cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, and picUrl then stays null.
        if (bundle != null) {
            picUrl = bundle.getString(PIC_URL);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the window no longer close it, so a touch dismissal comes only through the
        // two click handlers.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ActivityGuideDialogFragment", container);
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        View view = inflater.inflate(R.layout.dialog_popularize, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ActivityGuideDialogFragment");
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView and onCreate, so ivImagePopularize is already bound and picUrl
        // already read.
        ImageLoader.loadImage(ivImagePopularize, picUrl, ImageLoader.LOWER_QUALITY);
    }

    @OnClick(R.id.iv_image_popularize) void onPopularizeImg(View view) {
        if (resultListener != null) {
            try {
                // A listener that throws is logged as a warning instead of propagating, so the
                // dismiss below still runs.
                resultListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        // Dismissal follows the callback, so the listener runs while the dialog is still showing.
        dismiss();
    }

    @OnClick(R.id.iv_close_popularize) void onClose(View view) {
        if (cancelListener != null) {
            try {
                cancelListener.accept(view);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }
        dismiss();
    }

    @Override public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ActivityGuideDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ActivityGuideDialogFragment");
    }

    @Override public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ActivityGuideDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ActivityGuideDialogFragment");
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
