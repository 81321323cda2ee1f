/*
 * Shows an upgrade prompt built from a parcelled upgrade record and drives the download and
 * install of the new APK. The confirm button asks for storage permission. startDownload then
 * checks install permission on API 26 and above, and hands the record's url and a cache-dir target
 * file to DownloadUtils with an inner listener. That listener switches the dialog to a progress
 * layout. On completion it checks install permission and calls startInstall, which checks file
 * size, package name and signatures before launching the installer and finishing the activity.
 * Failure paths restore the prompt layout and report through the result consumer: true for
 * optional upgrades, false for forced ones.
 */
package com.lanridex.android.common.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.UpgradeHelper;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ResUpgradeInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 有更新的提示
 * 显示更新的标题、文本信息
 * 包含按钮：（点击后自动下载新APK，并在下载完成后自动安装）
 * 升级版本/去商城下载/去浏览器下载/稍后升级
 */

public class UpgradeDialogFragment extends LossStateDialogFragment {

    /**
     * Bundle key under which newInstance stores the upgrade record and onCreate reads it back.
     */
    private final static String ARG_UPGRADE = "upgrade";

    /**
     * Request code passed to the install-permission settings page; onActivityResult continues the
     * flow only for this code combined with RESULT_OK.
     */
    private static final int REQUEST_CODE_INSTALL_PERMISSION = 0x1111;

    /**
     * Created lazily on the first confirm click and reused for later clicks.
     */
    private RxPermissions rxPermissions;

    @BindView(R.id.upgrade_title)
    TextView titleTv;

    @BindView(R.id.upgrade_content)
    TextView contentTv;

    @BindView(R.id.upgrade_progress)
    ProgressBar progressBar;

    @BindView(R.id.dialog_positive)
    TextView okBtn;
    @BindView(R.id.dialog_positive_browser)
    TextView openBrowserBtn;
    @BindView(R.id.dialog_positive_app_store)
    TextView openAppStoreBtn;

    @BindView(R.id.dialog_negative)
    ImageView cancelBtn;

    @BindView(R.id.clDialogUpgrade)
    LinearLayout clDialogUpgrade;

    @BindView(R.id.llDialogButton)
    LinearLayout llDialogButton;

    @BindView(R.id.upgrade_header)
    ImageView upgradeHeader;
    @BindView(R.id.cvUpgradeProgress)
    CardView cvUpgradeProgress;

    /**
     * Container height recorded after the first layout pass; setFailedStatus restores the dialog
     * to it after onStartDownload has shrunk the container.
     */
    private int parentHeight;

    /**
     * Upgrade record read from the arguments; its isForce flag decides whether the close button is
     * shown and which value is sent to the result consumer.
     */
    private ResUpgradeInfo upgrade;
    /**
     * Download target named "<current millis>.apk" inside the external cache dir; it stays null
     * when there is no context or no external cache dir, and startInstall then treats the download
     * as failed.
     */
    private File apkFile;

