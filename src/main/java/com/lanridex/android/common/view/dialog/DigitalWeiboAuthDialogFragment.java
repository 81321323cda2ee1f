/*
 * Shows a dialog with a picture loaded from a fixed URL and a confirm button that opens a Weibo
 * page through a scheme link, or shows a toast when the Weibo app is missing. onCreateView
 * inflates the layout and binds the image, confirm and close views through ButterKnife.
 * onViewCreated then loads the picture into the bound image view, so the binding has to happen
 * first. Both the confirm path and the close button dismiss while allowing state loss, and any
 * listener given to setDismissListener runs after the superclass has handled the dismissal. NBS
 * session calls bracket each lifecycle method for tracing.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 弹出一个图片，
 * 点击跳转微博
 */
public class DigitalWeiboAuthDialogFragment extends LossStateDialogFragment {
    private static final String WEIBO_BIND_URL = "https://m.weibo.cn/c/wbox?id=YOUR_WBOX_ID&luicode=40000385&source=wbox";
    /**
     * Picture shown in linkImage; it is loaded at medium quality each time the view is created.
     */
    private static final String WEIBO_BIND_PIC = "https://cdn.app.example/zone/20220414/MTY0OTkyODU3MzA3NA==.png";
    /**
     * Deep link handed to OpenAppUtils.openAppForScheme, but only after the installed-app check in
     * onClickOk passes.
     */
    private static final String WEIBO_BIND_SCHEME = "sinaweibo://browser?url=https://weibo.cn/sinaurl?u=https://wbox.h5.weibo.cn/YOUR_WBOX_ID?id=YOUR_WBOX_ID&luicode=40000385&source=wbox";
    public NBSTraceUnit _nbs_trace;

    /**
     * The argument bundle stays empty, and the page info goes through the superclass's
     * two-argument setArguments. Nothing in this class reads any arguments back, so the dialog's
     * content is fixed.
     */
    public static DigitalWeiboAuthDialogFragment newInstance(SaPageInfo saPageInfo   ) {
        Bundle args = new Bundle();
        DigitalWeiboAuthDialogFragment fragment = new DigitalWeiboAuthDialogFragment();
        fragment.setArguments(args, saPageInfo);

        return fragment;
    }

    /**
     * Assigned during ButterKnife.bind in onCreateView and null before that; the binding's unbind
     * sets it back to null.
     */
    @BindView(R.id.link_image)
    X5jImageView linkImage;
    @BindView(R.id.btn_ok)
    TextView okBtn;
    /**
     * Runs after onCreateView has returned, so linkImage is already bound when the picture load
     * starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageLoader.loadImage(linkImage, WEIBO_BIND_PIC, ImageLoader.MEDIUM_QUALITY);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState ) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the window no longer close the dialog. Inside the layout, the only ways
        // out are the close button and a confirm tap that finds the app installed.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DigitalWeiboAuthDialogFragment", container);
        View  view = inflater.inflate(R.layout.dialog_digital_weibo_auth, container, false);
        // Binding must finish before the view is returned; otherwise onViewCreated would pass a
        // null linkImage to the image loader.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DigitalWeiboAuthDialogFragment");

        return view;
    }

    @OnClick(R.id.btn_ok)
    void onClickOk(){
        // Checks for the package name. Only when it is found does the dialog open the link and
        // close itself; otherwise it stays open behind the toast, so the user can still tap close.
        if(OpenAppUtils.checkAppInstalled(getActivity(), "com.sina.weibo")){
            OpenAppUtils.openAppForScheme(this.getActivity(), WEIBO_BIND_SCHEME);
            // The state-loss variant lets the dismissal go through even if the host's state has
            // already been saved, which can happen once the other app comes to the front.
            dismissAllowingStateLoss();
        }else{
            PaiToast.builder().buildText("你还没有安装微博哦～").show(this.getActivity());
        }
    }

    @OnClick(R.id.iv_close)
    void onClose(){
        dismissAllowingStateLoss();
    }

    /**
     * Optional callback; when it is null, dismissal does nothing extra.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    void setDismissListener( DialogInterface.OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass runs first, so the fragment finishes its own dismissal before the outside
        // callback. The callback fires for every path, including the close button.
        super.onDismiss(dialog);
        if(onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed after it, so the NBS session covers
        // the whole creation step.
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
                "com.lanridex.android.common.view.dialog.DigitalWeiboAuthDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DigitalWeiboAuthDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DigitalWeiboAuthDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.DigitalWeiboAuthDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
