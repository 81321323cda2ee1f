/*
 * Runs a camera QR scanner screen whose behavior depends on the type value. onResume requests
 * camera and storage permissions and, once they are granted, makes this activity the scanner's
 * delegate and starts the camera and scanning; onStop stops the camera, so every return to the
 * screen starts it again. Decoded text arrives in onScanQRCodeSuccess: for a user-page scan a
 * matching profile URL opens that user's page, for a tracking-number scan the raw text goes back
 * to the caller, and any other type keeps scanning. One button lets the user pick a gallery image
 * to decode, and another toggles the flashlight.
 */
package com.lanridex.android.module.settings;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.scan.QRCodeView;
import com.lanridex.android.common.view.scan.ZXingView;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * 扫描二维码类型，获取uid
     */
    public static final String USER_PAGE = "userPage";
    /**
     * 扫描二维码类型，获取运单号
     */
    public static final String TRACKING_NUMBER = "tracking_number";
    /**
     * 扫描类型，传递参数
     */
    public static final String SCAN_TYPE = "type";
    /**
     * 绑定路由到本页面的url
     */
    public static final String ROUTER_PATH = "/common/scan";

    /**
     * May already be filled by the routing injector; bindView falls back to the SCAN_TYPE extra if
     * it is still empty. onScanQRCodeSuccess compares it with USER_PAGE and TRACKING_NUMBER.
     */
    String type;
    private static final Logger logger = LoggerHelper.getLogger();
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.select_qrcode)
    TextView selectQrcode;

    @BindView(R.id.scan_light)
    TextView scanLight;

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released before the base class tears down the activity.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Null or empty text counts as a failed decode; this branch only shows the error and does
        // not touch the scanner.
        if (TextUtils.isEmpty(result)) {
            showMsg(R.string.scan_result_error);
            return;
        }
        logger.log(Logger.Level.I, result);
        // A user-page scan is accepted only if the text is an http URL, contains one of the two
        // profile paths checked below, and has a non-empty uid query parameter; for example such a
        // URL ending in ?uid=42 opens user 42's page and closes the scanner.
        if (type.equals(USER_PAGE)) {
            if (StringUtils.isHttpUrl(result) &&
                    (result.contains("m.xi5jie.com/u") || result.contains("m.ix5j.cn/u")) &&
                    !TextUtils.isEmpty(StringUtils.getParam(result, "uid"))) {
                RouterHelper.openUserPage(this, SaDataHelper.nextSaPageInfo(this), StringUtils.getParam(result, "uid"));
                // Spotting is stopped before finish so no further decode callback reaches the
                // closing activity.
                mZXingView.stopSpot();
                finish();
            } else {
                showMsg(R.string.scan_result_error);
                mZXingView.stopSpot();
                // After a rejected code, spotting waits 3000 ms (3 s) before starting again, so a
                // code that stays in view does not show the error over and over.
                mZXingView.postDelayed(() -> mZXingView.startSpot(), 3000);
            }
        } else if (type.equals(TRACKING_NUMBER)) {
            // The decoded text goes back unchanged under KEY_RESULT with RESULT_OK; no format
            // check is made for tracking numbers.
            Intent intent = new Intent();
            intent.putExtra("KEY_RESULT", result);
            setResult(RESULT_OK, intent);
            mZXingView.stopSpot();
            finish();
        } else {
            // For any other type value the text is discarded and spotting continues.
            mZXingView.startSpot();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-light hint is appended to the scan box's tip at most once and removed by
        // cutting the tip at the hint's first occurrence, which restores the tip as it was before
        // the hint was added.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // substring keeps only the text before the hint, so anything after it is dropped
                // as well.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logged; the user sees no message when the camera fails to open.
        logger.log(Logger.Level.I, "打开相机出错");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the base onCreate and the end marker follows it, so the agent
        // measures the whole creation step.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Only falls back to the SCAN_TYPE extra while type is empty, so a value set earlier takes
        // precedence.
        if (TextUtils.isEmpty(type)) {
            if (getIntent() != null && getIntent().getExtras() != null)
                type = getIntent().getExtras().getString(SCAN_TYPE);
        }
        // throttleFirst passes the first click and ignores any others for one second, and
        // bindToLifecycle ends the subscription along with the activity; the image picked from the
        // gallery is handled in onActivityResult.
        RxView.clicks(selectQrcode)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> ImageUploadUtil.getInstance().openGalley(this, 1)));
        RxView.clicks(scanLight)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // switchFlashlight's return value is taken as the new on/off state for the
                    // button.
                    setScanLightStatus(mZXingView.switchFlashlight());
                }));
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Permissions are requested on every resume, because onStop stops the camera and it has to
        // be started again each time the screen returns.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(ErrorSubscriber.log(granted -> {
                    if (granted) {
                        // The delegate is set before the camera starts, so decode and brightness
                        // callbacks reach this activity.
                        mZXingView.setDelegate(this);
                        mZXingView.startCamera();
                        mZXingView.startSpotAndShowRect();
                        setScanLightStatus(mZXingView.getFlashlightState());
                    } else {
                        // After a denial the rationale check picks the path: true means the user
                        // can still be asked later, so the screen just closes; false, as after a
                        // permanent denial, also opens the app's system settings page.
                        rxPermissions
                                .shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(ErrorSubscriber.log(result -> {
                                    if (result) {
                                        showMsg("需要相机权限，用于扫描");
                                        mZXingView.stopCamera();
                                        finish();
                                    } else {
                                        showMsg("如需扫描，请开启相机权限");
                                        mZXingView.stopCamera();
                                        finish();
                                        AppUtils.openAppDetailSetting(this);
                                    }
                                }));
                    }
                }, throwable -> logger.log(Logger.Level.E, throwable, "请求权限失败")));
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        // Stopping the camera here pairs with its restart in onResume.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning resumes on every return, before the result code is checked.
        mZXingView.startSpotAndShowRect();
        // Any code other than RESULT_OK leaves the scanner running with nothing to decode.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first picked image is decoded, using its src path.
                ArrayList<ImageInfo> list = X5jPictureSelector.obtainMultipleImageInfoResult(data);
                if (list == null) {
                    return;
                }
                String path = list.get(0).realmGet$src();
                mZXingView.decodeQRCode(path);
                break;

            default:
                break;
        }
    }


    /**
     * 设置闪光灯按钮状态
     */
    void setScanLightStatus(boolean status) {
        // true means the light is on: the label then offers to turn it off and the icon shows the
        // lit state.
        scanLight.setText(status ? R.string.scan_light_off : R.string.scan_light_on);
        Drawable ic = getResources().getDrawable(status ? R.mipmap.btn_light_on : R.mipmap.btn_light_off);
        scanLight.setCompoundDrawablesWithIntrinsicBounds(null, ic, null, null);
    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }
}
