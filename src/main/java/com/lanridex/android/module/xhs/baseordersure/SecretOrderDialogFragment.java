/*
 * Shows a dialog with a QR code image and a text, and lets the user either fill in a secret
 * through a caller-supplied callback or save the image and move on to a timed hand-off to WeChat.
 * A caller builds it with getInstance, may call setPageType, then shows it. onCreateView styles
 * the views from pageType and showType and loads the image from imgUrl. The group button checks
 * that WeChat is installed and that storage write permission is held, then saveImage downloads the
 * image into the public Pictures folder. MyDownloadListener then registers the file, shows a
 * TimerDialogFragment and closes this dialog.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.LossStateDialogFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class SecretOrderDialogFragment extends LossStateDialogFragment implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * URL of the QR image; it is both loaded into the image view and downloaded by saveImage.
     */
    private String imgUrl;
    private String content;
    /**
     * Called by both the close icon and the fill button, so it must be non-null before either is
     * tapped.
     */
    private IWriteSecretCallBack callBack;
    /**
     * Created on the first successful download and kept, so later downloads show the same instance
     * again.
     */
    private TimerDialogFragment dialogFragment;
    /**
     * Value 2 makes the fill button visible in onCreateView; any other value leaves its visibility
     * as the layout sets it.
     */
    private int showType;

    /**
     * Values go into plain fields rather than an arguments bundle and are only read once the view
     * is created.
     */
    public static SecretOrderDialogFragment getInstance(String content, String imgUrl, int type, IWriteSecretCallBack callBack) {
        SecretOrderDialogFragment fragment = new SecretOrderDialogFragment();
        fragment.imgUrl = imgUrl;
        fragment.content = content;
        fragment.callBack = callBack;
        fragment.showType = type;
        return fragment;
    }

    /**
     * Read only in onCreateView, so it must be called before the view is created to have any
     * effect; 5 selects the white rounded style.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public interface IWriteSecretCallBack {
        void writeSecret();
    }

    @BindView(R.id.iv_secretOrder_close)
    ImageView ivSecretOrderClose;
    @BindView(R.id.iv_secretOrder_wxQRCode)
    ImageView ivSecretOrderWxQRCode;
    @BindView(R.id.tv_secretOrder_content)
    TextView tvSecretOrderContent;
    @BindView(R.id.tv_secretorder_title)
    TextView tvSecretorderTitle;
    @BindView(R.id.tv_secretorder_title1)
    TextView tvSecretorderTitle1;
    @BindView(R.id.tv_secretOrder_enterTheGroup)
    TextView tvSecretOrderEnterTheGroup;
    @BindView(R.id.tv_secretOrder_fillSecret)
    TextView tvSecretOrderFillSecret;
    @BindView(R.id.ll_secretorder_dialog)
    LinearLayout llSecretOrderDialog;

    private int pageType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment", container);
        View view = inflater.inflate(R.layout.secretorder_dialog, null);
        ButterKnife.bind(this, view);
        ivSecretOrderClose.setOnClickListener(this);
        tvSecretOrderFillSecret.setOnClickListener(this);
        tvSecretOrderEnterTheGroup.setOnClickListener(this);
        tvSecretorderTitle.setTypeface(TypefaceHelper.getInstance().youshe);
        tvSecretorderTitle1.setTypeface(TypefaceHelper.getInstance().youshe);
        tvSecretOrderContent.setText(content);
        // Page type 5 replaces the image background with a rounded drawable and gives both buttons
        // rounded drawables with white text; every other value uses the mipmap background.
        if (pageType == 5) {
            llSecretOrderDialog.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_radius_8));
            tvSecretOrderEnterTheGroup.setBackground(getResources().getDrawable(R.drawable.bg_00cac0_radius_21));
            tvSecretOrderEnterTheGroup.setTextColor(getResources().getColor(R.color.colorWhite));

            tvSecretOrderFillSecret.setBackground(getResources().getDrawable(R.drawable.bg_00cac0_radius_21));
            tvSecretOrderFillSecret.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            llSecretOrderDialog.setBackgroundResource(R.mipmap.icon_secretorder);
        }

        // The placeholder shows until the QR image from imgUrl has loaded.
        GlideUtils.getInstance().loadImage(getActivity(),
                ImageConfigImpl.builder()
                        .placeholder(R.mipmap.error_item_image)
                        .url(imgUrl)
                        .imageView(ivSecretOrderWxQRCode)
                        .build());
        if (showType == 2) {
            tvSecretOrderFillSecret.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvSecretOrderFillSecret, View.VISIBLE);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment");
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    /**
     * The current time in milliseconds after the x5j_ prefix gives each call its own file name;
     * the result arrives later through MyDownloadListener, not as a return value.
     */
    void saveImage() {
        String filename = "x5j_" + System.currentTimeMillis() + ".jpg";
        File target = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), filename);
        DownloadUtils downloadUtils = new DownloadUtils(new MyDownloadListener(target));
        downloadUtils.download(imgUrl, target);
    }

    /**
     * Keeps the target file so completion can register exactly the path that was downloaded to.
     */
    public class MyDownloadListener implements DownloadListener {

        private final File file;

        MyDownloadListener(File target) {
            file = target;
        }

        @Override
        public void onFinishDownload() {
            // The saved path and a MIME type derived from its .jpg name are handed to
            // MediaScanner, with null as its second argument.
            MediaScanner mediaScanner = new MediaScanner(getContext(), null);
            String path = file.getAbsolutePath();
            String mime = MimeType.getMimeTypeOfUrl(path);
            mediaScanner.scanFile(path, mime);
            // The timer dialog is built once through the helper and stored in the outer field.
            if (dialogFragment == null) {
                dialogFragment = DialogFragmentHelper.showTimerDialogFragment();
            }
            dialogFragment.show(getFragmentManager(), getActivity(),
                    dialogFragment, DialogFragmentHelper.TAG_HEADER + ":secret_timer");
            // This dialog closes only after the timer dialog has been shown, which carries the
            // flow on.
            dismiss();
        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onStartDownload() {

        }

        @Override
        public void onFail(String error) {
            // The error text is shown as given and the dialog closes; the target file is not
            // touched here.
            showMsg(error);
            dismiss();
        }
    }

    /**
     * Last accepted click for notFastClick; a rejected click leaves both values unchanged.
     */
    private int lastClickViewId = 0;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            // The close icon falls through to the fill case, so closing also calls writeSecret
            // before dismissing.
            case R.id.iv_secretOrder_close:
            case R.id.tv_secretOrder_fillSecret:
                callBack.writeSecret();
                dismiss();
                break;
            case R.id.tv_secretOrder_enterTheGroup:
                // Taps within 1000 ms of the last accepted tap on this button are ignored.
                if (notFastClick(tvSecretOrderEnterTheGroup)) {
                    if (!OpenAppUtils.checkAppInstalled(getActivity(), OpenAppUtils.WX_PACKAGE)) {
                        dismiss();
                        showMsg("你还没有安装微信哦");
                        // The early return skips the exit call at the end of the method, so it is
                        // made here to keep enter and exit paired.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    } else {
                        // Without write permission it is requested first; saveImage runs only when
                        // it is granted, otherwise a message asks the user to allow it.
                        if (!AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(ErrorSubscriber.log(aBoolean -> {
                                        if (aBoolean) {
                                            saveImage();
                                        } else {
                                            showMsg("进群拿密令需要保存图片哦～请先开通权限");
                                        }
                                    }));
                        } else {
                            saveImage();
                        }
                    }
                }
                break;
            default:
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Compares against the last accepted click only: taps at 0, 800 and 1200 ms on the same view
     * give true, false (800 ≤ 1000) and true (1200 − 0 > 1000). A tap on a different view id
     * always passes and becomes the new reference.
     */
    private boolean notFastClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (v.getId() == lastClickViewId && currentTime - lastClickTime <= 1000) {
            return false;
        }
        lastClickViewId = v.getId();
        lastClickTime = currentTime;
        return true;

    }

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
                "com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.module.xhs.baseordersure.SecretOrderDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