    /**
     * Stores the upgrade record as a parcelable argument so it survives fragment recreation, and
     * passes the page info through the base class's two-argument setArguments.
     */
    public static UpgradeDialogFragment newInstance(SaPageInfo saPageInfo, ResUpgradeInfo upgrade) {
        UpgradeDialogFragment fragment = new UpgradeDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_UPGRADE, upgrade);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    /**
     * Receives !isForce on the non-install outcomes: true means the caller may carry on without
     * upgrading, false means the upgrade is forced.
     */
    private Consumer<Boolean> resultListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing hook; its matching end call has to run on every exit, which is why the early
        // return below also makes it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                upgrade = arguments.getParcelable(ARG_UPGRADE);
            }
        } catch (Exception e) {
            // An exception while unparcelling is logged and leaves upgrade null.
            logger.log(Logger.Level.W, e, "getArguments");
        }
        final Context context = getContext();
        if (context != null) {
            File cacheDir = context.getApplicationContext().getExternalCacheDir();
            // Without external storage no target file is created and apkFile stays null.
            if (cacheDir == null) {
                NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
                return;
            }
            this.apkFile = new File(cacheDir, System.currentTimeMillis() + ".apk");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    void setResultListener(Consumer<Boolean> listener) {
        // The download listener captures the value current when startDownload runs, so a later
        // change here does not reach a download already in progress.
        this.resultListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached on return from the install-permission page opened by startDownload or
        // onFinishDownload; it re-enters startDownload, which re-checks the permission and
        // downloads again.
        if (requestCode == REQUEST_CODE_INSTALL_PERMISSION && resultCode == Activity.RESULT_OK) {
            startDownload(resultListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.UpgradeDialogFragment", container);

        View view = inflater.inflate(R.layout.dialog_upgrade, container, false);
        ButterKnife.bind(this, view);

        // The find_upgrade string is formatted with the record's version name.
        titleTv.setText(view.getContext().getString(R.string.find_upgrade, upgrade.versionName));
        contentTv.setText(upgrade.message);
        // Runs once before the first draw, when the line count is known: 3 or more lines are
        // left-aligned, 1 or 2 lines are centered.
        contentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                int contentLineCount = contentTv.getLineCount();
                if (contentLineCount >= 3) {
                    contentTv.setGravity(Gravity.LEFT);
                } else {
                    contentTv.setGravity(Gravity.CENTER);
                }
                // Returning false cancels this draw pass so the text is drawn again with the new
                // gravity.
                return false;
            }
        });
        // Lets long upgrade messages scroll inside the text view.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The progress card starts hidden until onStartDownload shows it; each visibility change
        // in this class is also reported through VdsAgent.
        this.cvUpgradeProgress.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.cvUpgradeProgress, View.GONE);
        // A forced upgrade hides the close button, so the dialog cannot be closed from it.
        if (upgrade.isForce) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
        }

        // Nested posts defer the measurement until after layout, so getWidth and getHeight return
        // real sizes instead of 0.
        contentTv.post(() -> clDialogUpgrade.post(() -> {
            int parentHeight = clDialogUpgrade.getHeight();
            int parentWidth = clDialogUpgrade.getWidth();
            float dialogRatio = ViewUtils.getRatio(parentWidth, parentHeight);
            float originDialogRatio = ViewUtils.getRatio(299, 484);
            // When the measured ratio from ViewUtils.getRatio exceeds the one for the 299 by 484
            // reference, the width is kept and the height is recomputed from the width with that
            // reference ratio.
            if (dialogRatio > originDialogRatio) {
                ViewGroup.LayoutParams layoutParams = clDialogUpgrade.getLayoutParams();
                layoutParams.width = parentWidth;
                layoutParams.height = (int) (parentWidth * ViewUtils.getRatio(299, 484));
                clDialogUpgrade.setLayoutParams(layoutParams);
            }
            this.parentHeight = clDialogUpgrade.getHeight();
        }));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.UpgradeDialogFragment");

        return view;
    }

    @OnClick(R.id.dialog_positive)
    void clickOk() {
        // With no activity the fragment is detached and the click does nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(activity);
            }
            // requestEach emits one Permission result. Granted starts the download. Denied with
            // rationale only shows a toast. Denied without rationale also opens the app's settings
            // page.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(ErrorSubscriber.log(permission -> {
                        if (permission.granted) {
                            startDownload(resultListener);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showMsg(activity, activity.getString(R.string.request_external_storage_permission_upgrade));
                        } else {
                            // This branch is reached when the system will no longer show the
                            // permission prompt, so the user is sent to settings instead.
                            showMsg(activity, activity.getString(R.string.external_storage_permission_denied_upgrade));
                            AppUtils.openAppDetailSetting(activity);
                        }
                    }));
        }
    }

    @OnClick(R.id.dialog_negative)
    void clickCancel() {
        // The dialog is dismissed before the skip is recorded through UpgradeHelper and !isForce
        // is reported; an exception from the consumer is logged, not rethrown.
        dismiss();
        UpgradeHelper.getInstance().skipUpgrade(upgrade);
        try {
            resultListener.accept(!upgrade.isForce);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "自更新回调异常");
        }
    }

    @OnClick(R.id.dialog_positive_browser)
    void clickOpenBrowser(View v) {
        Context context = v.getContext();
        // A failure to open a browser is logged and shown to the user as a toast.
        try {
            AppUtils.openSystemBrowser(context, "https://download.example/app");
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "无法打开浏览器");
            showMsg(context, context.getString(R.string.can_not_open_browser));
        }
    }

    @OnClick(R.id.dialog_positive_app_store)
    void clickOpenAppStore(View v) {
        Context context = v.getContext();
        if (context == null) return;
        try {
            // A failure to open the app store is logged and shown to the user as a toast.
            AppUtils.openAppStore(context);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "无法打开应用市场");
            showMsg(context, context.getString(R.string.can_not_open_app_store));
        }
    }

    private void startDownload(Consumer<Boolean> resultListener) {
        Context context = getContext();
        // On API 26 and above, if the app may not request package installs, it opens the
        // permission page and does not download; onActivityResult later calls this method again.
        // With a null context the check is skipped and the download starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context != null && !context.getPackageManager().canRequestPackageInstalls()) {
            showMsg(context, context.getString(R.string.request_install_permission));
            AppUtils.startInstallPermissionPage(getActivity(), this, REQUEST_CODE_INSTALL_PERMISSION);
        } else {
            // The new listener captures the consumer passed in, not the field.
            final UpgradeDownloadListener downloadListener = new UpgradeDownloadListener(resultListener);
            new DownloadUtils(downloadListener).download(upgrade.url, apkFile);
        }
    }

    private void showMsg(Context context, String msg) {
        PaiToast.builder()
                .buildText(msg)
                .show(context);
    }

    /**
     * Installs only when the file exists, is larger than 999999 bytes and, when an activity is
     * present, matches the installed app's package and signing set. On success it launches the
     * installer, finishes the activity and does not call the consumer. With no activity the
     * signature check is skipped and the consumer gets !isForce instead. Any failed check shows
     * "下载失败" and reports !isForce, e.g. a forced upgrade with a 500000-byte file leads to
     * accept(false).
     */
    private void startInstall(Consumer<Boolean> resultListener) {
        final Activity activity = getActivity();
        if (apkFile != null && apkFile.exists() && apkFile.length() > 999999
                && (activity == null || hasSameSignatureAsInstalledApp(activity, apkFile))) {
            if (activity != null) {
                AppUtils.installApk(activity, apkFile);
                activity.finish();
            } else {
                try {
                    resultListener.accept(!upgrade.isForce);
                } catch (Exception ignore) {
                }
            }
        } else {
            showMsg(activity, "下载失败");
            try {
                resultListener.accept(!upgrade.isForce);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Compares the APK's signatures with the installed app's as sets, so order and duplicates do
     * not matter. It returns false when the archive cannot be parsed, its package name differs,
     * either side has no signatures, or the installed package lookup fails.
     */
    @SuppressWarnings("deprecation")
    private boolean hasSameSignatureAsInstalledApp(Context context, File file) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSignatures = archiveInfo.signatures;
            Signature[] installedSignatures = installedInfo.signatures;
            if (archiveSignatures == null || installedSignatures == null
                    || archiveSignatures.length == 0 || installedSignatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSignatures)).equals(new HashSet<>(Arrays.asList(installedSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Download callbacks that switch the dialog between the prompt, progress and failed layouts,
     * using the consumer captured when startDownload ran.
     */
    private class UpgradeDownloadListener implements DownloadListener {

        private final Consumer<Boolean> consumer;

        UpgradeDownloadListener(Consumer<Boolean> consumer) {
            this.consumer = consumer;
        }

        /**
         * Hides the prompt text and buttons and shows the progress card reset to 0. It then
         * shrinks the container to header + 82dp + title + progress-card heights.
         */
        @Override
        public void onStartDownload() {
            logger.log(Logger.Level.D, "开始下载");
            titleTv.setText(R.string.upgrade_downloading);
            contentTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contentTv, View.GONE);
            okBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(okBtn, View.GONE);
            openBrowserBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(openBrowserBtn, View.GONE);
            llDialogButton.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llDialogButton, View.GONE);
            cancelBtn.setVisibility(View.GONE);
            cvUpgradeProgress.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cvUpgradeProgress, View.VISIBLE);
            progressBar.setIndeterminate(false);
            progressBar.setProgress(0);
            ViewGroup.LayoutParams layoutParams = clDialogUpgrade.getLayoutParams();
            layoutParams.width = clDialogUpgrade.getWidth();
            layoutParams.height = upgradeHeader.getHeight()
                    + ScreenUtils.dp2px(getActivity(), 82.0F)
                    + titleTv.getHeight()
                    + cvUpgradeProgress.getHeight();
            clDialogUpgrade.setLayoutParams(layoutParams);
        }

        @Override
        public void onProgress(int progress) {
            // Each progress value is applied as it arrives and keeps the bar determinate.
            logger.log(Logger.Level.D, "下载进度: {0}", progress);
            progressBar.setIndeterminate(false);
            progressBar.setProgress(progress);
        }

        @Override
        public void onFinishDownload() {
            logger.log(Logger.Level.D, "下载完成");
            // The completion is re-emitted through PaiRxScheduler.toMain() before views are
            // touched; errors in the subscriber go to ErrorSubscriber.log.
            Observable.just(0)
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(integer -> {
                        titleTv.setText(R.string.upgrade_downloaded);
                        progressBar.setIndeterminate(true);
                        // On API 26 and above, missing install permission opens the permission
                        // page and a missing activity stops the flow here. Below API 26 it
                        // installs directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                final PackageManager packageManager = activity.getPackageManager();
                                boolean b = packageManager.canRequestPackageInstalls();
                                if (b) {
                                    startInstall(consumer);
                                } else {
                                    AppUtils.startInstallPermissionPage(activity, UpgradeDialogFragment.this, UpgradeDialogFragment.REQUEST_CODE_INSTALL_PERMISSION);
                                }
                            }
                        } else {
                            startInstall(consumer);
                        }
                    }));
        }

        @Override
        public void onFail(String errMsg) {
            logger.log(Logger.Level.D, "下载失败: {0}", errMsg);
            // Restores the prompt layout and shows the error text when a context exists, then
            // reports !isForce to the captured consumer.
            Observable.just(0)
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(integer -> {
                        setFailedStatus();
                        Context context = getContext();
                        if (context != null) {
                            showMsg(context, "下载失败：" + errMsg);
                        }
                        try {
                            consumer.accept(!upgrade.isForce);
                        } catch (Exception ignore) {
                        }
                    }));
        }

        private void permissionActions(Permission permission) {
            if (permission.granted) {
                startInstall(consumer);
            } else if (permission.shouldShowRequestPermissionRationale) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    showMsg(activity, activity.getString(R.string.install_apk_permission));
                }
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    String msg = activity.getString(R.string.install_apk_permission_denied);
                    showMsg(activity, msg);
                    AppUtils.openAppDetailSetting(activity);
                }
                setFailedStatus();
            }
        }

        /**
         * Returns the dialog to the prompt layout, adds the app-store button, shows the close
         * button only for optional upgrades, and restores the height recorded after the first
         * layout.
         */
        private void setFailedStatus() {
            titleTv.setText(R.string.upgrade_download_failed);
            progressBar.setIndeterminate(true);
            contentTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(contentTv, View.VISIBLE);
            cvUpgradeProgress.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cvUpgradeProgress, View.GONE);
            okBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(okBtn, View.VISIBLE);
            openBrowserBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(openBrowserBtn, View.VISIBLE);
            openAppStoreBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(openAppStoreBtn, View.VISIBLE);
            llDialogButton.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llDialogButton, View.VISIBLE);
            openBrowserBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(openBrowserBtn, View.VISIBLE);
            if (!upgrade.isForce) {
                cancelBtn.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = clDialogUpgrade.getLayoutParams();
            layoutParams.width = clDialogUpgrade.getWidth();
            layoutParams.height = parentHeight;
            clDialogUpgrade.setLayoutParams(layoutParams);
        }
    }

    public interface OnClickListener {
        void onClick(UpgradeDialogFragment dialog, int which);
    }

    /**
     * These lifecycle overrides only add tracing calls: begin hooks before the super call and end
     * hooks after it.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.UpgradeDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.UpgradeDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.UpgradeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.UpgradeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public NBSTraceUnit _nbs_trace;
}
